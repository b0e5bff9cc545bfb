/*
 * Supplies random ints, longs, byte arrays and strings, passing ints, longs and byte fills to a
 * ContextProvider fixed at construction and drawing strings from a SecureRandom built fresh on
 * each call. That SecureRandom, and the method invoked on it, are reached through reflection, with
 * class and method names built at run time by decodeString from the shared keyBytes table and by
 * transformChars from charTable. The static counters cursor, phase, mixA and mixB are shared by
 * all instances and recomputed on most calls, and their parity steers which branch several methods
 * take. Checked exceptions from reflection escape unchecked through sneakyThrow, while byte-fill
 * failures become SessionException.
 */
package util.codec2;

import com.gemalto.idp.mobile.core.IdpRuntimeException;
import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import util.auth.common.state.AuthState2;
import util.crypto.StringDecoder;
import util.auth.session.ContextProvider;
import util.auth.session.DeviceChecks;
import util.auth.session.SessionException;

public class SecureRandomHelper {

    /**
     * Provider that nextValue, nextLong and randomBytes pass their work to; fixed for the
     * instance's lifetime by the constructor.
     */
    private ContextProvider source;
    /**
     * Override for the provider new instances use; the static initializer leaves it null, so the
     * constructor falls back to ContextProvider.DEFAULT.
     */
    private static ContextProvider defaultSource;
    /**
     * Shared counters recomputed on most calls; the parity of a freshly computed value picks
     * between branches in several methods.
     */
    private static int cursor;
    private static int phase = 1;
    private static int mixA;
    private static int mixB;
    /**
     * Byte table indexed at the reflective call sites to supply the three arguments of
     * decodeString.
     */
    public static byte[] keyBytes;
    public static int keySize;
    /**
     * Source characters that transformChars slices using the offset and length in its transform
     * array.
     */
    private static char[] charTable;

    static {
        // Both tables are built first because later static steps and every decodeString or
        // transformChars call read them; initKeys also sets cursor, which the next line reads.
        initCharTable();
        initKeys();
        int i = cursor + 53;
        phase = i % 128;
        if (i % 2 != 0) {
            mixA = 0;
            mixB = 1;
        } else {
            mixA = 1;
            mixB = 0;
        }
        defaultSource = null;
        i = mixA + 75;
        mixB = i % 128;
        if (i % 2 == 0) {
            int fault = 4 / 0;
        } else {
            phase = (cursor + 101) % 128;
        }
    }

    public SecureRandomHelper() {
        ContextProvider contextProvider = defaultSource;
        this.source = contextProvider == null ? ContextProvider.DEFAULT : contextProvider;
    }

