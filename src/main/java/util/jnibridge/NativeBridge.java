/*
 * Prepares native memory buffers, passes a packed address to a native function and reads back one
 * int. initialize allocates resultBlock and addressBlock. It then uses reflection on a class whose
 * name comes from decodeString to get addresses and build a handle object, and writes that handle
 * into addressBlock. It packs addressBlock's address into packedBlock through packLongToBlock,
 * calls the native function with it and reads an int from resultBlock. The static counters cursor,
 * savedCursor, flagA and flagB are shared by every method and kept mod 128; their parity picks
 * branches and the numbers computeCode and pickSize return. releaseBlocks, reached from resetState
 * and finalize, frees the three buffers.
 */
package util.jnibridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;

import util.core.auth.state.AuthCursor;

public class NativeBridge {

    static {
        NativeBridge.initKeys();
        cursor = 1;
        flagA = 0;
        flagB = 1;
        int next = NativeBridge.cursor + 75;
        savedCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * These four counters are static and unsynchronized, so the branch any call takes depends on
     * every earlier call on any instance or thread; most updates add a constant and keep the
     * result mod 128.
     */
    private static int cursor;

    private static int flagA;
    private static int flagB;
    private static int savedCursor;

    /**
     * JNA Memory subclass; reflective lookups on MemoryBlock.class find the public read and write
     * methods it inherits from Memory and Pointer, and each instance owns its native allocation
     * until dispose.
     */
    public class MemoryBlock extends Memory {

        public MemoryBlock(long size) {
            super(size);
        }

        private static int disposeCount;
        private static int disposeFlag = 1;

        @Override
        public void dispose() {
            // The mask steps add 0x3b to disposeCount as a carry sum. disposeCount is never
            // assigned, so sum is 59, disposeFlag becomes 59, parity is 1 and the call returns
            // normally after super.dispose() frees the native memory.
            int count = disposeCount;
            int both = count & 0x3b;
            int xorPart = (count | 0x3b) & ~both;
            int carry = -(-(both << 1));
            int sum = ((xorPart | carry) << 1) - (xorPart ^ carry);
            disposeFlag = sum % 128;
            int parity = sum % 2;
            super.dispose();
            if (parity == 0) {
                throw null;
            }
        }
    }

    /**
     * Holds nativeSize(int) + computeCode() bytes; initialize passes it to a reflective static
     * method and later reads the int result from offset pickSize().
     */
    private MemoryBlock resultBlock = null;
    /**
     * Native-long-sized buffer that initialize passes, with offset 0 and the handle built from
     * baseValue plus pickSize(), to a reflective MemoryBlock method.
     */
    private MemoryBlock addressBlock = null;
    /**
     * Block returned by packLongToBlock for addressBlock's address; it is what the native function
     * receives, and it stays allocated until the next initialize or releaseBlocks.
     */
    private MemoryBlock packedBlock = null;
    /**
     * Source characters for decodeString, set by initKeys; key is mixed with each index while
     * decoding.
     */
    private static char[] keyChars;

    private static long key;

    // XOR-decodes a slice of keyChars
    public static String decodeString(int length, int byteKey, char xorKey) {
        // The loop index is the static AuthCursor.values, so holding the AuthCursor.AuthMode lock
        // keeps concurrent decoders from overwriting each other's index.
        synchronized (AuthCursor.AuthMode) {
            char[] result = new char[length];
            for (AuthCursor.values = 0; AuthCursor.values < length; AuthCursor.values = AuthCursor.values + 1) {
                // byteKey is used as the start offset into keyChars; character i is
                // keyChars[byteKey + i] XORed with (i * key) ^ xorKey, truncated to 16 bits.
                result[AuthCursor.values] = (char) (keyChars[byteKey + AuthCursor.values] ^ (long) ((AuthCursor.values * key) ^ xorKey));
            }
            return new String(result);
        }
    }

    /**
     * Must run before any decodeString call because decoding reads keyChars and key directly; the
     * static initializer calls it first.
     */
    public static void initKeys() {
        keyChars = new char[] {
        };
        key = 8493557724513300936L;
    }

    /**
     * Returns 105 or 123, the extra byte count of resultBlock. sum works out to flagA + 0x73: an
     * even sum picks 105, an odd one picks 123 and also advances cursor. With flagA = 0, sum is
     * 115 and odd, so the result is 123.
     */
    public final int computeCode() {
        int saved = (cursor + 85) % 128;
        savedCursor = saved;
        int stateA = flagA;
        int both = stateA & 0x73;
        int flag = 1;
        int sum = ((stateA ^ 0x73 | both) << 1) - ~-(~both & (stateA | 0x73)) - 1;
        flagB = sum % 128;
        int result;
        if (sum % 2 == 0) {
            result = 105;
        } else {
            saved += 111;
            cursor = saved % 128;
            result = 123;
        }
        // total is flagA + 0x29; flag is cleared only when total and cursor + 81 are both even,
        // and otherwise the chosen result is returned at once.
        int total = (stateA ^ 0x29) + ((stateA & 0x29) << 1);
        flagB = total % 128;
        if (total % 2 == 0) {
            int step = cursor + 81;
            savedCursor = step % 128;
            if (step % 2 == 0) {
                flag = 0;
            }
        }
        if (flag != 0) {
            return result;
        }
        int trap = 59 / 0;
        return result;
    }

    public int initialize() throws IOException {
        try {
            // The decoded class name here is the type used by every reflective lookup below, both
            // as the owner of the static methods and as a parameter type.
            int nameLength = 19 - TextUtils.indexOf("", "", 0, 0);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            float length = PointF.length(0.0F, 0.0F);
            String className = decodeString(nameLength, 8 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
            // Counter step: flagA becomes flagB + 73 mod 128, and its parity decides whether the
            // method continues.
            cursor = (savedCursor + 97) % 128;
            int stateB = flagB;
            int step = stateB + 73;
            flagA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // Frees the resultBlock from a previous initialize so repeated calls do not leak; the
            // finally clears the field even when dispose throws.
            MemoryBlock oldResult = resultBlock;
            if (oldResult != null) {
                int both = stateB & 0x53;
                int xorPart = (stateB | 0x53) & ~both;
                int carry = both << 1;
                flagA = ((xorPart ^ carry) + ((xorPart & carry) << 1)) % 128;
                try {
                    oldResult.dispose();
                } finally {
                    resultBlock = null;
                }
                int stateAfter = flagA;
                int bothAfter = stateAfter & 0x5d;
                flagB = (((stateAfter | 0x5d) & ~bothAfter) + (bothAfter << 1)) % 128;
            }
            Class<Integer> intType;
            int nativeSize;
            int code;
            int diff;
            // The size is nativeSize + code written as a carry sum; with JNA's 4-byte int and
            // computeCode returning 123, resultBlock gets 127 bytes.
            resultBlock = new MemoryBlock((((nativeSize = Native.getNativeSize(intType = int.class)) & (code = computeCode())
                    | (diff = nativeSize ^ code)) << 1) - diff);
            // Releases any earlier addressBlock, clearing the field in the finally, before a fresh
            // one replaces it.
            MemoryBlock oldAddress = this.addressBlock;
            released: {
                if (oldAddress != null) {
                    int current = flagB;
                    int both = current & 0x1d;
                    int total = ((current ^ 0x1d | both) << 1) - ~-((current | 0x1d) & ~both) - 1;
                    flagA = total % 128;
                    int parity = total % 2;
                    trapped: {
                        try {
                            if (parity != 0) {
                                oldAddress.dispose();
                                break trapped;
                            }
                            oldAddress.dispose();
                        } finally {
                            this.addressBlock = null;
                        }
                        break released;
                    }
                    int trap = 49 / 0;
                } else {
                    cursor = (savedCursor + 31) % 128;
                }
            }
            Class<Long> longType;
            // addressBlock gets Native.getNativeSize(long) bytes, 8 in JNA, room for one 64-bit
            // value at offset 0.
            MemoryBlock newAddress = this.addressBlock = new MemoryBlock(Native.getNativeSize(longType = long.class));
            MemoryBlock result = resultBlock;
            long baseValue;
            try {
                // Calls a public static method of the decoded class, named by another decodeString
                // slice, with resultBlock as its only argument, and unboxes the Long result as
                // baseValue.
                Object[] args = {result};
                baseValue = (Long) Class.forName(className)
                        .getMethod(decodeString(TextUtils.getCapsMode("", 0, 0) + 11,
                                26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (26599 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(),
                                Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable error) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so the cause is rethrown when present instead of the wrapper; every reflective
                // call in this class unwraps the same way.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The handle value is baseValue shifted by pickSize(), 16 or 90 bytes depending on the
            // counters at this moment.
            long shifted = baseValue + pickSize();
            savedCursor = (cursor + 5) % 128;
            Object target;
            try {
                Object[] args = {shifted};
                // Builds an instance of the decoded class through its constructor declared with a
                // single long parameter.
                target = Class.forName(className).getDeclaredConstructor(longType).newInstance(args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                // Invokes a MemoryBlock method taking (long, decoded class) on addressBlock,
                // passing offset 0 and the new instance.
                Object[] args = new Object[2];
                args[1] = target;
                args[0] = 0L;
                int methodLength = TextUtils.getTrimmedLength("") + 10;
                int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 37;
                float minVolume = AudioTrack.getMinVolume();
                String methodName = decodeString(methodLength, methodOffset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
                Class[] types = {longType, Class.forName(className)};
                MemoryBlock.class.getMethod(methodName, types).invoke(newAddress, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Frees the packedBlock from a previous initialize before a new one is built; the
            // field is nulled on the success path and on the failure path.
            MemoryBlock oldPacked = this.packedBlock;
            if (oldPacked != null) {
                int current = flagB;
                int total = ((current | 5) << 1) - (current ^ 5);
                flagA = total % 128;
                if (total % 2 != 0) {
                    cursor = (savedCursor + 113) % 128;
                    try {
                        oldPacked.dispose();
                    } catch (Throwable error) {
                        this.packedBlock = null;
                        throw error;
                    }
                    this.packedBlock = null;
                    throw null;
                }
                savedCursor = (cursor + 107) % 128;
                try {
                    oldPacked.dispose();
                } catch (Throwable error) {
                    this.packedBlock = null;
                    throw error;
                }
                this.packedBlock = null;
            } else {
                cursor = (savedCursor + 11) % 128;
            }
            MemoryBlock address = this.addressBlock;
            cursor = (savedCursor + 103) % 128;
            long addressValue;
            try {
                // A static method of the decoded class, named by another decoded slice, is applied
                // to addressBlock; its Long result is the value packLongToBlock encodes.
                Object[] args = {address};
                addressValue = (Long) Class.forName(className)
                        .getMethod(decodeString(View.getDefaultSize(0, 0) + 11,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 26,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 26600)).intern(),
                                Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Kept in the field so a later initialize or releaseBlocks can free it.
            MemoryBlock packed = this.packedBlock = packLongToBlock(addressValue);
            // Hands packedBlock to the native entry point; whatever it returns is not used here.
            IdpSharedBinding7.instance._LxszSeRZ2Ex3wW4X3CcYHiaQTbjcb3QK4(packed);
            int[] out = new int[1];
            MemoryBlock source = resultBlock;
            long offset = pickSize();
            try {
                // Invokes a MemoryBlock method taking (long, int[], int, int) on resultBlock with
                // offset pickSize(), the one-element array out, start 0 and count 1.
                Object[] args = new Object[4];
                args[3] = 1;
                args[2] = 0;
                args[1] = out;
                args[0] = offset;
                long uptime = SystemClock.elapsedRealtime();
                String methodName = decodeString((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                        (char) (MotionEvent.axisFromString("") + 1)).intern();
                Class[] types = {longType, int[].class, intType, intType};
                MemoryBlock.class.getMethod(methodName, types).invoke(source, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out[0] is the value returned; before that, flagB is advanced to flagA + 0x17 mod
            // 128.
            int value = out[0];
            int stateA = flagA;
            int doubled = (stateA | 0x17) << 1;
            int negated = -(stateA ^ 0x17);
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            flagB = sum % 128;
            if (sum % 2 == 0) {
                savedCursor = (cursor + 111) % 128;
                int trap = 63 / 0;
            }
            return value;
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, leaves through rethrow
            // unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores value in a new native-long-sized MemoryBlock after mixing its bytes: split into
     * little-endian bytes, XOR each with the low byte of a running mask, reassemble little-endian
     * and write the result at offset 0.
     */
    public final MemoryBlock packLongToBlock(long value) {
        try {
            Class<Long> longType;
            MemoryBlock block = new MemoryBlock(Native.getNativeSize(longType = long.class));
            int longSize = Native.getNativeSize(longType);
            Class<Byte> byteType = byte.class;
            // One entry per byte of a native long, so 8 entries with JNA's 64-bit long.
            byte[] bytes = new byte[longSize / Native.getNativeSize(byteType)];
            cursor = (savedCursor + 101) % 128;
            int stateB = flagB;
            // flagA becomes flagB + 0x4b mod 128, written as (a & b) + (a | b).
            flagA = ((stateB & 0x4b) + (stateB | 0x4b)) % 128;
            int i = 0;
            while (i < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
                int stateLoop = flagB;
                int step = stateLoop + 99;
                flagA = step % 128;
                int xorPart;
                int andPart;
                if (step % 2 != 0) {
                    int low = (i | 0xffffffce) << 1;
                    int high = -(i & 0x31 | ~i & ~0x31);
                    bytes[i] = (byte) (int) (value / (255L >> ((low | high) << 1) - (low ^ high)) >>> (i ^ 0x11) + ((i & 0x11) << 1));
                    int masked = i & 0xc3;
                    int merged = i ^ 0xc3 | masked;
                    int total = (masked ^ merged) + ((merged & masked) << 1);
                    int left = (total ^ 0xffffffbc | total & ~0x43) << 1;
                    int right = -(total & 0x43 | ~total & ~0x43);
                    xorPart = left ^ right;
                    andPart = left & right;
                } else {
                    // Byte i is bits 8i to 8i+7 of value: for value 0x1234 and i = 1, (value &
                    // 0xff00) >> 8 gives 0x12.
                    savedCursor = (cursor + 27) % 128;
                    int shift = i * 8;
                    bytes[i] = (byte) (int) ((value & 255L << shift) >> shift);
                    int low = i & 1;
                    int merged = i ^ 1 | low;
                    xorPart = low ^ merged;
                    andPart = merged & low;
                }
                // On the even path this is low + (i | 1), which equals i + 1 for even and odd i
                // alike.
                i = xorPart + (andPart << 1);
                flagA = ((stateLoop ^ 0x1f) + ((stateLoop & 0x1f) << 1)) % 128;
            }
            int stateA = flagA;
            flagB = ((stateA & 0x73) + (stateA | 0x73)) % 128;
            // Seed of the mask stream; its low byte is XORed into bytes[0], and each later byte
            // uses the mask updated after the byte before it.
            int mask = 1072701509;
            int j = 0;
            while (j < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
                int stateLoop = flagB;
                int doubled = (stateLoop | 0x17) << 1;
                int negated = -(~stateLoop & 0x17 | stateLoop & ~0x17);
                flagA = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                byte current = bytes[j];
                int inverted = ~(current & 0xff);
                byte maskByte = (byte) (mask & 0xff);
                int onlyCurrent = ~maskByte & current;
                int onlyMask = ~current & maskByte;
                // The expression equals current ^ maskByte: it keeps the bits set in exactly one
                // of the two.
                bytes[j] = (byte) (onlyMask & onlyCurrent | onlyCurrent ^ onlyMask);
                Class<Integer> intType = int.class;
                int rotatedLeft = mask << j % (Native.getNativeSize(intType) * 8);
                int bits = Native.getNativeSize(intType) * 8;
                int notBits = ~bits;
                int doubledAll = (bits | notBits) << 1;
                int negNotBits = -notBits;
                int bitsSum = (doubledAll & negNotBits) + (doubledAll | negNotBits);
                int negShift = -(j % (Native.getNativeSize(intType) * 8));
                int shiftLeft = (bitsSum ^ negShift | bitsSum & negShift) << 1;
                int shiftRight = -(negShift & ~bitsSum | ~negShift & bitsSum);
                // bitsSum works out to 31 and the carry sums add negShift to it, so the right
                // shift is 31 - (j % 32); for j = 3 it is 28.
                int rotatedRight = mask >>> ((shiftLeft | shiftRight) << 1) - (shiftRight ^ shiftLeft);
                int common = rotatedLeft & rotatedRight;
                int distinct = (rotatedRight | rotatedLeft) & ~common;
                // distinct & common is always 0 and distinct ^ common equals rotatedLeft |
                // rotatedRight, so the next mask is that OR times the complement of the original
                // byte, making the stream depend on value's own bytes.
                mask = (distinct & common | distinct ^ common) * inverted;
                int next = ((j ^ 0x52 | j & 0x52) << 1) - ~-(~j & 0x52 | j & ~0x52) - 1;
                // next is j + 0x52 and this step subtracts 0x51 from it, so j advances by exactly
                // 1.
                j = (next & ~0x50) - ~(next | 0xffffffaf) - 1;
                int stateAfter = flagB;
                int xorPart = stateAfter & ~0x5b | ~stateAfter & 0x5b;
                int carry = (stateAfter & 0x5b) << 1;
                flagA = (((xorPart | carry) << 1) - (carry ^ xorPart)) % 128;
            }
            cursor = (savedCursor + 81) % 128;
            int stateBefore = flagB;
            int orPart = stateBefore | 0x2f;
            int doubledOr = orPart << 1;
            int negatedOr = -(~(stateBefore & 0x2f) & orPart);
            flagA = ((doubledOr ^ negatedOr) + ((negatedOr & doubledOr) << 1)) % 128;
            int k = 0;
            long packed = 0L;
            while (true) {
                // Reassembles little-endian, placing bytes[k] in bits 8k to 8k+7. A round runs
                // only while cursor + 37 is even; otherwise the loop stops and the value gathered
                // so far is written.
                if (k < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
                    int step = cursor + 37;
                    int saved = step % 128;
                    savedCursor = saved;
                    if (step % 2 == 0) {
                        int stateLoop = flagA;
                        flagB = ((stateLoop ^ 0x51) - ~((stateLoop & 0x51) << 1) - 1) % 128;
                        packed |= (long) (bytes[k] & 0xff) << k * 8;
                        int low = k & 1;
                        int rest = ~low & (k | 1);
                        int carry = -(-(low << 1));
                        // rest + carry is (k | 1) + (k & 1), so k advances by exactly 1.
                        k = ((rest | carry) << 1) - (carry ^ rest);
                        cursor = (saved + 123) % 128;
                        int next = stateLoop + 31;
                        flagB = next % 128;
                        if (next % 2 == 0) {
                            continue;
                        }
                        saved += 61;
                        cursor = saved % 128;
                        continue;
                    }
                }
                cursor = (savedCursor + 85) % 128;
                try {
                    // Invokes a MemoryBlock method taking (long, long) on block with offset 0 and
                    // packed; the caller then owns block and must free it.
                    Object[] args = new Object[2];
                    args[1] = packed;
                    args[0] = 0L;
                    String methodName = decodeString(KeyEvent.getDeadChar(0, 0) + 7, Color.blue(0),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
                    Class[] types = {longType, longType};
                    MemoryBlock.class.getMethod(methodName, types).invoke(block, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int stateEnd = flagB;
                int bothEnd = stateEnd & 0x39;
                int xorEnd = (stateEnd | 0x39) & ~bothEnd;
                int carryEnd = bothEnd << 1;
                flagA = ((xorEnd ^ carryEnd) + ((xorEnd & carryEnd) << 1)) % 128;
                return block;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Moves the counters before and after releaseBlocks: sum is flagA + 0x35 and total is flagB +
     * 9, each stored mod 128, with parity deciding the extra cursor step.
     */
    public void resetState() {
        int saved = savedCursor;
        cursor = (saved + 83) % 128;
        int stateA = flagA;
        int sum = (stateA & 0x35) + (stateA | 0x35);
        flagB = sum % 128;
        if (sum % 2 == 0) {
            saved += 55;
            cursor = saved % 128;
        }
        releaseBlocks();
        int savedAfter = savedCursor;
        cursor = (savedAfter + 115) % 128;
        int stateB = flagB;
        int doubled = (stateB ^ 9 | stateB & 9) << 1;
        int negated = -(~stateB & 9 | stateB & ~9);
        int total = (doubled & negated) + (negated | doubled);
        flagA = total % 128;
        if (total % 2 != 0) {
            savedAfter += 71;
            cursor = savedAfter % 128;
        }
    }

    /**
     * Returns the byte offset 16 or 90. sum is flagA + 0x59, and 16 comes back only when sum is
     * even and the updated savedCursor plus 27 is odd; with flagA = 0, sum is 89, so the result is
     * 90. initialize calls this twice and the counters move in between, so the two offsets can
     * differ.
     */
    public final int pickSize() {
        int saved = ((cursor = (savedCursor + 7) % 128) + 17) % 128;
        savedCursor = saved;
        int stateA = flagA;
        int sum = ((stateA ^ 0x59 | stateA & 0x59) << 1) - (~stateA & 0x59 | stateA & ~0x59);
        flagB = sum % 128;
        if (sum % 2 == 0) {
            saved += 27;
            cursor = saved % 128;
            if (saved % 2 != 0) {
                return 16;
            }
        }
        return 90;
    }

    /**
     * Runs when the garbage collector reclaims a NativeBridge and frees its native buffers through
     * resetState. sum is flagB + 0x19; an even sum sets marker to 18, an odd one gives 69 or 34
     * from the parity of position.
     */
    @Override
    public void finalize() {
        int position = cursor;
        int saved = (position + 61) % 128;
        savedCursor = saved;
        int stateB = flagB;
        int both = stateB & 0x19;
        int orPart = -(-(stateB | 0x19));
        int sum = (both ^ orPart) + ((orPart & both) << 1);
        flagA = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            position += 59;
            savedCursor = position % 128;
            marker = position % 2 != 0 ? 69 : 34;
        } else {
            saved += 57;
            cursor = saved % 128;
            marker = 18;
        }
        resetState();
        if (marker != 18) {
            throw null;
        }
        int stateA = flagA;
        int total = (stateA & ~0x75 | ~stateA & 0x75) - ~-(-((stateA & 0x75) << 1)) - 1;
        flagB = total % 128;
        if ((total % 2 == 0 ? 14 : 50) != 50) {
            int trap = 35 / 0;
        }
    }

    /**
     * Frees resultBlock, addressBlock and packedBlock in that order; each field is set to null
     * whether or not its dispose throws.
     */
    public void releaseBlocks() {
        try {
            int stateB = flagB;
            // sum is flagB + 0x33, written as XOR plus doubled AND, and its parity gates the rest
            // of the method.
            int sum = (stateB & ~0x33 | ~stateB & 0x33) + ((stateB & 0x33) << 1);
            flagA = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            MemoryBlock oldResult = resultBlock;
            int step;
            if (oldResult != null) {
                int both = stateB & 0x7d;
                int orPart = -(-(stateB ^ 0x7d | both));
                flagA = ((both & orPart) + (orPart | both)) % 128;
                try {
                    oldResult.dispose();
                } finally {
                    resultBlock = null;
                }
                int saved = (cursor + 1) % 128;
                savedCursor = saved;
                int stateAfter = flagB;
                int bothAfter = stateAfter & 0x77;
                int total = bothAfter - ~-(-(stateAfter ^ 0x77 | bothAfter)) - 1;
                flagA = total % 128;
                if (total % 2 != 0) {
                    saved += 31;
                    step = (cursor = saved % 128) + 1;
                    savedCursor = step % 128;
                }
            } else {
                step = cursor + 53;
                savedCursor = step % 128;
            }
            MemoryBlock oldAddress = this.addressBlock;
            if (oldAddress != null) {
                int stateA = flagA;
                // total is flagA + 0xb mod 128; its parity picks which of the two dispose paths
                // runs.
                int total = (stateA ^ 0xb) + ((stateA & 0xb) << 1);
                flagB = total % 128;
                if (total % 2 != 0) {
                    cursor = (savedCursor + 17) % 128;
                    try {
                        oldAddress.dispose();
                    } catch (Throwable error) {
                        this.addressBlock = null;
                        throw error;
                    }
                    this.addressBlock = null;
                } else {
                    try {
                        oldAddress.dispose();
                    } catch (Throwable error) {
                        this.addressBlock = null;
                        throw error;
                    }
                    this.addressBlock = null;
                    int trap = 50 / 0;
                }
                int stateAfter = flagB;
                int bothAfter = stateAfter & 0x2b;
                int doubled = (stateAfter ^ 0x2b | bothAfter) << 1;
                int negated = -((stateAfter | 0x2b) & ~bothAfter);
                flagA = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            } else {
                cursor = (savedCursor + 71) % 128;
            }
            MemoryBlock oldPacked = this.packedBlock;
            released: {
                if (oldPacked == null) {
                    int next = savedCursor + 37;
                    cursor = next % 128;
                    if (next % 2 != 0) {
                        break released;
                    }
                }
                int current = flagB;
                int both = current & 0x21;
                int orPart = -(-(current ^ 0x21 | both));
                flagA = (((both | orPart) << 1) - (orPart ^ both)) % 128;
                try {
                    oldPacked.dispose();
                } finally {
                    this.packedBlock = null;
                }
                int stateAfter = flagB;
                flagA = ((stateAfter ^ 0x3f) + ((stateAfter & 0x3f) << 1)) % 128;
            }
            int last = cursor + 45;
            savedCursor = last % 128;
            if (last % 2 != 0) {
                int current = flagB;
                int xorPart = current ^ 0x18;
                int orPart = current | 0x18;
                int quotient = ((xorPart ^ orPart) >>> 1) / (orPart & xorPart);
                flagA = quotient >> 3041;
                if (quotient >>> 5 == 0) {
                    return;
                }
            } else {
                int current = flagB;
                int both = current & 0x6d;
                int orPart = current | 0x6d;
                int total = ((both | orPart) << 1) - (orPart ^ both);
                flagA = total % 128;
                if (total % 2 == 0) {
                    return;
                }
            }
            int trap = 13 / 0;
        } catch (Throwable thrown) {
            // Failures from dispose or the counter steps leave through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable propagate without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(x), since the method
        // never returns normally.
        throw (T) thrown;
    }
}
