/*
 * Wraps native reader helpers behind a singleton. Each instance method builds one jnibridge
 * helper, passes it the caller's pointers, buffers or values, runs it, and returns its result, or
 * -100 (-300 in getStatus) when the helper throws IOException. Around each call the methods
 * advance four shared static counters: stepG, stepH, stateB and stateC. Several methods throw
 * NullPointerException or ArithmeticException when a counter has the wrong parity, so whether a
 * call returns depends on the calls made before it. The constructor runs an integrity probe and
 * either reports events or registers a failure handler, and decode builds strings from a four-lane
 * keyed generator.
 */
package util.device;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.core.crypto.state.CipherState2;
import util.jnibridge.NativeStore;
import util.core.sdk.jnibridge.PointerCheck;
import util.jnibridge.ReaderA;
import util.jnibridge.ReaderB;
import util.jnibridge.ReaderC;
import util.jnibridge.ReaderD;
import util.jnibridge.ReaderE;
import util.jnibridge.ReaderN;
import util.jnibridge.ReaderP;
import util.jnibridge.ReaderQ;
import util.jnibridge.ReaderR;
import util.jnibridge.ReaderS;
import util.jnibridge.ReaderSmallA;
import util.jnibridge.ReaderSmallB;
import util.jnibridge.ReaderSmallD;
import util.jnibridge.ReaderSmallE;
import util.core.sdk.jnibridge.StatusQuery;
import util.auth.session.ContextProvider;
import util.auth.session.DeviceChecks;
import util.core.sdk.session.EventReporter;

public class DeviceReader {
    // Masks mixed into every character produced by decode()
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    // Counters whose parity decides branches; some branches throw on purpose
    private static int stepH = 1;
    /**
     * stateB and stateC feed each other: most methods set one to the other plus a constant and
     * then test the parity of the sum.
     */
    private static int stateB;
    /**
     * Starts at 1 after static initialisation; see stateB.
     */
    private static int stateC;
    /**
     * Built in the static initializer after the counters are set, so the constructor's probe runs
     * while the class loads.
     */
    public static DeviceReader INSTANCE;
    /**
     * Paired with stepH: methods alternately set each one to the other plus a constant, modulo
     * 128.
     */
    private static int stepG;

    static {
        // reset must run before INSTANCE is built, because the constructor's decode calls read the
        // masks it sets.
        reset();
        stateB = 0;
        stateC = 1;
        INSTANCE = new DeviceReader();
        // Worked values: stepG becomes (1 + 91) % 128 = 92 here, then (1 + 59) % 128 = 60 at the
        // end.
        int step = stepH;
        stepG = (step + 91) % 128;
        int state = stateC;
        // (s & 0x3a) + (s | 0x3a) equals s + 0x3a. With stateC = 1 this is 1 + 58 - 1 = 58, which
        // is even, so the throw below is skipped.
        int mixed = (state & 0x3a) + (state | 0x3a) - 1;
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        step += 59;
        stepG = step % 128;
    }

