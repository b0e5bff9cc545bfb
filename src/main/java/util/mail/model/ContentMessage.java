/*
 * Message model holding a locale, content type, content handle, subject and metadata map, each
 * persisted under the name in its FieldName annotation. Accessors return the stored value or a
 * copy of it, getStream wraps the content in a new SecureText, and createReceipt builds a
 * ReceiptMessage that takes on this message's context and source. Every instance method also
 * rewrites the static counters keyIndex, keyStep, keyOffset and keyLevel, which all instances
 * share, and the parity of those counters picks the branch each method takes. Only decode takes a
 * lock.
 */
package util.mail.model;

import android.text.TextUtils;
import android.util.TypedValue;

import java.util.Map;

import contract.ContentKinds;
import contract.LocalizedMessage;
import keys.AuthKeyHandle;
import keys.Cipher;
import persistence.FieldName;
import persistence.Persisted;
import util.codec.state.AuthState;
import util.crypto.SecureText;
import util.mail.secure.Validation;

public class ContentMessage extends MessageBase implements LocalizedMessage {
    /**
     * Set only by initKey and mixed into every character that decode produces.
     */
    private static long keyMask;
    private static int keyIndex;
    private static int keyLevel;
    private static int keyOffset;
    private static int keyStep;
    /**
     * Returned unchanged by getLocale.
     */
    @Persisted
    @FieldName(AuthResultCode = "locale")
    private String locale;
    @Persisted
    @FieldName(AuthResultCode = "contentType")
    private String contentType;
    /**
     * Read by getStream and copyContent; when it is null, both of them return null.
     */
    @Persisted
    @FieldName(AuthResultCode = "content")
    private AuthKeyHandle content;
    /**
     * Duplicated by copySubject, which returns null while this is null.
     */
    @Persisted
    @FieldName(AuthResultCode = "subject")
    private Cipher subject;
    @Persisted
    @FieldName(AuthResultCode = "meta")
    protected Map<String, String> meta;

    static {
        keyStep = 1;
        initKey();
        keyLevel = 0;
        keyOffset = 1;
        // keyIndex has not been assigned yet, so it still holds 0 and keyStep becomes (0 + 31) %
        // 128 = 31, replacing the 1 set above.
        ContentMessage.keyStep = (ContentMessage.keyIndex + 31) % 128;
    }

    // Decodes an obfuscated string with this class's key.
    public static String decode(final String source, final int key) {
        // source must be non-null, because its length is read inside the lock.
        final char[] charArray = (char[]) ((source != null) ? source.toCharArray() : source);
        final char[] array = charArray;
        // The loop index and the key live in AuthState's static fields, which
        // ErrorResponse2.decode also uses, so this lock stops two decodes from overwriting each
        // other's index.
        synchronized (AuthState.AuthInput) {
            AuthState.AuthMode = key;
            final char[] array2 = new char[charArray.length];
            AuthState.valueOf = 0;
            while (AuthState.valueOf < charArray.length) {
                // Because * binds tighter than ^, each character is XORed with key * position and
                // with keyMask, and the char cast keeps the low 16 bits; position 0 gets no key
                // term, and with key 5 position 3 is XORed with 15.
                array2[AuthState.valueOf] = (char) ((int) (array[AuthState.valueOf] ^ AuthState.AuthMode * AuthState.valueOf ^ ContentMessage.keyMask));
                ++AuthState.valueOf;
            }
            return new String(array2);
        }
    }

    public static void initKey() {
        keyMask = 3906285806855790309L;
    }

    @Override
    public Cipher getStream() {
        int counter = (ContentMessage.keyStep + 45) % 128;
        ContentMessage.keyIndex = counter;
        int offset = ContentMessage.keyOffset;
        // -2 - ~x equals x - 1, so mixed is offset + 89; with keyOffset still at its initial 1
        // this gives 90, and 90 % 128 = 90.
        int mixed = -2 - ~(offset + 90);
        ContentMessage.keyLevel = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        counter += 69;
        int next = counter % 128;
        ContentMessage.keyStep = next;
        if (this.content != null) {
            // A new SecureText is built from the handle's value on each call, so callers never
            // share one wrapper.
            SecureText text = new SecureText(this.content.getValue(), true);
            int step = (ContentMessage.keyStep + 45) % 128;
            ContentMessage.keyIndex = step;
            int currentOffset = ContentMessage.keyOffset;
            // ((a | b) << 1) - (a ^ b) equals a + b, so sum is currentOffset + 89.
            int sum = ((currentOffset | 0x59) << 1) - (currentOffset ^ 0x59);
            ContentMessage.keyLevel = sum % 128;
            if (sum % 2 != 0) {
                step += 45;
                ContentMessage.keyStep = step % 128;
            }
            return text;
        }
        // With no content the counters still advance before null is returned, so the shared state
        // changes whether or not content exists.
        next += 101;
        ContentMessage.keyIndex = next % 128;
        ContentMessage.keyLevel = (-2 - ~(((offset | 0x10) << 1) - (offset ^ 0x10))) % 128;
        return null;
    }

