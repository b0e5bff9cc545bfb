/*
 * Unchecked key store failure with no state of its own; each constructor forwards to
 * IdpRuntimeException, the two-argument one passing cause first.
 */
package util.auth.session;

import com.gemalto.idp.mobile.core.IdpRuntimeException;

public class KeyStoreRuntimeException extends IdpRuntimeException {
	public KeyStoreRuntimeException() {
		super();
	}

	public KeyStoreRuntimeException(String message, Throwable cause) {
		super(cause, message);
	}

	public KeyStoreRuntimeException(String message) {
		super(message);
	}
}
