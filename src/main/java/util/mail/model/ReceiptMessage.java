/*
 * Receipt model holding the accepted content kind and a metadata map, built by
 * ContentMessage.createReceipt. getType returns an interned string from decode, which uses the
 * same generator as PayloadMessage.decode with this class's own keyMask, keyLevel and keySalt.
 * getType also rewrites static counters shared by all instances.
 */
package util.mail.model;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.Map;

import contract.ContentKinds;
import persistence.FieldName;
import persistence.Persisted;
import util.codec.state.CipherState2;

public class ReceiptMessage extends RequestBuilder implements ContentKinds {
    private static long keyMask;
    private static int keyLevel;
    private static char keySalt;
    private static int keyStep;
    private static int keyIndex;
    private static int keyCount;
    private static int keyOffset;
    @Persisted
    @FieldName(AuthResultCode = "accepted")
    private ContentKinds.ContentKind accepted;
    @Persisted
    @FieldName(AuthResultCode = "meta")
    protected Map<String, String> meta;

    static {
        keyOffset = 1;
        initKey();
        keyIndex = 0;
        keyCount = 1;
        // keyStep is still 0, so keyOffset becomes 109, replacing the 1 set above.
        ReceiptMessage.keyOffset = (ReceiptMessage.keyStep + 109) % 128;
    }

    /**
     * With no explicit super call, RequestBuilder's no-argument constructor runs first, and meta
     * is kept by reference.
     */
    public ReceiptMessage(ContentKinds.ContentKind accepted, Map<String, String> meta) {
        this.accepted = accepted;
        this.meta = meta;
    }

    // Decodes an obfuscated string with this class's key.
    public static String decode(String state, String source, int offset, char salt, String key) {
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        // Locks CipherState2.valueOf, like PayloadMessage.decode, because both use CipherState2's
        // static position field.
        synchronized (CipherState2.valueOf) {
            char[] keyState = (char[]) keyChars.clone();
            char[] carryState = (char[]) stateChars.clone();
            keyState[0] = (char) (salt ^ keyState[0]);
            carryState[2] += (char) offset;
            int length = sourceChars.length;
            char[] result = new char[length];
            CipherState2.AuthInput = 0;
            while (true) {
                int position = CipherState2.AuthInput;
                if (position >= length) {
                    return new String(result);
                }
                int carryIndex = (position + 2) % 4;
                int targetIndex = (position + 3) % 4;
                int product = keyState[position % 4] * 32718;
                char carry = carryState[carryIndex];
                char value = (char) ((product + carry) % 65535);
                CipherState2.AuthMode = value;
                carryState[targetIndex] = (char) ((keyState[targetIndex] * 32718 + carry) / 65535);
                keyState[targetIndex] = value;
                int current = CipherState2.AuthInput;
                result[current] = (char) (int) (value ^ sourceChars[current] ^ keyMask ^ keyLevel ^ keySalt);
                CipherState2.AuthInput = current + 1;
            }
        }
    }

    public static void initKey() {
        keyMask = 3502644662147695968L;
        keyLevel = 0;
        keySalt = '\0';
    }

    @Override
    public String getType() {
        // The counter arithmetic below only shuffles the static obfuscation state.
        int counter = (ReceiptMessage.keyStep = (ReceiptMessage.keyOffset + 77) % 128) + 97;
        int next = counter % 128;
        ReceiptMessage.keyOffset = next;
        if (counter % 2 == 0) {
            int count = ReceiptMessage.keyCount;
            int combined = count | 0x1f;
            int mixed = combined - ~(count & 0x1f | combined);
            ReceiptMessage.keyIndex = mixed << 16761;
            if (mixed % 2 != 0) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                decode("",
                        "",
                        1215164287 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", ""), "").intern();
                throw null;
            }
        } else {
            int count = ReceiptMessage.keyCount;
            int masked = count & 0x77;
            // masked - ~y - 1 equals masked + y, and y is count | 0x77, so mixed is count + 119;
            // with keyCount 1 that is 120, which is even.
            int mixed = masked - ~(count ^ 0x77 | masked) - 1;
            ReceiptMessage.keyIndex = mixed % 128;
            if (mixed % 2 != 0) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                decode("",
                        "",
                        1215164287 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", ""), "").intern();
                throw null;
            }
        }
        // Continuing the trace: 27 + 43 = 70, which is even, so execution reaches the final
        // decode.
        next += 43;
        ReceiptMessage.keyStep = next % 128;
        if (next % 2 != 0) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            decode("",
                    "",
                    1215164287 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                    (char) TextUtils.indexOf("", ""), "").intern();
            throw null;
        }
        final String string = decode("",
                "",
                TextUtils.getOffsetBefore("", 0) + 1215164286, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                "").intern();
        // -2 - ~x equals x - 1, so result is keyCount + 43; with keyCount 1 that is 44, which is
        // even and leads to the last counter update.
        int result = -2 - ~(ReceiptMessage.keyCount + 44);
        ReceiptMessage.keyIndex = result % 128;
        if (result % 2 != 0) {
            int trap = 76 / 0;
            return string;
        }
        ReceiptMessage.keyStep = (ReceiptMessage.keyOffset + 105) % 128;
        return string;
    }
}
