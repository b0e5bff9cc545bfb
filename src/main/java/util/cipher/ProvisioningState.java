/*
 * Holds the key material and counters of one provisioning session: seven Cipher slots, a state
 * value of type a_2, attempt and retry counts and an enabled flag, on top of the attribute and
 * metadata handling of AbstractSession. Each accessor and override also steps four static
 * counters, stateD, stateE, stateX and stateY, which all instances share, and the parity of values
 * mixed from them picks the branch that runs and, on some branches, whether the call ends by
 * throwing instead of returning. updateEnabled derives the enabled flag from the two counts, and
 * getEffectiveAttemptCount and computeLimit read that flag through isEnabled before choosing their
 * result. clear visits the key slots in a fixed order and calls wipe on the ones that are set,
 * while decryptString turns encoded constants into the text used for initial keys, attribute names
 * and comparison values.
 */
package util.cipher;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.gemalto.idp.mobile.otp.provisioning.b_2.a_2;

import java.util.Hashtable;
import java.util.List;

import util.crypto.SecureText;
import util.core.text.codec.CharState;
import vault.Cipher;
import vault.SecureItem;

public class ProvisioningState extends AbstractSession implements SessionHandle {

    /**
     * Key characters for the decode rounds in decryptString, all assigned in initCharKeys;
     * charKeyB and charKeyC feed the update of the second char of each pair, charKeyA and charKeyZ
     * the update of the first.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    // Counters that drive the opaque branch checks.
    private static int stateD;
    private static char charKeyZ;
    /**
     * These counters are static, so every instance and every method reads and advances the same
     * values; most updates reduce them with % 128, but some store unreduced products or
     * differences, so values outside 0 to 127 can occur.
     */
    private static int stateX;
    private static int stateY;
    private static int stateE;

    /**
     * Starts as a SecureText over decoded constant text; intern() returns the pooled instance of
     * that text, so equal decoded strings share one object.
     */
    private Cipher primaryKey = new SecureText(decryptString("",
            TextUtils.lastIndexOf("", '0') + 41).intern());
    private Cipher fallbackKey = SdgContributionsHeader.newInstance();
    private Cipher secondaryKey = CipherFactory.create();
    private Cipher backupKey = new SecureText(decryptString("",
            54 - TextUtils.lastIndexOf("", '0', 0)).intern());
    /**
     * recoveryKey, tertiaryKey and pendingKey start null, so their getters return null until the
     * matching setter has run.
     */
    private Cipher recoveryKey = null;
    private Cipher tertiaryKey = null;
    private a_2 state = a_2.d;
    /**
     * attemptCount and retryCount are stored as given by their setters, with no bounds check, so
     * negative values are kept too; updateEnabled, getEffectiveAttemptCount and computeLimit are
     * the methods that read them.
     */
    private int attemptCount = 0;
    private int retryCount = 0;
    private boolean enabled = false;
    private Cipher pendingKey = null;

    static {
        stateE = 1;
        // The keys have to be in place before any instance is built, because the field
        // initializers of primaryKey and backupKey call decryptString.
        initCharKeys();
        stateX = 0;
        stateY = 1;
        // stateD has not been assigned yet, so counter is 95, stateE becomes 95 and the odd value
        // lets initialization finish; the class therefore starts with stateD 0, stateE 95, stateX
        // 0 and stateY 1.
        int counter = stateD + 95;
        stateE = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the keys used by decryptString.
     */
    public static void initCharKeys() {
        // Calling this again writes the same four values, so repeated calls leave the decode
        // results unchanged.
        charKeyB = '\udf58';
        charKeyC = '\ucad1';
        charKeyA = '\u335c';
        charKeyZ = '\u54a3';
    }

    /**
     * Decodes an obfuscated string, two chars per block.
     */
    public static String decryptString(String input, int length) {
        // A null input gives a null array, and the source.length read inside the lock then raises
        // NullPointerException.
        char[] source = input != null ? input.toCharArray() : null;
        // The lock guards CharState.valueOf, a static cursor into the pair stream; two decodes
        // running at once without it would move the same cursor and write pairs at wrong
        // positions.
        synchronized (CharState.values) {
            char[] output = new char[source.length];
            CharState.valueOf = 0;
            // Input is consumed as pairs of chars, so its length must be even: with an odd length
            // the read after index++ runs past the end of the array on the last pair.
            char[] block = new char[2];
            while (true) {
                int index = CharState.valueOf;
                if (index >= source.length) {
                    // Returns the first length decoded chars; length has to lie between 0 and the
                    // input length or the String constructor throws.
                    return new String(output, 0, length);
                }
                block[0] = source[index];
                index++;
                block[1] = source[index];
                // 58224 is 16 × 40503 reduced modulo 65536 (648048 − 9 × 65536), so sum starts
                // where sixteen additions would end and steps back down to −589824, a multiple of
                // 65536; only the low 16 bits of sum reach the char results, so that end value
                // acts as zero.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Undoes one round for the second char: + binds tighter than ^, so the
                    // subtracted term is (left + sum) ^ ((left << 4) + charKeyB) ^ ((left >>> 5) +
                    // charKeyC), and the cast keeps the low 16 bits.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + charKeyB ^ (left >>> 5) + charKeyC));
                    block[1] = newRight;
                    // The first char is then recovered from the already updated second char,
                    // mixing in charKeyZ and charKeyA; the order matters because this step must
                    // read newRight, not the old value.
                    int mixed = newRight + sum ^ (newRight << 4) + charKeyZ;
                    block[0] = (char) (left - ((newRight >>> 5) + charKeyA ^ mixed));
                    sum -= 40503;
                }
                // Writes the pair back at the cursor and advances it by two, which is what ends
                // the loop once it reaches source.length.
                int position = CharState.valueOf;
                output[position] = block[0];
                output[position + 1] = block[1];
                CharState.valueOf = position + 2;
            }
        }
    }

