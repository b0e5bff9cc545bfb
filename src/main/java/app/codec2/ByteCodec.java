/*
 * Packs a list of byte payloads and a long count into one byte array, with each size written as a
 * minimal big-endian byte field. byteCount decides how many bytes (1 to 4) a value needs, and
 * toBytes writes that many low bytes of the value, most significant first. packChunks calls
 * toBytes for each payload's bit length and for the count, sums the sizes, then copies everything
 * into a single buffer. The static counters step, phase, opIndex and opCursor are shared by all
 * methods, rewritten on every call, and steer branches by their parity.
 */
package app.codec2;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import java.util.Iterator;
import java.util.List;

import util.crypto.SecureBytes;
import util.core.auth.state.AuthCursor;

/**
 * All members are static, so the counters below are shared by every caller and thread; only
 * decodeString takes a lock.
 */
public final class ByteCodec {
    // source table and key for decodeString
    private static char[] charTable;
    /**
     * Multiplied by the character index in decodeString, so each position gets a different mask;
     * only initTable sets it.
     */
    private static long charKey;
    /**
     * opIndex and opCursor are kept in 0..127 by % 128 in most updates; they are read only to
     * derive each other and to pick branches by parity.
     */
    private static int opIndex;
    private static int opCursor;
    // written in place of null payloads
    private static final byte[] nullChunk;
    /**
     * step and phase are counters derived from each other modulo 128, and like opIndex they only
     * affect which branch runs.
     */
    private static int step;
    private static int phase;

