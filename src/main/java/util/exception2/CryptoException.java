/*
 * Checked exception carrying a message and an optional cause.
 */
package util.exception2;

public class CryptoException extends Exception {
	public CryptoException(String message) {
		super(message);
	}

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
