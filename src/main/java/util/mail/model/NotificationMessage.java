/*
 * Carries a notification's subject, frame buffer, metadata map and locale, annotated for Gson
 * under the given names. The getters return the results of copyCipher and copyHandle rather than
 * the buffer fields, a lazily created metadata map, and the plain locale. Each getter advances
 * class-wide counters whose parity can make it throw, so results depend on earlier calls. decrypt
 * turns a char string into text over sixteen rounds keyed by four static chars.
 */
package util.mail.model;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import secure.SecureBuffer;
import secure.SecureStringBuffer;
import protocol.AuthResponse;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import util.core.text.cipher.CharState;

public class NotificationMessage extends MessageBase implements AuthResponse {
    @Expose
    @SerializedName("subject")
    private SecureStringBuffer subject;
    @Expose
    @SerializedName("mspFrame")
    private SecureBuffer mspFrame;
    @Expose
    @SerializedName("meta")
    protected Map<String, String> meta;
    @Expose
    @SerializedName("locale")
    private String locale;
    /**
     * Round keys for decrypt, set once by the static initializer through initCipherKeys.
     */
    private static char lowerLeftKey;
    private static char lowerRightKey;
    private static char upperLeftKey;
    private static char upperRightKey;
    // Control-flow counters; some combinations deliberately fail.
    private static int flowPhase;
    private static int flowState;
    private static int flowStep;
    private static int flowTick;

    static {
        flowTick = 1;
        initCipherKeys();
        flowState = 0;
        flowStep = 1;
        // flowPhase is still 0 at this point, so flowTick starts at 29.
        flowTick = (flowPhase + 29) % 128;
    }

