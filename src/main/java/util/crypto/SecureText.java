/*
 * Adds text handling to the byte buffer. The constructors either encode a String with a named
 * charset into the inherited bytes or take raw bytes, and they record a character or byte count in
 * length; toString decodes a clone back into a String. Default charsets and the messages for
 * exceptions and logging come from decodeString, which copies a slice of the static character
 * table and transforms it while holding a lock. Every copy operation goes through copyCipher,
 * which gives the new instance its own byte clone plus the same length and charset. Four static
 * counters, seeded in the static initializer, decide by parity whether some calls throw.
 */
package util.crypto;

import com.gemalto.idp.mobile.core.IdpRuntimeException;

import java.io.UnsupportedEncodingException;

import secure.SecureBuffer;
import secure.SecureStringBuffer;
import util.core.auth.state.AuthState2;
import util.core.secure.log.Logger;

public class SecureText extends SecureBytes2 implements SecureStringBuffer {

    /**
     * Source characters for decodeString. Each decode copies params[1] characters from it,
     * starting at params[0].
     */
    private static char[] table;
    // Control-flow state counters; some states end in a deliberate exception.
    private static int flowIn;
    private static int checkOut;
    private static int checkIn;
    private static int flowOut;
    protected String charset;
    /**
     * A character count for a String source or a byte count for a byte source, and -1 until a
     * constructor sets it.
     */
    protected int length;

    public SecureText() {
        // length stays -1 here, so size reports -1 for such an instance; copyCipher overwrites it
        // on its copies.
        this.charset = (SecureText.decodeString(false, new int[]{}, "")).intern();

        this.length = -1;
    }

    public SecureText(String name) {
        this(name, ((SecureText.decodeString(false, new int[]{}, "")).intern()));
    }

    public SecureText(String name, String charset) {
        // The default charset assigned here is replaced once both arguments pass the null checks.
        this.charset = (SecureText.decodeString(false, new int[]{}, "")).intern();
        this.length = -1;
        SecureBytes.checkNotNull(name);
        SecureBytes.checkNotNull(charset);
        this.charset = charset;
        // Counts the String's chars, not the encoded bytes, so with a multi-byte charset size
        // differs from the byte length.
        this.length = name.length();

        try {
            // An encoding failure is wrapped in IdpRuntimeException, logged and rethrown, so
            // callers only see an unchecked exception.
            super.bytes = name.getBytes(charset);
        } catch (UnsupportedEncodingException cause) {
            IdpRuntimeException wrapped = new IdpRuntimeException(cause, (SecureText.decodeString(true, new int[]{}, "")).intern());
            Logger.error((SecureText.decodeString(true, new int[]{}, "")).intern(), wrapped);
            throw wrapped;
        }
    }

    public SecureText(byte[] bytes, boolean destroy) {
        this(bytes, (SecureText.decodeString(false, new int[]{}, "")).intern(), destroy);
    }

    public SecureText(byte[] bytes, String charset, boolean destroy) {
        super(bytes, destroy);
        this.charset = (SecureText.decodeString(false, new int[]{}, "")).intern();
        this.length = -1;
        this.charset = charset;
        // The byte count is used here, since there is no String whose characters could be counted.
        this.length = bytes.length;
    }