    @Override
    public String getKind() {
        int index = ContentMessage.keyIndex;
        ContentMessage.keyStep = (index + 121) % 128;
        int level = ContentMessage.keyLevel;
        // Same identity as in getStream: sum is level + 93.
        int sum = ((level | 0x5d) << 1) - (level ^ 0x5d);
        ContentMessage.keyOffset = sum % 128;
        if (sum % 2 == 0) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decode("", (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 23663).intern();
            throw null;
        }
        index += 107;
        ContentMessage.keyIndex = ((ContentMessage.keyStep = index % 128) + 73) % 128;
        // intern returns the canonical String instance, so repeated calls hand back one shared
        // object.
        String kind = decode("", 23662 - TextUtils.lastIndexOf("", '0', 0)).intern();
        int offset = ContentMessage.keyOffset;
        int next = ((offset | 0x31) << 1) - (offset ^ 0x31);
        ContentMessage.keyLevel = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        ContentMessage.keyStep = (ContentMessage.keyIndex + 57) % 128;
        return kind;
    }

    public AuthKeyHandle copyContent() {
        int index = ContentMessage.keyIndex;
        int step = (index + 37) % 128;
        ContentMessage.keyStep = step;
        int offset = ContentMessage.keyOffset;
        int masked = offset & 0x27;
        // ~-(-y) is ~y, which is -y - 1, and (offset ^ 0x27) | (offset & 0x27) is offset | 0x27,
        // so sum reduces to offset + 39.
        int sum = masked - ~-(-(offset ^ 0x27 | masked)) - 1;
        int level = sum % 128;
        ContentMessage.keyLevel = level;
        if (sum % 2 != 0) {
            AuthKeyHandle current = this.content;
            int trap = 39 / 0;
            if (current == null) {
                ContentMessage.keyLevel = (((offset | 0x13) << 1) - (offset ^ 0x13)) % 128;
                return null;
            }
            step += 79;
            ContentMessage.keyIndex = step % 128;
        } else {
            if (this.content == null) {
                ContentMessage.keyLevel = (((offset | 0x13) << 1) - (offset ^ 0x13)) % 128;
                return null;
            }
            index += 37;
            ContentMessage.keyStep = index % 128;
        }
        // level + 99, by the (a | b) << 1 minus a ^ b identity.
        ContentMessage.keyOffset = (((level | 0x63) << 1) - (level ^ 0x63)) % 128;
        // Callers get the handle's copy rather than the stored handle.
        AuthKeyHandle copy = this.content.copy();
        int currentLevel = ContentMessage.keyLevel;
        int next = ((currentLevel | 0x2d) << 1) - (currentLevel ^ 0x2d);
        ContentMessage.keyOffset = next % 128;
        if (next % 2 == 0) {
            return copy;
        }
        ContentMessage.keyIndex = (ContentMessage.keyStep + 101) % 128;
        return copy;
    }

    @Override
    public ContentKinds createReceipt(ContentKinds.ContentKind accepted, Map<String, String> meta) {
        // accepted goes through Validation.validate before the receipt is built.
        Validation.validate(accepted);
        ReceiptMessage receipt = new ReceiptMessage(accepted, meta);
        // The receipt takes this message's context and source, and meta passes straight into the
        // ReceiptMessage constructor, which stores that same map instance.
        receipt.setContext(getContext());
        receipt.source = getSource();
        int index = ContentMessage.keyIndex;
        int counter = index + 13;
        ContentMessage.keyStep = counter % 128;
        if (counter % 2 == 0) {
            int offset = ContentMessage.keyOffset;
            int combined = offset | 0x63;
            int partial = offset & 0x63 ^ combined;
            int negated = -partial;
            // partial is offset ^ 0x63, so twice offset | 0x63 minus it gives offset + 99.
            int sum = (combined << 1) + negated;
            ContentMessage.keyLevel = sum % 2567;
            if (sum % 2 == 0) {
                index += 21;
                ContentMessage.keyIndex = ((ContentMessage.keyStep = index % 128) + 113) % 128;
                return receipt;
            }
        } else {
            int offset = ContentMessage.keyOffset;
            int mixed = offset ^ 0x5f;
            int doubled = (offset & 0x5f | mixed) << 1;
            int negated = -mixed;
            // doubled is (offset | 0x5f) << 1 and negated is -(offset ^ 0x5f), so their sum, which
            // this identity computes, is offset + 95.
            int sum = ((doubled | negated) << 1) - (doubled ^ negated);
            ContentMessage.keyLevel = sum % 128;
            if (sum % 2 == 0) {
                index += 21;
                ContentMessage.keyIndex = ((ContentMessage.keyStep = index % 128) + 113) % 128;
                return receipt;
            }
        }
        throw null;
    }

