/*
 * Supplies a protocol Payload, failing with an encoding error or an OobException.
 */
package util.mail.model;

import com.gemalto.idp.mobile.oob.OobException;

import java.io.UnsupportedEncodingException;

import protocol.Payload;

public interface ProviderSource {
	public Payload getPayload() throws UnsupportedEncodingException,
			OobException;
}
