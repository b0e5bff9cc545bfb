package app.crypto.cmac;

import java.util.Arrays;

public final class CmacBlocks {

    /**
     * The size of a block in bytes.
     */

    public static final int BLOCK_SIZE = 16;

  /**
   * Pads {@code x} to be a full block by appending the byte {@code (byte) 0x80} and
   * as many null bytes as necessary.
   *
   * <p>{@code x} MUST be smaller than a full block.
   *
   * @param x A byte array that is not itself a full block in size.
   * @return A block-sized byte array filled with {@code x} at the start.
   * @throws IllegalArgumentException if {@code x} is not smaller than a block.
   */
    public static byte[] pad(byte[] x) {
        if (x.length >= BLOCK_SIZE) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }

        byte[] out = Arrays.copyOf(x, BLOCK_SIZE);
        out[x.length] = (byte) 0x80;
        return out;
    }

    /**
     * Multiplies a block by x in GF(2^128).
     *
     * @param value A value in GF(2^128).
     * @return The value multiplied by x in GF(2^128).
     * @throws IllegalArgumentException if {@code value} is not a block.
     */
    public static byte[] doubleBlock(byte[] value) {
        if (value.length != BLOCK_SIZE) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte out[] = new byte[BLOCK_SIZE];

        for (int i = 0; i < BLOCK_SIZE; i++) {
            // set out = value * 2 via bit shifts byte by byte.

            out[i] = (byte) ((value[i] << 1) & 0xFE); // this leaves a zero in the LSB.

            if (i < (BLOCK_SIZE - 1)) {
                out[i] |= (byte) ((value[i + 1] >> 7) & 0x01); // set the LSB as the MSB of the next byte.
            }
        }

        out[BLOCK_SIZE - 1] ^= (byte) (((value[0] >> 7) & 0x87)); // XOR with 0x87 if the MSB was set.
        return out;
    }
}
