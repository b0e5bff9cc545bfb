/*
 * Wraps a Connection and an optional Semaphore; getResource hands out resource.copy() or null, and
 * releaseResource calls release on the held connection. Both methods advance the static counters
 * flags and mask modulo 128 and throw when their parity checks fail, so outcomes depend on earlier
 * calls on any instance.
 */
package util.net.packet;

import java.util.concurrent.Semaphore;

import util.device.Connection;

public class ResourceHandle {
    // Opaque state counters mixed on every call
    private static int flags, mask = 1;
    private Connection resource;

    private final Semaphore permit;

    public ResourceHandle() {
        permit = null;
    }

    public ResourceHandle(Semaphore semaphore) {
        permit = semaphore;
    }

    /**
     * mixed equals flags + 73. From the loaded state, flags 0 gives 73, which is odd; with
     * resource null, flags becomes (73 + 83) % 128 = 28 and check is 28 + 107 = 135, odd, so null
     * is returned.
     */
    public Connection getResource() {
        int current = flags;
        int doubled = (current ^ 0x49 | current & 0x49) << 1;
        int rest = -(~current & 0x49 | current & ~0x49);
        int mixed = (doubled & rest) + (rest | doubled);
        int state = mixed % 128;
        mask = state;
        Connection result;
        lookup:
        {
            int next;
            // An even mixed value takes the first arm, which ends in an ArithmeticException before
            // its null check.
            if (mixed % 2 == 0) {
                Connection held = resource;
                int trap = 28 / 0;
                if (held != null) {
                    result = resource.copy();
                    next = mask;
                    // Equals (mask + 35) % 128, the same update in both copying arms.
                    flags = (((next | 0x24) << 1) - (next ^ 0x24) - 1) % 128;
                    break lookup;
                }
            } else if (resource != null) {
                result = resource.copy();
                next = mask;
                flags = (((next | 0x24) << 1) - (next ^ 0x24) - 1) % 128;
                break lookup;
            }
            int shifted = (state ^ 0x53 | state & 0x53) << 1;
            int negated = -(~state & 0x53 | state & ~0x53);
            flags = ((shifted & negated) + (negated | shifted)) % 128;
            result = null;
        }
        int last = flags;
        int both = last & 0x6b;
        // Equals flags + 107; an even value throws, discarding result.
        int check = ((last | 0x6b) & ~both) + (both << 1);
        mask = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * mixed equals flags + 95, so release is reached only when flags is odd. From flags 0 with
     * resource null, mask is 95 and check is 95 + 25 = 120, even, so the method returns and flags
     * becomes 120.
     */
    public void releaseResource() {
        int current = flags;
        int both = current & 0x5f;
        int mixed = both - ~-(-(current ^ 0x5f | both)) - 1;
        mask = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }

        Connection held = resource;
        if (held != null) {
            held.release();
            int state = flags;
            mask = ((state ^ 0x59) + ((state & 0x59) << 1)) % 128;
        }
        int last = mask;
        int check = ((last | 0x1a) << 1) - (last ^ 0x1a) - 1;
        flags = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }
}