    // Decodes a string from the shared character table.
    public static String decodeString(boolean reverse, int[] params, String bits) {

        try {
            byte[] bitBytes = null;
            if(bits != null) {
                // When bits is given, it supplies one flag byte per character for the differencing
                // pass below; a null bits skips that pass.
                bitBytes = bits.getBytes("");
            }

            // The whole transform holds the AuthState2.AuthMode monitor because every loop index
            // lives in the shared static AuthState2.AuthInput, which concurrent decodes would
            // otherwise overwrite.
            synchronized(AuthState2.AuthMode) {
                // params holds, in order, the offset, the count, the subtraction shift and the
                // left rotation.
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[count];
                System.arraycopy(source, offset, chars, 0, count);
                if(bitBytes != null) {
                    char[] decoded = new char[count];

                    char previous = 0;
                    AuthState2.AuthInput = 0;
                    for(int index; (index = AuthState2.AuthInput) < count; AuthState2.AuthInput = index + 1) {
                        if(bitBytes[index] == 1) {
                            // Each output char is twice its input char, plus one when its flag is
                            // 1, minus the previous output char. For example, inputs 3 and 5 with
                            // flags 1 and 0 give 7, then 10 - 7 = 3.
                            decoded[index] = (char)((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char)((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                    }

                    chars = decoded;
                }

                // Rotates left by rotation places, so with a count of 5 and a rotation of 2, abcde
                // becomes cdeab.
                if(rotation > 0) {
                    char[] original = new char[count];
                    System.arraycopy(chars, 0, original, 0, count);
                    System.arraycopy(original, 0, chars, count - rotation, rotation);
                    System.arraycopy(original, rotation, chars, 0, count - rotation);
                }

                // Reversal runs after the rotation, so the two steps applied in the other order
                // would give a different result.
                if(reverse) {
                    char[] reversed = new char[count];
                    AuthState2.AuthInput = 0;
                    for(int index; (index = AuthState2.AuthInput) < count; AuthState2.AuthInput = index + 1) {
                        reversed[index] = chars[count - index - 1];
                    }

                    chars = reversed;
                }

                // Subtracts params[2] from every char once the reordering is finished.
                if(shift > 0) {
                    AuthState2.AuthInput = 0;
                    for(int index; (index = AuthState2.AuthInput) < count; AuthState2.AuthInput = index + 1) {
                        chars[index] -= params[2];
                    }
                }

                String result = new String(chars);
                return result;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged through sneakyThrow, including checked exceptions,
            // without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int size() {
        // Returns the stored length without touching the bytes, and none of the counter updates
        // here can throw.
        int next = flowIn = (flowOut + 35) % 128;
        int check = checkOut;
        checkIn = (check + 91) % 128;
        int result = this.length;
        flowOut = (next + 39) % 128;
        checkIn = (check + 125) % 128;
        return result;
    }

    @Override
    public String toString() {
        flowIn = (flowOut + 43) % 128;
        byte[] copy = null;
        String text;

        try {
            // Decodes a clone with the stored charset and wipes it in finally, so the returned
            // String is the only remaining decoded form.
            copy = this.copyBytes();
            text = new String(copy, this.charset);
        } catch (UnsupportedEncodingException cause) {
            IdpRuntimeException wrapped = new IdpRuntimeException(cause, (SecureText.decodeString(true, new int[]{}, "")).intern());
            Logger.error((SecureText.decodeString(true, new int[]{}, "")).intern(), wrapped);
            throw wrapped;
        } finally {
            SecureBytes.wipe(copy);
        }
        flowIn = (flowOut + 17) % 128;
        flowOut = (flowIn + 73) % 128;
        checkOut = (checkIn + 17) % 128;
        return text;
    }

    @Override
    public SecureStringBuffer copyCipher() {
        // Starts from the no-argument constructor and then overwrites all three fields, so the
        // copy carries the source's length instead of -1; nothing in this method throws.
        SecureText copy = new SecureText();
        copy.bytes = this.copyBytes();
        copy.length = this.length;
        copy.charset = this.charset;
        int next = (flowOut + 121) % 128;
        flowIn = next;
        int check = checkIn + 71;
        checkOut = check % 128;
        if (check % 2 != 0) {
            next += 31;
            flowOut = next % 128;
        }
        return copy;
    }

    @Override
    public SecureBuffer copyHandle() {
        // Every path calls copyCipher first. On an odd step the else branch always throws
        // ArithmeticException after copying, and a value is returned only when later parities
        // avoid the other divisions.
        int step = checkIn + 75;
        checkOut = step % 128;
        SecureStringBuffer copy;
        if (step % 2 == 0) {
            flowOut = (flowIn + 7) % 128;
            int next = flowOut + 93;
            flowIn = next % 128;
            copy = copyCipher();
            if (next % 2 != 0) {
                int trap = 64 / 0;
            }
        } else {
            copy = copyCipher();
            int trap = 64 / 0;
        }
        step = checkIn + 33;
        checkOut = step % 128;
        if (step % 2 != 0) {
            int trap = 0 / 0;
            return copy;
        }
        flowOut = (flowIn + 21) % 128;
        return copy;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A labeled block picks one of three copyCipher calls. The first two break out of the
        // block, and the third throws ArithmeticException after copying.
        flowOut = (flowIn + 125) % 128;
        int step = flowOut + 31;
        int next = step % 128;
        flowIn = next;
        SecureStringBuffer copy;
        copying: {
            if (step % 2 != 0) {
                // bit is 0 or 1, so bit >>> 4 is always 0 and this branch always breaks out with a
                // copy, while checkOut becomes 0.
                int bit = 1 - (checkIn & 1);
                checkOut = bit >> 28;
                if (bit >>> 4 == 0) {
                    copy = copyCipher();
                    break copying;
                }
            } else {
                int check = checkIn + 19;
                checkOut = check % 128;
                if (check % 2 == 0) {
                    copy = copyCipher();
                    break copying;
                }
            }
            next += 85;
            flowOut = next % 128;
            flowIn = (flowOut + 69) % 128;
            copy = copyCipher();
            int trap = 89 / 0;
        }
        checkOut = (checkIn + 101) % 128;
        int last = flowIn + 83;
        flowOut = last % 128;
        // When last is even the copy is dropped and NullPointerException is thrown instead.
        if (last % 2 == 0) {
            throw null;
        }
        return copy;
    }

    static {
        // Runs once at class loading and fills the table before any decodeString call can read it.
        // flowIn still has its default of 0, so next is 71, which is odd, and loading completes.
        flowOut = 1;
        initTable();
        checkOut = 0;
        checkIn = 1;
        int next = flowIn + 71;
        flowOut = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Public, so a call after class loading replaces table with a fresh array that later
     * decodeString calls read.
     */
    public static void initTable() {
        table = new char[]{ }
;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through undeclared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
