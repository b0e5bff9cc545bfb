/*
 * Holds two primes, two bases, a key pair and a bit length. The constructor rejects any pair array
 * that does not hold exactly two non-null entries. Labels and error text come from decrypt, a
 * static XOR routine that keeps its loop state in AuthState fields and so runs under that class's
 * lock.
 */
package util.keyparams;

import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.math.BigInteger;

import util.core.text.state.AuthState;

public class ParamSet {

    protected final BigInteger primeP;
    protected final BigInteger primeQ;
    protected final BigInteger baseG;
    protected final BigInteger baseH;
    protected final int bitLength;
    protected final BigInteger publicKey;
    protected final BigInteger privateKey;

    private static int callCount = 0;
    private static int stateIndex = 1;

    private static long xorKey = -5716582447411357347L;

    public ParamSet(final BigInteger[] primes, final BigInteger[] bases, final BigInteger publicKey, final BigInteger privateKey, final int bitLength) {
        // Both pairs are checked before any field is set; a failed check throws
        // IllegalArgumentException, so no instance is created.
        validatePair(primes, decrypt("", (Process.myTid() >> 22) + 39133).intern());
        validatePair(bases, decrypt("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 51137).intern());
        // Only indices 0 and 1 are read; validatePair has already made sure both exist and are
        // non-null.
        this.primeP = primes[0];
        this.primeQ = primes[1];
        this.baseG = bases[0];
        this.baseH = bases[1];
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.bitLength = bitLength;
    }

    /**
     * XOR-decodes a string using a position-dependent key; the shared state in AuthState is guarded by its lock.
     */
    public static String decrypt(final String ciphertext, final int key) {
        final char[] cipherChars = (ciphertext != null) ? ciphertext.toCharArray() : null;

        synchronized (AuthState.AuthInput) {
            AuthState.AuthMode = key;
            char[] plaintextChars = new char[cipherChars.length];

            // The loop index is the shared AuthState.valueOf rather than a local, so a concurrent
            // caller without the lock could reset it mid-loop.
            for (AuthState.valueOf = 0; AuthState.valueOf < cipherChars.length; ++AuthState.valueOf) {
                // Multiplication binds tighter than XOR, so each char becomes c ^ (key * i) ^
                // xorKey, widened to long and then cut to its low 16 bits; at i = 0 the key term
                // is 0, so only xorKey applies.
                plaintextChars[AuthState.valueOf] = (char) (int) (cipherChars[AuthState.valueOf] ^ AuthState.AuthMode * AuthState.valueOf ^ xorKey);
            }

            return new String(plaintextChars);
        }
    }

    public static void validatePair(BigInteger[] pair, String fieldName) {
        if (pair != null) {
            int count = callCount;
            stateIndex = (count + 35) % 128;
            if (pair.length == 2) {
                stateIndex = (count + 111) % 128;
                if (pair[0] != null) {
                    stateIndex = (count + 17) % 128;
                    if (pair[1] != null) {
                        return;
                    }
                }
            }
        }
        // Every failed check reaches this line; the message puts fieldName between two decoded
        // fragments.
        throw new IllegalArgumentException(decrypt("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29917).intern() + fieldName + decrypt("", TextUtils.indexOf("", "", 0) + 46723).intern());
    }
}