    // Decodes an encoded string constant, two chars per round block.
    public static String decrypt(String cypherText, int length) {
        char[] source = (char[]) (cypherText != null ? cypherText.toCharArray() : cypherText);
        synchronized (CharState.lock) {
            // The output has the same length as the input, and length trims it. The input length
            // must be even, since each step reads two chars.
            char[] plain = new char[source.length];
            CharState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int index = CharState.index;
                if (index >= source.length) {
                    return new String(plain, 0, length);
                }
                pair[0] = source[index];
                index++;
                pair[1] = source[index];
                int sum = 58224;
                // sum starts at 58224 and drops by 40503 after each round. Each round subtracts
                // from the second char a mix of the first char plus sum, xored with shifted copies
                // of it plus two keys, and then updates the first char the same way from the new
                // second char. The char casts keep every value within 16 bits.
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    char updated = (char) (second - (first + sum ^ (first << 4) + upperLeftKey ^ (first >>> 5) + upperRightKey));
                    pair[1] = updated;
                    int mixed = updated + sum ^ (updated << 4) + lowerLeftKey;
                    pair[0] = (char) (first - ((updated >>> 5) + lowerRightKey ^ mixed));
                    sum -= 40503;
                }
                int position = CharState.index;
                plain[position] = pair[0];
                plain[position + 1] = pair[1];
                CharState.index = position + 2;
            }
        }
    }

    public static void initCipherKeys() {
        upperLeftKey = '\u083b';
        upperRightKey = '\ub925';
        lowerRightKey = '\u3c5b';
        lowerLeftKey = '\u76bf';
    }

    @Override
    public String getKind() {
        int step = flowStep;
        int masked = step & 37;
        int shifted = (step ^ 37 | masked) << 1;
        int negated = -((step | 37) & ~masked);
        // sum reduces to flowStep + 37 and next to flowStep + 19. flowStep does not change between
        // them, so they share parity, and only an even flowStep throws at the end. From step 1 the
        // values are 38 and 20, so the type is returned.
        int sum = (shifted & negated) + (negated | shifted);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            flowTick = (flowPhase + 111) % 128;
        }
        String type = decrypt("",
                32 - KeyEvent.keyCodeFromString("")).intern();
        int phase = (flowTick + 119) % 128;
        flowPhase = phase;
        int current = flowStep;
        int low = current & 19;
        int next = low + (current ^ 19 | low);
        flowState = next % 128;
        if (next % 2 != 0) {
            phase += 99;
            flowTick = phase % 128;
            throw null;
        }
        phase += 13;
        flowTick = phase % 128;
        return type;
    }

    public String getLocale() {
        int state = flowState;
        int masked = state & 83;
        int shifted = (state ^ 83 | masked) << 1;
        int negated = -(~masked & (state | 83));
        // sum reduces to flowState + 83 and the final flowStep to (flowState + 87) % 128. This
        // getter has no throwing path and returns the stored locale, which may be null.
        int sum = (shifted & negated) + (shifted | negated);
        flowStep = sum % 128;
        if (sum % 2 == 0) {
            flowPhase = (flowTick + 61) % 128;
        }
        String locale = this.locale;
        flowTick = (flowPhase + 23) % 128;
        int common = state & 87;
        int distinct = (state | 87) & ~common;
        int doubled = -(-(common << 1));
        flowStep = (((distinct | doubled) << 1) - (distinct ^ doubled)) % 128;
        return locale;
    }

    public Map<String, String> getMeta() {
        int tick = flowTick = (flowPhase + 29) % 128;
        int state = flowState;
        int masked = state & 77;
        int distinct = (state | 77) & ~masked;
        int doubled = masked << 1;
        flowStep = ((distinct & doubled) + (distinct | doubled)) % 128;
        // The map is created on first use and the field itself is returned, so a normal return
        // never gives null and callers' edits land in the message's own map.
        if (this.meta == null) {
            this.meta = new HashMap<>();
            flowState = (flowStep + 5) % 128;
        } else {
            flowPhase = (tick + 117) % 128;
        }
        Map<String, String> meta = this.meta;
        int current = flowState;
        int toggled = current & ~117 | ~current & 117;
        int carried = -(-((current & 117) << 1));
        // next is flowState + 117, so an even flowState gives an odd next and a normal return.
        // From the start values, flowStep becomes 77, flowState becomes 82 after the map is
        // created, and next is 199.
        int next = (toggled ^ carried) + ((carried & toggled) << 1);
        flowStep = next % 128;
        if (next % 2 == 0) {
            int trap = 65 / 0;
            return meta;
        }
        flowTick = (flowPhase + 11) % 128;
        return meta;
    }

    public SecureBuffer getMspFrame() {
        flowPhase = (flowTick + 15) % 128;
        int step = flowStep;
        int toggled = step ^ 43;
        int doubled = (step & 43) << 1;
        int state = ((toggled ^ doubled) + ((doubled & toggled) << 1)) % 128;
        flowState = state;
        SecureBuffer mspFrame = this.mspFrame;
        // A null frame gives null; otherwise the result of copyHandle is returned. No path in this
        // getter throws.
        if (mspFrame != null) {
            int mixed = state ^ 7;
            int shifted = (state & 7 | mixed) << 1;
            int negated = -mixed;
            flowStep = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
            SecureBuffer copy = mspFrame.copyHandle();
            flowPhase = (flowTick + 25) % 128;
            int current = flowStep;
            flowState = (-2 - ~((current & 24) + (current | 24))) % 128;
            return copy;
        }
        int mixed = state ^ 37;
        int shifted = (state & 37 | mixed) << 1;
        int negated = -mixed;
        flowStep = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        return null;
    }

    public SecureStringBuffer getSubject() {
        int tick = (flowPhase + 55) % 128;
        flowTick = tick;
        int phase = (tick + 121) % 128;
        flowPhase = phase;
        int step = flowStep;
        int nonZero = 1;
        int state = ((step ^ 23) + ((step & 23) << 1)) % 128;
        flowState = state;
        SecureStringBuffer subject = this.subject;
        // With a subject present, next is state + 17 and the later check uses state + 105. An even
        // state passes both checks (marker 67), while an odd state fails at the division below.
        // From step 1: state 24, next 41, after 129.
        if (subject != null) {
            int masked = state & 17;
            int next = masked + (state ^ 17 | masked);
            flowStep = next % 128;
            int marker;
            if (next % 2 == 0) {
                marker = 3;
            } else {
                tick += 29;
                flowPhase = tick % 128;
                marker = 67;
            }
            SecureStringBuffer copy;
            if (marker != 67) {
                copy = subject.copyCipher();
                int trap = 42 / 0;
            } else {
                copy = subject.copyCipher();
            }
            int after = flowState + 105;
            flowStep = after % 128;
            if ((after % 2 == 0 ? 0 : nonZero) == 0) {
                throw null;
            }
            return copy;
        }
        // sum reduces to flowStep + 97. A null subject returns null unless the sum is odd and the
        // updated phase is odd, which gives marker 99 and a throw.
        int shifted = (step ^ 97 | step & 97) << 1;
        int negated = -(~step & 97 | step & ~97);
        int sum = ((shifted | negated) << 1) - (shifted ^ negated);
        flowState = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            phase += 101;
            flowTick = phase % 128;
            marker = phase % 2 == 0 ? 113 : 99;
        } else {
            phase += 61;
            flowTick = phase % 128;
            marker = 92;
        }
        if (marker == 99) {
            throw null;
        }
        return null;
    }
}
