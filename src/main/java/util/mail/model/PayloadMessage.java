/*
 * Carries a label and an optional byte payload, which the constructor wraps in SecureBytes2.
 * getKind returns an interned string from decode, which runs a four-slot multiply-with-carry
 * generator and XORs its output over the source characters, with key and carry state seeded from
 * the key and state arguments. Static counters shared by all instances are rewritten on each
 * getKind call.
 */
package util.mail.model;

import android.view.KeyEvent;
import android.view.View;

import protocol.AuthResponse;
import secure.SecureBuffer;
import util.codec.state.CipherState2;
import util.crypto.SecureBytes2;

public class PayloadMessage extends MessageBase implements AuthResponse {
    private static long keyMask;
    private static int keyLevel;
    private static char keySalt;
    private static int keyStep;
    private static int keyIndex;
    private static int keyCount;
    private static int keyOffset;
    private String label;
    /**
     * null when the constructor received null bytes; otherwise a SecureBytes2 built with flag
     * false.
     */
    private SecureBuffer payload;

    static {
        keyOffset = 1;
        initKey();
        keyIndex = 0;
        keyCount = 1;
        // keyStep is still 0 here, so counter is 83 and keyOffset becomes 83.
        int counter = keyStep + 83;
        keyOffset = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public PayloadMessage(String label, byte[] payload) {
        super();
        this.label = label;
        if (payload != null) {
            this.payload = new SecureBytes2(payload, false);
        } else {
            this.payload = null;
        }
    }

    public static void initKey() {
        keyMask = 0L;
        keyLevel = 0;
        keySalt = '\u9e49';
    }

    // Decodes an obfuscated string with this class's key.
    public static String decode(String state, String source, int offset, char salt, String key) {
        // key must have at least one char and state at least three, since slots 0 and 2 are
        // written before the loop; a non-empty source also needs four chars in each, because slot
        // indexes run modulo 4.
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        // The position and the last generated value live in CipherState2 statics shared with
        // ReceiptMessage.decode, so both lock the same object.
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
                // With key slot value 3 and carry 7: 3 * 32718 + 7 = 98161, and 98161 % 65535 =
                // 32626.
                int product = keyState[position % 4] * 32718;
                char carry = carryState[carryIndex];
                char value = (char) ((product + carry) % 65535);
                CipherState2.AuthMode = value;
                // The new carry for slot (position + 3) % 4 comes from that slot's old key value,
                // read before the slot is overwritten on the next line.
                carryState[targetIndex] = (char) ((keyState[targetIndex] * 32718 + carry) / 65535);
                keyState[targetIndex] = value;
                int current = CipherState2.AuthInput;
                // The generated value is XORed with the source character and with the three
                // constants that initKey sets.
                result[current] = (char) (int) (value ^ sourceChars[current] ^ keyMask ^ keyLevel ^ keySalt);
                CipherState2.AuthInput = current + 1;
            }
        }
    }

    @Override
    public String getKind() {
        PayloadMessage.keyOffset = (PayloadMessage.keyStep + 17) % 128;
        int count = PayloadMessage.keyCount;
        // The first operand is count ^ 0x15, and subtracting ~-(-x) and then 1 adds x, so keyIndex
        // is (count + 21) % 128.
        PayloadMessage.keyIndex = ((count & ~0x15 | ~count & 0x15) - ~-(-((count & 0x15) << 1)) - 1) % 128;
        final String s = decode("",
                "",
                656664106 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (View.getDefaultSize(0, 0) + 56432),
                "").intern();
        PayloadMessage.keyStep = (PayloadMessage.keyOffset + 99) % 128;
        int currentCount = PayloadMessage.keyCount;
        int masked = currentCount & 0x6b;
        // By the same reduction this is currentCount + 107.
        PayloadMessage.keyIndex = (((currentCount ^ 0x6b | masked) << 1) - ~-((currentCount | 0x6b) & ~masked) - 1) % 128;
        return s;
    }
}
