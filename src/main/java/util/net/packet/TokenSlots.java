/*
 * Holds up to two Connection slots. getPrimary and getSecondary return a copy of their slot, or
 * null when it is empty. releaseSlots calls release on each filled slot, primary first. Static
 * counters advance on every call, and their parity picks the branch.
 */
package util.net.packet;

import java.util.concurrent.Semaphore;
import util.device.Connection;

public class TokenSlots {
    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter = 1;
    private final Semaphore lock;
    private Connection primary;
    private Connection secondary;

    public TokenSlots(Semaphore semaphore) {
        this.lock = semaphore;
    }

    public Connection getPrimary() {
        int counter = TokenSlots.flowCounter;
        // next is counter + 119. With flowCounter 1 it is 120, which is even, so the plain branch
        // copies primary or returns null.
        int next = -2 - ~(counter + 120);
        TokenSlots.flowState = next % 128;
        int mixed;
        Connection connection;
        if (next % 2 != 0) {
            Connection primary = this.primary;
            int trap = 9 / 0;
            if (primary != null) {
                connection = this.primary.copy();
                TokenSlots.flowState = (TokenSlots.flowCounter + 1) % 128;
            } else {
                mixed = counter ^ 3;
                TokenSlots.flowState = (((counter & 3 | mixed) << 1) - mixed) % 128;
                connection = null;
            }
        } else if (this.primary != null) {
            connection = this.primary.copy();
            TokenSlots.flowState = (TokenSlots.flowCounter + 1) % 128;
        } else {
            mixed = counter ^ 3;
            TokenSlots.flowState = (((counter & 3 | mixed) << 1) - mixed) % 128;
            connection = null;
        }
        int state = TokenSlots.flowState;
        // flowCounter becomes flowState + 7 mod 128, since flipped is state ^ 7 and doubled is
        // twice (state & 7).
        int flipped = state & ~7 | ~state & 7;
        int doubled = (state & 7) << 1;
        TokenSlots.flowCounter = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
        return connection;
    }

    public Connection getSecondary() {
        int state = TokenSlots.flowState;
        // flowCounter becomes flowState + 0x77, so 119 from flowState 0. With a filled slot,
        // flowState then becomes 119 + 6 - 1 = 124. Since 124 + 41 = 165 is odd, the copy is
        // returned.
        TokenSlots.flowCounter = (((state ^ 0x77 | state & 0x77) << 1) - (state & ~0x77 | ~state & 0x77)) % 128;
        Connection secondary = this.secondary;
        Connection connection;
        if (secondary == null) {
            int masked = state & 0x65;
            int sum = masked + (state ^ 0x65 | masked);
            TokenSlots.flowCounter = sum % 128;
            if (sum % 2 == 0) {
                int trap = 54 / 0;
            }
            connection = null;
        } else {
            connection = secondary.copy();
            int counter = TokenSlots.flowCounter;
            TokenSlots.flowState = (-2 - ~((counter & 6) + (counter | 6))) % 128;
        }
        int current = TokenSlots.flowState;
        int sum = ((current ^ 0x29 | current & 0x29) << 1) - ~-(~current & 0x29 | current & ~0x29) - 1;
        TokenSlots.flowCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return connection;
    }

    public void releaseSlots() {
        // From flowState 0, flowCounter is 21. A filled primary sets flowState to 21 + 105 = 126
        // before release, and flowCounter to 126 + 33 = 159 % 128 = 31 after it.
        int next = (TokenSlots.flowState + 21) % 128;
        TokenSlots.flowCounter = next;
        Connection primary = this.primary;
        if (primary != null) {
            int mixed = next ^ 0x69;
            int doubled = -(-((next & 0x69) << 1));
            TokenSlots.flowState = ((mixed ^ doubled) + ((doubled & mixed) << 1)) % 128;
            primary.release();
            int state = TokenSlots.flowState;
            int masked = state & 0x21;
            int merged = -(-(state ^ 0x21 | masked));
            TokenSlots.flowCounter = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
        }
        Connection secondary = this.secondary;
        if (secondary != null) {
            int state = TokenSlots.flowState;
            // sum is flowState + 0x59. secondary.release() runs before its parity is tested, so a
            // filled secondary is released whichever way the test goes.
            int sum = (state & ~0x59 | ~state & 0x59) - ~-(-((state & 0x59) << 1)) - 1;
            TokenSlots.flowCounter = sum % 128;
            int parity = sum % 2;
            secondary.release();
            if (parity == 0) {
                throw null;
            }
        }
        int counter = TokenSlots.flowCounter;
        int sum = ((counter | 0x50) << 1) - (counter ^ 0x50) - 1;
        TokenSlots.flowState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    /**
     * Leaves lock null; only the Semaphore constructor supplies one.
     */
    public TokenSlots() {
        this.lock = null;
    }
}
