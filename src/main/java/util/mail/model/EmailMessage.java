/*
 * Holds the persisted fields of an email-style authentication message and exposes getters for
 * several of them, plus a decrypt routine that turns int arrays into strings with a keyed block
 * cipher under a shared lock. Every getter also advances static counters shared by all instances.
 * The parity of the sums it computes decides whether it returns or throws, so a getter's outcome
 * depends on which getters ran earlier in the process.
 */
package util.mail.model;

import android.view.View;

import java.util.Date;
import java.util.Map;

import body.AuthKeyHandle;
import body.SubjectText;
import protocol.AuthResponse;
import serial.FieldName;
import serial.Persisted;
import util.core.text.cipher.CipherState;

public class EmailMessage extends MessageBase implements AuthResponse {
    @Persisted
    @FieldName("subject")
    private SubjectText subject;
    @Persisted
    @FieldName("replyTo")
    private String replyTo;
    @Persisted
    @FieldName("from")
    private String from;
    @Persisted
    @FieldName("to")
    private String to;
    @Persisted
    @FieldName("meta")
    protected Map<String, String> meta;
    @Persisted
    @FieldName("createTime")
    private Date createTime;
    @Persisted
    @FieldName("locale")
    private String locale;
    @Persisted
    @FieldName("content")
    private AuthKeyHandle content;
    @Persisted
    @FieldName("contentType")
    private String contentType;
    @Persisted
    @FieldName("threadId")
    private String threadId;
    @Persisted
    @FieldName("attachments")
    protected MessagePart[] attachments;
    /**
     * decrypt clones this array on each call and reorderKeys works on that clone, so key changes
     * made per block do not carry over between calls.
     */
    private static int[] keyTable;
    // Control-flow counters; some combinations deliberately fail.
    private static int flowPhase;
    private static int flowState;
    private static int flowStep;
    private static int flowTick;

