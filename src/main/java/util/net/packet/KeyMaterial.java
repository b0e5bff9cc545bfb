/*
 * Holds a key and IV byte array plus index, length, offset, count and mode values, read through
 * getters. Each getter also advances the static counters seq, lastHash, cursor and phase by fixed
 * amounts modulo 128 and uses their parity to decide whether it returns or throws; getIv and
 * getMode always return. The static initializer fills table and seeds the counters.
 */
package util.net.packet;

public final class KeyMaterial {
    // Opaque state counters mixed on every call
    private static int seq, lastHash, cursor, phase = 1;

    private byte[] key;
    private byte[] iv;
    private int index, length, offset, count;
    private byte mode;
    private static int[] table;

    /**
     * Assigns a fresh fixed int array to table; calling it again replaces the array with the same
     * values.
     */
    public static void initTable() {
        table = new int[]{-1754845230, 577801349, 1918771628, -1289591529, -815663434, -840675570, -1782161383, 543869251,
                445165854, 1665085115, 392870871, -451193034, -1468599117, -1757412587, -455537131, 696218355,
                461191462, 53872858};
    }

    static {
        // seq is still 0 here, so phase becomes 67; cursor starts at 1 and lastHash at 0.
        KeyMaterial.initTable();
        lastHash = 0;
        cursor = (1);
        phase = ((seq + 67) % 128);
    }

    /**
     * cursor first takes (lastHash + 85) % 128, then (lastHash + 45) % 128, and the key is
     * returned only when lastHash + 45 is odd. With lastHash 0 after loading, check is 45, so the
     * key is returned and cursor ends at 45.
     */
    public byte[] getKey() {
        int next = (seq + 25) % 128;
        phase = next;
        int hash = lastHash;
        int both = hash & 0x55;
        int either = -(-(hash ^ 0x55 | both));
        int sum = (both ^ either) + ((both & either) << 1);
        cursor = sum % 128;
        if (sum % 2 == 0) {
            seq = (next + 99) % 128;
        }

        byte[] temp = key;
        next += 113;
        seq = next % 128;
        int check = (hash & 0x2e) + (hash | 0x2e) - 1;
        cursor = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return temp;
    }

    public int getIndex() {
        int current = cursor;
        // Reduces to (cursor + 5) % 128. From the loaded state, cursor 1 gives lastHash 6 and next
        // 51, which is odd, so index is returned and cursor becomes 51.
        int hash = lastHash = (((current ^ 5 | current & 5) << 1) - ~-(~current & 5 | current & ~5) - 1) % 128;
        int temp = index;
        int base = seq;
        phase = (base + 109) % 128;
        int next = hash + 45;
        cursor = next % 128;
        if (next % 2 == 0) {
            base += 11;
            phase = base % 128;
            int trap = 86 / 0;
        }
        return temp;
    }

    public int getLength() {
        int base = seq;
        int next = (base + 95) % 128;
        phase = next;
        int state = cursor;
        int both = state & 0x6f;
        int doubled = (state ^ 0x6f | both) << 1;
        int rest = -((state | 0x6f) & ~both);
        // mixed equals cursor + 111; an odd value (from an even cursor) throws when seq + 3 is
        // odd, and an even value moves seq instead.
        int mixed = (doubled ^ rest) + ((rest & doubled) << 1);
        lastHash = mixed % 128;

        if (mixed % 2 != 0) {
            base += 3;
            phase = base % 128;
            if (base % 2 != 0) 
                throw null;
           
        } else {
            next += 37;
            seq = next % 128;
        }

        int temp = length;
        seq = (phase + 13) % 128;
        return temp;
    }

    /**
     * Returns the iv field on every call; cursor is set twice from lastHash, ending at (lastHash +
     * 19) % 128.
     */
    public byte[] getIv() {
        int next = seq = (phase + 87) % 128;
        int hash = lastHash;
        cursor = ((hash & 0x5b) + (hash | 0x5b)) % 128;
        byte[] temp = iv;
        phase = (next + 101) % 128;

        int both = hash & 0x13;
        int either = hash | 0x13;
        cursor = ((both & either) + (both | either)) % 128;

        return temp;

    }

    public int getOffset() {
        int current = phase;
        seq = (current + 113) % 128;
        int state = cursor;
        // Equals cursor + 95. offset is returned when cursor and phase are both odd, since hash is
        // then even and hash + 73 odd; every other path ends in an exception.
        int mixed = (state ^ 0x60) + ((state & 0x60) << 1) - 1;
        int hash = mixed % 128;
        lastHash = hash;
        if (mixed % 2 == 0) {
            int next = current + 101;
            seq = next % 128;
            if (next % 2 == 0) {
                int temp = offset;
                int both = hash & 0x49;
                int check = ((hash ^ 0x49 | both) << 1) - ~-((hash | 0x49) & ~both) - 1;
                cursor = check % 128;
                if (check % 2 == 0) {
                    int trap = 91 / 0;
                    return temp;
                }
                current += 99;
                phase = ((seq = current % 128) + 61) % 128;
                return temp;
            }
        }

       throw null;
    }

    /**
     * Returns the mode field on every call; lastHash is set to (cursor + 15) % 128 and then to
     * (cursor + 95) % 128, both from the cursor read at entry.
     */
    public byte getMode() {
        int next = (phase + 3) % 128;
        seq = next;
        int state = cursor;
        int mixed = ((state | 0xf) << 1) - (state ^ 0xf);
        lastHash = mixed % 128;
        if (mixed % 2 != 0) {
            phase = (next + 53) % 128;
        }

        byte temp = mode;
        next += 121;
        phase = next % 128;
        int either = state | 0x5f;
        int doubled = either << 1;
        int rest = -(either & ~(state & 0x5f));
        lastHash = (((doubled | rest) << 1) - (rest ^ doubled)) % 128;
        return temp;
    }

}
