/*
 * Turns encoded int, byte and char data into strings, and uses those strings as field names and
 * messages when parsing a server response into a Packet and when building an entry string. The
 * static initializer must run initTables and initState before any decoding, because decryptBlocks
 * clones keyWords and decodeName reads keyBytes. Four static counters (branchSeed, loopSeed,
 * branchState, loopState) are stepped modulo 128 along each path, and their parity picks branches
 * in initState, parseResponse and decodeEntry. decryptBlocks and rotateChars keep their working
 * values in static fields of CipherState and CryptoState, so each holds that class's lock for its
 * whole run.
 */
package app.crypto2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.gemalto.idp.mobile.core.IdpNetworkException;
import com.gemalto.idp.mobile.core.IdpRuntimeException;
import com.gemalto.idp.mobile.otp.provisioning.f_2;

import response.ResultConstants;
import util.core.common.codec.ByteCodec;
import util.core.common.codec.KeyCodec;
import util.auth.session.DeviceChecks;
import util.crypto.SecureBytes;
import util.net.packet.Packet;
import util.core.common.parse.ParseException;
import util.core.security.cipher.CipherState;
import util.core.security.cipher.CryptoState;

public final class StringDecoder {
    /**
     * Byte table read by decodeName; set by initState.
     */
    public static byte[] keyBytes = null;
    /**
     * Subkeys used by decryptBlocks; set by initTables.
     */
    private static int[] keyWords;

    /**
     * Offset subtracted from every character in rotateChars.
     */
    private static int shiftBase;

    /**
     * Fills the subkey table and the character offset.
     */
    public static void initTables() {
        // decryptBlocks clones this table on every call and reads indices 0 to 15 in its rounds,
        // then 16 and 17 after them.
        keyWords = new int[]{};
        // rotateChars adds its k argument and then subtracts this value, so the net shift of each
        // character is k - 114; for example, k = 227 shifts each character up by 113.
        shiftBase = 114;
    }

    /**
     * Fills the byte table and sets the variant value.
     */
    public static void initState() {
        // Runs from the static block while loopState is still 0, so next = 27 and loopSeed becomes
        // 27, which is odd and selects 116; loopSeed then ends at (0 + 23) % 128 = 23.
        int counter = loopState;
        int next = counter + 27;
        loopSeed = next % 128;
        int parity = next % 2;
        byte[] table = {};
        int value;
        // Both branches store the same table, and only the value given to variant differs.
        if (parity == 0) {
            keyBytes = table;
            value = 74;
        } else {
            keyBytes = table;
            value = 116;
        }
        variant = value;
        // Adds to the loopState value read at entry, not to next.
        counter += 23;
        loopSeed = counter % 128;
    }


    /**
     * Derives a byte sequence from the byte table and returns it as a string.
     */
    public static String decodeName(short s, int i, int j) {
        // For s = 0, i = 0, j = 0 (the call in parseResponse), k = 103, l = 4 and length = 0, so
        // the buffer holds 8 bytes and j1 = 7.
        int k = 103 - s * 4;
        byte[] table = keyBytes;
        int l = 4 - j * 2;
        int length = i * 3;
        byte abyte0[] = new byte[length + 8];
        int j1 = length + 7;
        int i1 = -1;
        fill:
        {
            int k1;
            if (table == null) {
                i1 = -1;
                k1 = j1;
            } else {
                // The first output byte is the seed k itself; each later byte is the previous
                // output minus the current table byte minus 9.
                abyte0[++i1] = (byte) k;
                if (i1 == j1) {
                    break fill;
                }
                // l is advanced before each later read, so with l starting at 4 an 8-byte result
                // reads table[4] through table[10].
                byte next = table[l];
                k1 = k;
                k = next;
            }
            while (true) {
                k1 = k1 + -k - 9;
                l++;
                loopState = (loopSeed + 73) % 128;
                abyte0[++i1] = (byte) k1;
                if (i1 == j1) {
                    break;
                }
                k = table[l];
            }
        }
        String result = new String(abyte0, 0);
        loopState = (loopSeed + 87) % 128;
        return result;
    }