    static {
        // The table must be loaded before nullChunk is decoded below, because decodeString reads
        // charTable and charKey as they stand.
        step = 1;
        initTable();
        ByteCodec.opIndex = 0;
        opCursor = 1;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Comparing the timeout with zero gives 1, 0 or -1, so the length is 32, 33 or 34
        // depending on its sign.
        int length = 33 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        // Only bits 16 and up of the scroll delay form the offset, so any delay from 0 to 65535
        // gives offset 0.
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        float maxVolume = AudioTrack.getMaxVolume();
        // The key shifts by the sign of the maximum volume in the same way: 26472 when positive
        // and 26473 at zero. The decoded string is interned and converted by SecureBytes into the
        // fallback payload.
        nullChunk = SecureBytes.fromString(decodeString(length, offset, (char) (26473 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern());
        int nextStep = (phase + 75) % 128;
        step = nextStep;
        phase = (nextStep + 109) % 128;
        int index = ByteCodec.opIndex;
        // xor is index ^ 0x79 and carry is twice their common bits, so sum is index + 0x79.
        int xor = index & ~0x79 | ~index & 0x79;
        int carry = -(-((index & 0x79) << 1));
        int sum = (xor ^ carry) + ((carry & xor) << 1);
        opCursor = sum % 128;
        // opIndex was just set to 0, so sum is 121, which is odd, and this branch is not taken
        // during class loading.
        if (sum % 2 == 0) {
            throw null;
        }
        nextStep += 97;
        phase = nextStep % 128;
        // phase starts at its default 0, so nextStep is 75 and then 172, which is even, and this
        // branch is skipped too; phase ends at 44.
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a string of length chars by XOR-ing charTable entries from offset onward with index
     * times charKey and with key; the char cast keeps only the low 16 bits. The loop index lives
     * in AuthCursor.values, so the lock on AuthCursor.AuthMode keeps concurrent calls from sharing
     * it. offset + length must stay within charTable, and a length of 0 gives an empty string.
     */
    public static String decodeString(int length, int offset, char key) {
        synchronized (AuthCursor.AuthMode) {
            char[] chars = new char[length];
            AuthCursor.values = 0;
            while (true) {
                int index = AuthCursor.values;
                if (index >= length) {
                    return new String(chars);
                }
                // index * charKey is a long product, so the XOR runs in 64 bits before the cast
                // truncates it.
                chars[index] = (char) (charTable[offset + index] ^ index * charKey ^ key);
                index++;
                // Writing the index back is what advances the loop, since the check rereads
                // AuthCursor.values.
                AuthCursor.values = index;
            }
        }
    }

    public static void initTable() {
        charTable = new char[]{};
        charKey = -1121557840983762692L;
    }

    /**
     * Returns how many bytes a value occupies. Zero always gives 1. On the widening path the count
     * starts at 4 and drops by one for each empty top byte, so 0x123 gives 2 and 0x12345678 gives
     * 4. Only bits 24 and above are tested, so a negative value or one with bits beyond 32 stays
     * at 4. For a non-zero value, the parity of the counters decides whether the widening path
     * runs; otherwise the result is 1.
     */
    public static int byteCount(long value) {
        int phaseValue = ByteCodec.phase;
        step = (phaseValue + 9) % 128;
        int cursor = ByteCodec.opCursor;
        // This equals cursor + 0x31, written as xor plus doubled common bits.
        int mixed = (cursor & ~0x31 | ~cursor & 0x31) + ((cursor & 0x31) << 1);
        int index = mixed % 128;
        opIndex = index;
        int count;
        counted: {
            widen: {
                if (mixed % 2 != 0) {
                    if (0L != value) {
                        phaseValue += 73;
                        step = phaseValue % 128;
                        if (phaseValue % 2 != 0) {
                            break widen;
                        }
                    }
                } else {
                    int nextStep = (phaseValue + 17) % 128;
                    step = nextStep;
                    if (0L == value) {
                        nextStep += 97;
                        ByteCodec.phase = nextStep % 128;
                    } else {
                        phaseValue += 11;
                        step = phaseValue % 128;
                        if (phaseValue % 2 != 0) {
                            break widen;
                        }
                    }
                }
                // low + (index | 0x2f) equals index + 0x2f.
                int low = index & 0x2f;
                ByteCodec.opCursor = (low + (index ^ 0x2f | low)) % 128;
                count = 1;
                break counted;
            }
            // Uses the cursor read on entry, not the current opCursor.
            cursor += 81;
            opIndex = cursor % 128;
            count = 4;
            // one byte fewer for every zero byte above the low three
            while (0L == (~0xffffffL & value)) {
                int loopCursor = ByteCodec.opCursor;
                int and = loopCursor & 0x39;
                int shifted = (loopCursor ^ 0x39 | and) << 1;
                int neg = -((loopCursor | 0x39) & ~and);
                int sum = (shifted & neg) + (neg | shifted);
                int nextIndex = sum % 128;
                opIndex = nextIndex;
                if (sum % 2 != 0) {
                    step = (ByteCodec.phase + 45) % 128;
                }
                int countAnd = count & 0x44;
                int countOr = count ^ 0x44 | countAnd;
                int countSum = (countAnd ^ countOr) + ((countOr & countAnd) << 1);
                // The expression works out to count - 1: from count 4, countSum is 72 and the
                // result is 3.
                count = ((countSum ^ 0xffffffbb | countSum & ~0x44) << 1) - ~-(countSum & 0x44 | ~countSum & ~0x44) - 1;
                // Shifting brings the next lower byte into the tested range; value is a local
                // copy, so the caller's value is untouched.
                value <<= 8;
                int cursorSum = (nextIndex & 0x1c) + (nextIndex | 0x1c);
                ByteCodec.opCursor = (~cursorSum + (cursorSum << 1)) % 128;
            }
        }
        int finalCursor = ByteCodec.opCursor;
        opIndex = (((finalCursor ^ 7 | finalCursor & 7) << 1) - (~finalCursor & 7 | finalCursor & ~7)) % 128;
        return count;
    }

    /**
     * Returns byteCount(value) bytes holding the low bytes of value, most significant first; 0x123
     * gives {0x01, 0x23}. The nested size checks fall through, so size 4 writes bits 24-31, then
     * 16-23, 8-15 and 0-7, and each smaller size joins the chain further down with idx at 0.
     */
    public static byte[] toBytes(long value) {
        phase = (step + 53) % 128;
        int cursor = ByteCodec.opCursor;
        int xor = cursor ^ 0x7d;
        int shifted = (cursor & 0x7d | xor) << 1;
        int neg = -xor;
        ByteCodec.opIndex = ((shifted ^ neg) + ((shifted & neg) << 1)) % 128;
        int size = byteCount(value);
        byte[] out = new byte[size];
        int idx = 0;
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    if (size != 4) {
                        // A size outside 1 to 4 returns the zero-filled array.
                        int endCursor = ByteCodec.opCursor;
                        ByteCodec.opIndex = ((endCursor ^ 0x44) + ((endCursor & 0x44) << 1) - 1) % 128;
                        return out;
                    }
                    out[0] = (byte) (value >>> 24);
                    int highIndex = ByteCodec.opIndex;
                    int highShifted = (highIndex ^ 0x4d | highIndex & 0x4d) << 1;
                    int highNeg = -(~highIndex & 0x4d | highIndex & ~0x4d);
                    int highSum = (highShifted & highNeg) + (highNeg | highShifted);
                    ByteCodec.opCursor = highSum % 128;
                    if (highSum % 2 == 0) {
                        step = (phase + 21) % 128;
                    }
                    idx = 1;
                }
                int raised = (idx ^ 0x72) - 1;
                int masked = raised & ~0x6f;
                // nextIdx works out to idx + 1: from idx 1, raised is 0x72, masked is 0x10, and
                // -14 + 16 gives 2.
                int nextIdx = (raised ^ 0xffffff90 | masked) + masked;
                out[idx] = (byte) (value >>> 16);
                int midCursor = ByteCodec.opCursor;
                int midAnd = midCursor & 0x4f;
                int midRest = (midCursor | 0x4f) & ~midAnd;
                int midCarry = -(-(midAnd << 1));
                ByteCodec.opIndex = (((midRest | midCarry) << 1) - (midRest ^ midCarry)) % 128;
                idx = nextIdx;
            }
            int lowXor = idx ^ 1;
            // afterIdx is (idx | 1) * 2 - (idx ^ 1), which equals idx + 1.
            int afterIdx = ((idx & 1 | lowXor) << 1) - ~-lowXor - 1;
            out[idx] = (byte) (value >>> 8);
            int lowStep = phase + 123;
            step = lowStep % 128;
            if (lowStep % 2 == 0) {
                int lowIndex = ByteCodec.opIndex;
                ByteCodec.opCursor = ((lowIndex | 0x79) >>> (lowIndex | 0x79 | lowIndex ^ 0xffffff86)) % 5834;
            } else {
                int lowIndex = ByteCodec.opIndex;
                ByteCodec.opCursor = (((lowIndex ^ 0x65 | lowIndex & 0x65) << 1) - (~lowIndex & 0x65 | lowIndex & ~0x65)) % 128;
            }
            idx = afterIdx;
        }
        // For sizes 1 to 4, idx is size - 1 here, so the lowest byte lands last.
        out[idx] = (byte) value;
        int tail = phase + 25;
        step = tail % 128;
        if (tail % 2 == 0) {
            int indexOr = ByteCodec.opIndex | 0x5d;
            int folded = indexOr ^ -(-indexOr);
            ByteCodec.opCursor = (folded >> 1) / folded * 5235;
        } else {
            int index = ByteCodec.opIndex;
            int and = index & 0x13;
            int or = -(-(index ^ 0x13 | and));
            ByteCodec.opCursor = (((and | or) << 1) - (or ^ and)) % 128;
        }
        int endCursor = ByteCodec.opCursor;
        ByteCodec.opIndex = ((endCursor ^ 0x44) + ((endCursor & 0x44) << 1) - 1) % 128;
        return out;
    }

