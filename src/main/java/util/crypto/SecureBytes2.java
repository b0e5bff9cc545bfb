/*
 * Keeps a private copy of a byte array behind the SecureBuffer interface. The constructor clones
 * its input and can wipe the caller's array. copyBytes, equals and hashCode work on fresh clones,
 * and equals and hashCode wipe those clones afterward. clone and copyHandle build a new instance
 * from the stored array, which the constructor clones again. The static counters are shared by all
 * instances and updated modulo 128, and several methods branch on their parity, so whether a call
 * throws depends on the calls made before it.
 */
package util.crypto;

import java.util.Arrays;

import secure.SecureBuffer;

public class SecureBytes2 implements SecureBuffer {

    // Control-flow state counters; some states end in a deliberate exception.
    private static int flowIn;
    private static int flowOut = 1;
    /**
     * Stays null after the no-argument constructor until a subclass assigns it.
     */
    protected byte[] bytes = null;

    public SecureBytes2() {
    }

    public SecureBytes2(byte[] bytes, boolean destroy) {
        // The null check runs before the clone, and the clone comes before the optional wipe, so
        // the stored copy survives even when destroy is true.
        SecureBytes.checkNotNull(new Object[]{bytes});
        this.bytes = bytes.clone();
        if(destroy) {
            SecureBytes.wipe(bytes);
        }

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        flowOut = (flowIn + 125) % 128;
        // Delegates to copyHandle, so the result is a new SecureBytes2 holding its own clone of
        // the bytes.
        SecureBuffer copy = copyHandle();
        flowOut = (flowIn + 47) % 128;
        return copy;
    }

    @Override
    public SecureBuffer copyHandle() {
        // destroy is false so this instance's array is not wiped, and the constructor clones it,
        // so the two instances do not share an array.
        SecureBytes2 copy = new SecureBytes2(this.bytes, false);
        flowOut = (flowIn + 67) % 128;
        return copy;
    }

    @Override
    public void clear() {
        // Traced from the initial state flowOut = 1: step is 94, which is even, so the wipe at the
        // end runs and the call returns. On an odd step the array is also wiped, but the call then
        // throws NullPointerException.
        int step = flowOut + 93;
        flowIn = step % 128;
        byte[] bytes = this.bytes;
        if (step % 2 != 0) {
            SecureBytes.wipe(bytes);
            throw null;
        }
        SecureBytes.wipe(bytes);
    }

    @Override
    public int length() {
        flowIn = (flowOut + 17) % 128;
        // The length is read before the parity check, so on an even step it is computed but never
        // returned.
        int length = this.bytes.length;
        int step = flowIn + 71;
        flowOut = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return length;
    }

    @Override
    public boolean equals(Object o) {
        int current = flowOut;
        int step = (current + 29) % 128;
        flowIn = step;

        if(this == o) {
            flowOut = (step + 85) % 128;
            return true;
        }

        if (o == null) {
            flowIn = (current + 27) % 128;
            int check = current + 43;
            flowIn = check % 128;
            if (check % 2 != 0) {
                // When check is odd, this integer division throws ArithmeticException, so a null
                // argument yields false only on an even check.
                int trap = 25 / 0;
            }
            return false;
        }

        if (getClass() != o.getClass()) {
            int check = flowIn + 95;
            flowOut = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return false;
        }

        byte[] ownBytes = null;
        byte[] otherBytes = null;
        boolean equal;

        // Compares clones rather than the stored arrays. The finally block wipes both clones even
        // if a copy fails, and wipeAll receives null for any clone that was never made.
        try {
            ownBytes = this.copyBytes();
            otherBytes = ((SecureBytes2) o).copyBytes();
            equal = Arrays.equals(ownBytes, otherBytes);
        } finally {
            SecureBytes.wipeAll(ownBytes, otherBytes);
        }

        int last = flowIn + 73;
        flowOut = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int step = flowOut + 119;
        flowIn = step % 128;
        byte[] copy = null;

        int hash;
        try {
            copy = this.copyBytes();
            // On an odd step the hash is computed, then discarded, and 0 is used. Otherwise the
            // result is 31 plus Arrays.hashCode of the clone, so an empty array gives 31 + 1 = 32.
            if (step % 2 != 0) {
                Arrays.hashCode(copy);
                hash = 0;
            } else {
                hash = 31 + Arrays.hashCode(copy);
            }
        } finally {
            SecureBytes.wipe(copy);
        }

        int check = flowIn + 121;
        flowOut = check % 128;
        if (check % 2 == 0) {
            int trap = 68 / 0;
        }
        return hash;
    }

    @Override
    public byte[] copyBytes() {
        int step = flowIn + 53;
        flowOut = step % 128;
        byte[] bytes = this.bytes;
        // On an even step a clone is made, discarded, and the call throws. Otherwise the returned
        // clone belongs to the caller to wipe, as equals and hashCode do.
        if (step % 2 == 0) {
            bytes.clone();
            throw null;
        }
        byte[] copy = bytes.clone();
        flowIn = (flowOut + 55) % 128;
        return copy;
    }


}
