/*
 * Holds a numbered part made of two SecureBytes2 values, the second optional, and a byte array,
 * and close clears all three in order. Every method also advances the static counters flags and
 * sequence modulo 128 and branches on their parity, so the path a call takes depends on earlier
 * calls on any instance. The static sequence counter is unrelated to the per-part number, which
 * lives in sequence2.
 */
package util.net.packet;

import util.crypto.SecureBytes;
import util.crypto.SecureBytes2;

public class PayloadPart {
    // Opaque state counters mixed on every call
    private static int flags, sequence = 1;
    private final SecureBytes2 first;
    private final SecureBytes2 second;
    private final byte[] data;
    private final int sequence2;

    /**
     * The parameter named sequence shadows the static counter, so the part number is stored in
     * sequence2 and the counter is untouched.
     */
    public PayloadPart(int sequence, SecureBytes2 first, SecureBytes2 second, byte[] data) {
        this.first = first;
        this.second = second;
        this.data = data;
        sequence2 = sequence;
    }

    /**
     * Two-value form: second is left null, which close and getSecond both accept.
     */
    public PayloadPart(int sequence, SecureBytes2 first, byte[] data) {
        this.first = first;
        second = null;
        this.data = data;
        sequence2 = sequence;
    }

    /**
     * Clears first, then second, then the data array. From the loaded state (sequence 1) with both
     * values set: flags becomes 18, the first sum is 36 so first is cleared, flags becomes 36, the
     * second sum 161 is odd so second is cleared and sequence becomes 33, and 36 + 27 = 63 is odd,
     * so close returns.
     */
    public void close() {
        int current = sequence;
        flags = ((current & 0x11) + (current | 0x11)) % 128;
        SecureBytes2 held = first;
        if (held != null) {
            // Reduces to current + 35; an odd value clears first and then throws.
            int mixed = ((current ^ 0x23 | current & 0x23) << 1) - (~current & 0x23 | current & ~0x23);
            flags = mixed % 128;
            if (mixed % 2 != 0) {
                held.clear();
                throw null;
            }
            held.clear();
        }

        SecureBytes2 other = second;
        if (other != null) {
            int state = flags;
            int flipped = state ^ 0x7d;
            int carried = -(-((state & 0x7d) << 1));
            // check equals flags + 125.
            int check = (flipped & carried) + (carried | flipped);
            sequence = check % 128;
            if (check % 2 == 0) {
                other.clear();
                int trap = 18 / 0;
            } else {
                other.clear();
            }
        }

        SecureBytes.clear(data);
        int last = flags + 27;
        sequence = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns sequence2 when (flags + 67) % 128 + 81 is even, that is when flags is even.
     */
    public int getSequence() {
        int next = (flags + 67) % 128;
        sequence = next;
        int temp = sequence2;
        int mixed = (next ^ 0x52) + ((next & 0x52) << 1) - 1;
        flags = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 59 / 0;
        }
        return temp;

    }

    /**
     * Returns first on every call; sequence becomes (flags + 45) % 128 and flags then becomes
     * (sequence + 11) % 128.
     */
    public SecureBytes2 getFirst() {
        int state = flags;
        int both = state & 0x2d;
        int either = -(-(state ^ 0x2d | both));
        int result = (((both | either) << 1) - (either ^ both)) % 128;
        sequence = result;
        SecureBytes2 temp = first;
        int flipped = result & ~0xb | ~result & 0xb;
        int carried = -(-((result & 0xb) << 1));
        flags = (((flipped | carried) << 1) - (flipped ^ carried)) % 128;
        return temp;
    }

    /**
     * The two sums reduce to sequence + 15 and sequence + 81, which are odd exactly when sequence
     * is even, so second is returned only when the static sequence is odd.
     */
    public SecureBytes2 getSecond() {
        int current = sequence;
        int sum = (current ^ 0x10) + ((current & 0x10) << 1);
        int mixed = ~sum + (sum << 1);
        flags = mixed % 128;
        SecureBytes2 temp;
        if (mixed % 2 != 0) {
            temp = second;
            int trap = 0 / 0;
        } else {
            temp = second;
        }
        int total = (current ^ 0x52) + ((current & 0x52) << 1);
        int check = ~total + (total << 1);
        flags = check % 128;
        if (check % 2 != 0) {
            int trap = 62 / 0;
        }
        return temp;
   
    }

    /**
     * mixed equals flags + 69, so data is returned only when flags is even; sequence is then set
     * to (flags + 105) % 128 from the same flags.
     */
    public byte[] getData() {
        int state = flags;
        int flipped = state & ~0x45 | ~state & 0x45;
        int carried = (state & 0x45) << 1;
        int mixed = ((flipped | carried) << 1) - (flipped ^ carried);
        sequence = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        byte[] temp = data;
        int both = state & 0x69;
        int either = -(-(state ^ 0x69 | both));
        sequence = ((both ^ either) + ((either & both) << 1)) % 128;
        return temp;

    }
}
