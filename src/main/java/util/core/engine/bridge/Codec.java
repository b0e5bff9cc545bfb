package util.core.engine.bridge;

import java.io.IOException;

import util.nativebind.BlockCipher;
import util.nativebind.BufferCipher;
import util.nativebind.ByteCipher;
import util.nativebind.StreamCipher;
import util.nativebind.TripleCipher;

/* step and cycle are scrambled call counters; some of their values abort a call */
public class Codec {

    public static Codec shared = new Codec();
    private static int step = 1;
    private static int cycle = ((step + 29) % 128);

    public int decodeBlock(int count, byte[] firstBytes, int[] firstInts, byte[] secondBytes, int[] secondInts, byte[] thirdBytes, int[] thirdInts) {
        int result;
        try {
            BlockCipher cipher = new BlockCipher();
            cipher.setCount(count);
            cipher.setFirstBytes(firstBytes);
            cipher.setFirstInts(firstInts);
            cipher.setSecondBytes(secondBytes);
            cipher.setSecondInts(secondInts);
            cipher.setThirdBytes(thirdBytes);
            cipher.setThirdInts(thirdInts);
            result = cipher.run();
            byte[] outFirstBytes = cipher.getFirstBytes();
            System.arraycopy(outFirstBytes, 0, firstBytes, 0, outFirstBytes.length);
            int[] outFirstInts = cipher.getFirstInts();
            System.arraycopy(outFirstInts, 0, firstInts, 0, outFirstInts.length);
            byte[] outSecondBytes = cipher.getSecondBytes();
            System.arraycopy(outSecondBytes, 0, secondBytes, 0, outSecondBytes.length);
            int[] outSecondInts = cipher.getSecondInts();
            System.arraycopy(outSecondInts, 0, secondInts, 0, outSecondInts.length);
            byte[] outThirdBytes = cipher.getThirdBytes();
            System.arraycopy(outThirdBytes, 0, thirdBytes, 0, outThirdBytes.length);
            int s = step;
            int common = s & 0x3b;
            int diff = (s | 0x3b) & ~common;
            int carry = common << 1;
            cycle = (((diff | carry) << 1) - (diff ^ carry)) % 128;
        } catch (IOException unused) {
            result = -100;
        }
        int c = cycle;
        int common = c & 0x13;
        int sum = -(-(c ^ 0x13 | common));
        int total = (common & sum) + (sum | common);
        step = total % 128;
        if (total % 2 == 0) {
            throw null;
        }
        return result;
    }

    public int transformByte(byte value) {
        int result;
        try {
            ByteCipher cipher = new ByteCipher();
            cipher.setInput(value);
            result = cipher.transform(value);
            int c = cycle;
            step = ((c ^ 0xd) - ~-(-((c & 0xd) << 1)) - 1) % 128;
        } catch (IOException unused) {
            result = -100;
        }
        int s = step;
        cycle = ((s & 0x6c) + (s | 0x6c) - 1) % 128;
        return result;
    }

    public int transformBuffer(byte[] source, int count, byte[] target, int[] table) {
        int result;
        try {
            BufferCipher cipher = new BufferCipher();
            cipher.setSource(source);
            cipher.setCount(count);
            cipher.setTarget(target);
            cipher.setTable(table);
            result = cipher.run();
            byte[] output = cipher.getTarget();
            System.arraycopy(output, 0, target, 0, output.length);
            int c = cycle;
            int diff = c & ~0x4f | ~c & 0x4f;
            int carry = -(-((c & 0x4f) << 1));
            step = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        } catch (IOException unused) {
            result = -100;
        }
        int s = step;
        cycle = ((s & 0x43) + (s | 0x43)) % 128;
        return result;
    }

    public int transformTriple(byte first, byte second, byte third) {
        int result;
        try {
            TripleCipher cipher = new TripleCipher();
            cipher.setFirst(first);
            cipher.setSecond(second);
            cipher.setThird(third);
            result = cipher.compute(first, second, third);
            step = (cycle + 101) % 128;
        } catch (IOException unused) {
            result = -100;
        }
        int s = step;
        int common = s & 0x35;
        int merged = s ^ 0x35 | common;
        int total = (common ^ merged) + ((merged & common) << 1);
        cycle = total % 128;
        if (total % 2 != 0) {
            int crash = 44 / 0;
        }
        return result;
    }

    public int transformArray(byte first, byte second, byte[] data, int[] table) {
        int result;
        try {
            StreamCipher cipher = new StreamCipher();
            cipher.setFirst(first);
            cipher.setSecond(second);
            cipher.setData(data);
            cipher.setTable(table);
            result = cipher.run();
            byte[] output = cipher.getData();
            System.arraycopy(output, 0, data, 0, output.length);
            int c = cycle;
            int high = (c ^ 0x23 | c & 0x23) << 1;
            int low = -(~c & 0x23 | c & ~0x23);
            step = (((high | low) << 1) - (low ^ high)) % 128;
        } catch (IOException unused) {
            result = -100;
        }
        int next = step + 79;
        cycle = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }
}