    /**
     * Builds a string whose bytes are accumulated from keyBytes, starting at
     * the given offsets.
     */
    public static String decodeString(byte b, byte b2, byte b3) {
        // The parity of cursor + 77 picks one of two offset sets; in the odd branch the output has
        // b + 7 bytes and pos runs from 0 to last = b + 6, so b = 0 writes exactly seven bytes.
        int i = cursor + 77;
        phase = i % 128;
        int value;
        int keyIndex;
        byte[] key;
        byte[] out;
        int last;
        int pos;
        if (i % 2 == 0) {
            value = b2 + 85;
            keyIndex = b3 + 22;
            key = keyBytes;
            out = new byte[(b + 85)];
            last = b + 207;
            pos = 1;
            if (key == null) {
                value = (keyIndex + value) - 3;
                phase = (cursor + 109) % 128;
            }
        } else {
            value = b2 + 103;
            keyIndex = b3 + 4;
            key = keyBytes;
            out = new byte[(b + 7)];
            last = b + 6;
            pos = 0;
            if (key == null) {
                value = (keyIndex + value) - 3;
                phase = (cursor + 109) % 128;
            }
        }
        // Each step stores the running value, then adds the next key byte and subtracts 3; a value
        // of 100 with a next key byte of 5 gives 102 for the following byte. The loop exits only
        // when pos reaches last.
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte form of the String constructor maps each byte to a char whose high
                // byte is 0, so negative bytes become chars 128 to 255.
                return new String(out, 0);
            }
            keyIndex++;
            pos++;
            value = (value + key[keyIndex]) - 3;
            phase = (cursor + 109) % 128;
        }
    }

    /**
     * Builds a string from charTable: copies transform[1] chars starting at
     * transform[0], mixes in the bits of input when it is not null, rotates
     * left by transform[3], optionally reverses, and subtracts transform[2]
     * from every char.
     */
    public static String transformChars(boolean reverse, int[] transform, String input) {
        char prev;
        int i;
        byte[] key;
        try {
            // A null input skips the bit-mixing step below; otherwise its bytes must be at least
            // length long, since one byte is read per character.
            key = input != null ? input.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        // AuthState2.AuthInput is the loop counter of every pass below, so the lock on
        // AuthState2.AuthMode keeps concurrent callers from advancing each other's counter.
        synchronized (AuthState2.AuthMode) {
            int index = transform[0];
            int length = transform[1];
            int add = transform[2];
            int rotate = transform[3];
            char[] table = charTable;
            char[] chars = new char[length];
            // transform must hold at least four entries, and index + length must fit inside
            // charTable or arraycopy throws.
            System.arraycopy(table, index, chars, 0, length);
            if (key != null) {
                char[] temp = new char[length];
                AuthState2.AuthInput = 0;
                prev = 0;
                while (AuthState2.AuthInput < length) {
                    // Each char is doubled, plus 1 when the matching input byte is 1, minus the
                    // previous output char: chars {3, 5} with bytes {1, 0} give 7, then 10 - 7 =
                    // 3.
                    if (key[AuthState2.AuthInput] == 1) {
                        i = (chars[AuthState2.AuthInput] << 1) + 1 - prev;
                    } else {
                        i = (chars[AuthState2.AuthInput] << 1) - prev;
                    }
                    temp[AuthState2.AuthInput] = (char) i;
                    prev = temp[AuthState2.AuthInput];
                    AuthState2.AuthInput++;
                }
                chars = temp;
            }
            if (rotate > 0) {
                char[] temp = new char[length];
                System.arraycopy(chars, 0, temp, 0, length);
                // Moves the first rotate chars to the end, so "abcde" with rotate 2 becomes
                // "cdeab"; rotate must not exceed length.
                int position = length - rotate;
                System.arraycopy(temp, 0, chars, position, rotate);
                System.arraycopy(temp, rotate, chars, 0, position);
            }
            if (reverse) {
                char[] temp = new char[length];
                AuthState2.AuthInput = 0;
                while (AuthState2.AuthInput < length) {
                    temp[AuthState2.AuthInput] = chars[length - AuthState2.AuthInput - 1];
                    AuthState2.AuthInput++;
                }
                chars = temp;
            }
            // The subtraction runs only when transform[2] is positive, so zero or negative values
            // leave the chars unchanged.
            if (add > 0) {
                AuthState2.AuthInput = 0;
                while (AuthState2.AuthInput < length) {
                    chars[AuthState2.AuthInput] = (char) (chars[AuthState2.AuthInput] - transform[2]);
                    AuthState2.AuthInput++;
                }
            }
            return new String(chars);
        }
    }

    public static void initKeys() {
        // phase and cursor are derived from cursor's value at class load, before the static
        // initializer updates them further.
        int i = phase = (cursor + 77) % 128;
        keyBytes = new byte[]{};
        keySize = 12;
        cursor = (i + 63) % 128;
    }

    public static void initCharTable() {
        charTable = new char[]{};
    }

    public int nextValue() {
        // The result is source.nextInt() unchanged; the surrounding arithmetic only advances the
        // shared counters, for example mixB 0 gives mixA 31.
        cursor = (phase + 27) % 128;
        int i = mixB;
        int i2 = i & 31;
        int i3 = i | 31;
        mixA = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        int a = this.source.nextInt();
        int i4 = mixA;
        int i5 = (i4 & ~55 | ~i4 & 55) - ~-(-((i4 & 55) << 1)) - 1;
        mixB = i5 % 128;
        if (i5 % 2 == 0) {
            return a;
        }
        cursor = (phase + 3) % 128;
        return a;
    }

    public String randomString(int i) {
        try {
            // A new SecureRandom is created on each call and not kept.
            SecureRandom random = createSecureRandom();
            StringBuilder stringBuilder = new StringBuilder();
            int i4 = mixB;
            int i5 = i4 & 41;
            int i6 = i4 ^ 41 | i5;
            int i3 = (i5 & i6) + (i6 | i5);
            mixA = i3 % 128;
            if (i3 % 2 != 0) {
                phase = (cursor + 9) % 128;
            }
            // Each pass appends one char, so the result has exactly i chars; an i of zero or less
            // gives an empty string.
            while (stringBuilder.length() < i) {
                i4 = mixB;
                int i7 = (i4 ^ 125 | i4 & 125) << 1;
                int i8 = -(~i4 & 125 | i4 & ~125);
                mixA = ((i7 & i8) + (i8 | i7)) % 128;
                phase = (cursor + 53) % 128;
                int value;
                try {
                    // Reflectively invokes a method taking one int, named by decodeString, on
                    // random with the argument 96 and uses its Integer result.
                    Object[] args = new Object[]{96};
                    byte[] key = keyBytes;
                    value = (Integer) Class.forName(decodeString((byte) (key[5] + 1), (byte) key[9], (byte) key[29]))
                            .getMethod(decodeString((byte) key[27], (byte) -key[41], (byte) key[30]), int.class)
                            .invoke(random, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method, so its cause is rethrown to
                    // surface the original exception, which the outer catch then rethrows
                    // unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These steps reduce to value + 32 before the cast: 2 * (value | 32) - (value ^
                // 32) equals (value | 32) + (value & 32), so a value of 0 appends a space and 65
                // appends 'a'.
                int i9 = value & 32;
                int i10 = (value ^ 32 | i9) << 1;
                int i11 = -((value | 32) & ~i9);
                stringBuilder.append((char) ((i10 ^ i11) + ((i11 & i10) << 1)));
                cursor = (phase + 81) % 128;
                int i12 = mixA;
                int i13 = i12 & 73;
                mixB = (i13 - ~-(-(i12 ^ 73 | i13)) - 1) % 128;
            }
            phase = (cursor + 111) % 128;
            String result = stringBuilder.toString();
            int i14 = mixA;
            mixB = (((i14 | 48) << 1) - (i14 ^ 48) - 1) % 128;
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public SecureRandom createSecureRandom() {
        try {
            int i = mixB;
            mixA = (((i | 120) << 1) - (i ^ 120) - 1) % 128;
            SecureRandom secureRandom;
            try {
                String intern = transformChars(true, new int[0], "").intern();
                try {
                    byte[] key = keyBytes;
                    // Looks up a class and a static method taking one String by names that
                    // decodeString builds, then calls it with the interned name.
                    Class<?> cls = Class.forName(decodeString((byte) (key[5] + 1), (byte) key[9], (byte) key[29]));
                    secureRandom = (SecureRandom) cls.getMethod(decodeString((byte) key[49], (byte) key[27], (byte) (key[27] | 39)), new Class[]{String.class}).invoke(null, new Object[]{intern});
                } catch (Throwable e) {
                    // Unwrapping the cause lets a NoSuchAlgorithmException raised by the factory
                    // reach the catch below instead of arriving wrapped by reflection.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchAlgorithmException e) {
                String message;
                try {
                    Class<?> cls2 = NoSuchAlgorithmException.class;
                    byte[] key = keyBytes;
                    // The message is read reflectively from the caught exception and reused as the
                    // message of the new IdpRuntimeException.
                    message = (String) cls2.getMethod(decodeString((byte) key[9], (byte) key[27], (byte) key[15]), new Class[0]).invoke(e, new Object[0]);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                IdpRuntimeException idpRuntimeException = new IdpRuntimeException(e, message, new Object[0]);
                // The failure is reported to DeviceChecks before it is thrown, so it is recorded
                // even though the caller also receives it.
                DeviceChecks.report(transformChars(true, new int[0], "").intern(), idpRuntimeException);
                throw idpRuntimeException;
            }
            int i3 = mixB;
            int i4 = ((i3 & ~61 | ~i3 & 61) + ((i3 & 61) << 1)) % 128;
            mixA = i4;
            int i5 = i4 & 87;
            int i6 = (i4 | 87) & ~i5;
            int i7 = -(-(i5 << 1));
            int i2 = (i6 ^ i7) + ((i7 & i6) << 1);
            mixB = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return secureRandom;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public long nextLong() {
        int i = phase + 55;
        cursor = i % 128;
        if (i % 2 != 0) {
            int i2 = mixB;
            int i3 = i2 & 41;
            int i4 = -(-(i2 | 41));
            mixA = ((i3 ^ i4) << (i4 & i3)) + 24226;
        } else {
            int i2 = mixB;
            int i3 = i2 & 85;
            int i4 = -(-(i2 ^ 85 | i3));
            mixA = ((i3 & i4) + (i4 | i3)) % 128;
        }
        // The result is source.nextLong() unchanged; the code around it only updates the shared
        // counters.
        long h = this.source.nextLong();
        int i5 = phase;
        int i6 = i5 + 109;
        cursor = i6 % 128;
        mixB = i6 % 2 != 0 ? mixA % -104 / 13262 : (mixA + 41) % 128;
        i5 += 7;
        cursor = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return h;
    }

    public byte[] randomBytes(int i) throws SessionException {
        int i3 = (phase + 93) % 128;
        cursor = i3;
        int i4 = mixB;
        int i2 = (i4 & 37) + (i4 | 37);
        int i5 = i2 % 128;
        mixA = i5;
        if (i2 % 2 != 0) {
            byte[] discarded = new byte[i];
            throw null;
        }
        // A negative i makes this allocation throw NegativeArraySizeException, while an i of 0
        // skips the provider and returns an empty array.
        byte[] bytes = new byte[i];
        if (i > 0) {
            i5 += 81;
            mixB = i5 % 128;
            if (i5 % 2 == 0) {
                int status = this.source.fillBytes(bytes);
                try {
                    StringDecoder.raiseError(status);
                    throw null;
                } catch (DeviceFingerprintException | PasswordManagerException | IdpStorageException e) {
                    throw new SessionException(status, e.getMessage());
                }
            } else {
                i3 += 19;
                phase = i3 % 128;
                // fillBytes writes into bytes and returns a status; when StringDecoder.raiseError
                // throws one of the caught exceptions for that status, it is rethrown as
                // SessionException carrying the status and the original message.
                int status = this.source.fillBytes(bytes);
                try {
                    StringDecoder.raiseError(status);
                } catch (DeviceFingerprintException | PasswordManagerException | IdpStorageException e) {
                    throw new SessionException(status, e.getMessage());
                }
            }
        } else {
            i3 += 55;
            phase = i3 % 128;
        }
        phase = (cursor + 55) % 128;
        int i6 = mixA;
        int i7 = i6 | 39;
        mixB = ((i7 << 1) - (~(i6 & 39) & i7)) % 128;
        return bytes;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable is thrown as is with no
        // ClassCastException; callers write throw sneakyThrow(e) so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
