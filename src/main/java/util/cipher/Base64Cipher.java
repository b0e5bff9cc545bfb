/*
 * Turns a Cipher's string form into bytes by Base64 decoding with the default flags (0), then
 * passes those bytes and the input array to CallbackAdapter.apply and returns its result
 * unchanged.
 */
package util.cipher;

import android.util.Base64;

import model.Cipher;
import util.crypto3.CallbackAdapter;

public class Base64Cipher implements BlockTransform {
    private static int flowCounter;
    private static int flowSeed = 1;
    @Override
    public byte[] transform(final Cipher cipher, final byte[] array) {
        int seed = flowSeed;
        int flipped = seed & ~0x25 | ~seed & 0x25;
        int doubled = -(-((seed & 0x25) << 1));
        // This works out to (seed + 37) % 128, so the initial seed 1 gives 38; the counter does
        // not touch the returned bytes.
        flowCounter = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
        byte[] result = CallbackAdapter.apply(Base64.decode(cipher.toString(), 0), array);
        int currentSeed = flowSeed;
        flowCounter = (((currentSeed | 0x5b) << 1) - (currentSeed ^ 0x5b)) % 128;
        return result;
    }
}
