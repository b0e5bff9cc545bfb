/*
 * Keeps a per-session limit and four Cipher handler slots (start, stop, pause, resume) behind
 * getters and setters, and stop() releases each non-null slot in that order. Every accessor also
 * advances four static counters shared by all instances. The limit and handler values that are
 * stored and returned do not depend on those counters, but verify()'s result and the offset that
 * logWarning, logInfo and valueOf hand to decrypt do. decrypt maps encoded input to text through a
 * static table and key that the static initializer prepares via initTable, and the decoded,
 * interned names are passed to setValue.
 */
package util.cipher;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import model.Callback2;
import model.Cipher;
import util.app.shared.state.CryptoState2;

public class Session extends AbstractSession implements SessionHandle {
    private Cipher startHandler = null;
    private Cipher stopHandler = null;
    private int limit = 10;
    private Cipher pauseHandler = null;
    /**
     * Unlike the other slots this one starts non-null, so stop() releases a Defaults.create()
     * value even if setResumeHandler was never called.
     */
    private Cipher resumeHandler = Defaults.create();
    /**
     * Lookup table, subtraction key and branch flags read by decrypt; only initTable assigns them.
     */
    private static char[] table;
    private static int key;
    private static boolean useChars;
    private static boolean useBytes;
    // Counters that only drive the control-flow obfuscation.
    private static int flowPhase;
    private static int flowSeed;
    private static int flowMix;
    private static int flowStep;

    static {
        flowStep = 1;
        initTable();
        flowSeed = 0;
        flowMix = 1;
        flowStep = (flowPhase + 15) % 128;
    }

