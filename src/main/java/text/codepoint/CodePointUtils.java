/*
 * Deprecated helpers that turn UTF-16 char sequences into code points and compare a sequence's
 * leading code point with a given one.
 */
package text.codepoint;

@Deprecated
public class CodePointUtils {

    @Deprecated
    public static int[] toCodePoints(CharSequence cs) {
        int[] cp = new int[cs.length()];
        int n = 0;
        for (int i = 0; i < cs.length(); ++i) {
            char c = cs.charAt(i);
            // A low surrogate after a high surrogate is merged into one code point
            if (c >= 0xdc00
                    && c <= 0xdfff
                    && i != 0
                    && (char) cp[n - 1] >= 0xd800
                    && (char) cp[n - 1] <= 0xdbff) {
                cp[n - 1] = Character.toCodePoint((char) cp[n - 1], c);
            } else {
                cp[n++] = c;
            }
        }
        // Each merge shrinks the count, so the array is copied down to n entries only when a pair
        // was merged.
        if (n == cp.length) {
            return cp;
        } else {
            int[] trimmed = new int[n];
            System.arraycopy(cp, 0, trimmed, 0, n);
            return trimmed;
        }
    }

    @Deprecated
    public static int compareCodePoint(CharSequence cs, int cp) {
        if (cp < 0 || cp > 0x10ffff) {
            throw new IllegalArgumentException();
        }
        // The result is the char difference at the first mismatch, or else the length left after
        // cp: 0 for an exact match, positive when cs is longer.
        int size = cs.length();
        if (size == 0) {
            return -1;
        }
        char c = cs.charAt(0);
        int dc = cp - 0x10000;
        if (dc < 0) {
            int rc = c - cp;
            return rc != 0 ? rc : size - 1;
        }
        // For 0x1F600, dc = 0xF600 gives the high surrogate 0xD83D and the low surrogate 0xDE00.
        char h = (char) (0xd800 + (dc >>> 10));
        int rc = c - h;
        if (rc != 0) {
            return rc;
        }
        if (size > 1) {
            char l = (char) (0xdc00 + (dc & 0x3ff));
            c = cs.charAt(1);
            rc = c - l;
            if (rc != 0) {
                return rc;
            }
        }
        // A lone matching high surrogate leaves size 1 and returns -1.
        return size - 2;
    }

    @Deprecated
    public static int singleCodePoint(CharSequence cs) {
        int n = cs.length();
        if (n < 1 || n > 2) {
            return Integer.MAX_VALUE;
        }
        int cp = Character.codePointAt(cs, 0);
        // Accepts one BMP char or one two-char supplementary code point; "ab" gives MAX_VALUE
        // because 0x61 is in the BMP but n is 2.
        return (cp < 0x10000) == (n == 1) ? cp : Integer.MAX_VALUE;
    }
}