    /**
     * Set by initState.
     */
    public static int variant = 0;

    /**
     * Decrypts pairs of ints with the subkey table and returns the first i characters.
     */
    public static String decryptBlocks(int[] ai, int i) {
        synchronized (CipherState.lock) {
            char ac[] = new char[4];
            // Each int yields two 16-bit chars, so the output is twice as long as ai; four ints
            // give eight chars.
            char ac1[] = new char[ai.length << 1];
            // The rounds read from a clone, so keyWords itself is never changed by this method.
            int ai1[] = (int[]) keyWords.clone();
            // The loop counter is the shared CipherState.index, which is why the whole method runs
            // under CipherState.lock. ai must have even length, because a trailing odd int makes
            // ai[index + 1] go out of bounds.
            for (CipherState.index = 0; CipherState.index < ai.length; CipherState.index += 2) {
                ac[0] = (char) (ai[CipherState.index] >> 16);
                ac[1] = (char) ai[CipherState.index];
                ac[2] = (char) (ai[CipherState.index + 1] >> 16);
                ac[3] = (char) ai[CipherState.index + 1];
                // Splitting into chars and rejoining them gives left and right the same bits as
                // the two input ints.
                CipherState.left = (ac[0] << 16) + ac[1];
                CipherState.right = (ac[2] << 16) + ac[3];
                CipherState.prepareKeys(ai1);
                // Sixteen Feistel rounds: mix a subkey into left, fold the round function of left
                // into right, then swap the halves.
                for (int j = 0; j < 16; j++) {
                    CipherState.left = CipherState.left ^ ai1[j];
                    CipherState.right = CipherState.round(CipherState.left) ^ CipherState.right;
                    // Three XORs swap left and right without a temporary.
                    CipherState.left = CipherState.left ^ CipherState.right;
                    CipherState.right = CipherState.left ^ CipherState.right;
                    CipherState.left = CipherState.left ^ CipherState.right;
                }

                // Undoes the swap made by the last round before the final two subkeys are applied.
                CipherState.left = CipherState.left ^ CipherState.right;
                CipherState.right = CipherState.left ^ CipherState.right;
                CipherState.left = CipherState.left ^ CipherState.right;
                CipherState.right = CipherState.right ^ ai1[16];
                CipherState.left = CipherState.left ^ ai1[17];
                // The unsigned shift keeps the sign bit from spreading into the high char.
                ac[0] = (char) (CipherState.left >>> 16);
                ac[1] = (char) CipherState.left;
                ac[2] = (char) (CipherState.right >>> 16);
                ac[3] = (char) CipherState.right;
                CipherState.prepareKeys(ai1);
                int k = CipherState.index;
                // Block at index k fills chars 2k to 2k+3; the block at index 2 writes chars 4 to
                // 7.
                ac1[k << 1] = ac[0];
                ac1[(k << 1) + 1] = ac[1];
                ac1[(k << 1) + 2] = ac[2];
                ac1[(k << 1) + 3] = ac[3];
            }

            // i must not exceed twice ai.length, or the String constructor throws.
            return new String(ac1, 0, i);
        }
    }

