/*
 * Computes a SHA-224-style hash over 32-bit words. absorbWord packs four bytes big-endian into the
 * schedule and hands each full group of 16 words to processBlock. processBlock expands the
 * schedule to 64 words, runs the compression rounds and adds the result into the eight state
 * words. updateBitLength places the message length in words 14 and 15. digest calls the base
 * finish, writes the first seven state words and resets. The static step counters and the
 * DecodeState scratch fields are shared by every instance and thread.
 */
package util.auth.crypto.digest;

import android.text.TextUtils;

import util.auth.codec.ByteCodec;
import util.auth.codec.Chainable;
import util.auth.text.decode.DecodeState;

/**
 * SHA-224 message digest producing a 28 byte hash.
 */
public class Sha224Digest extends Digest {

    /**
     * Square lookup table used by decryptString, read as rows of charDivisor entries.
     */
    private static char[] charTable;
    /**
     * Side length of the lookup square, so a table index splits into row = index / charDivisor and
     * column = index % charDivisor.
     */
    private static char charDivisor;
    /**
     * Both counters are static, so every instance and thread updates the same pair; most methods
     * advance them, and the % 128 keeps them within 0..127.
     */
    private static int stepCounter;
    static final int[] roundConstants;
    private static int savedStepCounter;
    /**
     * hash0 to hash7 hold the chaining state; digest emits only hash0 to hash6.
     */
    private int hash0;
    private int hash1;
    private int hash2;
    private int hash3;
    private int hash4;
    private int hash5;
    private int hash6;
    private int hash7;
    /**
     * Number of words currently buffered in schedule[0..15]; processBlock runs when it reaches 16.
     */
    private int bufferPos;
    /**
     * Words 0..15 hold the current block and words 16..63 receive the expansion done in
     * processBlock.
     */
    private int[] schedule = new int[64];

    static {
        savedStepCounter = 1;
        initTables();
        roundConstants = new int[] {

            };
        savedStepCounter = (stepCounter + 115) % 128;
    }

    public Sha224Digest() {
        reset();
    }

    /**
     * Produces an independent copy holding the same base state, chaining words, schedule and
     * buffer position.
     */
    public Sha224Digest(Sha224Digest digest) {
        super(digest);
        copyStateFrom(digest);
    }

