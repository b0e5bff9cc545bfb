/*
 * Wraps a message, and optionally a cause, in an OobException that always carries the fixed code
 * 5019.
 */
package util.auth2;

import com.gemalto.idp.mobile.oob.OobException;

public class MessageOobException extends OobException {
	public MessageOobException(Throwable cause, String message) {
		super(5019, cause, message);
	}

	public MessageOobException(String message) {
		super(5019, message);
	}
}