    public void setRetryCount(int retryCount) {
        // Starting from the state right after class initialization (stateE 95, stateX 0), counter
        // is 54, next is 79 and the odd branch runs.
        int counter = (stateE + 87) % 128;
        stateD = counter;
        int next = counter + 25;
        stateE = next % 128;
        if (next % 2 == 0) {
            int mixed = stateX / -1;
            stateY = (mixed >> 1) * 3049;
            if (mixed >> 4 != 0) {
                counter += 125;
                stateE = counter % 128;
            }
        } else {
            int mixed = stateX + 113;
            stateY = mixed % 128;
            if (mixed % 2 != 0) {
                counter += 125;
                stateE = counter % 128;
            }
        }
        // The field is stored before the final parity check, so a call that ends by throwing has
        // still replaced retryCount; enabled is not recomputed here, updateEnabled does that from
        // the stored counts.
        this.retryCount = retryCount;
        int seed = stateX;
        int masked = seed & 0x5d;
        // These steps compute stateX + 93: high is 2 × (seed | 0x5d), low is −(seed ^ 0x5d), and
        // ((high | low) << 1) − (low ^ high) equals high + low; with stateX 0 the sum is 93, which
        // is odd, so the method returns.
        int high = (seed ^ 0x5d | masked) << 1;
        int low = -((seed | 0x5d) & ~masked);
        int sum = ((high | low) << 1) - (low ^ high);
        stateY = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public void setSecondaryKey(Cipher secondaryKey) {
        // Each path through the labelled block assigns the new key before any later check, so the
        // field is updated even when the call then ends by throwing.
        int counter = stateD + 77;
        int next = counter % 128;
        stateE = next;
        assign: {
            if (counter % 2 == 0) {
                int seed = stateX;
                int masked = seed & 0x6e;
                int mixed = (masked & ~masked) % ((seed ^ 0x6e) % 0);
                stateY = mixed % 6939;
                if (mixed >> 5 != 0) {
                    this.secondaryKey = secondaryKey;
                    break assign;
                }
            } else {
                int seed = stateX;
                int masked = seed & 0x2f;
                // Adding seed ^ 0x2f to twice seed & 0x2f gives stateX + 47, so with an odd
                // counter the key is stored and the block left early for an even stateX; for
                // stateX 0, mixed is 47.
                int mixed = ((seed | 0x2f) & ~masked) + (masked << 1);
                stateY = mixed % 128;
                if (mixed % 2 != 0) {
                    this.secondaryKey = secondaryKey;
                    break assign;
                }
            }
            int step = next + 3;
            stateD = step % 128;
            if (step % 2 == 0) {
                this.secondaryKey = secondaryKey;
                int trap = 22 / 0;
            } else {
                this.secondaryKey = secondaryKey;
            }
        }
        // Only an even step lets the method return: an odd stateY + 21 sets marker 8, which
        // throws, while the else branch yields 30 or 64.
        int step = stateY + 21;
        stateX = step % 128;
        int marker;
        if (step % 2 != 0) {
            marker = 8;
        } else {
            next += 41;
            stateD = next % 128;
            marker = next % 2 != 0 ? 30 : 64;
        }
        if (marker == 8) {
            throw null;
        }
    }

    public Cipher getPrimaryKey() {
        // Both returns hand back the same field value; the parity checks only decide which
        // counters are updated on the way out.
        int counter = (stateE + 95) % 128;
        stateD = counter;
        int seed = stateX;
        int step = seed + 39;
        stateY = step % 128;
        // With stateE 95 and stateX 0, counter becomes 62 and step is 39, so the extra stateE
        // update is skipped.
        if (step % 2 == 0) {
            stateE = (counter + 33) % 128;
        }
        Cipher primaryKey = this.primaryKey;
        counter += 9;
        stateE = counter % 128;
        if (counter % 2 == 0) {
            int merged = seed | 7;
            int mixed = seed & 7 ^ merged;
            stateY = ((merged ^ mixed) << (merged & mixed)) - 2307;
            return primaryKey;
        }
        int masked = seed & 0x27;
        int merged = seed ^ 0x27 | masked;
        // masked + merged here is (seed & 0x27) + (seed | 0x27), that is stateX + 39, the same
        // value stored to stateY near the start.
        stateY = (((masked | merged) << 1) - (masked ^ merged)) % 128;
        return primaryKey;
    }

    public void setRecoveryKey(Cipher recoveryKey) {
        int counter = stateD;
        int seed = stateY;
        // flipped + carry equals stateY + 77, so stateX becomes (stateY + 77) % 128; with stateY 1
        // that is 78.
        int flipped = seed ^ 0x4d;
        int carry = (seed & 0x4d) << 1;
        int sum = ((flipped & carry) + (carry | flipped)) % 128;
        stateX = sum;
        // The method has no throwing branch, so the key is stored and every call returns.
        this.recoveryKey = recoveryKey;
        int next = (stateE = (counter + 117) % 128) + 49;
        stateD = next % 128;
        int result;
        if (next % 2 != 0) {
            int low = sum ^ 0x44;
            int high = sum & 0x44 ^ low;
            result = ((low | high) - (low & high)) * 13172;
        } else {
            int low = sum & 0x7d;
            int high = sum ^ 0x7d | low;
            result = ((low ^ high) + ((low & high) << 1)) % 128;
        }
        stateY = result;
    }

    public Cipher getSecondaryKey() {
        // The lines up to sum compute stateX + 7: flipped is seed ^ 7, carry is twice seed & 7,
        // and 2 × (flipped | carry) − (carry ^ flipped) is their sum.
        int seed = stateX;
        int masked = seed & 7;
        int flipped = ~masked & (seed | 7);
        int carry = -(-(masked << 1));
        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
        stateY = sum % 128;
        Cipher secondaryKey;
        if (sum % 2 == 0) {
            int counter = stateE = (stateD + 73) % 128;
            secondaryKey = this.secondaryKey;
            int trap = 43 / 0;
            stateD = (counter + 41) % 128;
        } else {
            stateD = (stateE + 59) % 128;
            secondaryKey = this.secondaryKey;
        }
        int low = seed & 1;
        // check is stateX + 1, so the key is returned only for an even stateX, which also made sum
        // odd and chose the else branch; with stateX 0, sum is 7 and check is 1.
        int check = ((seed | 1) & ~low) + (low << 1);
        stateY = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        stateE = (stateD + 17) % 128;
        return secondaryKey;
    }

    public void setFallbackKey(Cipher fallbackKey) {
        // The key is stored on every path, but the method returns only when marker ends as 31;
        // every other marker throws after the store.
        int counter = stateE;
        int next = counter + 79;
        stateD = next % 128;
        int marker;
        if (next % 2 != 0) {
            int seed = stateY;
            int mixed = seed & 0x1c ^ (seed | 0x1c);
            int shifted = (seed ^ 0x1c) >>> 1;
            int check = (mixed ^ shifted) >> (shifted & mixed);
            stateX = check >>> 26145;
            if (check + 4 == 0) {
                counter += 37;
                stateD = counter % 128;
                marker = counter % 2 != 0 ? 61 : 31;
            } else {
                marker = 78;
            }
        } else {
            int seed = stateY;
            int masked = seed & 0x29;
            int flipped = (seed | 0x29) & ~masked;
            int carry = masked << 1;
            // check is stateY + 41; from stateE 95 and stateY 1, next is 174 (even, so this
            // branch), check is 42, counter becomes 132, which is even, so marker is 31 and the
            // call returns.
            int check = (flipped & carry) + (flipped | carry);
            stateX = check % 128;
            if (check % 2 == 0) {
                counter += 37;
                stateD = counter % 128;
                marker = counter % 2 != 0 ? 61 : 31;
            } else {
                marker = 78;
            }
        }
        this.fallbackKey = fallbackKey;
        if (marker != 31) {
            throw null;
        }
    }

    public boolean isEnabled() {
        int seed = stateX;
        stateY = (seed + 87) % 128;
        // The flag is read before the parity test and returned only when check, which equals
        // stateX + 33, is odd, that is for an even stateX; with stateX 0 check is 33 and the flag
        // comes back.
        boolean enabled = this.enabled;
        int check = (seed ^ 0x22) + ((seed & 0x22) << 1) - 1;
        stateY = check % 128;
        if (check % 2 == 0) {
            stateD = ((stateE = (stateD + 107) % 128) + 15) % 128;
            throw null;
        }
        return enabled;
    }

    public a_2 getState() {
        int counter = (stateD + 105) % 128;
        stateE = counter;
        int seed = stateY;
        int masked = seed & 5;
        int flipped = (seed | 5) & ~masked;
        int carry = masked << 1;
        // sum is stateY + 5 (flipped plus carry) and goes to stateX; check below is sum + 51.
        int sum = ((flipped & carry) + (flipped | carry)) % 128;
        stateX = sum;
        a_2 state = this.state;
        stateD = (counter + 51) % 128;
        int check = (sum ^ 0x33) + ((sum & 0x33) << 1);
        stateY = check % 128;
        // Both paths return the same state value and neither throws, so every call returns; the
        // parity only chooses whether stateD is advanced a second time.
        if (check % 2 == 0) {
            return state;
        }
        counter += 25;
        stateD = counter % 128;
        return state;
    }

    public Cipher getPendingKey() {
        int counter = (stateE + 119) % 128;
        stateD = counter;
        int seed = stateX;
        int flipped = seed ^ 0x53;
        int carry = -(-((seed & 0x53) << 1));
        // check reduces to stateX + 83, so pendingKey is returned only for an even stateX; an odd
        // stateX leaves check even and the call throws before the field is read.
        int check = (flipped ^ carry) + ((carry & flipped) << 1);
        stateY = check % 128;
        if (check % 2 == 0) {
            counter += 85;
            stateE = counter % 128;
            throw null;
        }
        counter += 31;
        stateE = counter % 128;
        return pendingKey;
    }

    public boolean verifyLabel() {
        // Reads an attribute whose name comes from decryptString and compares it, ignoring case,
        // with a second decoded string; that comparison is the result.
        int counter = stateD + 125;
        int next = counter % 128;
        stateE = next;
        // This pair of branches decides whether the call goes on: an even counter with stateX + 65
        // in 0 to 31, or an odd counter with an even stateX + 53, performs a lookup and then
        // throws.
        if (counter % 2 == 0) {
            int step = stateX + 65;
            stateY = step * 26824;
            if (step >>> 5 == 0) {
                next += 77;
                stateD = next % 128;
                getAttribute(decryptString("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 17).intern());
                throw null;
            }
        } else {
            int step = stateX + 53;
            stateY = step % 128;
            if (step % 2 == 0) {
                next += 77;
                stateD = next % 128;
                getAttribute(decryptString("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 17).intern());
                throw null;
            }
        }
        next += 85;
        stateD = next % 128;
        boolean matches = false;
        String value = getAttribute(decryptString("",
                TextUtils.getCapsMode("", 0, 0) + 17).intern());
        compare: {
            // A missing attribute leaves matches false when stateD + 85 is odd, because the break
            // skips the comparison.
            if (value == null) {
                int step = stateD + 85;
                stateE = step % 128;
                if (step % 2 != 0) {
                    int seed = stateX;
                    int masked = seed & 0x67;
                    stateY = (((seed ^ 0x67 | masked) << 1) - ((seed | 0x67) & ~masked)) % 128;
                    break compare;
                }
            }
            matches = value.equalsIgnoreCase(decryptString("", 4 - Gravity.getAbsoluteGravity(0, 0)).intern());
            int seed = stateY;
            int masked = seed & 0x19;
            // check simplifies to stateY + 25: ~x is −x − 1, so subtracting ~(seed | 0x19) and
            // then 1 adds seed | 0x19 to seed & 0x19.
            int check = masked - ~-(-(seed ^ 0x19 | masked)) - 1;
            stateX = check % 128;
            if (check % 2 == 0) {
                stateE = (stateD + 33) % 128;
            }
        }
        int step = stateD + 43;
        stateE = step % 128;
        if (step % 2 == 0) {
            int masked = stateY & 0x34;
            int shifted = masked >> 1 >>> masked;
            stateX = shifted * 18420;
            if (shifted + 4 == 0) {
                return matches;
            }
        } else {
            int seed = stateY;
            // check is stateY + 57, so with an odd step the comparison result is returned for an
            // odd stateY; outcomes that return nowhere end at the throw below.
            int check = ((seed | 0x39) << 1) - (seed ^ 0x39);
            stateX = check % 128;
            if (check % 2 == 0) {
                return matches;
            }
        }
        throw null;
    }

    public Cipher getTertiaryKey() {
        // The counters are chained: from stateE 95, stateD becomes 72, then stateE 115 and stateD
        // 90.
        int counter = ((stateD = (stateE + 105) % 128) + 43) % 128;
        stateE = counter;
        stateD = (counter + 103) % 128;
        int seed = stateX;
        // check equals stateX + 97, so the normal return takes the odd case, which needs an even
        // stateX.
        int check = ((seed | 0x61) << 1) - (seed ^ 0x61);
        stateY = check % 128;
        if (check % 2 == 0) {
            Cipher tertiaryKey = this.tertiaryKey;
            int trap = 28 / 0;
            return tertiaryKey;
        }
        Cipher tertiaryKey = this.tertiaryKey;
        counter += 121;
        stateD = counter % 128;
        return tertiaryKey;
    }

    public void setTertiaryKey(Cipher tertiaryKey) {
        int counter = (stateD + 81) % 128;
        stateE = counter;
        stateD = (counter + 35) % 128;
        int seed = stateX;
        // check reduces to stateX + 49: the first term is 2 × (seed | 0x31) and the subtracted
        // term is seed ^ 0x31; an even stateX makes it odd, sets marker 27 and the call returns
        // after the store.
        int check = ((seed ^ 0x31 | seed & 0x31) << 1) - (~seed & 0x31 | seed & ~0x31);
        stateY = check % 128;
        int marker;
        if (check % 2 == 0) {
            counter += 31;
            int next = (stateD = counter % 128) + 123;
            stateE = next % 128;
            marker = next % 2 == 0 ? 122 : 53;
        } else {
            marker = 27;
        }
        // The key is stored before the marker test, so the throwing case with marker 53 has
        // replaced it as well.
        this.tertiaryKey = tertiaryKey;
        if (marker == 53) {
            throw null;
        }
    }

    /**
     * Returns the attempt count, or -1 while enabled and below the threshold.
     */
    public int getEffectiveAttemptCount() {
        int seed = stateY;
        // stateX becomes stateY + 5 before isEnabled runs, and isEnabled reads stateX for its own
        // parity check, so this order decides whether that call returns.
        stateX = (((seed ^ 5 | seed & 5) << 1) - (~seed & 5 | seed & ~5)) % 128;
        limit: {
            if (isEnabled()) {
                int counter = stateE;
                int next = (counter + 53) % 128;
                stateD = next;
                int current = stateX;
                int masked = current & 0xb;
                int merged = current ^ 0xb | masked;
                // sum is stateX + 11 (masked plus the bits of current | 0xb); since isEnabled
                // returns only for an even stateX, a non-negative stateX makes sum odd and sends
                // control to the else branch.
                int sum = (masked ^ merged) + ((merged & masked) << 1);
                int reduced = sum % 128;
                stateY = reduced;
                if (sum % 2 == 0) {
                    stateD = (counter + 1) % 128;
                    // 3 is the threshold: an enabled session with a count of 3 or more leaves the
                    // block and returns the count below, while counts 0 to 2 go on toward −1.
                    if (this.attemptCount >= 3) {
                        break limit;
                    }
                } else {
                    if (this.attemptCount >= 3) {
                        break limit;
                    }
                    next += 13;
                    stateE = next % 128;
                }
                // check is reduced + 63, so −1 comes back for an odd reduced, which the odd sum
                // above provides; an even reduced throws.
                int check = (reduced ^ 0x3f) + ((reduced & 0x3f) << 1);
                stateX = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                return -1;
            }
            stateE = (stateD + 33) % 128;
        }
        int attemptCount = this.attemptCount;
        int counter = stateD;
        int next = counter + 103;
        stateE = next % 128;
        if (next % 2 == 0) {
            int current = stateY;
            int mixed = current & 0x2b ^ (current | 0x2b);
            int shifted = mixed << mixed;
            stateX = shifted + 22658;
            if (shifted << 5 == 0) {
                counter += 17;
                stateE = counter % 128;
                return attemptCount;
            }
        } else {
            int current = stateY;
            int masked = current & 0x29;
            int flipped = (current | 0x29) & ~masked;
            int carry = masked << 1;
            // check is stateY + 41, so on this branch an odd stateY returns the count, for example
            // 3 or 7 unchanged.
            int check = (flipped & carry) + (carry | flipped);
            stateX = check % 128;
            if (check % 2 == 0) {
                counter += 17;
                stateE = counter % 128;
                return attemptCount;
            }
        }
        throw null;
    }

    /**
     * Recomputes the enabled flag from the attempt and retry counts.
     */
    public void updateEnabled() {
        int seed = stateY;
        // merged is stateY + 88 and check is merged − 1, stateY + 87, so the method goes past this
        // point only for an odd stateY; seed keeps that odd value for the later steps.
        int merged = ((seed | 0x58) << 1) - (seed ^ 0x58);
        int check = ~merged + (merged << 1);
        stateX = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        int branch;
        // branch 0, the only one that can clear the flag, is chosen when attemptCount is 0 and
        // stateE + 55 is even; a non-zero count selects branch 1, which sets the flag to true.
        if (attemptCount == 0) {
            int next = stateE + 55;
            int reduced = next % 128;
            stateD = reduced;
            branch = next % 2 != 0 ? 1 : 0;
            reduced += 119;
            stateE = reduced % 128;
        } else {
            stateD = (stateE + 119) % 128;
            branch = 1;
        }
        update: {
            if (branch == 0) {
                // step is stateY + 35; with the odd stateY the first check required, step is even,
                // marker is 97 and nothing is thrown here.
                int step = (seed ^ 0x24) + ((seed & 0x24) << 1) - 1;
                stateX = step % 128;
                if ((step % 2 != 0 ? 36 : 97) == 36) {
                    throw null;
                }
                // The flag becomes false only when retryCount is also 0; a non-zero retryCount
                // falls through to enabled = true, so attempt 0 with retry 0 gives false and
                // attempt 0 with retry 5 gives true.
                if ((retryCount == 0 ? 0 : 1) != 1) {
                    enabled = false;
                    int next = stateD + 81;
                    stateE = next % 128;
                    if ((next % 2 == 0 ? 0 : 1) != 0) {
                        stateX = (seed + 81) % 128;
                        break update;
                    }
                    stateX = 0;
                    break update;
                }
            }
            // stateX becomes stateY + 69 (flipped plus carry).
            enabled = true;
            int flipped = seed ^ 0x45;
            int carry = (seed & 0x45) << 1;
            stateX = (((flipped | carry) << 1) - (flipped ^ carry)) % 128;
        }
        int counter = stateD;
        int next = counter + 117;
        int reduced = next % 128;
        stateE = reduced;
        int marker;
        // The method completes only when marker ends as 20; in the odd-next branch sum is stateY +
        // 95, even for the odd stateY, so marker then depends on whether stateD + 119 is odd.
        if ((next % 2 == 0 ? 30 : 67) != 67) {
            int flipped = seed ^ 0x60;
            int quotient = ((seed | 0x60) & flipped) / (flipped - 1);
            stateX = quotient - 6311;
            if (quotient / 3 == 0) {
                counter += 119;
                stateE = counter % 128;
                marker = counter % 2 == 0 ? 49 : 20;
            } else {
                reduced += 33;
                stateD = reduced % 128;
                marker = 83;
            }
        } else {
            int masked = seed & 0x5f;
            int sum = ((seed | 0x5f) & ~masked) + (masked << 1);
            stateX = sum % 128;
            if (sum % 2 == 0) {
                counter += 119;
                stateE = counter % 128;
                marker = counter % 2 == 0 ? 49 : 20;
            } else {
                reduced += 33;
                stateD = reduced % 128;
                marker = 83;
            }
        }
        if (marker != 20) {
            throw null;
        }
    }

    public void setPendingKey(Cipher pendingKey) {
        int counter = stateE;
        stateD = (counter + 7) % 128;
        int seed = stateY;
        // high + low is stateY + 91, since high is 2 × (seed | 0x5b) and low is −(seed ^ 0x5b); an
        // even stateY gives an odd check and the throwing branch.
        int high = (seed ^ 0x5b | seed & 0x5b) << 1;
        int low = -(~seed & 0x5b | seed & ~0x5b);
        int check = ((high | low) << 1) - (low ^ high);
        stateX = check % 128;
        if (check % 2 != 0) {
            counter += 75;
            stateD = counter % 128;
            // Both branches store the key before leaving, so the field is replaced even when the
            // call throws.
            this.pendingKey = pendingKey;
            throw null;
        }
        this.pendingKey = pendingKey;
    }

    /**
     * Returns the retry count, capped at 16 while enabled.
     */
    public int computeLimit() {
        // stateX is set before isEnabled, which returns only when this new stateX, stateY + 89, is
        // even.
        stateX = (stateY + 89) % 128;
        limit: {
            if (isEnabled()) {
                int counter = stateD;
                stateE = (counter + 117) % 128;
                int seed = stateX;
                // sum simplifies to stateX + 1: ~-v is v − 1, so the expression is 2 × (seed | 1)
                // − (seed ^ 1).
                int sum = ((seed | 1) << 1) - ~-(~seed & 1 | seed & ~1) - 1;
                int reduced = sum % 128;
                stateY = reduced;
                int parity = sum % 2;
                int flag = 0;
                int branch;
                if (parity == 0) {
                    int next = counter + 19;
                    stateE = next % 128;
                    if (next % 2 != 0) {
                        branch = 0;
                    } else {
                        branch = 1;
                    }
                } else {
                    branch = 1;
                }
                // flag means opposite things in the two branches, yet both give the same results:
                // when enabled, a retryCount above 16 returns 16 and any other value returns
                // retryCount, so 20 gives 16 while 16 and 5 come back unchanged.
                if (branch != 1) {
                    if (this.retryCount > 16) {
                        counter += 95;
                        stateE = counter % 128;
                    } else {
                        flag = 1;
                    }
                    if (flag != 0) {
                        break limit;
                    }
                } else {
                    if (this.retryCount > 16) {
                        stateD = (stateE + 45) % 128;
                        flag = 1;
                    }
                    if (flag == 0) {
                        break limit;
                    }
                }
                stateD = (stateE + 105) % 128;
                int masked = reduced & 0x61;
                int flipped = (reduced | 0x61) & ~masked;
                int carry = -(-(masked << 1));
                stateX = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
                return 16;
            }
        }
        // A disabled session gets retryCount unchanged, for example 20; this tail has no throwing
        // branch.
        int retryCount = this.retryCount;
        int counter = stateE + 47;
        stateD = counter % 128;
        int result;
        if ((counter % 2 != 0 ? 87 : 40) != 87) {
            int seed = stateX;
            result = ((seed & 0x55) + (seed | 0x55)) % 128;
        } else {
            int seed = stateX;
            result = ((seed & 0x3f) + (seed | 0x3f)) / 109;
        }
        stateY = result;
        return retryCount;
    }

    public Cipher getRecoveryKey() {
        int seed = stateX;
        // check is stateX + 123, so the normal return takes the odd case, an even stateX.
        int check = ((seed | 0x7c) << 1) - (seed ^ 0x7c) - 1;
        stateY = check % 128;
        if (check % 2 == 0) {
            Cipher recoveryKey = this.recoveryKey;
            int trap = 6 / 0;
            return recoveryKey;
        }
        int counter = stateE = (stateD + 11) % 128;
        Cipher recoveryKey = this.recoveryKey;
        stateD = (counter + 49) % 128;
        return recoveryKey;
    }

    public void setState(a_2 state) {
        int seed = stateX;
        // sum is stateX + 13 and check below is sum + 99; neither test leads to a throw, so the
        // state is stored and every call returns.
        int sum = ((seed & 0xd) + (seed | 0xd)) % 128;
        stateY = sum;
        this.state = state;
        int counter = stateE;
        stateD = (counter + 93) % 128;
        int high = (sum ^ 0x63 | sum & 0x63) << 1;
        int low = -(~sum & 0x63 | sum & ~0x63);
        int check = ((high | low) << 1) - (high ^ low);
        stateX = check % 128;
        if (check % 2 != 0) {
            counter += 37;
            stateD = counter % 128;
        }
    }

    public void setBackupKey(Cipher backupKey) {
        // The two early returns are the paths that complete normally; each stores the key first,
        // and the fall-through path also stores it before its last step.
        int counter = stateD + 75;
        int next = counter % 128;
        stateE = next;
        if (counter % 2 == 0) {
            int seed = stateX;
            int merged = ~seed & 0x22 | seed;
            int flipped = seed ^ 0x22;
            int check = ((merged | flipped) << 1) % (flipped & merged);
            stateY = check / 18915;
            if (check >>> 2 != 0) {
                next += 49;
                stateD = next % 128;
                this.backupKey = backupKey;
                return;
            }
        } else {
            int seed = stateX;
            int flipped = seed & ~0xb | ~seed & 0xb;
            int carry = (seed & 0xb) << 1;
            // check equals stateX + 11 (flipped plus carry), so with an odd counter the early
            // return is taken for an even stateX.
            int check = ((flipped | carry) << 1) - (carry ^ flipped);
            stateY = check % 128;
            if (check % 2 != 0) {
                next += 49;
                stateD = next % 128;
                this.backupKey = backupKey;
                return;
            }
        }
        next += 27;
        stateE = ((stateD = next % 128) + 107) % 128;
        this.backupKey = backupKey;
        int trap = 86 / 0;
    }

    public Cipher getBackupKey() {
        int counter = stateD;
        int next = (counter + 85) % 128;
        stateE = next;
        int seed = stateY;
        int masked = seed & 0x43;
        // check is (stateY & 0x43) + (stateY | 0x43), that is stateY + 67; an odd stateY makes it
        // even and the key is returned, so stateY 1 gives 68.
        int check = masked + (seed ^ 0x43 | masked);
        stateX = check % 128;
        if (check % 2 != 0) {
            next += 85;
            stateD = next % 128;
            throw null;
        }
        counter += 15;
        int reduced = stateE = counter % 128;
        Cipher backupKey = this.backupKey;
        stateD = (reduced + 15) % 128;
        return backupKey;
    }

    public void setAttemptCount(int attemptCount) {
        int seed = stateX;
        // sum is stateX + 59 and check below is sum + 29; the method has no throwing branch, so
        // the count is stored on every call, while enabled is left for updateEnabled to recompute.
        int sum = (((seed | 0x3b) << 1) - (seed ^ 0x3b)) % 128;
        stateY = sum;
        this.attemptCount = attemptCount;
        int counter = stateD;
        stateE = (counter + 121) % 128;
        int masked = sum & 0x1d;
        int merged = -(-(sum ^ 0x1d | masked));
        int check = ((masked | merged) << 1) - (masked ^ merged);
        stateX = check % 128;
        if (check % 2 != 0) {
            counter += 101;
            stateE = counter % 128;
        }
    }

    public void setPrimaryKey(Cipher primaryKey) {
        int seed = stateX;
        int masked = seed & 0x3d;
        int merged = -(-(seed | 0x3d));
        // sum is stateX + 61; the key is stored before the parity test, and the method returns
        // only for an even stateX, where sum is odd.
        int sum = (masked ^ merged) + ((masked & merged) << 1);
        stateY = sum % 128;
        int parity = sum % 2;
        this.primaryKey = primaryKey;
        if (parity == 0) {
            throw null;
        }
        stateE = (stateD + 25) % 128;
        int low = seed & 0x43;
        int high = -(-(seed ^ 0x43 | low));
        // On the way out stateY becomes stateX + 67.
        stateY = ((low & high) + (low | high)) % 128;
    }

    @Override
    public void clear() {
        int seed = stateY;
        // sum is stateY + 17; the even case, an odd stateY, runs the null check and wipe of
        // primaryKey.
        int sum = ((seed | 0x11) << 1) - (seed ^ 0x11);
        int reduced = sum % 128;
        stateX = reduced;
        wipePrimary: {
            if (sum % 2 != 0) {
                Cipher primaryKey = this.primaryKey;
                int trap = 99 / 0;
                if (primaryKey == null) {
                    break wipePrimary;
                }
            } else {
                if (this.primaryKey == null) {
                    break wipePrimary;
                }
                stateE = (stateD + 103) % 128;
            }
            // stateY is set to reduced + 35 before the primary key is wiped.
            int masked = reduced & 0x23;
            int high = (reduced ^ 0x23 | masked) << 1;
            int low = -((reduced | 0x23) & ~masked);
            stateY = (((high | low) << 1) - (low ^ high)) % 128;
            this.primaryKey.wipe();
            int next = stateD + 31;
            stateE = next % 128;
            if (next % 2 == 0) {
                stateX = (stateY ^ 0x41) * -1 + 8773;
            } else {
                int current = stateY;
                int part = current & 0xb;
                stateX = (part - ~-(-(current ^ 0xb | part)) - 1) % 128;
            }
        }
        // The Cipher slots are read as SecureItem here; wipe is the only call made on each one,
        // and null fallback and secondary slots are passed over.
        SecureItem fallbackKey = this.fallbackKey;
        if (fallbackKey != null) {
            int current = stateX;
            stateY = (((current | 0xf) << 1) - (current ^ 0xf)) % 128;
            fallbackKey.wipe();
            int after = stateY;
            int check = (after & ~0x47 | ~after & 0x47) + ((after & 0x47) << 1);
            stateX = check % 128;
            if (check % 2 != 0) {
                stateD = (stateE + 113) % 128;
            }
        }
        SecureItem secondaryKey = this.secondaryKey;
        if (secondaryKey != null) {
            int current = stateY;
            int masked = current & 0x39;
            int high = (current ^ 0x39 | masked) << 1;
            int low = -((current | 0x39) & ~masked);
            stateX = ((high & low) + (low | high)) % 128;
            secondaryKey.wipe();
            int after = stateY;
            int afterMasked = after & 0x67;
            int merged = after ^ 0x67 | afterMasked;
            stateX = ((afterMasked & merged) + (merged | afterMasked)) % 128;
        } else {
            stateE = (stateD + 119) % 128;
        }
        SecureItem backupKey = this.backupKey;
        if (backupKey != null) {
            // step is stateX + 17; the odd case wipes the backup key and continues to the
            // remaining slots.
            int step = stateX + 17;
            stateY = step % 128;
            if (step % 2 == 0) {
                stateD = (stateE + 13) % 128;
                backupKey.wipe();
                throw null;
            }
            stateD = (stateE + 121) % 128;
            backupKey.wipe();
            int current = stateY;
            // stateX becomes stateY + 25: subtracting ~(stateY | 0x19) and then 1 adds stateY |
            // 0x19 to stateY & 0x19.
            stateX = ((current & 0x19) - ~-(-(current | 0x19)) - 1) % 128;
        }
        SecureItem recoveryKey = this.recoveryKey;
        wipeRecovery: {
            // A null recovery slot is skipped when stateE + 47 is even.
            if (recoveryKey == null) {
                int step = stateE + 47;
                stateD = step % 128;
                if (step % 2 == 0) {
                    break wipeRecovery;
                }
            }
            int current = stateY;
            stateX = (((current | 0x25) << 1) - (current ^ 0x25)) % 128;
            recoveryKey.wipe();
            int step = stateD + 107;
            stateE = step % 128;
            int result;
            if (step % 2 == 0) {
                int after = stateY;
                int merged = after | 0x43;
                int negated = -(-(after & 0x43 | after ^ 0x43));
                result = (merged ^ negated) % (negated | merged) / 19578;
            } else {
                int after = stateY;
                int masked = after & 0x5f;
                int negated = -(-(after ^ 0x5f | masked));
                result = ((masked & negated) + (negated | masked)) % 128;
            }
            stateX = result;
        }
        SecureItem tertiaryKey = this.tertiaryKey;
        if (tertiaryKey != null) {
            int current = stateX;
            int mixed = (current ^ 0x66) + ((current & 0x66) << 1);
            // stateY becomes stateX + 101: mixed is stateX + 102, and ~mixed + 2 × mixed equals
            // mixed − 1.
            stateY = (~mixed + (mixed << 1)) % 128;
            tertiaryKey.wipe();
            stateE = (stateD + 89) % 128;
            int after = stateX;
            int masked = after & 0x29;
            stateY = (masked + (after ^ 0x29 | masked)) % 128;
        }
        stateD = (stateE + 31) % 128;
        int last = stateY;
        int high = (last ^ 0x6d | last & 0x6d) << 1;
        int low = -(~last & 0x6d | last & ~0x6d);
        // check is stateY + 109, so clear returns only for an odd stateY at this point.
        int check = (high ^ low) + ((low & high) << 1);
        stateX = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean isExpectedType() {
        int seed = stateX;
        int masked = seed & 0x25;
        int high = (seed ^ 0x25 | masked) << 1;
        int low = -((seed | 0x25) & ~masked);
        // check is stateX + 37 and next below is stateX + 87; stateX is not written between them,
        // so an even stateX makes both odd and the comparison result is returned, for example 37
        // and 87 for stateX 0.
        int check = (high ^ low) + ((low & high) << 1);
        stateY = check % 128;
        boolean equals;
        if (check % 2 == 0) {
            equals = type.equals(decryptString("", 7 - TextUtils.indexOf("", '0', 0))
                    .intern());
            int trap = 33 / 0;
        } else {
            stateE = (stateD + 33) % 128;
            // type is the inherited field and must be non-null, because equals is called on it;
            // the length passed to decryptString is 7 plus the sign, −1, 0 or 1, of the global
            // action key timeout.
            String currentType = type;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            equals = currentType.equals(decryptString("",
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7).intern());
        }
        int after = stateX;
        int next = ((after | 0x58) << 1) - (after ^ 0x58) - 1;
        stateY = next % 128;
        if (next % 2 == 0) {
            stateD = (stateE + 3) % 128;
            throw null;
        }
        stateE = (stateD + 49) % 128;
        return equals;
    }

    @Override
    public void load(Hashtable hashtable) {
        int counter = stateE;
        stateD = (counter + 69) % 128;
        int seed = stateY;
        // merged is stateY + 26 and check is merged − 1, stateY + 25; neither branch throws, so
        // control reaches super.load on every call.
        int merged = ((seed | 0x1a) << 1) - (seed ^ 0x1a);
        int check = ~merged + (merged << 1);
        stateX = check % 128;
        if (check % 2 != 0) {
            counter += 91;
            stateD = counter % 128;
        }
        super.load(hashtable);
        stateD = (stateE + 25) % 128;
        int current = stateX;
        int combined = current | 0x11;
        // stateY becomes stateX + 17: ~(current & 0x11) & combined equals current ^ 0x11, and ~-v
        // is v − 1.
        stateY = ((combined << 1) - ~-(~(current & 0x11) & combined) - 1) % 128;
    }

    @Override
    public String getAttribute(String name) {
        int counter = stateE;
        stateD = (counter + 11) % 128;
        int seed = stateY;
        int masked = seed & 0x35;
        int merged = -(-(seed ^ 0x35 | masked));
        // check is stateY + 53; for an even stateY the lookup in AbstractSession is made and the
        // call then throws, so callers get a value only for an odd stateY.
        int check = (masked & merged) + (merged | masked);
        stateX = check % 128;
        if (check % 2 != 0) {
            counter += 105;
            stateD = counter % 128;
            super.getAttribute(name);
            throw null;
        }
        return super.getAttribute(name);
    }

    @Override
    public String getTag() {
        int step = stateX + 10;
        // check is step − 1, that is stateX + 9, so the tag is returned only if stateX is even at
        // entry.
        int check = ~step + (step << 1);
        stateY = check % 128;
        if (check % 2 == 0) {
            stateE = (stateD + 89) % 128;
            super.getTag();
            throw null;
        }
        stateE = (stateD + 99) % 128;
        String result = super.getTag();
        int counter = stateE;
        stateD = (counter + 21) % 128;
        int seed = stateX;
        // next is the stateX read after the super call plus 103; it must be odd for the tag to be
        // returned.
        int next = (seed ^ 0x67) - ~((seed & 0x67) << 1) - 1;
        stateY = next % 128;
        if (next % 2 == 0) {
            counter += 73;
            stateD = counter % 128;
            throw null;
        }
        counter += 29;
        stateD = counter % 128;
        return result;
    }

    @Override
    public String getGuid() {
        int counter = ((stateE = (stateD + 85) % 128) + 19) % 128;
        stateD = counter;
        int seed = stateY;
        // check is stateY + 111, so the GUID from AbstractSession is returned for an odd stateY.
        int check = (seed & 0x70) + (seed | 0x70) - 1;
        stateX = check % 128;
        if (check % 2 != 0) {
            counter += 113;
            stateE = counter % 128;
            super.getGuid();
            throw null;
        }
        return super.getGuid();
    }

    @Override
    public String getDescription() {
        int counter = stateD;
        stateE = (counter + 19) % 128;
        int seed = stateY;
        int masked = seed & 0x65;
        // check is stateY + 101; the normal return needs it even, which means an odd stateY.
        int check = masked + (seed ^ 0x65 | masked);
        stateX = check % 128;
        if (check % 2 != 0) {
            counter += 99;
            stateE = counter % 128;
            String result = super.getDescription();
            int trap = 81 / 0;
            stateE = (stateD + 19) % 128;
            return result;
        }
        return super.getDescription();
    }

    @Override
    public String getIssuer() {
        int counter = (stateD + 21) % 128;
        stateE = counter;
        int seed = stateX;
        int masked = seed & 0x15;
        int merged = -(-(seed | 0x15));
        // check is stateX + 21 and must be odd; after the super call next, stateX read again plus
        // 33, and stateD + 53 must both be odd as well for the issuer to be returned.
        int check = ((masked | merged) << 1) - (merged ^ masked);
        stateY = check % 128;
        if (check % 2 == 0) {
            counter += 115;
            stateD = counter % 128;
            super.getIssuer();
            throw null;
        }
        String result = super.getIssuer();
        int current = stateX;
        int next = (current ^ 0x21) + ((current & 0x21) << 1);
        stateY = next % 128;
        if (next % 2 != 0) {
            int step = stateD + 53;
            stateE = step % 128;
            if (step % 2 != 0) {
                return result;
            }
        }
        throw null;
    }

    @Override
    public void setAlias(String value) {
        stateD = ((stateE = (stateD + 77) % 128) + 49) % 128;
        int seed = stateY;
        int masked = seed & 0x77;
        int merged = seed ^ 0x77 | masked;
        // stateX becomes stateY + 119, and the alias is handed to AbstractSession before the
        // parity checks decide how the call ends.
        stateX = ((masked & merged) + (merged | masked)) % 128;
        super.setAlias(value);
        int step = stateD + 123;
        stateE = step % 128;
        if (step % 2 == 0) {
            int current = stateY;
            int combined = current | 0x30;
            int left = (current ^ 0x30 ^ combined) % 0;
            int right = -combined;
            int check = (left ^ right) % 0 << (right | left);
            stateX = check << 8287;
            if (check + 4 == 0) {
                return;
            }
        } else {
            int current = stateY;
            int flipped = current ^ 0x15;
            int left = (current & 0x15 | flipped) << 1;
            int right = -flipped;
            // check is stateY + 21 (left is 2 × (current | 0x15), right is −(current ^ 0x15)), so
            // with an odd step the method returns for an odd stateY.
            int check = ((left | right) << 1) - (left ^ right);
            stateX = check % 128;
            if (check % 2 == 0) {
                return;
            }
        }
        throw null;
    }

    @Override
    public String getCreator() {
        int counter = stateD;
        stateE = (counter + 37) % 128;
        // This assignment replaces the previous one, so stateE ends as stateD + 41.
        stateE = (counter + 41) % 128;
        int seed = stateX;
        int flipped = seed ^ 0x65;
        // check is stateX + 101; the odd case, an even stateX, fetches the creator along the
        // normal path.
        int check = ((seed & 0x65 | flipped) << 1) - flipped;
        stateY = check % 128;
        String result;
        if (check % 2 == 0) {
            result = super.getCreator();
            int trap = 62 / 0;
        } else {
            counter += 63;
            stateE = counter % 128;
            result = super.getCreator();
        }
        int current = stateY;
        int merged = ((current | 0x6c) << 1) - (current ^ 0x6c);
        // stateX becomes stateY + 107, since merged is stateY + 108 and ~merged + 2 × merged is
        // merged − 1.
        stateX = (~merged + (merged << 1)) % 128;
        return result;
    }

    @Override
    public void setOwner(String value) {
        int counter = stateD;
        stateE = (counter + 97) % 128;
        // As in getCreator, only this second stateE assignment takes effect.
        stateE = (counter + 109) % 128;
        int seed = stateX;
        // check is stateX + 111; super.setOwner runs on both paths, so the owner is stored before
        // an even check ends the call by throwing.
        int check = (seed ^ 0x6f) + ((seed & 0x6f) << 1);
        stateY = check % 128;
        if (check % 2 == 0) {
            super.setOwner(value);
            throw null;
        }
        counter += 23;
        stateE = counter % 128;
        super.setOwner(value);
    }

    @Override
    public void setDomain(String value) {
        int counter = (stateD + 27) % 128;
        stateE = counter;
        int seed = stateY;
        // check simplifies to stateY + 41, because −(−v) is v and subtracting ~v and then 1 adds
        // v.
        int check = (seed & ~0x29 | ~seed & 0x29) - ~-(-((seed & 0x29) << 1)) - 1;
        stateX = check % 128;
        if (check % 2 != 0) {
            counter += 85;
            stateD = counter % 128;
            if (counter % 2 == 0) {
                super.setDomain(value);
                throw null;
            }
        }
        super.setDomain(value);
        int current = stateY;
        int flipped = current & ~0x65 | ~current & 0x65;
        int carry = (current & 0x65) << 1;
        // next is stateY + 101 read after the store and must be even, an odd stateY, for the
        // method to go on.
        int next = ((flipped | carry) << 1) - (carry ^ flipped);
        stateX = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int step = (stateD = (stateE + 95) % 128) + 115;
        stateE = step % 128;
        if (step % 2 == 0) {
            int trap = 78 / 0;
        }
    }

    @Override
    public String getProvider() {
        // The provider is read on every path; the normal return is the one in the middle block,
        // reached when the first branch falls through and next + 47 is odd.
        int counter = stateE + 79;
        int next = counter % 128;
        stateD = next;
        if (counter % 2 != 0) {
            int seed = stateY;
            int combined = seed | 0x2f;
            int check = (((seed ^ 0x2f) & combined) >> 1) % combined;
            stateX = check + 14888;
            if (check << 4 != 0) {
                String result = super.getProvider();
                int trap = 44 / 0;
                stateD = (stateE + 77) % 128;
                return result;
            }
        } else {
            int seed = stateY;
            int flipped = seed ^ 0x53;
            // check is stateY + 83, so on this branch an even stateY falls through.
            int check = ((seed & 0x53 | flipped) << 1) - flipped;
            stateX = check % 128;
            if (check % 2 != 0) {
                String result = super.getProvider();
                int trap = 44 / 0;
                stateD = (stateE + 77) % 128;
                return result;
            }
        }
        next += 47;
        stateE = next % 128;
        if (next % 2 != 0) {
            String result = super.getProvider();
            stateD = (stateE + 49) % 128;
            return result;
        }
        String result = super.getProvider();
        int trap = 44 / 0;
        stateD = (stateE + 77) % 128;
        return result;
    }

    @Override
    public List getSecureEntries() {
        int seed = stateY;
        int flipped = seed & ~0x2f | ~seed & 0x2f;
        int carry = (seed & 0x2f) << 1;
        // check is stateY + 47; an odd value together with an odd stateD + 87 ends the call by
        // throwing, and every other case returns the list from AbstractSession.
        int check = (flipped & carry) + (carry | flipped);
        stateX = check % 128;
        if (check % 2 != 0) {
            int step = stateD + 87;
            stateE = step % 128;
            if (step % 2 != 0) {
                super.getSecureEntries();
                throw null;
            }
        }
        List<Pair<String, Cipher>> list = super.getSecureEntries();
        int current = stateX;
        int masked = current & 0x2f;
        // stateY becomes stateX + 47 before the list is returned.
        stateY = (masked + (current ^ 0x2f | masked)) % 128;
        return list;
    }

    @Override
    public Hashtable toTable() {
        stateD = (stateE + 47) % 128;
        int seed = stateX;
        // stateY becomes stateX + 109; this method has no throwing branch and returns the table
        // built by AbstractSession.
        stateY = (((seed | 0x6e) << 1) - (seed ^ 0x6e) - 1) % 128;
        Hashtable<String, String> hashtable = super.toTable();
        int counter = stateD;
        int current = stateX;
        int masked = current & 0x37;
        int merged = -(-(current ^ 0x37 | masked));
        stateY = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
        stateE = (counter + 59) % 128;
        return hashtable;
    }

    @Override
    public String getModel() {
        int seed = stateY;
        // stateX becomes stateY + 109 before the model is read.
        stateX = ((seed & 0x6d) + (seed | 0x6d)) % 128;
        String result = super.getModel();
        int counter = stateD + 35;
        int next = counter % 128;
        stateE = next;
        if (counter % 2 == 0) {
            int current = stateY;
            int masked = -(~current ^ 0x20 | (current | 0x20)) & ((current | 0x20) & (current & 0x20));
            int check = masked / masked;
            stateX = check - 21864;
            if (check >> 5 == 0) {
                return result;
            }
        } else {
            int current = stateY;
            int high = (current ^ 0x5d | current & 0x5d) << 1;
            int low = -(~current & 0x5d | current & ~0x5d);
            // check is stateY + 93, so an odd counter with an odd stateY returns the model.
            int check = (high ^ low) + ((low & high) << 1);
            stateX = check % 128;
            if (check % 2 == 0) {
                return result;
            }
        }
        next += 117;
        stateD = next % 128;
        int trap = 88 / 0;
        return result;
    }

    @Override
    public String getVersion() {
        int seed = stateY;
        // stateX becomes stateY + 69, since subtracting ~(seed | 0x45) and then 1 adds seed | 0x45
        // to seed & 0x45; the method has no throwing branch.
        stateX = ((seed & 0x45) - ~(seed | 0x45) - 1) % 128;
        String result = super.getVersion();
        int counter = (stateE + 21) % 128;
        stateD = counter;
        int check = stateX + 7;
        stateY = check % 128;
        if (check % 2 == 0) {
            counter += 9;
            stateE = counter % 128;
        }
        return result;
    }

    @Override
    public String getSerial() {
        int counter = (stateE + 117) % 128;
        stateD = counter;
        int seed = stateX;
        int high = (seed ^ 0x5f | seed & 0x5f) << 1;
        int low = -(~seed & 0x5f | seed & ~0x5f);
        // check is stateX + 95; an even stateX gives the odd case and the serial from
        // AbstractSession is returned.
        int check = (high ^ low) + ((low & high) << 1);
        stateY = check % 128;
        if (check % 2 == 0) {
            String result = super.getSerial();
            int trap = 91 / 0;
            return result;
        }
        counter += 27;
        stateE = counter % 128;
        return super.getSerial();
    }

    @Override
    public String valueOf() {
        int seed = stateX;
        int masked = seed & 0x1f;
        int merged = -(-(seed ^ 0x1f | masked));
        // check is stateX + 31; the result is decoded only when that is odd (stateX even) and
        // stateD + 109 is odd, which selects branch 0.
        int check = ((masked | merged) << 1) - (merged ^ masked);
        stateY = check % 128;
        int parity = check % 2;
        int failed = 0;
        int branch;
        if (parity != 0) {
            int step = stateD + 109;
            stateE = step % 128;
            if (step % 2 != 0) {
                branch = 0;
            } else {
                branch = 1;
            }
        } else {
            branch = 1;
        }
        if (branch != 0) {
            decryptString("",
                    Color.blue(0) + 24).intern();
            throw null;
        }
        String result = decryptString("",
                24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        int current = stateX;
        // next is stateX + 65; stateX is not written after the first check, so once branch 0 was
        // chosen stateX is still even, next is odd and the decoded string is returned.
        int next = (current & ~0x41 | ~current & 0x41) + ((current & 0x41) << 1);
        stateY = next % 128;
        if (next % 2 == 0) {
            stateD = (stateE + 123) % 128;
            failed = 1;
        } else {
            stateE = (stateD + 65) % 128;
        }
        if (failed == 1) {
            throw null;
        }
        return result;
    }

    @Override
    public String getAlgorithm() {
        int seed = stateX;
        int masked = seed & 0x71;
        // check is stateX + 113; its parity only decides whether stateD is updated and never
        // throws.
        int check = ((seed | 0x71) & ~masked) - ~(masked << 1) - 1;
        stateY = check % 128;
        if (check % 2 != 0) {
            stateD = (stateE + 77) % 128;
        }
        String result = super.getAlgorithm();
        int counter = stateD + 37;
        int next = counter % 128;
        stateE = next;
        if (counter % 2 == 0) {
            int combined = stateX | 0x32;
            int squared = combined * combined;
            int product = squared * ~squared;
            stateY = product % 2932;
            if (product - 2 == 0) {
                next += 45;
                stateD = next % 128;
                int trap = 50 / 0;
                return result;
            }
        } else {
            int current = stateX;
            // sum is stateX + 3: (current & 4) + (current | 4) is current + 4, and −2 − ~v is v −
            // 1; an even stateX makes sum odd and the name is returned through the final block.
            int sum = -2 - ~((current & 4) + (current | 4));
            stateY = sum % 128;
            if (sum % 2 == 0) {
                next += 45;
                stateD = next % 128;
                int trap = 50 / 0;
                return result;
            }
        }
        next += 59;
        stateD = next % 128;
        return result;
    }

    public Cipher getFallbackKey() {
        int counter = stateD;
        int seed = stateY;
        // The field is read before the parity test, so the returned value is the one held at
        // entry.
        Cipher fallbackKey = this.fallbackKey;
        stateE = (counter + 27) % 128;
        // check is stateY + 69 and must be even, so the key is returned for an odd stateY; stateY
        // 1 gives 70.
        int check = (seed & ~0x45 | ~seed & 0x45) + ((seed & 0x45) << 1);
        stateX = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        counter += 123;
        stateE = counter % 128;
        return fallbackKey;
    }
}
