/*
 * Error that carries an authentication result message, built either from an ErrorResponse, whose
 * body bytes become the message, or from any Exception, whose cause and message are read by
 * reflection into a new OobException. The reflected method names come from decodeText, which
 * rebuilds them from the static keyBytes table filled by initKeyBytes in the static initializer.
 * getResultMessage returns the stored message, which is null for the Exception constructor.
 */
package util.oob.result;

import authresult.ResultMessage;

import com.gemalto.idp.mobile.oob.OobException;

import java.lang.reflect.InvocationTargetException;

import protocol.ErrorResponse;
import util.auth2.ChainedOobError;

public class AuthResultError extends ChainedOobError implements ResultMessage {
	/**
	 * Public and mutable; decodeText reads it on every call, so replacing it changes every name
	 * decoded afterwards.
	 */
	public static byte[] keyBytes;
	public static int AuthResultCode;
	
	static{initKeyBytes();
	}
	
	private final String message;
	// counters stepped on every access; some parity states throw
	private static int position = 0;
	private static int cursor = 1;

	public AuthResultError(ErrorResponse response, String text) {
		super(response, null, text);
		byte[] bytes = response.body;
		String message = null;
		if (bytes != null) {
			// new String(bytes) uses the platform default charset; a null body leaves the message
			// null.
			message = new String(bytes);
		}
		this.message = message;
	}

	public AuthResultError(Exception exception) throws InvocationTargetException,
			NoSuchMethodException, IllegalAccessException {
		// The exception is converted first, so the base class receives an OobException holding the
		// same cause and message.
		super(toOobException(exception));
		String message = null;
		this.message = message;
	}

	// reads the cause and the message through reflection, using method names
	// decoded from keyBytes
	private static OobException toOobException(Exception exception)
			throws InvocationTargetException, NoSuchMethodException,
			IllegalAccessException {
		Throwable cause;
		try {
			// Null parameter types and null arguments select and call a public no-argument method
			// on Exception.
			cause = (Throwable) Exception.class.getMethod(decodeText((short) 0, 1, (byte) 0), (Class<?>[]) null)
					.invoke(exception, (Object[]) null);
		} catch (Throwable thrown) {
			// Reflection failures arrive wrapped, so the inner cause is rethrown when present to
			// surface what the invoked method threw; otherwise the reflective error itself is
			// rethrown.
			Throwable inner = thrown.getCause();
			if (inner != null) {
				throw rethrow(inner);
			}
			throw rethrow(thrown);
		}
		String message;
		try {
			message = (String) Exception.class.getMethod(decodeText((short) 1, 0, (byte) 0), (Class<?>[]) null)
					.invoke(exception, (Object[]) null);
		} catch (Throwable thrown) {
			Throwable inner = thrown.getCause();
			if (inner != null) {
				throw rethrow(inner);
			}
			throw rethrow(thrown);
		}
		return new OobException(cause, message);
	}

	@Override
	public String getResultMessage() {
		int next = cursor + 55;
		position = next % 128;
		String result = message;
		if (next % 2 != 0) {
			int unused = 58 / 0;
		}
		return result;
	}

	// decodes a string from keyBytes
	public static String decodeText(short s, int p, byte r) {
		// The output length is 10 - 2p and the first table index is 13 - 9s: s 1 with p 0 yields
		// ten bytes reading indices 4 to 12, and s 0 with p 1 yields eight bytes reading 13 to 19.
		int doubled = p * 2;
		int index = 13 - s * 9;
		byte[] keyBytes2 = keyBytes;
		byte[] dec = new byte[10 - doubled];
		int last = 9 - doubled;
		int delta = 103 - r * 3;
		int n;
		int v;
		if (keyBytes2 == null) {
			n = 0;
			v = index;
		} else {
			v = delta;
			// The first byte is 103 - 3r; each later byte is the previous value minus the next
			// table byte minus 9, truncated to a byte.
			dec[0] = (byte) v;
			n = 1;
			if (0 == last) {
				// The String(byte[], int) constructor with high byte 0 maps each byte to one char,
				// 0 to 255, from its unsigned value.
				return new String(dec, 0);
			}
			delta = keyBytes2[index];
		}
		while (true) {
			index++;
			v = v - delta - 9;
			dec[n] = (byte) v;
			if (n == last) {
				break;
			}
			n++;
			delta = keyBytes2[index];
		}
		return new String(dec, 0);
	}

	public static void initKeyBytes() {
		// Twenty entries cover both decodes, whose index ranges end at 12 and 19.
		keyBytes=new byte[]{45, 91, 118, -53, -7, -24, 30, -33, -23, -9, 9, -15, -7, -7, -24, 40, -39, -29, -7, 5};
		AuthResultCode = 132;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