    // Decodes a string through the static table, reading the source from its end.
    public static String decrypt(final String destHolder, final int[] sourceHolder, final String charSequence, final int src) {
        try {
            // Null is accepted for inputs the chosen branch does not read; only the branch that
            // runs dereferences its own input.
            final char[] sourceChars2 = (charSequence != null) ? charSequence.toCharArray() : null;
            final byte[] destHolder2 = (destHolder != null) ? destHolder.getBytes("") : null;
            // CryptoState2.AuthMode and AuthInput serve as the loop length and index and are
            // shared statics, so each decode holds the CryptoState2.valueOf lock to keep
            // concurrent callers from overwriting each other's position.
            synchronized (CryptoState2.valueOf) {
                final char[] table = Session.table;
                final int key = Session.key;
                // useBytes is tested first and initTable sets it, so the bytes of destHolder drive
                // the loop; output char i is table[bytes[len-1-i] + src] - key, e.g. bytes {2, 5}
                // with src 1 give table[6] - key and then table[3] - key.
                if (Session.useBytes) {
                    CryptoState2.AuthMode = destHolder2.length;
                    final char[] sourceChars = new char[CryptoState2.AuthMode];
                    CryptoState2.AuthInput = 0;
                    while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                        sourceChars[CryptoState2.AuthInput] = (char)(table[destHolder2[CryptoState2.AuthMode - 1 - CryptoState2.AuthInput] + src] - key);
                        ++CryptoState2.AuthInput;
                    }
                    return new String(sourceChars);
                }
                // The char and int paths subtract src from each element instead of adding it,
                // reading charSequence or sourceHolder respectively.
                if (Session.useChars) {
                    CryptoState2.AuthMode = sourceChars2.length;
                    final char[] sourceChars = new char[CryptoState2.AuthMode];
                    CryptoState2.AuthInput = 0;
                    while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                        sourceChars[CryptoState2.AuthInput] = (char)(table[sourceChars2[CryptoState2.AuthMode - 1 - CryptoState2.AuthInput] - src] - key);
                        ++CryptoState2.AuthInput;
                    }
                    return new String(sourceChars);
                }
                CryptoState2.AuthMode = sourceHolder.length;
                final char[] sourceChars = new char[CryptoState2.AuthMode];
                CryptoState2.AuthInput = 0;
                while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                    sourceChars[CryptoState2.AuthInput] = (char)(table[sourceHolder[CryptoState2.AuthMode - 1 - CryptoState2.AuthInput] - src] - key);
                    ++CryptoState2.AuthInput;
                }
                return new String(sourceChars);
            }
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, reaches the caller as the original
            // Throwable without wrapping.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Reassigns the flags and key to the same values and installs a new table; it takes no lock,
     * so it is not coordinated with a decode in progress.
     */
    public static void initTable() {
        useBytes = true;
        table = new char[]{};
        useChars = true;
        key = 148;
    }
    public int getLimit() {
        int next = (flowPhase = (flowStep + 1) % 128) + 17;
        int step = next % 128;
        flowStep = step;
        if (next % 2 == 0) {
            int masked = (flowSeed & 0x58) / -1;
            flowMix = masked >>> 4312;
            if (masked << 2 == 0) {
                step += 41;
                flowPhase = step % 128;
            }
        }
        else {
            int seed = flowSeed;
            int masked = seed & 0x3f;
            int mixed = masked - ~-(-(seed ^ 0x3f | masked)) - 1;
            flowMix = mixed % 128;
            if (mixed % 2 == 0) {
                step += 41;
                flowPhase = step % 128;
            }
        }
        // The limit is read once into a local before the final parity test and both exits return
        // that copy; the branches only move counters.
        final int limit = this.limit;
        int phase = flowPhase + 1;
        flowStep = phase % 128;
        if (phase % 2 == 0) {
            int seed = flowSeed;
            int flipped = seed ^ 0x7e;
            int low = flipped % 1;
            int mixed = -(~(seed & 0x7e) | flipped);
            flowMix = (low ^ mixed) >>> (mixed & low) >>> 9347;
            return limit;
        }
        int seed = flowSeed;
        int combined = seed | 0x6b;
        int doubled = combined << 1;
        int mixed = -(~(seed & 0x6b) & combined);
        flowMix = ((doubled & mixed) + (mixed | doubled)) % 128;
        return limit;
    }
    public void setLimit(final int limit) {
        int phase = (flowStep + 27) % 128;
        flowPhase = phase;
        int mix = flowMix;
        // (mix & 0x39) + (mix | 0x39) equals mix + 57, so the initial flowMix of 1 gives 58, an
        // even sum that enters the nested test.
        int sum = (mix & 0x39) + (mix | 0x39);
        flowSeed = sum % 128;
        // Every path through these branches stores the new limit; only the counter updates differ.
        if (sum % 2 == 0) {
            int next = phase + 61;
            flowStep = next % 128;
            if (next % 2 != 0) {
                this.limit = limit;
                mix += 37;
                flowSeed = mix % 128;
                if (mix % 2 != 0) {
                    return;
                }
                flowStep = (phase + 81) % 128;
                phase += 31;
                flowStep = phase % 128;
                return;
            }
        }
        this.limit = limit;
    }
    public void setStopHandler(final Cipher stopHandler) {
        int phase = flowPhase;
        int step = (phase + 7) % 128;
        flowStep = step;
        int mix = flowMix;
        int next = mix + 113;
        flowSeed = next % 128;
        // Both exits assign the field; when mix + 113 is odd the method returns right after it and
        // skips the second counter update.
        if (next % 2 != 0) {
            phase += 125;
            flowStep = phase % 128;
            this.stopHandler = stopHandler;
            return;
        }
        this.stopHandler = stopHandler;
        int masked = mix & 0x4d;
        int combined = masked + (mix ^ 0x4d | masked);
        flowSeed = combined % 128;
        if (combined % 2 != 0) {
            return;
        }
        step += 109;
        flowPhase = step % 128;
    }
    public void logWarning(final String s) {
        int step = flowStep;
        flowPhase = (step + 117) % 128;
        int phase = (step + 51) % 128;
        flowPhase = phase;
        int seed = flowSeed;
        int masked = seed & 0x21;
        int combined = seed ^ 0x21 | masked;
        // sum equals seed + 33, so the parity of flowSeed picks the decrypt offset: an even sum
        // uses the signum of the zoom-controls timeout plus 126 (125, 126 or 127), an odd sum uses
        // 127 minus the dead-char result.
        int sum = (masked & combined) + (combined | masked);
        flowMix = sum % 128;
        if (sum % 2 == 0) {
            phase += 49;
            flowStep = phase % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The decoded name is interned before setValue receives it together with the caller's
            // string.
            this.setValue(decrypt("", null, null,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126).intern(), s);
            return;
        }
        step += 49;
        flowPhase = step % 128;
        this.setValue(decrypt("", null, null,
                127 - KeyEvent.getDeadChar(0, 0)).intern(), s);
        int currentSeed = flowSeed;
        flowMix = ((currentSeed & 5) + (currentSeed | 5)) % 128;
    }
    public Cipher getStartHandler() {
        int phase = (flowStep + 29) % 128;
        flowPhase = phase;
        int mix = flowMix;
        // The field is read before the parity test and both exits return that copy.
        final Cipher startHandler = this.startHandler;
        flowStep = (phase + 35) % 128;
        int next = mix + 71;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return startHandler;
        }
        phase += 61;
        flowStep = phase % 128;
        return startHandler;
    }
    public void logInfo(final String s) {
        int seed = flowSeed;
        // sum equals seed + 119, so an odd flowSeed enters the first branch; only if flowPhase +
        // 39 is also odd is the scroll-bar size shifted right by 8, plus 127, used, otherwise
        // control reaches the drawing-cache size shifted right by 24, plus 127.
        int sum = (seed & 0x78) + (seed | 0x78) - 1;
        flowMix = sum % 128;
        if (sum % 2 == 0) {
            int next = flowPhase + 39;
            flowStep = next % 128;
            if (next % 2 != 0) {
                this.setValue(decrypt("", null, null,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 127).intern(), s);
                return;
            }
        }
        else {
            flowStep = (flowPhase + 63) % 128;
        }
        this.setValue(decrypt("", null, null,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127).intern(), s);
        int mix = flowMix;
        int doubled = (mix | 0x47) << 1;
        int mixed = -(~mix & 0x47 | mix & ~0x47);
        flowSeed = ((doubled ^ mixed) + ((mixed & doubled) << 1)) % 128;
        flowPhase = (flowStep + 101) % 128;
    }
    public Cipher getResumeHandler() {
        int phase = flowPhase;
        int step = (phase + 65) % 128;
        flowStep = step;
        int mix = flowMix;
        // sum equals mix + 67; all three exits return the same field value, read either directly
        // or through a local copy.
        int sum = (mix & 0x44) + (mix | 0x44) - 1;
        int seed = sum % 128;
        flowSeed = seed;
        if (sum % 2 != 0) {
            phase += 123;
            flowStep = phase % 128;
            return this.resumeHandler;
        }
        final Cipher resumeHandler = this.resumeHandler;
        int masked = seed & 0x41;
        int combined = masked - ~(seed ^ 0x41 | masked) - 1;
        flowMix = combined % 128;
        if (combined % 2 == 0) {
            return resumeHandler;
        }
        step += 61;
        flowPhase = step % 128;
        return resumeHandler;
    }
    public void setStartHandler(final Cipher startHandler) {
        int phase = flowPhase;
        int next = phase + 75;
        flowStep = next % 128;
        if (next % 2 == 0) {
            // (0 % 1 - 1) / 10816 is -1 / 10816, which integer division truncates to 0.
            flowMix = (0 % 1 - 1) / 10816;
        }
        else {
            int seed = flowSeed;
            int masked = seed & 0x35;
            flowMix = (((seed ^ 0x35 | masked) << 1) - ~-((seed | 0x35) & ~masked) - 1) % 128;
        }
        // The handler is stored on every path before the remaining counter updates.
        this.startHandler = startHandler;
        int step = (phase + 111) % 128;
        flowStep = step;
        int mix = flowMix;
        int doubled = (mix ^ 0x65 | mix & 0x65) << 1;
        int mixed = -(~mix & 0x65 | mix & ~0x65);
        int sum = (doubled ^ mixed) + ((mixed & doubled) << 1);
        flowSeed = sum % 128;
        if (sum % 2 != 0) {
            step += 71;
            flowStep = ((flowPhase = step % 128) + 119) % 128;
            return;
        }
        phase += 53;
        flowStep = phase % 128;
    }
    public Cipher getPauseHandler() {
        int phase = (flowStep + 49) % 128;
        flowPhase = phase;
        int seed = flowSeed;
        // flowMix becomes (seed + 37) % 128, since the XOR of two values plus their doubled AND
        // equals their sum.
        int mix = flowMix = ((seed ^ 0x25) + ((seed & 0x25) << 1)) % 128;
        final Cipher pauseHandler = this.pauseHandler;
        int step = (phase + 17) % 128;
        flowStep = step;
        int next = mix + 3;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            step += 117;
            flowPhase = step % 128;
            return pauseHandler;
        }
        phase += 105;
        flowStep = phase % 128;
        return pauseHandler;
    }
    public void setResumeHandler(final Cipher resumeHandler) {
        int next = flowStep + 89;
        int phase = next % 128;
        flowPhase = phase;
        // All three exits store the handler; the branches differ only in how the counters move.
        if (next % 2 != 0) {
            int mix = flowMix;
            int product = (mix & 0x10) % 1 * (mix ^ 0x10);
            flowSeed = product + 16957;
            if (product - 3 == 0) {
                phase += 97;
                flowStep = phase % 128;
                this.resumeHandler = resumeHandler;
                return;
            }
        }
        else {
            int mix = flowMix;
            int sum = ((mix | 0x37) << 1) - (mix ^ 0x37);
            flowSeed = sum % 128;
            if (sum % 2 == 0) {
                phase += 97;
                flowStep = phase % 128;
                this.resumeHandler = resumeHandler;
                return;
            }
        }
        this.resumeHandler = resumeHandler;
    }
    @Override
    public void stop() {
        int next = flowStep + 123;
        int phase = next % 128;
        flowPhase = phase;
        if (next % 2 != 0) {
            int mix = flowMix;
            // The divisor (mix & 0x1d) | (mix | 0x1d) always has the 0x1d bits set, so it is never
            // zero.
            int remainder = (mix ^ 0x1d) % (mix & 0x1d | (mix | 0x1d));
            flowSeed = remainder % 7164;
        }
        else {
            int mix = flowMix;
            int masked = mix & 0x39;
            int combined = masked + (mix ^ 0x39 | masked);
            flowSeed = combined % 128;
        }
        phase += 61;
        int step = phase % 128;
        flowStep = step;
        // Slots are released in the fixed order start, stop, pause, resume, each only if non-null;
        // the fields stay set, so a second stop() releases the same objects again.
        Callback2 startHandler = this.startHandler;
        if (startHandler != null) {
            int seed = flowSeed;
            int masked = seed & 0x29;
            flowMix = (masked - ~(seed ^ 0x29 | masked) - 1) % 128;
            startHandler.release();
            int currentStep = flowStep;
            flowPhase = (currentStep + 111) % 128;
            int mix = flowMix;
            int mixMasked = mix & 0x79;
            int sum = ((mix | 0x79) & ~mixMasked) - ~(mixMasked << 1) - 1;
            flowSeed = sum % 128;
            if (sum % 2 != 0) {
                currentStep += 41;
            }
            else {
                currentStep += 53;
            }
            flowPhase = currentStep % 128;
        }
        else {
            step += 47;
            flowPhase = step % 128;
        }
        Callback2 stopHandler = this.stopHandler;
        if (stopHandler != null) {
            int seed = flowSeed;
            int masked = seed & 0x27;
            int cleared = (seed | 0x27) & ~masked;
            int doubled = -(-(masked << 1));
            flowMix = (((cleared | doubled) << 1) - (cleared ^ doubled)) % 128;
            stopHandler.release();
            int mix = flowMix;
            int shifted = (mix | 0x61) << 1;
            int mixed = -(~mix & 0x61 | mix & ~0x61);
            flowSeed = ((shifted & mixed) + (mixed | shifted)) % 128;
        }
        Callback2 pauseHandler = this.pauseHandler;
        if (pauseHandler != null) {
            int seed = flowSeed;
            int masked = seed & 0x71;
            flowMix = (masked - ~(seed ^ 0x71 | masked) - 1) % 128;
            pauseHandler.release();
            flowPhase = (flowStep + 105) % 128;
            int currentSeed = flowSeed;
            flowMix = (-2 - ~(((currentSeed | 0x7c) << 1) - (currentSeed ^ 0x7c))) % 128;
        }
        Callback2 resumeHandler = this.resumeHandler;
        if (resumeHandler != null) {
            int seed = flowSeed;
            int masked = seed & 0x39;
            int doubled = (seed ^ 0x39 | masked) << 1;
            int negated = -((seed | 0x39) & ~masked);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            flowMix = sum % 128;
            resumeHandler.release();
        }
        // Whatever handlers were present, the call ends with flowMix set to (flowSeed + 105) %
        // 128.
        flowMix = (flowSeed + 105) % 128;
    }
    @Override
    public boolean verify() {
        // The result comes from the counters alone: when flowStep + 33 is odd it is true if any of
        // flowMix's low four bits is set, since (mix | 0xf) XOR (mix ^ 0xf) reduces to mix & 0xf;
        // when even it is true if flowMix is even, because sum equals mix + 95. For flowMix 1 the
        // odd path gives true, the even path false.
        int next = (flowStep = (flowPhase + 21) % 128) + 33;
        int phase = next % 128;
        flowPhase = phase;
        int parity = next % 2;
        boolean result = false;
        if (parity != 0) {
            int mix = flowMix;
            int combined = mix | 0xf;
            int quotient = -(-(mix ^ 0xf));
            int mixed = (combined | quotient) - (quotient & combined);
            flowSeed = mixed / 24143;
            if (mixed * 2 != 0) {
                result = true;
            }
        }
        else {
            int mix = flowMix;
            int flipped = mix ^ 0x5f;
            int doubled = -(-((mix & 0x5f) << 1));
            int sum = (flipped ^ doubled) + ((doubled & flipped) << 1);
            flowSeed = sum % 128;
            if (sum % 2 != 0) {
                result = true;
            }
        }
        int mix = flowMix;
        // sum equals mix + 3; this last test only decides whether flowStep advances again and
        // never changes result.
        int sum = (mix ^ 4) + ((mix & 4) << 1) - 1;
        flowSeed = sum % 128;
        if (sum % 2 != 0) {
            return result;
        }
        phase += 31;
        flowStep = phase % 128;
        return result;
    }
    @Override
    public String valueOf() {
        int phase = flowPhase;
        int next = phase + 3;
        int step = next % 128;
        flowStep = step;
        // Only when flowPhase + 3, flowSeed + 1 and flowPhase + 95 are all odd does the offset
        // become 127 minus the scroll-bar size shifted right by 8; every other path uses
        // Color.alpha(0) + 127, which is 127 because the alpha of 0 is 0.
        if (next % 2 != 0) {
            int seed = flowSeed;
            int sum = (seed ^ 1) + ((seed & 1) << 1);
            flowMix = sum % 128;
            if (sum % 2 != 0) {
                phase += 95;
                flowStep = phase % 128;
                if (phase % 2 != 0) {
                    return decrypt("",
                            null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
                }
            }
            else {
                step += 79;
                flowPhase = step % 128;
            }
        }
        else {
            flowMix = 0 % 5402;
            step += 79;
            flowPhase = step % 128;
        }
        return decrypt("",
                null, null, Color.alpha(0) + 127).intern();
    }
    public Cipher getStopHandler() {
        int seed = flowSeed;
        int flipped = seed & ~5 | ~seed & 5;
        int doubled = -(-((seed & 5) << 1));
        // mix equals (seed + 5) % 128 by the same XOR-plus-doubled-AND identity; the field is
        // returned unchanged whichever branch runs.
        int mix = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
        flowMix = mix;
        final Cipher stopHandler = this.stopHandler;
        int xored = mix ^ 0x4d;
        int shifted = (mix & 0x4d | xored) << 1;
        int negated = -xored;
        int sum = (shifted & negated) + (negated | shifted);
        flowSeed = sum % 128;
        int parity = sum % 2;
        int passed = 0;
        if (parity == 0) {
            int next = flowStep + 15;
            int phase = next % 128;
            flowPhase = phase;
            if (next % 2 == 0) {
                passed = 1;
            }
            phase += 103;
            flowStep = phase % 128;
        }
        return stopHandler;
    }
    public void setPauseHandler(final Cipher pauseHandler) {
        int mix = flowMix;
        int masked = mix & 0x5d;
        int combined = mix ^ 0x5d | masked;
        // sum equals mix + 93, so an even flowMix takes the early exit; both exits store the
        // handler before returning.
        int sum = (masked & combined) + (combined | masked);
        int seed = sum % 128;
        flowSeed = seed;
        if (sum % 2 != 0) {
            flowStep = (flowPhase + 25) % 128;
            this.pauseHandler = pauseHandler;
            return;
        }
        this.pauseHandler = pauseHandler;
        int next = (seed & ~0x15 | ~seed & 0x15) + ((seed & 0x15) << 1);
        flowMix = next % 128;
        if (next % 2 == 0) {
            flowPhase = (flowStep + 51) % 128;
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged while the
     * compiler sees no checked exception; the RuntimeException return type lets callers write
     * throw sneakyThrow(t) so the call site counts as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