    /**
     * Does nothing unless DeviceChecks.isEnabled() is true. Otherwise ContextProvider fills a
     * 128-byte buffer using IntegrityProbe and returns three indices into it. If every check
     * passes, two events are reported and the provider may be refreshed. If any check fails,
     * IntegrityHandlers.Failure is registered instead.
     */
    public DeviceReader() {
        if (DeviceChecks.isEnabled()) {
            List probes = new ArrayList<>();
            probes.add(IntegrityProbe.class);
            byte[] buffer = new byte[128];
            byte[] indices = ContextProvider.INSTANCE.collect(true, buffer, probes);
            // Accepted when three distinct indices point at values in 0..100 ordered third < first < second
            if ((indices == null || indices.length != 3 || indices[0] != 0 || indices[1] != 0 || indices[2] != 0)
                    && indices != null && indices.length == 3) {
                byte first = indices[0];
                // Indices are bytes, so any non-negative index is at most 127 and always falls
                // inside the 128-byte buffer.
                if (first >= 0) {
                    byte second = indices[1];
                    if (second >= 0) {
                        byte third = indices[2];
                        if (third >= 0 && first != second && second != third && first != third) {
                            byte firstValue = buffer[first];
                            byte secondValue = buffer[second];
                            byte thirdValue = buffer[third];
                            // Example: indices {5, 9, 2} with buffer[5] = 40, buffer[9] = 70 and
                            // buffer[2] = 10 pass, since 10 < 40 < 70 and all three lie in 0..100.
                            // Equal values, or any value above 100, fall through to the failure
                            // handler.
                            if (firstValue < secondValue && firstValue >= 0 && firstValue <= 100 && secondValue >= 0
                                    && secondValue <= 100 && thirdValue >= 0 && thirdValue <= 100
                                    && thirdValue < firstValue) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // The sign of the uptime minus one gives an offset of 0 for any
                                // positive uptime. Both decoded strings are interned before they
                                // are reported.
                                EventReporter.report(decode("", "",
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                        (char) (Drawable.resolveOpacity(0, 0) + 11186), "")
                                        .intern(),
                                        decode("", "",
                                        -839498852 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (AndroidCharacter.getMirror('0') - 48), "")
                                        .intern());
                                // Both branches return, so the failure handler is registered only
                                // when a check above fails.
                                if (DeviceChecks.isRefreshEnabled()) {
                                    ContextProvider.INSTANCE.refresh();
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
            }
            // Reached when the indices are null, not three long, all zero, negative or repeated,
            // or when they point at values that break the required order or range.
            ContextProvider.INSTANCE.register(new IntegrityHandlers.Failure());
        }
    }

    /**
     * Decodes an obfuscated string with a key stream built from the given parts.
     */
    public static String decode(String state, String data, int offset, char salt, String key) {
        // A null key or state fails at the clone calls below, and null data fails when its length
        // is read. Key and state also need at least four chars, because lanes 0 to 3 and carry
        // lane 2 are indexed.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        // The loop index and the last value live in the shared statics CipherState2.AuthInput and
        // AuthMode. The lock stops concurrent calls from overwriting each other's position.
        synchronized (CipherState2.valueOf) {
            // Working copies whose lanes are rewritten at every step.
            char[] keyStream = keyChars.clone();
            char[] carries = stateChars.clone();
            // The salt changes only key lane 0 and the offset changes only carry lane 2, both
            // before any output is produced.
            keyStream[0] = (char) (salt ^ keyStream[0]);
            carries[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            CipherState2.AuthInput = 0;
            while (true) {
                int index = CipherState2.AuthInput;
                if (index >= length) {
                    return new String(output);
                }
                // Lanes rotate with the index. Index 0 reads carry lane 2 and writes lane 3, index
                // 1 reads lane 3 and writes lane 0, and so on modulo 4.
                int source = (index + 2) % 4;
                int target = (index + 3) % 4;
                // Fits in an int: the largest product, 65535 * 32718 = 2,144,174,130, plus a carry
                // below 65536 stays under 2^31 - 1.
                int product = keyStream[index % 4] * 32718;
                char carry = carries[source];
                // The result is always in 0..65534.
                char value = (char) ((product + carry) % 65535);
                CipherState2.AuthMode = value;
                // The new carry uses the lane's old key value, so it must be computed before the
                // next line overwrites that lane.
                carries[target] = (char) ((keyStream[target] * 32718 + carry) / 65535);
                keyStream[target] = value;
                int position = CipherState2.AuthInput;
                // The three masks are XORed in as a long and the result is truncated to char.
                // After reset only maskChar is nonzero.
                output[position] = (char) (value ^ dataChars[position] ^ maskLong ^ maskInt ^ maskChar);
                CipherState2.AuthInput = position + 1;
            }
        }
    }

    /**
     * Called from the static initializer. decode reads these masks, so changing them changes every
     * decoded string.
     */
    public static void reset() {
        maskLong = 0L;
        maskInt = 0;
        maskChar = '\u4d95';
    }

    /**
     * Returns the ReaderSmallE result, or -100 when the reader throws IOException. The closing
     * parity check runs on both paths and throws NullPointerException when stateC is even, because
     * (s & 7) + (s | 7) equals s + 7.
     */
    public int readInt(Pointer ptr) {
        // Updates stepG from stepH, then updates stepH from the new stepG.
        stepH = ((stepG = (stepH + 37) % 128) + 43) % 128;
        int bytesRead = -100;
        checked: {
            try {
                ReaderSmallE reader = new ReaderSmallE();
                reader.setPointer(ptr);
                bytesRead = reader.read();
            } catch (IOException e) {
                break checked;
            }
            // Success-only bookkeeping; the IOException path jumps straight to the closing check.
            int current = stepG;
            int next = current + 97;
            stepH = next % 128;
            if (next % 2 == 0) {
                int bits = stateB;
                // Equals stateB + 66, so the shift test passes only when that sum is below 32.
                int mixed = (bits | 0x42) + (bits & 0x42);
                stateC = mixed % 28665;
                if (mixed >>> 5 == 0) {
                    current += 11;
                    stepH = current % 128;
                }
            } else {
                int bits = stateB;
                // Equals stateB + 27, so the step is taken when stateB is odd.
                int mixed = (bits & 0x1b) + (bits | 0x1b);
                stateC = mixed % 128;
                if (mixed % 2 == 0) {
                    current += 11;
                    stepH = current % 128;
                }
            }
        }
        int state = stateC;
        int mixed = (state & 7) + (state | 7);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        stepG = (stepH + 65) % 128;
        return bytesRead;
    }

    /**
     * Hands buffer to ReaderSmallA, runs it, and copies the reader's output back over the start of
     * buffer. The output must therefore not be longer than buffer. On IOException the copy is
     * skipped and -100 is returned.
     */
    public int readBlock(byte[] buffer, Pointer handle) {
        int val;
        checked: {
            try {
                ReaderSmallA reader = new ReaderSmallA();
                reader.setInput(buffer);
                reader.setPointer(handle);
                val = reader.execute();
                byte[] data = reader.getOutput();
                System.arraycopy(data, 0, buffer, 0, data.length);
            } catch (IOException e) {
                val = -100;
                break checked;
            }
            int state = stateC;
            // Equals stateC + 123.
            int mixed = ((state | 0x7b) << 1) - (state ^ 0x7b);
            stateB = mixed % 128;
            if (mixed % 2 == 0) {
                stepH = (stepG + 41) % 128;
            }
        }
        int state = stateC;
        // low is s ^ 0x71 and high is (s & 0x71) << 1, so mixed is s + 113 and the throw fires
        // when stateC is even.
        int low = state & ~0x71 | ~state & 0x71;
        int high = -(-((state & 0x71) << 1));
        int mixed = (low & high) + (high | low);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        int step = stepH;
        // This value is overwritten by the next line.
        stepG = (step + 79) % 128;
        stepG = (step + 55) % 128;
        return val;
    }

    /**
     * Returns ReaderC's check on the two pointers, or false on IOException.
     */
    public boolean checkPair(Pointer ptr, Pointer other) {
        boolean result = false;
        checked: {
            try {
                ReaderC reader = new ReaderC();
                reader.setFirst(ptr);
                reader.setSecond(other);
                result = reader.check();
            } catch (IOException e) {
                break checked;
            }
            int bits = stateB;
            // Equals stateB + 89.
            int mixed = (bits ^ 0x59) + ((bits & 0x59) << 1);
            stateC = mixed % 128;
            if (mixed % 2 == 0) {
                stepG = (stepH + 49) % 128;
            }
        }
        int step = (stepH + 33) % 128;
        stepG = step;
        // stateC takes stateB + 3, and stepH advances only when that sum is even.
        int next = stateB + 3;
        stateC = next % 128;
        if (next % 2 == 0) {
            step += 23;
            stepH = step % 128;
        }
        return result;
    }

    /**
     * Passes ptr to NativeStore and returns 0 once readNativeValue completes, discarding the value
     * it reads. A return of -100 means the reader threw IOException.
     */
    public int store(Pointer ptr) {
        stepH = (stepG + 65) % 128;
        int rc = -100;
        checked: {
            try {
                NativeStore reader = new NativeStore();
                reader.writePointer(ptr);
                reader.readNativeValue();
            } catch (IOException e) {
                break checked;
            }
            int current = stepG;
            int next = current + 97;
            stepH = next % 128;
            if (next % 2 == 0) {
                int state = stateC;
                int upper = state | 0xa;
                int lower = state & 0xa ^ upper;
                int mixed = (upper ^ lower) >> 1 << (lower & upper);
                stateB = mixed % 8191;
                if (mixed - 3 == 0) {
                    current += 33;
                    stepH = current % 128;
                }
            } else {
                int state = stateC;
                int upper = state & 0x5f;
                int lower = state ^ 0x5f | upper;
                // upper and lower reduce to s & 0x5f and s | 0x5f, so mixed is stateC + 95.
                int mixed = ((upper | lower) << 1) - (lower ^ upper);
                stateB = mixed % 128;
                if (mixed % 2 == 0) {
                    current += 33;
                    stepH = current % 128;
                }
            }
            // Reached only when readNativeValue did not throw.
            rc = 0;
        }
        int step = stepH;
        stepG = (step + 123) % 128;
        // stateC takes stateB + 103, and stepG moves on again when that sum is even.
        int next = stateB + 103;
        stateC = next % 128;
        if (next % 2 == 0) {
            step += 49;
            stepG = step % 128;
        }
        return rc;
    }

    /**
     * Feeds data, length, table and mode to a fresh ReaderN and stores its output handle in
     * reference. On IOException the reference is not set and -100 is returned.
     */
    public int transform(PointerByReference reference, byte[] data, int length, short[] table, int mode) {
        stepG = (stepH + 47) % 128;
        int result;
        checked: {
            try {
                ReaderN reader = new ReaderN();
                reader.init();
                reader.setData(data);
                reader.setLength(length);
                reader.setTable(table);
                reader.setMode(mode);
                result = reader.execute();
                reference.setValue(reader.getOutput());
            } catch (IOException e) {
                result = -100;
                break checked;
            }
            stepH = (stepG + 45) % 128;
            int bits = stateB;
            int low = bits & 0x15;
            // Reduces to stateB + 21 before the modulo.
            stateC = (((bits | 0x15) & ~low) - ~-(-(low << 1)) - 1) % 128;
        }
        int bits = stateB;
        // Reduces to stateB + 121, so the division by zero below throws ArithmeticException
        // whenever stateB is odd. The method returns only when stateB is even.
        int mixed = (bits & 0x79) - ~-(-(bits | 0x79)) - 1;
        stateC = mixed % 128;
        if (mixed % 2 == 0) {
            stepG = (stepH + 115) % 128;
            int trap = 1 / 0;
        } else {
            stepH = (stepG + 123) % 128;
        }
        return result;
    }

    /**
     * Returns ReaderS's read from ptr, or -100 on IOException. Both paths finish by setting stateB
     * to stateC + 33.
     */
    public int readValue(Pointer ptr) {
        int value = -100;
        try {
            ReaderS reader = new ReaderS();
            reader.setPointer(ptr);
            value = reader.read();
        } catch (IOException e) {
            stepG = (stepH + 53) % 128;
            int state = stateC;
            stateB = ((state ^ 0x21) + ((state & 0x21) << 1)) % 128;
            return value;
        }
        // stateC takes stateB + 115, and stepG is refreshed only when that sum is odd.
        int next = stateB + 115;
        stateC = next % 128;
        if (next % 2 != 0) {
            stepG = (stepH + 105) % 128;
        }
        stepH = (stepG + 77) % 128;
        stepG = (stepH + 53) % 128;
        int state = stateC;
        stateB = ((state ^ 0x21) + ((state & 0x21) << 1)) % 128;
        return value;
    }

    /**
     * Sends value and flags for ptr through ReaderQ and returns its result, or -100 on
     * IOException.
     */
    public int writeValue(Pointer ptr, String value, int flags) {
        int result = -100;
        checked: {
            try {
                ReaderQ reader = new ReaderQ();
                reader.setPointer(ptr);
                reader.setText(value);
                reader.setFlags(flags);
                result = reader.execute();
            } catch (IOException e) {
                break checked;
            }
            int current = stepG;
            int next = current + 7;
            stepH = next % 128;
            if (next % 2 == 0) {
                int state = stateC;
                // Divides by stateC ^ 0x51, so a stateC of 81 throws ArithmeticException here.
                int mixed = (state & ~0x51 ^ 0x51) / (state ^ 0x51);
                stateB = mixed * 24215;
                if (mixed >>> 5 == 0) {
                    current += 81;
                    stepG = ((stepH = current % 128) + 9) % 128;
                }
            } else {
                int state = stateC;
                // Equals stateC + 111.
                int mixed = (state & ~0x6f | ~state & 0x6f) + ((state & 0x6f) << 1);
                stateB = mixed % 128;
                if (mixed % 2 == 0) {
                    current += 81;
                    stepG = ((stepH = current % 128) + 9) % 128;
                }
            }
        }
        stepG = (stepH + 29) % 128;
        int bits = stateB;
        int flipped = bits ^ 0x5d;
        // Reduces to stateB + 93.
        stateC = (((bits & 0x5d | flipped) << 1) - flipped) % 128;
        return result;
    }

    /**
     * Applies v and w to handle through ReaderB and returns its flag, or false on IOException.
     */
    public boolean setPair(Pointer handle, int v, int w) {
        boolean flag = false;
        checked: {
            try {
                ReaderB reader = new ReaderB();
                reader.setPointer(handle);
                reader.setFirst(v);
                reader.setSecond(w);
                flag = reader.apply();
            } catch (IOException e) {
                break checked;
            }
            stepG = (stepH + 27) % 128;
            // stateC takes stateB + 43, but only on success.
            stateC = (stateB + 43) % 128;
        }
        stepH = (stepG + 17) % 128;
        int bits = stateB;
        int low = bits & 0x55;
        int high = bits ^ 0x55 | low;
        // low and high reduce to bits & 0x55 and bits | 0x55, so this is stateB + 85.
        stateC = ((low ^ high) + ((high & low) << 1)) % 128;
        return flag;
    }

    /**
     * Returns ReaderP's check on ptr, or false on IOException, but only returns at all when stepH
     * is odd. An even stepH makes stepH + 113 odd, and that branch divides by zero.
     */
    public boolean isEnabled(Pointer ptr) {
        boolean val = false;
        checked: {
            try {
                ReaderP reader = new ReaderP();
                reader.setPointer(ptr);
                val = reader.check();
            } catch (IOException e) {
                break checked;
            }
            int state = stateC;
            int upper = state | 0x77;
            // Equals stateC + 119.
            int mixed = (upper << 1) - (~(state & 0x77) & upper);
            stateB = mixed % 128;
            if (mixed % 2 != 0) {
                stepH = (stepG + 31) % 128;
            }
        }
        int next = stepH + 113;
        stepG = next % 128;
        if (next % 2 != 0) {
            int state = stateC;
            int upper = state | 0x78;
            int mixed = state & 0x78 & upper | upper;
            stateB = mixed / (mixed / 0) % 14457;
        } else {
            int state = stateC;
            int low = state & 0x6f;
            int high = state ^ 0x6f | low;
            // Equals stateC + 111.
            stateB = ((low ^ high) + ((high & low) << 1)) % 128;
        }
        return val;
    }

    /**
     * Returns ReaderD's verify result, or false on IOException, on one path only. stepG must be
     * even, or the division by zero below throws. stateB must also be even, or the final throw
     * null runs.
     */
    public boolean verify(Pointer ptr) {
        stepG = (stepH + 121) % 128;
        boolean result = false;
        checked: {
            try {
                ReaderD reader = new ReaderD();
                reader.setPointer(ptr);
                result = reader.verify();
            } catch (IOException e) {
                break checked;
            }
            int next = stepG + 35;
            stepH = next % 128;
            int mixed;
            if (next % 2 == 0) {
                int bits = stateB;
                int low = bits ^ 0x70 ^ (bits | 0x70);
                int high = -(-(bits & 0x70));
                mixed = (low | high) % ((high ^ low) << 1) - 25527;
            } else {
                int bits = stateB;
                int low = bits & 0xb;
                int high = (bits | 0xb) & ~low;
                int doubled = -(-(low << 1));
                mixed = ((high ^ doubled) + ((high & doubled) << 1)) % 128;
            }
            stateC = mixed;
        }
        int current = stepG;
        int next = current + 115;
        int step = next % 128;
        stepH = step;
        if (next % 2 == 0) {
            int bits = stateB;
            int low = bits & 0x61;
            int mixed = (low + 1 >> ~-(~(bits ^ 0x61) & low)) / 0;
            stateC = mixed % 31146;
            if (mixed >> 5 != 0) {
                current += 47;
                stepH = current % 128;
                return result;
            }
        } else {
            int bits = stateB;
            int upper = bits | 0x63;
            // Reduces to stateB + 99, which is odd exactly when stateB is even.
            int mixed = (upper << 1) - ~-(~(bits & 0x63) & upper) - 1;
            stateC = mixed % 128;
            if (mixed % 2 != 0) {
                current += 47;
                stepH = current % 128;
                return result;
            }
        }
        step += 69;
        stepG = step % 128;
        throw null;
    }

    /**
     * Returns PointerCheck's result for ptr, or false on IOException. Either way stateC ends as
     * stateB + 115, overwriting the value set in between.
     */
    public boolean isValid(Pointer ptr) {
        boolean result = false;
        try {
            PointerCheck reader = new PointerCheck();
            reader.setPointer(ptr);
            result = reader.check();
        } catch (IOException e) {
            stateC = (stateB + 115) % 128;
            return result;
        }
        int current = stepG;
        int step = (current + 59) % 128;
        stepH = step;
        int bits = stateB;
        // Equals stateB + 75.
        int mixed = (bits & 0x4b) + (bits | 0x4b);
        stateC = mixed % 128;
        if (mixed % 2 == 0) {
            current += 71;
            stepG = ((stepH = current % 128) + 89) % 128;
        } else {
            step += 27;
            stepG = step % 128;
        }
        stateC = (stateB + 115) % 128;
        return result;
    }

    /**
     * Returns ReaderSmallD's readiness, or false on IOException, but only when stateC and stepH
     * are both odd. Otherwise marker stays 2 and the final check throws NullPointerException.
     */
    public boolean isReady(Pointer ptr) {
        int marker = 2;
        boolean res = false;
        checked: {
            try {
                ReaderSmallD reader = new ReaderSmallD();
                reader.setPointer(ptr);
                res = reader.isReady();
            } catch (IOException e) {
                break checked;
            }
            int state = stateC;
            int low = state & 0x67;
            stateB = (((state | 0x67) & ~low) - ~-(-(low << 1)) - 1) % 128;
        }
        int state = stateC;
        int flipped = state ^ 0x33;
        int carry = (state & 0x33) << 1;
        // Equals stateC + 51, which is even exactly when stateC is odd.
        int mixed = (flipped & carry) + (carry | flipped);
        stateB = mixed % 128;
        int parity = mixed % 2;
        int step = stepH;
        if (parity != 0) {
            step += 121;
            stepG = step % 128;
        } else {
            step += 99;
            stepG = step % 128;
            // Tests the unreduced sum stepH + 99, which is even when stepH is odd.
            if (step % 2 == 0) {
                marker = 44;
            }
        }
        if (marker != 44) {
            throw null;
        }
        return res;
    }

    /**
     * Returns StatusQuery's result, or -300 on IOException. The method throws NullPointerException
     * when stateB is odd on entry, because stateB + 99 is then even.
     */
    public int getStatus() {
        int current = stepG;
        stepH = (current + 69) % 128;
        // Overwrites the value assigned on the line above.
        stepH = (current + 107) % 128;
        int status = -300;
        checked: {
            try {
                status = new StatusQuery().query();
            } catch (IOException e) {
                break checked;
            }
            stepH = (stepG + 121) % 128;
            int bits = stateB;
            int low = bits & 0x25;
            // Reduces to stateB + 37.
            stateC = (((bits ^ 0x25 | low) << 1) - ((bits | 0x25) & ~low)) % 128;
        }
        int step = stepH;
        stepG = (step + 9) % 128;
        int next = stateB + 99;
        stateC = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        step += 33;
        stepG = step % 128;
        return status;
    }

    /**
     * Runs ReaderE on tp and returns 0, or -100 on IOException. If stateC is even at the closing
     * check, the method divides by zero instead of returning.
     */
    public int runTask(Pointer tp) {
        int r = -100;
        checked: {
            try {
                ReaderE reader = new ReaderE();
                reader.setPointer(tp);
                reader.run();
            } catch (IOException e) {
                break checked;
            }
            int bits = stateB;
            stateC = ((bits & 0x47) + (bits | 0x47)) % 128;
            r = 0;
        }
        int state = stateC;
        int doubled = ((state | 0x48) << 1) - (state ^ 0x48);
        // ~d + 2d equals d - 1, and d is stateC + 72, so mixed is stateC + 71.
        int mixed = ~doubled + (doubled << 1);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            stepG = (stepH + 99) % 128;
            int trap = 7 / 0;
        } else {
            stepH = (stepG + 27) % 128;
        }
        return r;
    }

    /**
     * Runs ReaderSmallB on other, stores its handle in pbyref, and returns its code, or -100 on
     * IOException. On success it returns only if stepG is even, because the other branch divides
     * by zero.
     */
    public int readHandle(PointerByReference pbyref, Pointer other) {
        int rc;
        checked: {
            try {
                ReaderSmallB reader = new ReaderSmallB();
                reader.init();
                reader.setPointer(other);
                rc = reader.execute();
                pbyref.setValue(reader.getHandle());
            } catch (IOException e) {
                rc = -100;
                break checked;
            }
            int next = stepG + 125;
            int step = next % 128;
            stepH = step;
            if (next % 2 == 0) {
                int state = stateC;
                int upper = state | 0x49;
                int mixed = (~(state & 0x49) ^ upper) - upper / 0;
                stateB = mixed % 23992;
                if (mixed << 4 != 0) {
                    step += 83;
                    stepG = step % 128;
                }
            } else {
                int state = stateC;
                int low = state & 0x3d;
                // Equals stateC + 61.
                int mixed = ((state | 0x3d) & ~low) + (low << 1);
                stateB = mixed % 128;
                if (mixed % 2 != 0) {
                    step += 83;
                    stepG = step % 128;
                }
            }
        }
        int state = stateC;
        // Equals stateC + 9; it only decides whether stepH advances.
        int mixed = (state ^ 9) + ((state & 9) << 1);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            stepH = (stepG + 123) % 128;
        }
        return rc;
    }

    /**
     * Returns ReaderR's count for ptr, or -100 on IOException.
     */
    public int countItems(Pointer ptr) {
        stepH = (stepG + 7) % 128;
        int value = -100;
        checked: {
            try {
                ReaderR reader = new ReaderR();
                reader.setPointer(ptr);
                value = reader.count();
            } catch (IOException e) {
                break checked;
            }
            int bits = stateB;
            // Equals stateB + 87.
            stateC = (((bits | 0x57) << 1) - (bits ^ 0x57)) % 128;
        }
        int next = stepG + 71;
        stepH = next % 128;
        if (next % 2 == 0) {
            // Any int modulo 1 is 0, so this branch sets stateC to 0.
            stateC = (stateB | 0x19) % 1 / 11221;
        } else {
            int bits = stateB;
            int flipped = bits ^ 0x45;
            int carry = (bits & 0x45) << 1;
            // Reduces to stateB + 69.
            stateC = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        }
        return value;
    }

    /**
     * Runs ReaderA, stores its handle in pointerByReference, and returns its code. On IOException
     * the reference is not set and -100 is returned. Both paths end with the same stateC update.
     */
    public int readSize(PointerByReference pointerByReference) {
        stepG = (stepH + 107) % 128;
        int result;
        try {
            ReaderA reader = new ReaderA();
            reader.init();
            result = reader.execute();
            pointerByReference.setValue(reader.getHandle());
        } catch (IOException e) {
            result = -100;
            int next = stepH + 87;
            stepG = next % 128;
            stateC = next % 2 != 0 ? stateB / -66 * 31912 : (stateB + 105) % 128;
            return result;
        }
        stepG = (stepH + 97) % 128;
        int bits = stateB;
        int low = bits & 0x31;
        // Equals stateB + 49.
        stateC = (((bits | 0x31) & ~low) + (low << 1)) % 128;
        int next = stepH + 87;
        stepG = next % 128;
        stateC = next % 2 != 0 ? stateB / -66 * 31912 : (stateB + 105) % 128;
        return result;
    }
}
