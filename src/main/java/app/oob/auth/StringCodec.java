/*
 * Turns a protocol Request into bytes. serialize renders the request as JSON with the shared Gson
 * and encodes it using a charset name that decrypt builds from the character table. If encoding
 * fails, decodeString builds a method name from the byte table. That method is called by
 * reflection on the exception to get the message for the OobException. serialize derives
 * lastResult from phase to pick its branch, and decodeString uses index to pick its formulas.
 */
package app.oob.auth;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import app.converter.GsonProvider;
import app.oob.OobEncoder;

import com.gemalto.idp.mobile.oob.OobException;

import java.io.UnsupportedEncodingException;

import protocol.Request;
import util.common.runtime.state.CryptoState2;

public class StringCodec implements OobEncoder {
	public static int AuthInput = 0;
	public static byte[] buffer = null;
	private static char[] charTable;
    /**
     * Subtracted from every character looked up in charTable. initState sets it to 208.
     */
    private static int tableOffset;
    /**
     * Together with useByteInput, picks which argument decrypt reads. initState sets both flags to
     * true, so the byte path runs first.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
	// Control-flow counters
	private static int index = 1;
	private static int lastResult;
	private static int phase;
	private static int state;

    static {
        // initState runs before initBuffer, and initBuffer derives state from index.
        initState();
        initBuffer();
        lastResult = 0;
        phase = 1;
        // With index at 1, n is 6, which is even, so the division below is skipped. If n were odd,
        // the ArithmeticException would make class initialization fail.
        int n = index + 5;
        state = n % 128;
        if (n % 2 != 0) {
            int trap = 47 / 0;
        }
    }

	// Builds a string from the byte table
	public static String decodeString(short seed, short base, short size) {
		// index stays 1 unless the byte table is null, so n is normally 44, which is even, and the
		// else branch is taken.
		int n = index + 43;
		int next = n % 128;
		state = next;
		int value;
		byte[] table;
		int position;
		byte[] result;
		int end;
		int count;
		if (n % 2 != 0) {
			value = 5 % base * 97;
			table = buffer;
			int length = 3 >> size;
			// The odd case uses different length and start formulas from the even case below.
			position = seed + 101;
			result = new byte[length + 2];
			end = length + 32;
			if (table != null) {
				count = 1;
			} else {
				count = 1;
				next += 35;
				state = ((index = next % 128) + 31) % 128;
				value = position + value - 7;
			}
		} else {
			// Example with seed -1, base 0 and size 0: value starts at 103, position at 3, the
			// result holds 10 bytes, and end is 9.
			value = 103 - base * 3;
			table = buffer;
			int length = size * 4;
			position = seed + 4;
			result = new byte[length + 10];
			end = length + 9;
			if (table != null) {
				count = 0;
			} else {
				count = 0;
				next += 35;
				state = ((index = next % 128) + 31) % 128;
				value = position + value - 7;
			}
		}
		// position is incremented before each read, so the first table byte used is at seed + 5.
		// The loop writes end + 1 bytes, which exactly fills the even-case array. Each byte is the
		// previous value plus a table byte minus 7.
		while (true) {
			result[count] = (byte) value;
			position++;
			if (count == end) {
				return new String(result, 0);
			}
			byte step = table[position];
			count++;
			value = value + step - 7;
		}
	}

    public static void initState() {
        useByteInput = true;
        charTable = new char[]{};
        useCharInput = true;
        tableOffset = 208;
    }

    // Decodes a string through the character table, reading the input backwards
    public static String decrypt(String byteSource, int[] codes, String charSource, int shift) {
        try {
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            String result;
            synchronized (CryptoState2.valueOf) {
                char[] table = charTable;
                int offset = tableOffset;
                if (useByteInput) {
                    // Reads bytes from last to first, adds shift, looks up charTable and subtracts
                    // the offset. The shared CryptoState2 fields serve as loop counters, so the
                    // lock on CryptoState2.valueOf must be held.
                    char[] decoded = new char[CryptoState2.AuthMode = bytes.length];
                    CryptoState2.AuthInput = 0;
                    while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                        decoded[CryptoState2.AuthInput] = (char) (table[bytes[CryptoState2.AuthMode - 1 - CryptoState2.AuthInput] + shift] - offset);
                        CryptoState2.AuthInput = CryptoState2.AuthInput + 1;
                    }
                    return new String(decoded);
                }
                if (useCharInput) {
                    char[] decoded = new char[CryptoState2.AuthMode = chars.length];
                    CryptoState2.AuthInput = 0;
                    while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                        // The char and code paths subtract shift, where the byte path adds it.
                        decoded[CryptoState2.AuthInput] = (char) (table[chars[CryptoState2.AuthMode - 1 - CryptoState2.AuthInput] - shift] - offset);
                        CryptoState2.AuthInput = CryptoState2.AuthInput + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CryptoState2.AuthMode = codes.length];
                CryptoState2.AuthInput = 0;
                while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                    decoded[CryptoState2.AuthInput] = (char) (table[codes[CryptoState2.AuthMode - 1 - CryptoState2.AuthInput] - shift] - offset);
                    CryptoState2.AuthInput = CryptoState2.AuthInput + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

	public static void initBuffer() {
		int current = index;
		buffer = new byte[]{};
		AuthInput = 142;
		state = (current + 37) % 128;
	}

	@Override
	public byte[] serialize(Request request) throws OobException {
		try {
			int current = phase;
			int mixed = current ^ 0x49;
			// ~-mixed equals mixed - 1, so the expression reduces to current + 0x49. With phase at
			// 1, next is 74.
			int next = ((current & 0x49 | mixed) << 1) - ~-mixed - 1;
			lastResult = next % 128;
			UnsupportedEncodingException failure;
			encode: {
				// An odd sum takes this branch, which ends in throw null. An even sum falls
				// through to the return below.
				if (next % 2 != 0) {
					String json = GsonProvider.getGson().toJson(request);
					try {
						float maxVolume = AudioTrack.getMaxVolume();
						// A positive maximum volume gives a shift of 127.
						json.getBytes(decrypt("", null, null,
								(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126).intern());
					} catch (UnsupportedEncodingException e) {
						failure = e;
						break encode;
					}
					throw null;
				}
				String json = GsonProvider.getGson().toJson(request);
				try {
					return json.getBytes(decrypt("", null, null,
							127 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
				} catch (UnsupportedEncodingException e) {
					failure = e;
				}
			}
			String message;
			try {
				Class<?> type = UnsupportedEncodingException.class;
				byte first = (byte) -1;
				byte second = (byte) (first + 1);
				// Calls the no-argument method named by decodeString on the caught exception. If
				// the call throws, the cause is rethrown in place of the reflection wrapper.
				message = (String) type.getMethod(decodeString(first, second, second), null).invoke(failure, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			throw new OobException(failure, message);
		} catch (Throwable thrown) {
			// Lets checked throwables, including OobException, leave unchanged without being
			// wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so this cast does no runtime check.
		throw (T) thrown;
	}
}