    public String getContentType() {
        int index = ContentMessage.keyIndex;
        ContentMessage.keyStep = (index + 15) % 128;
        int level = ContentMessage.keyLevel;
        int combined = level | 0x6b;
        // ~(level & 0x6b) & combined is level ^ 0x6b, and subtracting ~-z and then 1 subtracts z,
        // so sum is 2 * (level | 0x6b) - (level ^ 0x6b), that is level + 107.
        int sum = (combined << 1) - ~-(~(level & 0x6b) & combined) - 1;
        int offset = sum % 128;
        ContentMessage.keyOffset = offset;
        if (sum % 2 != 0) {
            ContentMessage.keyStep = (index + 45) % 128;
        }
        String contentType = this.contentType;
        // -2 - ~x equals x - 1, giving offset + 101.
        int next = -2 - ~(((offset | 0x66) << 1) - (offset ^ 0x66));
        ContentMessage.keyLevel = next % 128;
        if (next % 2 != 0) {
            index += 119;
            ContentMessage.keyStep = index % 128;
            int trap = 17 / 0;
        }
        return contentType;
    }

    public String getLocale() {
        int step = (ContentMessage.keyIndex + 7) % 128;
        ContentMessage.keyStep = step;
        // With keyOffset at 1 the counter is 124, which is even, so keyIndex is not rewritten at
        // this step.
        int counter = ContentMessage.keyOffset + 123;
        int level = counter % 128;
        ContentMessage.keyLevel = level;
        if (counter % 2 != 0) {
            ContentMessage.keyIndex = (step + 43) % 128;
        }
        String locale = this.locale;
        step += 33;
        ContentMessage.keyIndex = step % 128;
        ContentMessage.keyOffset = step % 2 != 0 ? (((level | 0x7f) & (level & 0x7f)) % 0 - ((level | 0x7f) ^ 0x7f)) * 11372
                : (((level ^ 0x27 | level & 0x27) << 1) - (~level & 0x27 | level & ~0x27)) % 128;
        return locale;
    }

    public Cipher copySubject() {
        int level = ContentMessage.keyLevel;
        int masked = level & 0x65;
        int combined = -(-(level ^ 0x65 | masked));
        // combined is level | 0x65, and (a & b) + (a | b) equals a + b, so keyOffset becomes
        // (level + 101) % 128.
        ContentMessage.keyOffset = ((masked & combined) + (masked | combined)) % 128;
        Cipher subject = this.subject;
        int state = 85;
        int branch;
        if (subject != null) {
            int counter = ContentMessage.keyIndex + 97;
            ContentMessage.keyStep = counter % 128;
            branch = counter % 2 == 0 ? 85 : 90;
        } else {
            branch = 27;
        }
        int flag = 1;
        if (branch == 27) {
            ContentMessage.keyIndex = (ContentMessage.keyStep + 29) % 128;
            int low = level & 0x79;
            int high = (level | 0x79) & ~low;
            int doubled = -(-(low << 1));
            ContentMessage.keyOffset = (((high | doubled) << 1) - (high ^ doubled)) % 128;
            return null;
        }
        // The right-hand operand is level ^ 0x5d, so sum is level + 93, and its parity chooses
        // between the two copy paths.
        int sum = ((level | 0x5d) << 1) - (~level & 0x5d | level & ~0x5d);
        ContentMessage.keyOffset = sum % 128;
        int path;
        if (sum % 2 == 0) {
            path = 8;
        } else {
            ContentMessage.keyIndex = (ContentMessage.keyStep + 85) % 128;
            path = 19;
        }
        if (path == 8) {
            // Every non-null path returns a new subject.copy(); the paths differ only in which
            // counters they touch.
            return subject.copy();
        }
        Cipher copy = subject.copy();
        int currentLevel = ContentMessage.keyLevel;
        int currentMasked = currentLevel & 0x59;
        int currentCombined = currentLevel ^ 0x59 | currentMasked;
        int result = (currentMasked ^ currentCombined) + ((currentCombined & currentMasked) << 1);
        ContentMessage.keyOffset = result % 128;
        if (result % 2 == 0) {
            int counter = ContentMessage.keyStep + 79;
            ContentMessage.keyIndex = counter % 128;
            if ((counter % 2 != 0 ? 0 : flag) != 0) {
                state = 57;
            }
        } else {
            state = 54;
        }
        if (state == 57) {
            return copy;
        }
        return copy;
    }
}