    static {
        flowTick = 1;
        initKeyTable();
        flowState = 0;
        flowStep = 1;
        // flowPhase still holds its default 0, so sum is 53: flowTick becomes 53 and, because 53
        // is odd, class initialization completes.
        int sum = flowPhase + 53;
        flowTick = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    // Decodes an encoded string constant, two ints per four chars.
    public static String decrypt(int[] cypherText, int length) {
        // The lock guards CipherState's shared index and halves, which every call rewrites;
        // without it, concurrent calls would overwrite each other's blocks.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the buffer holds twice as many chars as there
            // are ints, and length trims the returned string.
            char[] plain = new char[cypherText.length << 1];
            int[] subKeys = keyTable.clone();
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                if (index >= cypherText.length) {
                    return new String(plain, 0, length);
                }
                // A block is two consecutive ints split into four chars; index + 1 is read without
                // a check, so the array length must be even.
                int word = cypherText[index];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (cypherText[index + 1] >> 16);
                char c3 = block[3] = (char) cypherText[index + 1];
                CipherState.left = (c0 << 16) + c1;
                CipherState.right = (c2 << 16) + c3;
                CipherState.reorderKeys(subKeys);
                // In each of the sixteen rounds the left half is xored with that round's subkey,
                // passed through mix and xored into the right half, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.mix(CipherState.left ^= subKeys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ subKeys[16];
                CipherState.left ^= subKeys[17];
                int start = CipherState.index;
                int left = CipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = CipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                // reorderKeys runs on subKeys before and after every block, so the key order one
                // block leaves behind is where the next block starts.
                CipherState.reorderKeys(subKeys);
                int position = CipherState.index;
                plain[position << 1] = block[0];
                plain[(position << 1) + 1] = block[1];
                plain[(position << 1) + 2] = block[2];
                plain[(position << 1) + 3] = block[3];
                CipherState.index = position + 2;
            }
        }
    }

    public static void initKeyTable() {
        keyTable = new int[0];
    }

    @Override
    public String getMimeType() {
        flowTick = (flowPhase + 81) % 128;
        int step = flowStep;
        int masked = step & 73;
        // The masked expression equals flowStep + 73, and next below equals flowState + 61; both
        // branches return the same string and differ only in which counter they move.
        flowState = (((step ^ 73 | masked) << 1) - ((step | 73) & ~masked)) % 128;
        String type = decrypt(new int[]{}, 29 - View.getDefaultSize(0, 0)).intern();
        int state = flowState;
        int next = (state ^ 61) - ~((state & 61) << 1) - 1;
        flowStep = next % 128;
        if (next % 2 == 0) {
            flowTick = (flowPhase + 95) % 128;
            return type;
        }
        flowPhase = (flowTick + 105) % 128;
        return type;
    }

    public AuthKeyHandle getContent() {
        int step = flowStep;
        int masked = step & 71;
        // sum equals flowStep + 71. Only an even sum combined with an even flowTick + 37 gives
        // marker 14, and only marker 14 avoids the division by zero below; from the start values
        // (step 1, tick 53) these are 72 and 90.
        int sum = ((step ^ 71 | masked) << 1) - ((step | 71) & ~masked);
        int state = sum % 128;
        flowState = state;
        int marker = 2;
        if (sum % 2 != 0) {
            flowPhase = (flowTick + 99) % 128;
        } else {
            int tick = flowTick + 37;
            flowPhase = tick % 128;
            marker = tick % 2 != 0 ? 125 : 14;
        }
        AuthKeyHandle content = this.content;
        if (marker != 14) {
            int missing = 0;
            int trap = 65 / 0;
            if (content != null) {
                flowPhase = (flowTick + 93) % 128;
            } else {
                missing = 1;
            }
            if (missing == 1) {
                flowStep = ((state ^ 3) - ~-(-((state & 3) << 1)) - 1) % 128;
                return null;
            }
        } else if ((content != null ? 88 : 38) != 88) {
            flowStep = ((state ^ 3) - ~-(-((state & 3) << 1)) - 1) % 128;
            return null;
        }
        AuthKeyHandle copy = this.content.clone();
        int current = flowStep;
        int total = (current & 44) + (current | 44);
        flowState = (~total + (total << 1)) % 128;
        return copy;
    }

    public String getContentType() {
        int phase = flowPhase;
        int tick = (phase + 111) % 128;
        flowTick = tick;
        int step = flowStep;
        // An odd flowStep + 79 throws. Getting past that check means flowStep is odd, so next,
        // which is flowStep + 43, is even and the field is returned without entering the odd
        // branch. From step 1 the values are 80, then 44.
        int sum = step + 79;
        flowState = sum % 128;
        if (sum % 2 != 0) {
            phase += 103;
            flowPhase = ((flowTick = phase % 128) + 43) % 128;
            throw null;
        }
        String contentType = this.contentType;
        int next = ((step | 43) << 1) - (step ^ 43);
        flowState = next % 128;
        if (next % 2 != 0) {
            tick += 21;
            flowPhase = tick % 128;
            if (tick % 2 != 0) {
                return contentType;
            }
            int trap = 27 / 0;
        }
        return contentType;
    }

    public Date getCreateTime() {
        int phase = ((flowTick = (flowPhase + 73) % 128) + 117) % 128;
        flowPhase = phase;
        int state = flowState;
        // sum is flowState + 37 and next is flowState + 81, so they share parity. An even
        // flowState makes both odd and the date is returned; an odd one ends in the division by
        // zero. From flowState 0 the values are 37 and 81.
        int sum = state + 37;
        flowStep = sum % 128;
        if (sum % 2 == 0) {
            phase += 31;
            flowTick = phase % 128;
        }
        Date createTime = this.createTime;
        int next = (state ^ 81) + ((state & 81) << 1);
        flowStep = next % 128;
        if (next % 2 == 0) {
            int trap = 55 / 0;
        }
        return createTime;
    }

    public String getLocale() {
        // An even flowPhase + 23 resets flowState and returns. An odd one returns only if flowStep
        // + 73 is even. From the start values (phase 0, step 1) these are 23, which is odd, and
        // 74, which is even, so the locale is returned.
        int sum = flowPhase + 23;
        int tick = sum % 128;
        flowTick = tick;
        if (sum % 2 == 0) {
            flowState = 0;
        } else {
            int step = flowStep;
            int next = (step ^ 73) - ~-(-((step & 73) << 1)) - 1;
            flowState = next % 128;
            if (next % 2 != 0) {
                tick += 95;
                flowPhase = tick % 128;
                throw null;
            }
        }
        return this.locale;
    }

    public SubjectText getSubject() {
        int step = flowStep;
        int masked = step & 77;
        int combined = -(-(step | 77));
        // sum reduces to flowStep + 77, and an odd sum throws. Getting past that check means
        // flowStep is odd, so next, which is flowStep + 39, is even and the subject's clone is
        // returned.
        int sum = ((masked | combined) << 1) - (masked ^ combined);
        int state = sum % 128;
        flowState = state;
        if (sum % 2 != 0) {
            flowTick = (flowPhase + 85) % 128;
            throw null;
        }
        SubjectText subject = this.subject;
        // A null subject never gives a non-null result; each branch below either returns null or
        // throws.
        if (subject == null) {
            int phase = flowPhase;
            int next = phase + 113;
            flowTick = next % 128;
            if (next % 2 != 0) {
                phase += 63;
                int tick = phase % 128;
                flowTick = tick;
                if (phase % 2 == 0) {
                    int mixed = (state ^ 67) + (state | 67);
                    flowStep = mixed % 3225;
                    if (mixed << 3 != 0) {
                        return null;
                    }
                } else {
                    int mixed = (state ^ 107) + ((state & 107) << 1);
                    flowStep = mixed % 128;
                    if (mixed % 2 != 0) {
                        return null;
                    }
                }
                tick += 65;
                flowPhase = tick % 128;
                int trap = 76 / 0;
                return null;
            }
            return null;
        }
        int next = (step ^ 39) - ~-(-((step & 39) << 1)) - 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            flowPhase = (flowTick + 109) % 128;
            SubjectText copy = subject.clone();
            int trap = 98 / 0;
            return copy;
        }
        return subject.clone();
    }
}
