/*
 * Turns a protocol Request into bytes, signalling failure with OobException.
 */
package app.oob;

import com.gemalto.idp.mobile.oob.OobException;

import protocol.Request;

public interface OobEncoder extends OobHandler {
    byte[] serialize(Request oobRequest) throws OobException;
}