    /**
     * Lays out each payload as a one-byte prefix length, its size in bits from toBytes, then the
     * payload itself, and ends with the bytes of count followed by their length. The list is
     * walked once by its iterator and again by get, so its contents must not change during the
     * call. Null entries use nullChunk's bytes in both passes.
     */
    public static byte[] packChunks(long count, List<byte[]> payloads) {
        int mixed = phase + 109;
        step = mixed % 128;
        if (mixed % 2 == 0) {
            int indexOr = ByteCodec.opIndex | 0x4d;
            int doubled = indexOr << 1;
            ByteCodec.opCursor = (indexOr | doubled) * (indexOr ^ doubled) % 25099;
        } else {
            int index = ByteCodec.opIndex;
            int and = index & 0x19;
            int rest = (index | 0x19) & ~and;
            int carry = and << 1;
            ByteCodec.opCursor = ((rest & carry) + (rest | carry)) % 128;
        }
        int len = payloads.size();
        // slot advances in step with the iterator, so encoded[i] holds entry i's size prefix.
        byte[][] encoded = new byte[len][];
        Iterator<byte[]> iterator = payloads.iterator();
        phase = (step + 121) % 128;
        int cursor = ByteCodec.opCursor;
        ByteCodec.opIndex = (((cursor | 9) << 1) - (cursor ^ 9)) % 128;
        int needed = 0;
        int slot = 0;
        // encode every payload's size and sum up the output length
        while (iterator.hasNext()) {
            int index = ByteCodec.opIndex;
            int xor = index ^ 0x4f;
            int carry = (index & 0x4f) << 1;
            int sum = ((xor | carry) << 1) - (carry ^ xor);
            ByteCodec.opCursor = sum % 128;
            if (sum % 2 == 0) {
                iterator.next();
                throw null;
            }
            byte[] chunk = iterator.next();
            if (chunk != null) {
                int loopCursor = ByteCodec.opCursor;
                int parity = (loopCursor ^ 0x74) + ((loopCursor & 0x74) << 1) - 1;
                ByteCodec.opIndex = parity % 128;
                if (parity % 2 != 0) {
                    encoded[slot] = toBytes(chunk.length & 8L);
                } else {
                    // The size is recorded in bits: payload length times 8.
                    int length = (encoded[slot] = toBytes(chunk.length * 8L)).length;
                    int lenAnd = length & 1;
                    int lenOr = -(-(length ^ 1 | lenAnd));
                    int lenPlusOne = (lenAnd & lenOr) + (lenOr | lenAnd);
                    int chunkLen = -(-chunk.length);
                    int total = lenPlusOne ^ chunkLen;
                    int shiftedTotal = (chunkLen & lenPlusOne | total) << 1;
                    int negTotal = -total;
                    // The identities reduce this to needed += length + 1 + chunk.length; a 3-byte
                    // payload encodes 24 in one byte and adds 1 + 1 + 3 = 5.
                    needed = needed - ~((shiftedTotal ^ negTotal) + ((shiftedTotal & negTotal) << 1)) - 1;
                }
                int afterIndex = ByteCodec.opIndex;
                int next = -2 - ~(((afterIndex | 2) << 1) - (afterIndex ^ 2));
                ByteCodec.opCursor = next % 128;
                if (next % 2 == 0) {
                    step = (phase + 65) % 128;
                }
            } else {
                byte[] fallback = ByteCodec.nullChunk;
                // Null entries are sized from nullChunk, so the second loop, which substitutes the
                // same array, copies exactly what was counted.
                int length = (encoded[slot] = toBytes(fallback.length * 8L)).length;
                int lenAnd = length & 1;
                int lenShift = (length ^ 1 | lenAnd) << 1;
                int lenNeg = -((length | 1) & ~lenAnd);
                int lenPlusOne = (lenShift ^ lenNeg) + ((lenNeg & lenShift) << 1);
                int fallbackLen = -(-fallback.length);
                // Again adds prefix length + 1 + fallback length.
                needed += (lenPlusOne ^ fallbackLen) - ~((fallbackLen & lenPlusOne) << 1) - 1;
                int afterIndex = ByteCodec.opIndex;
                ByteCodec.opCursor = ((afterIndex & 9) + (afterIndex | 9)) % 128;
            }
            int slotAnd = slot & ~0x20;
            int slotStep = ((slot ^ 0xffffffdf | slotAnd) << 1) - ((slot | 0xffffffdf) & ~slotAnd) + 35;
            // slot becomes slotStep - 1, which nets to slot + 1: from 0, slotStep is 2.
            slot = ~slotStep + (slotStep << 1);
            phase = (step + 115) % 128;
            int endIndex = ByteCodec.opIndex;
            int endXor = endIndex & ~3 | ~endIndex & 3;
            int endCarry = -(-((endIndex & 3) << 1));
            ByteCodec.opCursor = ((endXor ^ endCarry) + ((endCarry & endXor) << 1)) % 128;
        }
        // Unlike payload sizes, the count is written without scaling by 8.
        byte[] countBytes = toBytes(count);
        int countLen = -(-countBytes.length);
        int countAnd = countLen & 1;
        int countOr = countLen | 1;
        // The expression reduces to needed + countBytes.length + 1, which makes room for the count
        // bytes plus the trailing length byte.
        byte[] packed = new byte[-2 - ~(needed - ~-~-(-(((countAnd | countOr) << 1) - (countOr ^ countAnd))) - 1)];
        int tail = (phase = (step + 71) % 128) + 85;
        step = tail % 128;
        if (tail % 2 == 0) {
            int index = ByteCodec.opIndex;
            ByteCodec.opCursor = ((index & 0x16 ^ (index ^ 0x16)) - 1 >>> ~-(index | 0x16)) - 1 >> 4625;
        } else {
            int index = ByteCodec.opIndex;
            int xor = index ^ 0x2d;
            ByteCodec.opCursor = (((index & 0x2d | xor) << 1) - ~-xor - 1) % 128;
        }
        int entry = 0;
        int pos = 0;
        // each entry: one length byte, the encoded size, then the payload
        while (entry < len) {
            phase = (step + 81) % 128;
            int loopCursor = ByteCodec.opCursor;
            int cursorAnd = loopCursor & 0xd;
            int cursorOr = loopCursor ^ 0xd | cursorAnd;
            ByteCodec.opIndex = ((cursorAnd ^ cursorOr) + ((cursorOr & cursorAnd) << 1)) % 128;
            int posAnd = pos & 1;
            int posOr = -(-(pos ^ 1 | posAnd));
            // dataPos is pos + 1, just past the length byte.
            int dataPos = (posAnd & posOr) + (posAnd | posOr);
            byte[] prefix = encoded[entry];
            // A single length byte is enough because toBytes returns at most four bytes.
            packed[pos] = (byte) prefix.length;
            SecureBytes.copy(prefix, 0, packed, dataPos, prefix.length);
            int prefixLen = -(-encoded[entry].length);
            // payloadPos is dataPos plus the prefix length.
            int payloadPos = (~prefixLen & dataPos | ~dataPos & prefixLen) - ~((prefixLen & dataPos) << 1) - 1;
            byte[] payload = payloads.get(entry);
            if (payload == null) {
                int nextCursor = (ByteCodec.opIndex + 1) % 128;
                ByteCodec.opCursor = nextCursor;
                payload = ByteCodec.nullChunk;
                int cursorSum = (nextCursor & 0x4e) + (nextCursor | 0x4e);
                int parity = ~cursorSum + (cursorSum << 1);
                ByteCodec.opIndex = parity % 128;
                if (parity % 2 == 0) {
                    step = (phase + 99) % 128;
                }
            } else {
                step = (phase + 61) % 128;
            }
            SecureBytes.copy(payload, 0, packed, payloadPos, payload.length);
            // pos becomes payloadPos + payload.length, the start of the next entry or of the count
            // bytes.
            pos = payloadPos - ~payload.length - 1;
            int entryStep = ((entry | 0xffffffe8) << 1) - (entry ^ 0xffffffe8) - 1;
            int entryAnd = entryStep & 0x1a;
            int entryOr = -(-(entryStep ^ 0x1a | entryAnd));
            // The two steps net to entry + 1: entryStep is entry - 25, and adding 0x1a raises it
            // by 26.
            entry = ((entryAnd & entryOr) << 1) + (entryAnd ^ entryOr);
            int endCursor = ByteCodec.opCursor;
            int endParity = ((endCursor | 0x49) << 1) - (endCursor ^ 0x49);
            ByteCodec.opIndex = endParity % 128;
            // The loop moves on either way; the parity only decides whether step is also updated.
            if (endParity % 2 != 0) {
                continue;
            }
            step = (phase + 67) % 128;
        }
        // count bytes follow the entries, their length goes last
        SecureBytes.copy(countBytes, 0, packed, pos, countBytes.length);
        int countEnd = -~countBytes.length;
        int endPos = (pos & countEnd) + (countEnd | pos);
        // ~endPos + 2 * endPos is endPos - 1, which is pos + countBytes.length, the last index of
        // packed.
        packed[~endPos + (endPos << 1)] = (byte) countBytes.length;
        int index = ByteCodec.opIndex;
        int and = index & 0x4f;
        int or = -(-(index ^ 0x4f | and));
        ByteCodec.opCursor = ((and ^ or) + ((or & and) << 1)) % 128;
        return packed;
    }
}