    /**
     * Shifts every character, rotates the result left by i places and reverses it if flag is set.
     */
    public static String rotateChars(boolean flag, String s, int i, int j, int k) {
        // s must hold at least j chars when j > 0; a null s leaves ac null, and reading ac[0] then
        // throws.
        char ac[];
        if (s == null)
            ac = null;
        else
            ac = s.toCharArray();
        synchronized (CryptoState.lock) {
            char out[] = new char[j];
            for (CryptoState.index = 0; CryptoState.index < j; CryptoState.index++) {
                CryptoState.current = ac[CryptoState.index];
                out[CryptoState.index] = (char) (CryptoState.current + k);
                // The subtraction wraps modulo 65536 because out holds chars.
                out[CryptoState.index] -= shiftBase;
            }

            if (i > 0) {
                CryptoState.shift = i;
                char ac1[] = new char[j];
                // A separate copy is needed because copying out into itself would overwrite chars
                // that are not yet moved.
                System.arraycopy(out, 0, ac1, 0, j);
                // Rotates left by i: with j = 5 and i = 2, "abcde" becomes "cdeab", and i must not
                // exceed j.
                System.arraycopy(ac1, 0, out, j - CryptoState.shift, CryptoState.shift);
                System.arraycopy(ac1, CryptoState.shift, out, 0, j - CryptoState.shift);
            }
            // Reverses after rotating, so the example above becomes "baedc".
            if (flag) {
                ac = new char[j];
                for (CryptoState.index = 0; CryptoState.index < j; CryptoState.index++)
                    ac[CryptoState.index] = out[j - CryptoState.index - 1];

                out = ac;
            }
            return new String(out);
        }
    }