    /**
     * Decodes input in place-value pairs through charTable, then XORs every char with a fixed
     * mask; length, not input.length(), sets how many chars are read.
     */
    public static String decryptString(byte key, String input, int length) {
        char[] chars = input != null ? input.toCharArray() : null;
        String result;
        // DecodeState fields serve as shared scratch space, so the lock keeps concurrent calls
        // from overwriting each other's positions.
        synchronized (DecodeState.lock) {
            char[] table = charTable;
            char divisor = charDivisor;
            char[] output = new char[length];
            int pairedLength;
            // With an odd length, the last char has no partner and is only shifted down by key.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (chars[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            // Character pairs are decoded through a square lookup table
            if (pairedLength > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < pairedLength) {
                    DecodeState.first = chars[DecodeState.index];
                    DecodeState.second = chars[DecodeState.index + 1];
                    // Two equal chars skip the table and are each shifted down by key.
                    if (DecodeState.first == DecodeState.second) {
                        output[DecodeState.index] = (char) (DecodeState.first - key);
                        output[DecodeState.index + 1] = (char) (DecodeState.second - key);
                    } else {
                        // Each char is split into a row and column of the square; with divisor 3,
                        // char 7 gives row 2 and column 1.
                        DecodeState.firstRow = DecodeState.first / divisor;
                        DecodeState.firstColumn = DecodeState.first % divisor;
                        DecodeState.secondRow = DecodeState.second / divisor;
                        DecodeState.secondColumn = DecodeState.second % divisor;
                        // Same column: each char moves one row up, wrapping, so row 0 becomes row
                        // divisor - 1.
                        if (DecodeState.firstColumn == DecodeState.secondColumn) {
                            DecodeState.firstRow = (DecodeState.firstRow + divisor - 1) % divisor;
                            DecodeState.secondRow = (DecodeState.secondRow + divisor - 1) % divisor;
                            int firstIndex = DecodeState.firstRow * divisor + DecodeState.firstColumn;
                            int secondIndex = DecodeState.secondRow * divisor + DecodeState.secondColumn;
                            int index = DecodeState.index;
                            output[index] = table[firstIndex];
                            output[index + 1] = table[secondIndex];
                        } else if (DecodeState.firstRow == DecodeState.secondRow) {
                            DecodeState.firstColumn = (DecodeState.firstColumn + divisor - 1) % divisor;
                            DecodeState.secondColumn = (DecodeState.secondColumn + divisor - 1) % divisor;
                            int firstIndex = DecodeState.firstRow * divisor + DecodeState.firstColumn;
                            int secondIndex = DecodeState.secondRow * divisor + DecodeState.secondColumn;
                            int index = DecodeState.index;
                            output[index] = table[firstIndex];
                            output[index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecodeState.firstRow * divisor + DecodeState.secondColumn;
                            int secondIndex = DecodeState.secondRow * divisor + DecodeState.firstColumn;
                            int index = DecodeState.index;
                            output[index] = table[firstIndex];
                            output[index + 1] = table[secondIndex];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            // The XOR runs over all length chars, including the odd trailing one.
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            result = new String(output);
        }
        return result;
    }

    public static void initTables() {
        charTable = new char[] {};
        charDivisor = 0x0003;
    }

    /**
     * In its rotation branch this XORs right-rotations of x by 22, 2 and 13 bits, the round
     * function applied to the first working variable.
     */
    public final int bigSigma0(int x) {
        int sum = savedStepCounter + 19;
        stepCounter = sum % 128;
        int result;
        if (sum % 2 == 0) {
            result = (x << 10 | x >>> 22) ^ ((x >>> 2 | x << 30) ^ (x >>> 13 | x << 19));
        } else {
            result = (((x % 2 ^ x >>> 57) & ((x * 3 | x / 8) & (x - 122))) & (x >>> 4));
        }
        savedStepCounter = (stepCounter + 25) % 128;
        if (savedStepCounter % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * In its rotation branch this XORs right-rotations of x by 6, 11 and 25 bits, the round
     * function applied to the fifth working variable.
     */
    public final int bigSigma1(int x) {
        int sum = savedStepCounter + 73;
        stepCounter = sum % 128;
        int rotated;
        int shifted;
        if (sum % 2 != 0) {
            rotated = ((x % 60) & (x >> 114)) | ((x - 60) | (x / 67));
            shifted = (x - 17) ^ (x * 60);
        } else {
            rotated = (x >>> 6 | x << 26) ^ (x >>> 11 | x << 21);
            shifted = x << 7 | x >>> 25;
        }
        int result = shifted ^ rotated;
        savedStepCounter = (stepCounter + 19) % 128;
        return result;
    }

    /**
     * Bitwise choice: each result bit comes from y where x has a 1 and from z where x has a 0.
     */
    private int ch(int x, int y, int z) {
        stepCounter = (savedStepCounter + 67) % 128;
        return (x & y) ^ ((~x) & z);
    }

    /**
     * Copies all 64 schedule words, not just the buffered ones, so a copy taken mid-block resumes
     * exactly.
     */
    public final void copyStateFrom(Sha224Digest other) {
        stepCounter = (savedStepCounter + 115) % 128;
        super.copyBaseState(other);
        this.hash0 = other.hash0;
        this.hash1 = other.hash1;
        this.hash2 = other.hash2;
        this.hash3 = other.hash3;
        this.hash4 = other.hash4;
        this.hash5 = other.hash5;
        this.hash6 = other.hash6;
        this.hash7 = other.hash7;
        int[] otherSchedule = other.schedule;
        System.arraycopy(otherSchedule, 0, this.schedule, 0, otherSchedule.length);
        this.bufferPos = other.bufferPos;
        savedStepCounter = (stepCounter + 11) % 128;
    }

    /**
     * In its first branch each result bit is the majority of the three input bits.
     */
    private int maj(int x, int y, int z) {
        stepCounter = (savedStepCounter + 63) % 128;
        if (stepCounter % 2 == 0) {
            return (x & z) ^ (x & y) ^ (y & z);
        }
        return x & (y & z) & (y | z);
    }

    /**
     * XORs right-rotations by 7 and 18 with a logical shift right by 3; used in schedule
     * expansion.
     */
    public final int smallSigma0(int x) {
        stepCounter = (savedStepCounter + 77) % 128;
        savedStepCounter = (stepCounter + 49) % 128;
        return (x >>> 3) ^ ((x >>> 7 | x << 25) ^ (x >>> 18 | x << 14));
    }

    /**
     * The rotation path XORs right-rotations by 17 and 19 with a logical shift right by 10.
     */
    public final int smallSigma1(int x) {
        stepCounter = (savedStepCounter + 61) % 128;
        if (stepCounter % 2 != 0) {
            int mixed = (x / 82 | x % 91) & (x + 19 | x >>> 57);
            return x / 36 | mixed;
        }
        return (x >>> 10) ^ ((x >>> 17 | x << 15) ^ (x >>> 19 | x << 13));
    }

    /**
     * Loads the fixed starting state words, empties the buffer and zeroes all 64 schedule words so
     * no data from an earlier message remains.
     */
    @Override
    public void reset() {
        super.reset();
        this.hash0 = -1056596264;
        this.hash1 = 914150663;
        this.hash2 = 812702999;
        this.hash3 = -150054599;
        this.hash4 = -4191439;
        this.hash5 = 1750603025;
        this.hash6 = 1694076839;
        this.hash7 = -1090891868;
        this.bufferPos = 0;
        stepCounter = (savedStepCounter + 87) % 128;
        int i = 0;
        while (i != this.schedule.length) {
            stepCounter = (savedStepCounter + 121) % 128;
            this.schedule[i] = 0;
            i++;
        }
    }

    @Override
    public String getAlgorithmName() {
        stepCounter = (savedStepCounter + 33) % 128;
        String intern = decryptString((byte) (TextUtils.indexOf("", '0') + 124), "",
                6 - TextUtils.lastIndexOf("", '0')).intern();
        int sum = stepCounter + 45;
        savedStepCounter = sum % 128;
        if (sum % 2 == 0) {
            int i = 82 / 0;
        }
        return intern;
    }

    /**
     * 28 bytes is seven 32-bit words, the 224-bit output.
     */
    @Override
    public int getDigestSize() {
        savedStepCounter = (stepCounter + 77) % 128;
        stepCounter = (savedStepCounter + 1) % 128;
        return 28;
    }

    /**
     * The returned instance shares no arrays with this one, so later updates to either do not
     * affect the other.
     */
    @Override
    public Chainable copy() {
        Sha224Digest sha224Digest = new Sha224Digest(this);
        stepCounter = (savedStepCounter + 35) % 128;
        return sha224Digest;
    }

    /**
     * out needs 28 bytes from offset; hash7 is computed but not written.
     */
    @Override
    public int digest(byte[] out, int offset) {
        stepCounter = (savedStepCounter + 117) % 128;
        finish();
        ByteCodec.writeIntBigEndian(this.hash0, out, offset);
        ByteCodec.writeIntBigEndian(this.hash1, out, offset + 4);
        ByteCodec.writeIntBigEndian(this.hash2, out, offset + 8);
        ByteCodec.writeIntBigEndian(this.hash3, out, offset + 12);
        ByteCodec.writeIntBigEndian(this.hash4, out, offset + 16);
        ByteCodec.writeIntBigEndian(this.hash5, out, offset + 20);
        ByteCodec.writeIntBigEndian(this.hash6, out, offset + 24);
        // Resetting after output lets the same instance start a new message.
        reset();
        int sum = stepCounter + 91;
        savedStepCounter = sum % 128;
        if (sum % 2 == 0) {
            int i = 63 / 0;
        }
        return 28;
    }

    /**
     * A chainable that is not a Sha224Digest makes the cast throw ClassCastException.
     */
    @Override
    public void restore(Chainable chainable) {
        stepCounter = (savedStepCounter + 97) % 128;
        int i = stepCounter % 2;
        copyStateFrom((Sha224Digest) chainable);
        if (i != 0) {
            throw null;
        }
    }

    /**
     * The length must sit in the final two words of a block; with 15 or 16 words buffered there is
     * no room, so that block is compressed first, which clears words 0..15.
     */
    @Override
    public void updateBitLength(long bitLength) {
        int saved = savedStepCounter;
        stepCounter = (saved + 113) % 128;
        if (this.bufferPos > 14) {
            saved += 107;
            stepCounter = saved % 128;
            processBlock();
            stepCounter = (savedStepCounter + 45) % 128;
        }
        int[] schedule = this.schedule;
        // High half goes to word 14 and low half to word 15; a length of 0x100000008 gives word 14
        // = 1 and word 15 = 8.
        schedule[14] = (int) (bitLength >>> 32);
        schedule[15] = (int) bitLength;
    }

    /**
     * Starting the loop at 16 fills words 16..63 from earlier words.
     */
    @Override
    public void processBlock() {
        stepCounter = (savedStepCounter + 79) % 128;
        int t = stepCounter % 2 != 0 ? 125 : 16;
        while (t <= 63) {
            int[] schedule = this.schedule;
            schedule[t] = smallSigma1(schedule[t - 2]) + schedule[t - 7] + smallSigma0(schedule[t - 15]) + schedule[t - 16];
            t++;
        }
        int a = this.hash0;
        int b = this.hash1;
        int c = this.hash2;
        int d = this.hash3;
        int e = this.hash4;
        int f = this.hash5;
        int g = this.hash6;
        int h = this.hash7;
        t = 0;
        // Eight passes of eight steps cover 64 rounds; rather than shifting values, each step
        // rotates the roles of a to h, so after eight steps they are back in place.
        for (int round = 0; round < 8; round++) {
            h += bigSigma1(e) + ch(e, f, g) + roundConstants[t] + this.schedule[t];
            d += h;
            h += bigSigma0(a) + maj(a, b, c);
            t++;

            g += bigSigma1(d) + ch(d, e, f) + roundConstants[t] + this.schedule[t];
            c += g;
            g += bigSigma0(h) + maj(h, a, b);
            t++;

            f += bigSigma1(c) + ch(c, d, e) + roundConstants[t] + this.schedule[t];
            b += f;
            f += bigSigma0(g) + maj(g, h, a);
            t++;

            e += bigSigma1(b) + ch(b, c, d) + roundConstants[t] + this.schedule[t];
            a += e;
            e += bigSigma0(f) + maj(f, g, h);
            t++;

            d += bigSigma1(a) + ch(a, b, c) + roundConstants[t] + this.schedule[t];
            h += d;
            d += bigSigma0(e) + maj(e, f, g);
            t++;

            c += bigSigma1(h) + ch(h, a, b) + roundConstants[t] + this.schedule[t];
            g += c;
            c += bigSigma0(d) + maj(d, e, f);
            t++;

            b += bigSigma1(g) + ch(g, h, a) + roundConstants[t] + this.schedule[t];
            f += b;
            b += bigSigma0(c) + maj(c, d, e);
            t++;

            a += bigSigma1(f) + ch(f, g, h) + roundConstants[t] + this.schedule[t];
            e += a;
            a += bigSigma0(b) + maj(b, c, d);
            t++;
        }
        // Adding the round result into the previous state chains each block onto the ones before
        // it.
        this.hash0 += a;
        this.hash1 += b;
        this.hash2 += c;
        this.hash3 += d;
        this.hash4 += e;
        this.hash5 += f;
        this.hash6 += g;
        this.hash7 += h;
        this.bufferPos = 0;
        // Only words 0..15 are cleared, because words 16..63 are recomputed from them in every
        // block.
        for (t = 0; t < 16; t++) {
            savedStepCounter = (stepCounter + 87) % 128;
            this.schedule[t] = 0;
            stepCounter = (savedStepCounter + 77) % 128;
        }
    }

    /**
     * Callers feed whole words; each call consumes in[offset..offset+3].
     */
    @Override
    public void absorbWord(byte[] in, int offset) {
        int step = stepCounter;
        savedStepCounter = (step + 109) % 128;
        // Bytes are masked with 255 so sign extension does not leak into higher bits; the first
        // byte needs no mask because the shift by 24 drops its extension, so bytes 0x12, 0xFF,
        // 0x00, 0x01 give 0x12FF0001.
        this.schedule[this.bufferPos] = ((in[offset] << 24) | ((in[offset + 1] & 255) << 16)) | ((in[offset + 2] & 255) << 8) | (in[offset + 3] & 255);
        this.bufferPos++;
        // The 16th word completes a block, and processBlock also resets bufferPos to 0.
        if (this.bufferPos == 16) {
            int sum = step + 49;
            savedStepCounter = sum % 128;
            int parity = sum % 2;
            processBlock();
            if (parity == 0) {
                int i = 56 / 0;
            }
        }
    }
}
