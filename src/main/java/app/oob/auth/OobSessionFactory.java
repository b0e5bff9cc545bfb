package app.oob.auth;

import app.converter.GsonProvider;
import app.oob.OobChannel;
import app.oob.OobEncoder;

import com.gemalto.idp.mobile.oob.OobException;

import java.io.UnsupportedEncodingException;

import message.AuthResponse;
import message.Request;
import util.core.crypto.state.AuthState2;
import util.auth2.MessageOobException;
import util.oob.mapping.AuthUtils;
import util.mail.model.EmailMessage;
import util.core.oob.service.ServiceException;
import util.core.oob.service.ServiceLocator;

public class OobSessionFactory implements OobChannel, OobEncoder {
	public static byte[] buffer = null;
	private static char[] charTable;
	// Control-flow counters
	private static int index;
	public static int values = 0;
	private static int cursor;
	private static int phase;
	private static int state;

    static {
        state = 1;
        initCharTable();
        initState();
        cursor = 0;
        phase = 1;
        int n = index + 53;
        state = n % 128;
        if (n % 2 == 0) {
            int trap = 84 / 0;
        }
    }

    public static void initCharTable() {
        charTable = new char[]{};
    }

	public static void initState() {
		int current = state = (index + 79) % 128;
		buffer = new byte[]{};
		values = 155;
		int next = current + 115;
		index = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

    // Decodes a slice of the character table: bit-unpacking, rotation, optional reversal and shift
    public static String decrypt(boolean reverse, int[] key, String flags) {
        try {
            byte[] bits = flags != null ? flags.getBytes("") : null;
            String result;
            synchronized (AuthState2.AuthMode) {
                int start = key[0];
                int length = key[1];
                int shift = key[2];
                int rotation = key[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    AuthState2.AuthInput = 0;
                    char previous = '\u0000';
                    while (AuthState2.AuthInput < length) {
                        if (bits[AuthState2.AuthInput] == 1) {
                            decoded[AuthState2.AuthInput] = (char) ((chars[AuthState2.AuthInput] << 1) + 1 - previous);
                        } else {
                            decoded[AuthState2.AuthInput] = (char) ((chars[AuthState2.AuthInput] << 1) - previous);
                        }
                        previous = decoded[AuthState2.AuthInput];
                        AuthState2.AuthInput = AuthState2.AuthInput + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < length) {
                        reversed[AuthState2.AuthInput] = chars[length - AuthState2.AuthInput - 1];
                        AuthState2.AuthInput = AuthState2.AuthInput + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < length) {
                        chars[AuthState2.AuthInput] = (char) (chars[AuthState2.AuthInput] - key[2]);
                        AuthState2.AuthInput = AuthState2.AuthInput + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the byte table
    public static String decodeString(short seed, byte size, byte start) {
        int value = 103 - seed * 2;
        int position = start * 3 + 4;
        byte[] table = buffer;
        int length = size * 2 + 10;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            int n = index + 65;
            state = n % 128;
            if (n % 2 == 0) {
                int trap = 48 / 0;
            }
            count = 0;
            value = value + length - 7;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                return new String(result, 0);
            }
            byte step = table[position];
            index = (state + 49) % 128;
            value = value + step - 7;
            position++;
        }
    }

	@Override
	public AuthResponse exchange(String source, byte[] payload) throws OobException {
		try {
			String tag = decrypt(true, new int[]{}, "").intern();
			EmailMessage emailMessage;
			try {
				ServiceLocator converter = GsonProvider.getGson();
				String charset = decrypt(true, new int[]{}, "").intern();
				emailMessage = converter.fromJson(new String(payload, charset), EmailMessage.class);
			} catch (ServiceException serviceException) {
				String message;
				try {
					Class<?> type = ServiceException.class;
					byte first = (byte) 0;
					byte second = first;
					message = (String) type.getMethod(decodeString(first, second, second), null).invoke(serviceException, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				throw new MessageOobException(serviceException, message);
			} catch (UnsupportedEncodingException unsupportedEncodingException) {
				String message;
				try {
					Class<?> type = UnsupportedEncodingException.class;
					byte first = (byte) 0;
					byte second = first;
					message = (String) type.getMethod(decodeString(first, second, second), null).invoke(unsupportedEncodingException, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				throw new OobException(unsupportedEncodingException, message);
			}
			int current = phase;
			cursor = (((current ^ 0x5b | current & 0x5b) << 1) - ~-(~current & 0x5b | current & ~0x5b) - 1) % 128;
			AuthUtils.checkObject(emailMessage, tag);
			AuthUtils.checkField(emailMessage.getLocale(), tag, decrypt(true, new int[]{}, null).intern());
			AuthUtils.checkField(emailMessage.getCreateTime(), tag, decrypt(true, new int[]{}, "").intern());
			AuthUtils.checkField(emailMessage.getSubject(), tag, decrypt(false, new int[]{}, "").intern());
			AuthUtils.checkField(emailMessage.getContentType(), tag, decrypt(false, new int[]{}, "").intern());
			AuthUtils.checkField(emailMessage.getContent(), tag, decrypt(true, new int[]{}, "").intern());
			int value = cursor;
			int low = value & 0xf;
			int next = low + (value ^ 0xf | low);
			phase = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			return emailMessage;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public byte[] serialize(Request request) throws OobException {
		try {
			phase = (cursor + 119) % 128;
			String json = GsonProvider.getGson().toJson(request);
			byte[] bytes;
			try {
				bytes = json.getBytes(decrypt(true, new int[]{}, "").intern());
			} catch (UnsupportedEncodingException unsupportedEncodingException) {
				String message;
				try {
					Class<?> type = UnsupportedEncodingException.class;
					byte first = (byte) 0;
					byte second = first;
					message = (String) type.getMethod(decodeString(first, second, second), null).invoke(unsupportedEncodingException, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				throw new OobException(unsupportedEncodingException, message);
			}
			int current = phase;
			int low = current & 0x1f;
			int next = low + (current ^ 0x1f | low);
			cursor = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return bytes;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
