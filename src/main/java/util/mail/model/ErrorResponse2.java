/*
 * Error response model holding a numeric code, a description, a stack trace, an external reference
 * and a metadata map, all set once by the constructor and persisted under the names in their
 * FieldName annotations. getType returns an interned string from decode and, like the static
 * initializer, rewrites static counters shared by every instance.
 */
package util.mail.model;

import android.graphics.Color;

import java.util.Map;

import contract.Request;
import persistence.FieldName;
import persistence.Persisted;
import util.codec.state.AuthState;

public class ErrorResponse2 extends RequestBuilder implements Request {
    private static long keyMask;
    private static int keyOffset;
    private static int keyLevel;
    private static int keyStep;
    private static int keyIndex;
    @Persisted
    @FieldName(AuthResultCode = "errorCode")
    private int errorCode;
    @Persisted
    @FieldName(AuthResultCode = "errorDescription")
    private String errorDescription;
    @Persisted
    @FieldName(AuthResultCode = "errorStackTrace")
    private String errorStackTrace;
    @Persisted
    @FieldName(AuthResultCode = "externalRef")
    private String externalRef;
    @Persisted
    @FieldName(AuthResultCode = "meta")
    protected Map<String, String> meta;

    static {
        keyIndex = 1;
        initKey();
        keyLevel = 0;
        keyStep = 1;
        // keyOffset is still its default 0 here, so counter is 105 and keyIndex becomes 105.
        int counter = ErrorResponse2.keyOffset + 105;
        ErrorResponse2.keyIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 13 / 0;
        }
    }

    /**
     * Fields are assigned as given, with no checks; meta keeps the caller's map reference, so
     * later changes to that map show up here.
     */
    public ErrorResponse2(int errorCode, String errorDescription, String errorStackTrace, String externalRef, Map<String, String> meta) {
        super();
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorStackTrace = errorStackTrace;
        this.externalRef = externalRef;
        this.meta = meta;
    }

    public static void initKey() {
        keyMask = -680000722581460397L;
    }

    // Decodes an obfuscated string with this class's key.
    public static String decode(final String source, final int key) {
        final char[] charArray = (char[]) ((source != null) ? source.toCharArray() : source);
        final char[] array = charArray;
        // Shares AuthState's static index and key with ContentMessage.decode, so both lock the
        // same object.
        synchronized (AuthState.AuthInput) {
            AuthState.AuthMode = key;
            final char[] array2 = new char[charArray.length];
            AuthState.valueOf = 0;
            while (AuthState.valueOf < charArray.length) {
                // Same per-character scheme as ContentMessage.decode, but with this class's
                // keyMask.
                array2[AuthState.valueOf] = (char) ((int) (array[AuthState.valueOf] ^ AuthState.AuthMode * AuthState.valueOf ^ ErrorResponse2.keyMask));
                ++AuthState.valueOf;
            }
            return new String(array2);
        }
    }

    @Override
    public String getType() {
        // The counter arithmetic below only shuffles the static obfuscation state.
        int counter = ErrorResponse2.keyOffset + 45;
        int next = counter % 128;
        ErrorResponse2.keyIndex = next;
        if (counter % 2 == 0) {
            int step = ErrorResponse2.keyStep;
            int mixed = step ^ 0x28;
            // -(-x) is x, so carry is (step | 0x28) - 1.
            int carry = -(-((step | 0x28) - 1));
            int result = (mixed ^ carry) >> (carry | mixed);
            ErrorResponse2.keyLevel = result + 7657;
            if (result << 4 != 0) {
                next += 53;
                ErrorResponse2.keyOffset = next % 128;
            }
        } else {
            int step = ErrorResponse2.keyStep;
            int mixed = step ^ 0x67;
            int carry = -(-((step & 0x67) << 1));
            // (a ^ b) + ((a & b) << 1) equals a + b, and mixed plus carry is step + 103.
            int result = (mixed ^ carry) + ((carry & mixed) << 1);
            ErrorResponse2.keyLevel = result % 128;
            if (result % 2 != 0) {
                next += 53;
                ErrorResponse2.keyOffset = next % 128;
            }
        }
        // Color.red reads bits 16 to 23 of a color int, so Color.red(0) is 0 and the key argument
        // is 42569.
        final String string = decode("", 42569 - Color.red(0)).intern();
        int level = ErrorResponse2.keyLevel;
        int masked = level & 0x27;
        // The first term is twice level | 0x27 and the second is level ^ 0x27, so sum is level +
        // 39.
        int sum = ((level ^ 0x27 | masked) << 1) - ((level | 0x27) & ~masked);
        ErrorResponse2.keyStep = sum % 128;
        if (sum % 2 == 0) {
            int check = ErrorResponse2.keyIndex + 67;
            ErrorResponse2.keyOffset = check % 128;
            if (check % 2 != 0) {
                return string;
            }
            int trap = 27 / 0;
            return string;
        }
        ErrorResponse2.keyIndex = (ErrorResponse2.keyOffset + 115) % 128;
        return string;
    }
}
