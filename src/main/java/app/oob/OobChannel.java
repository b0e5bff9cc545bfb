/*
 * Sends request bytes to a URL and returns the authentication response.
 */
package app.oob;

import com.gemalto.idp.mobile.oob.OobException;

import protocol.AuthResponse;

public interface OobChannel extends OobHandler {
    AuthResponse exchange(String reqUrl, byte[] data) throws OobException;
}
