// Stands in for the Thales/Gemalto IdpCore SDK's internal argument and memory helpers (not served by any
// registry), which the SDK's own classes under util/** reach as util.crypto.SecureBytes: argument checks,
// wiping secrets from memory, copying and filling buffers, reading text as bytes and dates.
package util.crypto;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class SecureBytes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SecureBytes() {
    }

    /** Throws IllegalArgumentException when any value is null. */
    public static void check(Object... values) {
        if (values == null) {
            throw new IllegalArgumentException("null argument");
        }
        for (Object value : values) {
            if (value == null) {
                throw new IllegalArgumentException("null argument");
            }
        }
    }

    /** Throws NullPointerException when any value is null. */
    public static void checkNotNull(Object... values) {
        if (values == null) {
            throw new NullPointerException();
        }
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
    }

    /** Throws NullPointerException naming the parameter when value is null, ClassCastException when it is not a clazz. */
    public static void checkNotNull(Object value, String paramName, Class<?> clazz) {
        if (value == null) {
            throw new NullPointerException(paramName);
        }
        clazz.cast(value);
    }

    /** Throws IllegalArgumentException when the text is null or empty. */
    public static void checkNotEmpty(CharSequence text) {
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException("empty argument");
        }
    }

    public static void clear(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    public static void clear(char[] data) {
        if (data != null) {
            Arrays.fill(data, '\0');
        }
    }

    public static void clear(int[] data) {
        if (data != null) {
            Arrays.fill(data, 0);
        }
    }

    public static void wipe(byte[] data) {
        clear(data);
    }

    public static void wipe(char[] data) {
        clear(data);
    }

    public static void wipe(Object[] data) {
        if (data != null) {
            Arrays.fill(data, null);
        }
    }

    public static void wipeAll(byte[]... data) {
        for (byte[] item : data) {
            clear(item);
        }
    }

    public static void wipeStrings(String[] values) {
        wipe(values);
    }

    public static void copy(byte[] source, int sourcePos, byte[] target, int targetPos, int length) {
        System.arraycopy(source, sourcePos, target, targetPos, length);
    }

    /** Fills the buffer with secure random bytes. */
    public static void fill(byte[] buffer) {
        RANDOM.nextBytes(buffer);
    }

    /** The text's UTF-8 bytes. */
    public static byte[] fromString(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The text's bytes in the given charset, held in a secure buffer (app.converter.PayloadDeserializer). */
    public static secure.SecureBuffer fromString(String text, String charset) throws java.io.UnsupportedEncodingException {
        return new SecureBytes2(text.getBytes(charset), true);
    }

    /** Reads an ISO-8601 date-time (or a plain date) in UTC; null when the text is null or unreadable. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }
}