    /**
     * Parses a response into a Packet holding its status, message, key data and mode.
     */
    public static Packet parseResponse(String s)
        throws IdpNetworkException
    {
        int seed = branchSeed;
        // mixed is seed XOR 0x79 and carry holds the shared bits doubled, so their sum is seed +
        // 121; branchSeed 1 gives branchState 122.
        int mixed = seed & ~0x79 | ~seed & 0x79;
        int carry = (seed & 0x79) << 1;
        branchState = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
        // A null response is reported through DeviceChecks before the same exception is thrown.
        if (s == null) {
            String message = decryptBlocks(new int[]{}, 36 - TextUtils.indexOf("", "", 0)).intern();
            IdpRuntimeException exception = new IdpRuntimeException(message, new Object[0]);
            DeviceChecks.report(rotateChars(false, "", KeyEvent.normalizeMetaState(0) + 4,
                    (ViewConfiguration.getTouchSlop() >> 8) + 4,
                    android.os.Process.getGidForName("") + 227).intern(), exception);
            throw exception;
        }
        try {
            ResultConstants fl_resultconstants = new ResultConstants(s);
            // A non-numeric status throws NumberFormatException, handled by the first catch below.
            int status = Integer.parseInt(fl_resultconstants.getString(
                    decryptBlocks(new int[]{}, 23 - TextUtils.getOffsetBefore("", 0)).intern()));
            int messageLength = 18 - Color.red(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String s1 = fl_resultconstants.getString(rotateChars(true, "", messageLength,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 186).intern());
            // Any non-zero status ends parsing before the mode or key fields are read.
            if (status != 0) {
                throw new IdpNetworkException(decryptBlocks(new int[]{}, 94 - KeyEvent.keyCodeFromString("")).intern());
            }
            // -2 - ~x equals x - 1, so branchState becomes (branchSeed + 25) % 128.
            branchState = (-2 - ~(branchSeed + 26)) % 128;
            // mode keeps the value from this call unless the response holds the field checked
            // next.
            int mode = f_2.b.e();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            if (fl_resultconstants.has(decryptBlocks(new int[]{},
                    29 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                branchSeed = (branchState + 63) % 128;
                mode = Integer.parseInt(fl_resultconstants.getString(
                        decryptBlocks(new int[]{}, 27 - ExpandableListView.getPackedPositionChild(0L)).intern()));
                int current = branchSeed;
                int low = current & 0xd;
                // low - ~x - 1 equals low + x, and (current & 0xd) + (current | 0xd) equals
                // current + 13.
                branchState = (low - ~-(-(current ^ 0xd | low)) - 1) % 128;
            }
            byte[] abyte0;
            // When the key field is absent, the Packet is built with null key bytes and mode is
            // not checked.
            if (!fl_resultconstants.has(rotateChars(true, "",
                    27 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 185).intern())) {
                abyte0 = null;
            } else {
                int step = branchState + 116;
                // ~step + 2 * step equals step - 1, so branchSeed becomes (branchState + 115) %
                // 128.
                branchSeed = (~step + (step << 1)) % 128;
                // Modes 1 and 2 decode the key field with ByteCodec, mode 3 with KeyCodec, and any
                // other mode is reported and thrown.
                switch (mode) {
                case 1:
                case 2: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    abyte0 = ByteCodec.decodeKey(fl_resultconstants.getString(rotateChars(true, "",
                            28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 27,
                            185 - View.MeasureSpec.getMode(0)).intern()).getBytes());
                    int state = branchState;
                    int shared = state & 0x4d;
                    // (state ^ 0x4d) + 2 * (state & 0x4d) equals state + 77.
                    branchSeed = (((state | 0x4d) & ~shared) + (shared << 1)) % 128;
                    break;
                }
                case 3: {
                    abyte0 = KeyCodec.decode(fl_resultconstants.getString(rotateChars(true, "",
                            26 - TextUtils.lastIndexOf("", '0', 0, 0),
                            27 - View.MeasureSpec.getSize(0),
                            185 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()).getBytes());
                    int current = branchSeed;
                    // (current & 0x4c) + (current | 0x4c) equals current + 76, so this step adds
                    // 75.
                    branchState = ((current & 0x4c) + (current | 0x4c) - 1) % 128;
                    break;
                }
                default: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    IdpRuntimeException idpruntimeexception = new IdpRuntimeException(decryptBlocks(new int[]{},
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41).intern(),
                            new Object[0]);
                    int count = 3 - ExpandableListView.getPackedPositionChild(0L);
                    int offset = 3 - TextUtils.lastIndexOf("", '0');
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    DeviceChecks.report(rotateChars(false, "", count, offset,
                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 225).intern(), idpruntimeexception);
                    throw idpruntimeexception;
                }
                }
            }
            Packet packet = new Packet(status, s1, abyte0, mode);
            int state = branchState;
            // sum equals branchState + 111; branchState 122 gives 233, which is odd, so the packet
            // is returned.
            int sum = (state ^ 0x6f) + ((state & 0x6f) << 1);
            branchSeed = sum % 128;
            if (sum % 2 == 0) {
                // Deliberately throws ArithmeticException on this path.
                int trap = 82 / 0;
            }
            return packet;
        } catch (NumberFormatException e) {
            // decodeName(0, 0, 0) names a no-argument method that is called on the caught
            // exception, and its result becomes the single detail argument.
            String s1 = decryptBlocks(new int[]{}, 36 - KeyEvent.normalizeMetaState(0)).intern();
            Object detail;
            try {
                Class<NumberFormatException> type = NumberFormatException.class;
                byte first = (byte) 0;
                byte second = (byte) first;
                // A null parameter-type array and a null argument array mean no parameters and no
                // arguments.
                detail = type.getMethod(decodeName(first, second, (byte) second), null).invoke(e, null);
            } catch (Throwable throwable) {
                // When the call itself threw, its cause is rethrown unwrapped; other reflection
                // failures are rethrown as they are.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
            IdpRuntimeException exception = new IdpRuntimeException(s1, new Object[]{detail});
            DeviceChecks.report(rotateChars(false, "", 4 - (ViewConfiguration.getTouchSlop() >> 8),
                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    226 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), exception);
            throw exception;
        } catch (ParseException e) {
            // The parse failure is kept as the cause of the network exception.
            throw new IdpNetworkException(e,
                    decryptBlocks(new int[]{}, 94 - ExpandableListView.getPackedPositionGroup(0L)).intern());
        }
    }

    /**
     * Builds a string from the number i, the text s and the decoded payload; the payload buffer is wiped afterwards.
     */
    public static String decodeEntry(int i, String s, byte[] abyte0)
    {
        int seed = branchSeed;
        int low = seed & 0xd;
        // -(-(x)) is x, and (seed ^ 0xd) | (seed & 0xd) is seed | 0xd, so sum equals seed + 13;
        // seed 1 gives 14, which is even and steps loopState.
        int high = -(-(seed ^ 0xd | low));
        int sum = (low ^ high) + ((low & high) << 1);
        branchState = sum % 128;
        if (sum % 2 == 0) {
            loopState = (loopSeed + 37) % 128;
        }
        checks:
        {
            // A null s leaves for the exception only when next is odd; otherwise the method goes
            // on and concatenation renders s as "null".
            if (s != null) {
                loopSeed = (loopState + 117) % 128;
            } else {
                int next = loopState + 21;
                loopSeed = next % 128;
                if (next % 2 != 0) {
                    break checks;
                }
            }
            int shared = seed & 0x4b;
            int rest = (seed | 0x4b) & ~shared;
            int doubled = shared << 1;
            // rest is seed ^ 0x4b and doubled is twice the shared bits, so 2 * (rest | doubled) -
            // (rest ^ doubled) equals seed + 75, using branchSeed as read at entry.
            branchState = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
            if (abyte0 != null) {
                loopState = (loopSeed + 1) % 128;
                byte[] decoded = null;
                String result;
                try {
                    decoded = ByteCodec.decode(abyte0);
                    // Uses the platform default charset.
                    String text = new String(decoded);
                    // The parts follow this order: a decrypted prefix, the number i, two rotated
                    // pieces, s, another rotated piece, a decrypted piece, and the decoded text.
                    result = decryptBlocks(new int[]{}, 51 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()
                            + i
                            + rotateChars(false, "", View.MeasureSpec.makeMeasureSpec(0, 0) + 1,
                                    1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    151 - ImageFormat.getBitsPerPixel(0)).intern()
                            + rotateChars(true, "", ExpandableListView.getPackedPositionType(0L) + 10,
                                    TextUtils.lastIndexOf("", '0') + 15,
                                    Drawable.resolveOpacity(0, 0) + 190).intern()
                            + s
                            + rotateChars(false, "", TextUtils.getCapsMode("", 0, 0) + 1,
                                    1 - TextUtils.indexOf("", "", 0, 0),
                                    152 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()
                            + decryptBlocks(new int[]{}, 15 - ExpandableListView.getPackedPositionGroup(0L)).intern()
                            + text;
                } finally {
                    // Runs even when decoding or concatenation throws; decoded is still null if
                    // ByteCodec.decode threw.
                    SecureBytes.wipe(decoded);
                }
                int next = loopSeed + 19;
                int counter = next % 128;
                loopState = counter;
                if (next % 2 != 0) {
                    branchSeed = 0;
                    // 0 % 2 is always 0, so an odd next always enters this block.
                    if (0 % 2 == 0) {
                        counter += 85;
                        loopSeed = counter % 128;
                        // Deliberately throws ArithmeticException on this path.
                        int trap = 19 / 0;
                        return result;
                    }
                } else {
                    int mixed = branchState + 9;
                    branchSeed = mixed % 128;
                    if (mixed % 2 == 0) {
                        counter += 85;
                        loopSeed = counter % 128;
                        // Deliberately throws ArithmeticException on this path.
                        int trap = 19 / 0;
                        return result;
                    }
                }
                // Reached only when next is even and mixed is odd.
                counter += 101;
                loopSeed = counter % 128;
                return result;
            }
        }
        // Reached when abyte0 is null, or when s is null and next is odd.
        throw new IllegalArgumentException(
                decryptBlocks(new int[]{}, 23 - ExpandableListView.getPackedPositionGroup(0L)).intern());
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged with no ClassCastException, and
        // the RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    static 
    {
        // initState overwrites this value; after the block, loopState is 0, loopSeed is 9, variant
        // is 116, branchState is 0 and branchSeed is 1.
        loopSeed = 1;
        initTables();
        initState();
        branchState = 0;
        branchSeed = 1;
        loopSeed = (StringDecoder.loopState + 9) % 128;
    }

    // Counters updated along the control flow.
    private static int branchSeed;
    /**
     * Every update takes the result modulo 128, which keeps the value in 0 to 127 while the sums
     * stay non-negative.
     */
    private static int loopSeed;
    private static int branchState;
    private static int loopState;
}
