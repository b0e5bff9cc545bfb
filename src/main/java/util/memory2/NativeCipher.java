/*
 * Manages groups of JNA native memory blocks that carry text, raw bytes and derived long values to
 * a native binding and back. allocInput, allocBuffers and allocOutput each build a chain of three
 * buffers: a data block sized with fixed padding, a long-sized block that gets an object made from
 * the data block's reflected long plus an offset, and a third long made from the second block's
 * long by XOR or byte scrambling. readInt builds a fourth chain, passes its last buffer with
 * tagBuffer, ivBuffer and auxBuffer to the native call, and reads back an int. The text writers
 * copy encoded bytes at offsets taken from the mixValue helpers and put a zero byte after the
 * text, while readBytes copies bytes out of inBuffer. Static phase counters, shared by all
 * instances, are stepped by most methods and pick branches by parity, and the names used through
 * reflection come from the two static character tables.
 */
package util.memory2;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.nio.charset.Charset;

import util.core.auth.state.AuthCursor;
import util.core.auth.state.AuthState2;

public class NativeCipher {

    /**
     * Source characters that unscrambleChars slices by a start and a length; initStatics sets
     * them, so every instance reads the same table.
     */
    private static char[] cipherTable;
    /**
     * Characters that readTableString XORs with a key that depends on position; callers must keep
     * start plus length inside this array or the loop runs past its end.
     */
    private static char[] sourceChars;
    /**
     * Multiplier for the position key in readTableString; the product with the index is a long,
     * and only its low 16 bits survive the cast to char.
     */
    private static long mixKey;
    /**
     * Size last passed to allocOutput; only allocOutput writes it.
     */
    private int lastSize = 0;
    /**
     * Holds the text that writeEncoded writes; allocOutput sizes it at the requested size plus
     * mixValueB's 123 bytes and disposes any earlier block first.
     */
    private NativeBuffer hdrBuffer = null;
    /**
     * One native long that allocOutput creates; it receives, at offset 0, an object built from
     * hdrBuffer's reflected long plus mixValueA's 92.
     */
    private NativeBuffer ctrBuffer = null;
    /**
     * Made by makeMixedBuffer from ctrBuffer's reflected long; readInt passes it to the native
     * call and needs it to be non-null.
     */
    private NativeBuffer tagBuffer = null;
    /**
     * Size last passed to allocInput; only allocInput writes it.
     */
    private int chunkLength = 0;
    /**
     * Holds the bytes that writeBytes writes; allocInput sizes it at the requested size plus
     * mixValueG's 123 bytes.
     */
    private NativeBuffer dataBuffer = null;
    /**
     * One native long that allocInput creates; it receives an object built from dataBuffer's
     * reflected long plus mixValueH's 100.
     */
    private NativeBuffer keyBuffer = null;
    /**
     * Made by makeLongBuffer from keyBuffer's reflected long; readInt needs it to be non-null.
     */
    private NativeBuffer ivBuffer = null;
    /**
     * Size last passed to allocBuffers; readBytes reads exactly this many bytes, so it must match
     * the inBuffer that is live.
     */
    private int dataLength = 0;
    /**
     * Holds the bytes that writeArray writes and readBytes reads back; allocBuffers sizes it at
     * the requested size plus mixValueC's 109 bytes.
     */
    private NativeBuffer inBuffer = null;
    /**
     * One native long that allocBuffers creates from inBuffer's reflected long plus the offset
     * mixValueF picks.
     */
    private NativeBuffer outBuffer = null;
    /**
     * Made by makeAuxBuffer from outBuffer's reflected long; readInt needs it to be non-null.
     */
    private NativeBuffer auxBuffer = null;
    /**
     * Created in readInt at the native int size plus 133 bytes; readInt takes the int it returns
     * from this buffer at offset 98.
     */
    private NativeBuffer digestBuffer = null;
    /**
     * One native long that readInt creates from digestBuffer's reflected long plus mixValueD's 98.
     */
    private NativeBuffer mixBuffer = null;
    /**
     * Made by makeKeyBufferProxy from mixBuffer's reflected long; it is the first buffer handed to
     * the native call in readInt.
     */
    private NativeBuffer wrapBuffer = null;

    // Counters that drive the opaque branch predicates throughout the class
    private static int phaseA = 1;
    /**
     * These counters are static, so every instance and thread reads and rewrites one shared set;
     * most updates reduce them modulo 128, and their parity picks branches across the class.
     */
    private static int phaseB;
    private static int phaseC;
    private static int phaseD;

    static {
        // The tables are filled before any method can index them, since unscrambleChars and
        // readTableString read the static arrays directly.
        initStatics();
        phaseB = 0;
        phaseC = 1;
        // With phaseA starting at 1, phaseD starts at (1 + 87) % 128 = 88, while phaseB is 0 and
        // phaseC is 1.
        phaseD = (phaseA + 87) % 128;
    }

    // Decodes a slice of cipherTable; the shared loop counter is guarded by AuthState2.AuthMode
    public static String unscrambleChars(boolean invert, int[] params, String input) {
        try {
            // Each byte of input is a flag for one position in the doubling step below, where a
            // byte equal to 1 adds one; a null input skips that step.
            byte[] flags = input != null ? input.getBytes("") : null;
            String result;
            // Slicing, every transform and building the String all happen inside the lock, so the
            // shared counter used as the loop index cannot be moved by another caller until result
            // is set.
            synchronized (AuthState2.AuthMode) {
                // params needs at least four entries: start and length pick cipherTable[start ..
                // start + length - 1], shift is subtracted from each char at the end, and rotation
                // moves the first rotation chars to the back.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];

                char[] temp = new char[length];
                char[] source = cipherTable;
                // arraycopy throws when start + length runs past cipherTable, and that error
                // leaves through the catch at the bottom.
                System.arraycopy(source, start, temp, 0, length);

                if (flags != null) {
                    char[] processed = new char[length];
                    // Each output char is twice the input char, plus one when the flag byte is 1,
                    // minus the output char before it; for example temp [5, 8] with flags [0, 0]
                    // gives 10, then 16 - 10 = 6. flags must have at least length bytes.
                    for (AuthState2.AuthInput = 0; AuthState2.AuthInput < length; AuthState2.AuthInput++) {
                        if (flags[AuthState2.AuthInput] == 1) {
                            processed[AuthState2.AuthInput] = (char) ((temp[AuthState2.AuthInput] << 1) + 1 - (AuthState2.AuthInput > 0 ? processed[AuthState2.AuthInput - 1] : 0));
                        } else {
                            processed[AuthState2.AuthInput] = (char) (((temp[AuthState2.AuthInput]) << 1) - (AuthState2.AuthInput > 0 ? processed[AuthState2.AuthInput - 1] : 0));
                        }
                    }
                    temp = processed;
                }

                // Rotates left by rotation places: [a, b, c] with rotation 1 becomes [b, c, a].
                // The snapshot in copy is needed because temp is overwritten while being read, and
                // a rotation larger than length makes arraycopy fail.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(temp, 0, copy, 0, length);
                    System.arraycopy(copy, 0, temp, length - rotation, rotation);
                    System.arraycopy(copy, rotation, temp, 0, length - rotation);
                }

                // The reversal runs after the rotation, so [a, b, c] with rotation 1 and invert
                // set ends as [a, c, b].
                if (invert) {
                    char[] reversed = new char[length];
                    for (AuthState2.AuthInput = 0; AuthState2.AuthInput < length; AuthState2.AuthInput++) {
                        reversed[AuthState2.AuthInput] = temp[length - AuthState2.AuthInput - 1];
                    }
                    temp = reversed;
                }

                // The shift is the last step and wraps in 16-bit char arithmetic; for example 'd'
                // with shift 3 becomes 'a'.
                if (shift > 0) {
                    for (AuthState2.AuthInput = 0; AuthState2.AuthInput < length; AuthState2.AuthInput++) {
                        temp[AuthState2.AuthInput] -= params[2];
                    }
                }

                result = new String(temp);
            }
            return result;
        } catch (Throwable throwable) {
            // Every failure, bounds errors included, goes out unchanged through rethrow, so
            // checked exceptions escape without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Resets both static character tables and mixKey; the static initializer calls it, and a later
     * call would swap the tables for all callers at once.
     */
    public static void initStatics() {
        cipherTable = new char[]{};
        sourceChars = new char[]{};
        mixKey = -561055863856939693L;
    }

    // Decodes a run of sourceChars with a position-dependent XOR key
    public static String readTableString(int length, int start, char seed) {
        // The loop index is the static field AuthCursor.values, so the lock on AuthCursor.AuthMode
        // keeps two callers from stepping it at the same time.
        synchronized (AuthCursor.AuthMode) {
            char[] result = new char[length];
            for (AuthCursor.values = 0; AuthCursor.values < length; AuthCursor.values++) {
                // index times mixKey is a long that is XORed with the table char and the seed,
                // then cut to 16 bits by the cast; at index 0 the key term is 0, so the first char
                // is sourceChars[start] ^ seed.
                result[AuthCursor.values] = (char) (sourceChars[start + AuthCursor.values] ^ AuthCursor.values * mixKey ^ seed);
            }
            return new String(result);
        }
    }

    /**
     * Stores keyVal XOR 0x58ef50c as one native long at offset 0 of a new long-sized buffer;
     * readInt uses this to derive wrapBuffer from mixBuffer's reflected long.
     */
    public final NativeBuffer makeKeyBufferProxy(long keyVal) {
        try {
            phaseD = (phaseA + 97) % 128;
            Class<Long> longClass;
            NativeBuffer buf = new NativeBuffer(Native.getNativeSize(longClass = long.class));

            // The XOR constant fits in 28 bits, so only low bits flip; for keyVal 0 the stored
            // value is 0x58ef50c.
            long transformed = keyVal ^ 0x58ef50cL;
            try {
                Object[] writeArgs = new Object[2];
                writeArgs[1] = transformed;
                writeArgs[0] = 0L;
                String writeName = unscrambleChars(true, new int[]{}, null).intern();
                Class<?>[] writeTypes = {longClass, longClass};
                NativeBuffer.class.getMethod(writeName, writeTypes).invoke(buf, writeArgs);
            } catch (Throwable targetex) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException;
                // rethrowing the cause when there is one lets callers see the original exception,
                // and the same unwrapping follows every reflective call in this class.
                Throwable realcause = targetex.getCause();
                if (realcause != null) {
                    throw realcause;
                }
                throw targetex;
            }

            phaseD = (phaseA + 125) % 128;
            int curC = phaseC;
            // (c & 0x72) + (c | 0x72) equals c + 0x72, so stageF is phaseC + 113; with phaseC 1 it
            // is 114, phaseB becomes 114 and the buffer is returned.
            int stageF = (curC & 0x72) + (curC | 0x72) - 1;
            phaseB = stageF % 128;
            if (stageF % 2 != 0) {
                throw null;
            }
            return buf;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Prepares inBuffer for size bytes, then rebuilds outBuffer from it and auxBuffer from
     * outBuffer; writeArray calls this before writing, and readBytes and readInt later rely on the
     * buffers it leaves.
     */
    public void allocBuffers(int size) {
        try {
            // Name of the class used through reflection below; it must offer a static method that
            // takes an instance of that class and returns a Long, and a constructor taking a long.
            String authClass = unscrambleChars(false, new int[]{}, "").intern();
            int curA = phaseA;
            int step = curA + 55;
            int stepMod = step % 128;
            phaseD = stepMod;
            // The labeled blocks pick one of three exits: break released skips disposal, break
            // disposeIn goes on to dispose the old inBuffer, and leaving checked early repeats the
            // null test in a second form; dataLength gets size on both paths before any break.
            released: {
                disposeIn: {
                    checked: {
                        if (step % 2 != 0) {
                            int curB = phaseB;
                            int mixed = (curB ^ 0xb | curB & 0xb) % 0 * -1;
                            phaseC = mixed >>> 6808;
                            if (mixed - 4 != 0) {
                                break checked;
                            }
                        } else {
                            int curB = phaseB;
                            int xor = curB ^ 7;
                            // The expression reduces to phaseB + 7; with phaseB 0, mixed is 7,
                            // which is odd, so control goes on to the second null test.
                            int mixed = ((7 & curB | xor) << 1) - ~-xor - 1;
                            phaseC = mixed % 128;
                            if (mixed % 2 != 0) {
                                break checked;
                            }
                        }
                        dataLength = size;
                        NativeBuffer current = inBuffer;
                        int trap = 6 / 0;
                        if (current != null) {
                            phaseD = (curA + 19) % 128;
                            break disposeIn;
                        }
                        stepMod += 49;
                        phaseA = stepMod % 128;
                        if (stepMod % 2 == 0) {
                            break disposeIn;
                        }
                        break released;
                    }
                    dataLength = size;
                    // With no old inBuffer there is nothing to dispose, so control goes straight
                    // to allocation.
                    if (inBuffer == null) {
                        stepMod += 25;
                        phaseA = stepMod % 128;
                        break released;
                    }
                    int next = curA + 1;
                    phaseD = next % 128;
                    if (next % 2 != 0) {
                        break released;
                    }
                }
                int curB = phaseB;
                // Reduces to phaseB + 11; it serves only to update phaseC and to pick the branch
                // by parity.
                int mixed = -2 - ~(((curB | 0xc) << 1) - (curB ^ 0xc));
                phaseC = mixed % 128;
                int parity = mixed % 2;
                disposed: {
                    // Both parity branches dispose the old inBuffer; the finally clears the field
                    // even if dispose throws, so a later call never disposes the same block twice.
                    try {
                        if (parity != 0) {
                            inBuffer.dispose();
                            break disposed;
                        }
                        inBuffer.dispose();
                    } finally {
                        inBuffer = null;
                    }
                    throw null;
                }
            }
            int byteCount;
            int padding;
            int common;
            int spread;
            // The bit arithmetic adds byteCount and padding; with mixValueC returning 109 and a
            // byte size of 1, size 16 gives a 125-byte inBuffer, so a write of size bytes at
            // offset 7 or 78 still fits.
            inBuffer = new NativeBuffer(((common = (byteCount = Native.getNativeSize(byte.class) * size) & (padding = mixValueC())) & (spread = -(-(padding ^ byteCount | common))))
                    + (spread | common));
            // An old outBuffer is disposed and its field cleared before a new long-sized block
            // takes its place.
            NativeBuffer out = outBuffer;
            if (out != null) {
                phaseD = (phaseA + 111) % 128;
                int curC = phaseC;
                int mixed = (curC & ~0x69 | ~curC & 0x69) - ~-(-((curC & 0x69) << 1)) - 1;
                phaseB = mixed % 128;
                int parity = mixed % 2;
                disposed: {
                    try {
                        if (parity == 0) {
                            out.dispose();
                            break disposed;
                        }
                        out.dispose();
                    } finally {
                        outBuffer = null;
                    }
                    throw null;
                }
            } else {
                phaseD = (phaseA + 23) % 128;
            }

            Class<Long> longClass;
            // The new outBuffer is one native long, filled below with an object built from
            // inBuffer.
            NativeBuffer outNew = outBuffer = new NativeBuffer(Native.getNativeSize(longClass = long.class));
            NativeBuffer inCurrent = inBuffer;
            long basePtrIn;
            try {
                Object[] args = {inCurrent};
                // Gets a long for the new inBuffer from the reflected class's static method; the
                // cast to Long fails if that method returns anything else.
                basePtrIn = (Long) Class.forName(authClass)
                        .getMethod(unscrambleChars(false, new int[]{}, "").intern(), Class.forName(authClass))
                        .invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }

            // mixValueF adds 7 or 78, chosen by the parity of phaseC at that moment, and it also
            // steps the counters.
            long adjustedIn = basePtrIn + mixValueF();

            Object byteBufObj;
            try {
                Object[] args = {adjustedIn};
                // Wraps the adjusted long in a new instance of the reflected class through its
                // long constructor.
                byteBufObj = Class.forName(authClass).getDeclaredConstructor(longClass).newInstance(args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }

            try {
                Object[] args = new Object[2];
                args[1] = byteBufObj;
                args[0] = 0L;
                String methodName = readTableString(10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.red(0),
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41276)).intern();
                Class<?>[] argTypes = {longClass, Class.forName(authClass)};
                // Stores that instance at offset 0 of outBuffer through a NativeBuffer method
                // whose name comes from readTableString and which takes (long, reflected class).
                NativeBuffer.class.getMethod(methodName, argTypes).invoke(outNew, args);
            } catch (Throwable ex2) {
                Throwable cause = ex2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex2;
            }

            // An old auxBuffer is disposed and cleared in both parity branches before the new one
            // is made from outBuffer.
            NativeBuffer aux = auxBuffer;
            if (aux != null) {
                int curB = phaseB;
                int xor = curB ^ 0x61;
                int doubled = (curB & 0x61 | xor) << 1;
                int negated = -xor;
                int bitMask = ((doubled | negated) << 1) - (doubled ^ negated);
                phaseC = bitMask % 128;
                if (bitMask % 2 == 0) {
                    phaseD = (phaseA + 61) % 128;
                    try {
                        aux.dispose();
                    } finally {
                        auxBuffer = null;
                    }
                    throw null;
                }
                phaseA = (phaseD + 53) % 128;
                try {
                    aux.dispose();
                } finally {
                    auxBuffer = null;
                }
                int lastB = phaseB;
                int masked = lastB & 0x7d;
                phaseC = (masked + (lastB ^ 0x7d | masked)) % 128;
            }

            NativeBuffer outCurrent = outBuffer;
            long basePtrOut;
            try {
                Object[] args = {outCurrent};
                basePtrOut = (Long) Class.forName(authClass)
                        .getMethod(unscrambleChars(false, new int[]{}, "").intern(), Class.forName(authClass))
                        .invoke(null, args);
            } catch (Throwable ex2) {
                Throwable cause = ex2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex2;
            }
            // auxBuffer gets outBuffer's reflected long XOR 0x170d0d4f through makeAuxBuffer, so
            // in, out and aux form a chain, each made from the one before it.
            auxBuffer = makeAuxBuffer(basePtrOut);

            int curC = phaseC;
            // The three steps reduce to phaseC + 0x43, that is phaseC + 67; its parity decides
            // whether phaseD is stepped before the method returns.
            int doubled = (curC ^ 0x43 | curC & 0x43) << 1;
            int negated = -(~curC & 0x43 | curC & ~0x43);
            int swapFinal = (doubled ^ negated) + ((negated & doubled) << 1);
            phaseB = swapFinal % 128;
            if (swapFinal % 2 != 0) {
                return;
            }
            phaseD = (phaseA + 55) % 128;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Encodes input with charset, has allocInput rebuild dataBuffer, keyBuffer and ivBuffer for
     * it, copies the bytes in and writes a zero byte after them; the parity of phaseC + 115,
     * computed first, picks one of two layouts.
     */
    public void writeBytes(String input, Charset charset) throws IOException {
        try {
            int curC = phaseC;
            int swapStage = curC & 0x73;
            // toggleStage reduces to phaseC + 115; with phaseC 1 it is 116, which is even, so the
            // second layout below is used.
            int toggleStage = swapStage + (curC ^ 0x73 | swapStage);
            phaseB = toggleStage % 128;
            int parity = toggleStage % 2;
            Class<Byte> byteType = byte.class;
            Class<Integer> intType = int.class;
            Class<?> bytesType = byte[].class;
            Class<Long> longType = long.class;
            if (parity != 0) {
                phaseA = (phaseD + 57) % 128;
                byte[] data = input.getBytes(charset);
                // In this layout dataBuffer is sized for exactly data.length bytes plus
                // mixValueG's 123.
                allocInput(data.length);
                NativeBuffer buffer = dataBuffer;
                long writeOffset = -mixValueH();
                int length = data.length;
                try {
                    Object[] writeArgs = new Object[4];
                    writeArgs[3] = length;
                    writeArgs[2] = 0;
                    writeArgs[1] = data;
                    writeArgs[0] = writeOffset;
                    // The NativeBuffer writer takes (long offset, byte[] source, int start, int
                    // count); its name comes from readTableString, with arguments computed from
                    // framework calls on fixed inputs.
                    String methodName = readTableString(TextUtils.indexOf("", "") + 5, 9 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 57179)).intern();
                    Class<?>[] writeTypes = {longType, bytesType, intType, intType};
                    NativeBuffer.class.getMethod(methodName, writeTypes).invoke(buffer, writeArgs);
                } catch (Throwable targetex) {
                    Throwable realcause = targetex.getCause();
                    if (realcause != null) {
                        throw realcause;
                    }
                    throw targetex;
                }
                NativeBuffer terminated = dataBuffer;
                long endOffset = data.length % mixValueH();
                phaseD = (phaseA + 73) % 128;
                try {
                    Object[] setArgs = new Object[2];
                    setArgs[1] = (byte) 0;
                    setArgs[0] = endOffset;
                    String setName = unscrambleChars(false, new int[]{}, "").intern();
                    Class<?>[] setTypes = {longType, byteType};
                    NativeBuffer.class.getMethod(setName, setTypes).invoke(terminated, setArgs);
                    return;
                } catch (Throwable targetex) {
                    Throwable realcause = targetex.getCause();
                    if (realcause != null) {
                        throw realcause;
                    }
                    throw targetex;
                }
            }
            phaseA = (phaseD + 7) % 128;
            byte[] data = input.getBytes(charset);
            int length = data.length;
            int doubled = (length ^ 1 | length & 1) << 1;
            int negated = -(~length & 1 | length & ~1);
            // The bit arithmetic reduces to length + 1, one extra byte for the terminator; 3 bytes
            // ask for 4, which gives a 127-byte dataBuffer.
            allocInput((doubled & negated) + (negated | doubled));
            NativeBuffer buffer = dataBuffer;
            // The text starts at offset 100, the constant mixValueH returns.
            long writeOffset = mixValueH();
            int writeLength = data.length;
            try {
                Object[] writeArgs = new Object[4];
                writeArgs[3] = writeLength;
                writeArgs[2] = 0;
                writeArgs[1] = data;
                writeArgs[0] = writeOffset;
                int nameLength = TextUtils.indexOf("", "", 0, 0) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // TypedValue.complexToFloat(0) is 0, so the sign test adds nothing and the name
                // starts at index 10 of sourceChars.
                String methodName = readTableString(nameLength, 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (57180 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern();
                Class<?>[] writeTypes = {longType, bytesType, intType, intType};
                NativeBuffer.class.getMethod(methodName, writeTypes).invoke(buffer, writeArgs);
            } catch (Throwable targetex2) {
                Throwable realcause = targetex2.getCause();
                if (realcause != null) {
                    throw realcause;
                }
                throw targetex2;
            }
            NativeBuffer terminated = dataBuffer;
            int dataLen = data.length;
            int hValue = -(-mixValueH());
            int both = dataLen & hValue;
            int either = dataLen | hValue;
            // endOffset reduces to data.length + 100, the byte just past the text; for 3 bytes the
            // zero goes at 103, inside the 127-byte buffer.
            long endOffset = ((both | either) << 1) - (either ^ both);
            try {
                Object[] setArgs = new Object[2];
                setArgs[1] = (byte) 0;
                setArgs[0] = endOffset;
                // The single-byte writer takes (long offset, byte value) and puts the terminating
                // zero after the text.
                String setName = unscrambleChars(false, new int[]{}, "").intern();
                Class<?>[] setTypes = {longType, byteType};
                NativeBuffer.class.getMethod(setName, setTypes).invoke(terminated, setArgs);
                return;
            } catch (Throwable targetex2) {
                Throwable realcause = targetex2.getCause();
                if (realcause != null) {
                    throw realcause;
                }
                throw targetex2;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies dataLength bytes out of inBuffer, starting at the offset mixValueF gives, after
     * checking that allocBuffers has created inBuffer.
     */
    public byte[] readBytes() throws IOException {
        try {
            int curD = phaseD;
            phaseA = (curD + 99) % 128;
            int swapStage = phaseB + 83;
            phaseC = swapStage % 128;
            if (swapStage % 2 == 0) {
                throw null;
            }
            NativeBuffer in = inBuffer;
            // A null inBuffer means allocBuffers never ran or the buffers were released, so an
            // IOException is thrown with a message from readTableString.
            if (in == null) {
                curD += 103;
                phaseA = curD % 128;
                throw new IOException(readTableString(TextUtils.getTrimmedLength("") + 40, View.resolveSizeAndState(0, 0, 0) + 15,
                        (char) (63252 - (ViewConfiguration.getTapTimeout() >> 16))).intern());
            }
            // The result length is dataLength, the size last given to allocBuffers; with an offset
            // of at most 78, the read stays within the size + 109 bytes reserved.
            byte[] result = new byte[dataLength];
            int fValue = -(-mixValueF());
            // (f << 1) - f is just f, so the read begins at mixValueF's 7 or 78.
            long readOffset = (fValue << 1) - fValue;
            int length = dataLength;
            try {
                Object[] readArgs = new Object[4];
                readArgs[3] = length;
                readArgs[2] = 0;
                readArgs[1] = result;
                readArgs[0] = readOffset;
                // The reader takes (long offset, byte[] destination, int start, int count),
                // mirroring the writer writeArray uses.
                String readName = unscrambleChars(true, new int[]{}, "").intern();
                Class<?>[] readTypes = new Class<?>[4];
                readTypes[0] = long.class;
                readTypes[1] = byte[].class;
                readTypes[3] = readTypes[2] = int.class;
                NativeBuffer.class.getMethod(readName, readTypes).invoke(in, readArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int curB = phaseB;
            int masked = curB & 0x6f;
            int rest = (curB | 0x6f) & ~masked;
            int carry = -(-(masked << 1));
            phaseC = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Stores the value in a new native long after scrambling its bytes with a rolling key
    public final NativeBuffer makeLongBuffer(long input) {
        try {
            Class<Long> longCls;
            NativeBuffer longBuf = new NativeBuffer(Native.getNativeSize(longCls = long.class));
            int longSize = Native.getNativeSize(longCls);
            Class<Byte> byteCls = byte.class;
            // temp has one slot per byte of a native long, 8 because JNA sizes long at 8 bytes.
            byte[] temp = new byte[longSize / Native.getNativeSize(byteCls)];

            int swapStage = phaseD + 95;
            phaseA = swapStage % 128;
            if (swapStage % 2 == 0) {
                int shifted = phaseC - 48;
                phaseB = ~shifted % shifted - 21867;
            } else {
                phaseB = (phaseC + 47) % 128;
            }

            // Splits input into bytes, lowest first: temp[i] holds bits 8i to 8i + 7, so input
            // 0x0102 gives temp[0] = 2 and temp[1] = 1.
            int idx = 0;
            while (idx < Native.getNativeSize(longCls) / Native.getNativeSize(byteCls)) {
                int loopStage = phaseD + 7;
                phaseA = loopStage % 128;
                if (loopStage % 2 == 0) {
                    throw null;
                }
                int curC = phaseC;
                int masked = curC & 0x7b;
                int rest = (curC | 0x7b) & ~masked;
                int carry = -(-(masked << 1));
                int mixed = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
                phaseB = mixed;
                int bitShift = idx * 8;
                temp[idx] = (byte) (int) ((input & 255L << bitShift) >> bitShift);
                int low = idx & 1;
                // The bit expression is idx + 1: for an even idx it sets the low bit, for an odd
                // idx it clears the low bit and adds 2.
                idx = ((idx | 1) & ~low) + (low << 1);
                phaseC = ((mixed & ~0x53 | ~mixed & 0x53) + ((mixed & 0x53) << 1)) % 128;
            }

            int curB = phaseB;
            int masked = curB & 0x5d;
            int rest = (curB | 0x5d) & ~masked;
            int carry = masked << 1;
            phaseC = ((rest ^ carry) + ((rest & carry) << 1)) % 128;

            // Each byte is XORed with the low byte of seedVal, then seedVal is rebuilt from itself
            // and the byte's value before the XOR, so each stored byte depends on all input bytes
            // before it.
            int seedVal = 2097268233;
            int idx2 = 0;
            while (idx2 < Native.getNativeSize(longCls) / Native.getNativeSize(byteCls)) {
                phaseC = (phaseB + 65) % 128;
                byte original = temp[idx2];
                temp[idx2] = (byte) (original ^ (byte) (seedVal & 0xff));
                Class<Integer> intCls = int.class;
                // left shifts by idx2 and right shifts unsigned by 31 - idx2, since the constant
                // arithmetic works out to 31; the two are ORed and multiplied by the complement of
                // the original byte, for example ~0x02 = -3.
                int left = seedVal << idx2 % (Native.getNativeSize(intCls) * 8);
                int bits = -~(Native.getNativeSize(intCls) * 8);
                int right = seedVal >>> (0xfffffffe ^ bits) + ((~1 & bits) << 1) - idx2 % (Native.getNativeSize(intCls) * 8);
                int overlap = left & right;
                seedVal = ((right | left) & ~overlap | overlap) * ~(original & 0xff);
                // Reduces to idx2 + 1.
                idx2 = (idx2 & 2) + (idx2 | 2) - 1;
                int curC = phaseC;
                int either = curC | 7;
                int doubled = either << 1;
                int negated = -(~(curC & 7) & either);
                phaseB = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            }

            int postStage = phaseD + 45;
            phaseA = postStage % 128;
            if (postStage % 2 == 0) {
                int currentB = phaseB;
                phaseC = ((currentB & 1) << (currentB | 1)) * 19006;
            } else {
                int currentB = phaseB;
                phaseC = (((currentB | 0x28) << 1) - (currentB ^ 0x28) - 1) % 128;
            }

            int idx3 = 0;
            long finalVal = 0L;
            // Puts the scrambled bytes back into one long, lowest byte first, matching the split
            // above; the & 0xff keeps negative bytes from filling the high bits.
            while (idx3 < Native.getNativeSize(longCls) / Native.getNativeSize(byteCls)) {
                phaseD = (phaseA + 97) % 128;
                int curC = phaseC;
                int doubled = (curC ^ 0x1f | curC & 0x1f) << 1;
                int negated = -(curC & ~0x1f | ~curC & 0x1f);
                int fin = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                phaseB = fin;
                finalVal |= (long) (temp[idx3] & 0xff) << idx3 * 8;
                idx3++;
                int xor = fin ^ 0x4b;
                int shiftedAnd = (fin & 0x4b) << 1;
                phaseC = (((xor | shiftedAnd) << 1) - (xor ^ shiftedAnd)) % 128;
            }

            // Writes finalVal at offset 0 of the new buffer through the (long, long) writer;
            // allocInput keeps the returned buffer as ivBuffer.
            try {
                Object[] writeArgs = new Object[2];
                writeArgs[1] = finalVal;
                writeArgs[0] = 0L;
                String writeName = unscrambleChars(true, new int[]{}, null).intern();
                Class<?>[] writeTypes = {longCls, longCls};
                NativeBuffer.class.getMethod(writeName, writeTypes).invoke(longBuf, writeArgs);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }

            int curD = phaseD;
            phaseA = (curD + 17) % 128;
            int lastB = phaseB;
            int xor = lastB ^ 0x1f;
            int shiftedAnd = (lastB & 0x1f) << 1;
            int guard = (xor & shiftedAnd) + (shiftedAnd | xor);
            phaseC = guard % 128;
            if (guard % 2 == 0) {
                int divZero = 74 / 0;
                return longBuf;
            }
            curD += 85;
            phaseA = curD % 128;
            return longBuf;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Disposes dataBuffer, keyBuffer and ivBuffer, the three buffers allocInput builds; each field
     * is nulled in a finally, so a dispose that throws still leaves the field cleared.
     */
    public void releaseStreams() {
        try {
            int curA = phaseA;
            int st = (curA + 85) % 128;
            phaseD = st;
            int curB = phaseB;
            // check is phaseB + 0x22 - 1, that is phaseB + 33, and its parity picks how the null
            // test on dataBuffer is made.
            int check = (curB & 0x22) + (curB | 0x22) - 1;
            phaseC = check % 128;
            dataReleased: {
                if (check % 2 == 0) {
                    NativeBuffer data = dataBuffer;
                    int divZero = 22 / 0;
                    if (data == null) {
                        st += 85;
                        phaseA = st % 128;
                        break dataReleased;
                    }
                    curA += 31;
                    phaseD = curA % 128;
                } else if (dataBuffer == null) {
                    break dataReleased;
                }
                // Reached only when dataBuffer is non-null, after one of the two null tests above.
                try {
                    dataBuffer.dispose();
                } finally {
                    dataBuffer = null;
                }
                int curC = phaseC;
                int masked = curC & 0x61;
                phaseB = (masked - ~-(-(curC ^ 0x61 | masked)) - 1) % 128;
            }

            // keyBuffer has no parity split: if present, it is disposed and cleared.
            NativeBuffer key = keyBuffer;
            if (key != null) {
                phaseD = (phaseA + 43) % 128;
                int curC = phaseC;
                int masked = curC & 0x2b;
                phaseB = (((curC | 0x2b) & ~masked) + (masked << 1)) % 128;
                try {
                    key.dispose();
                } finally {
                    keyBuffer = null;
                }
                int lastB = phaseB;
                int xor = lastB ^ 9;
                int doubled = (lastB & 9 | xor) << 1;
                int negated = -xor;
                phaseC = ((doubled & negated) + (doubled | negated)) % 128;
            }

            NativeBuffer iv = ivBuffer;
            if (iv != null) {
                int curC = phaseC;
                int xor = curC ^ 0x77;
                int doubled = (curC & 0x77 | xor) << 1;
                int negated = -xor;
                int tempB = (doubled ^ negated) + ((doubled & negated) << 1);
                phaseB = tempB % 128;
                // Both parity branches dispose ivBuffer and clear the field; they differ only in
                // how the counters move.
                if (tempB % 2 == 0) {
                    try {
                        iv.dispose();
                    } finally {
                        ivBuffer = null;
                    }
                } else {
                    phaseD = (phaseA + 91) % 128;
                    try {
                        iv.dispose();
                    } finally {
                        ivBuffer = null;
                    }
                    int zero = 70 / 0;
                }
                int lastC = phaseC;
                int sum = (lastC ^ 0xf) + ((lastC & 0xf) << 1);
                phaseB = sum % 128;
                if (sum % 2 == 0) {
                    phaseA = (phaseD + 61) % 128;
                }
            }

            phaseA = (phaseD + 85) % 128;
            int curC = phaseC;
            int masked = curC & 0x7b;
            int fin = -(-(curC ^ 0x7b | masked));
            phaseB = ((masked ^ fin) + ((fin & masked) << 1)) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Like makeLongBuffer, with a different rolling key
    public final NativeBuffer makeMixedBuffer(long keyVal) {
        try {
            // Every step below only updates the counters except the byte work on temp and the
            // final write.
            phaseA = (phaseD + 21) % 128;

            Class<Long> longCls;
            NativeBuffer memCtx = new NativeBuffer(Native.getNativeSize(longCls = long.class));
            int longSize = Native.getNativeSize(longCls);
            Class<Byte> byteCls = byte.class;
            byte[] temp = new byte[longSize / Native.getNativeSize(byteCls)];

            phaseA = (phaseD + 37) % 128;
            phaseC = (phaseB + 75) % 128;
            int idx = 0;
            // Splits keyVal into bytes as makeLongBuffer does; the continue statements skip only
            // the phaseD update at the end of the loop, since idx has already been advanced.
            while (idx < Native.getNativeSize(longCls) / Native.getNativeSize(byteCls)) {
                int curB = phaseB;
                int stateRef = (-2 - ~((curB ^ 0xc) + ((curB & 0xc) << 1))) % 128;
                phaseC = stateRef;
                int bitIndex = idx * 8;
                temp[idx] = (byte) (int) ((keyVal & 255L << bitIndex) >> bitIndex);
                int xor = idx ^ 1;
                idx = ((idx & 1 | xor) << 1) - ~-xor - 1;
                int tsAdj = phaseD + 121;
                int tsMod = tsAdj % 128;
                phaseA = tsMod;
                if (tsAdj % 2 == 0) {
                    int remainder = stateRef % -1;
                    phaseB = remainder + 29073;
                    if (remainder << 4 != 0) {
                        continue;
                    }
                } else {
                    stateRef += 27;
                    phaseB = stateRef % 128;
                    if (stateRef % 2 != 0) {
                        continue;
                    }
                }
                tsMod += 49;
                phaseD = tsMod % 128;
            }

            int curC = phaseC;
            int masked = curC & 0x1d;
            int either = curC ^ 0x1d | masked;
            int stateMix = (masked & either) + (either | masked);
            phaseB = stateMix % 128;
            if (stateMix % 2 != 0) {
                int checkStage = phaseD + 3;
                phaseA = checkStage % 128;
                if (checkStage % 2 == 0) {
                    throw null;
                }
            }

            // The starting key 530201681 differs from makeLongBuffer's; the XOR and rekey steps
            // otherwise match, so the same long gives a different stored value.
            int accum = 530201681;
            int j = 0;
            while (j < Native.getNativeSize(longCls) / Native.getNativeSize(byteCls)) {
                phaseB = (phaseC + 9) % 128;
                byte original = temp[j];
                byte mask = (byte) (accum & 0xff);
                int onlyOriginal = ~mask & original;
                int onlyMask = ~original & mask;
                // onlyMask and onlyOriginal share no bits, so their AND is 0 and the result is
                // original ^ mask.
                temp[j] = (byte) (onlyMask & onlyOriginal | onlyOriginal ^ onlyMask);
                Class<Integer> intCls = int.class;
                int left = accum << j % (Native.getNativeSize(intCls) * 8);
                int bits = -2 - ~(Native.getNativeSize(intCls) * 8);
                int negShift = -(j % (Native.getNativeSize(intCls) * 8));
                // The shift amount reduces to 31 - j % 32, the same as in makeLongBuffer.
                int right = accum >>> ((bits ^ negShift | bits & negShift) << 1) - ~-(~negShift & bits | negShift & ~bits) - 1;
                int overlap = left & right;
                accum = ((right | left) & ~overlap | overlap) * ~(original & 0xff);
                int increment = j & 1;
                int finVal = (j | 1) & ~increment;
                int carry = -(-(increment << 1));
                // Reduces to j + 1.
                j = (finVal & carry) + (carry | finVal);
                phaseB = (phaseC + 29) % 128;
            }

            int curD = phaseD;
            phaseA = (curD + 89) % 128;
            int zapper = phaseB;
            int doubled = (zapper ^ 0x15 | zapper & 0x15) << 1;
            int negated = -(0x15 & ~zapper | zapper & ~0x15);
            int boom = (doubled ^ negated) + ((negated & doubled) << 1);
            phaseC = boom % 128;
            if (boom % 2 == 0) {
                curD += 47;
                phaseA = curD % 128;
            }

            int z = 0;
            long pack = 0L;
            // Puts the bytes back together lowest first, with & 0xff keeping sign bits out.
            while (z < Native.getNativeSize(longCls) / Native.getNativeSize(byteCls)) {
                int lastC = phaseC;
                int spread = ((lastC | 0x58) << 1) - (lastC ^ 0x58);
                int next = (~spread + (spread << 1)) % 128;
                phaseB = next;
                pack |= (long) (temp[z] & 0xff) << z * 8;
                z++;
                phaseC = (((next | 0x5f) << 1) - (next ^ 0x5f)) % 128;
            }

            phaseA = (phaseD + 43) % 128;
            try {
                Object[] wvals = new Object[2];
                wvals[1] = pack;
                wvals[0] = 0L;
                String writerName = unscrambleChars(true, new int[]{}, null).intern();
                Class<?>[] wargs = {longCls, longCls};
                // Writes the packed long at offset 0 of memCtx; allocOutput keeps the returned
                // buffer as tagBuffer.
                NativeBuffer.class.getMethod(writerName, wargs).invoke(memCtx, wvals);
            } catch (Throwable caught) {
                Throwable rootCause = caught.getCause();
                if (rootCause != null) {
                    throw rootCause;
                }
                throw caught;
            }
            int lastB = phaseB;
            phaseC = (((lastB ^ 0x23 | lastB & 0x23) << 1) - (~lastB & 0x23 | lastB & ~0x23)) % 128;
            return memCtx;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Disposes hdrBuffer, ctrBuffer and tagBuffer, the three buffers allocOutput builds, clearing
     * each field in a finally.
     */
    public void releaseHandles() {
        int swapState = phaseD + 25;
        int swapMod = swapState % 128;
        phaseA = swapMod;
        if (swapState % 2 == 0) {
            int curC = phaseC;
            int low = curC & 1;
            int rest = (curC | 1) ^ low;
            int negated = -low;
            phaseB = ((rest & negated) >>> (rest | negated)) % 1736;
        } else {
            int curC = phaseC;
            int xor = curC ^ 0x51;
            int doubled = (curC & 0x51 | xor) << 1;
            int negated = -xor;
            phaseB = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        }

        // hdrBuffer is disposed only when the new phaseD plus 113 is odd; when it is even, both
        // the buffer and the field stay as they are.
        NativeBuffer local = hdrBuffer;
        if (local != null) {
            swapMod += 125;
            int stCheck = (phaseD = swapMod % 128) + 113;
            phaseA = stCheck % 128;
            if (stCheck % 2 != 0) {
                int curC = phaseC;
                int masked = curC & 0xb;
                int spread = -(-(curC ^ 0xb | masked));
                int st = (masked & spread) + (spread | masked);
                phaseB = st % 128;
                int parity = st % 2;
                disposed: {
                    try {
                        if (parity == 0) {
                            local.dispose();
                            break disposed;
                        }
                        local.dispose();
                    } finally {
                        hdrBuffer = null;
                    }
                    throw null;
                }
                int xup = phaseB + 7;
                phaseC = xup % 128;
                if (xup % 2 == 0) {
                    phaseA = (phaseD + 27) % 128;
                } else {
                    phaseD = (phaseA + 31) % 128;
                }
            }
        }

        // ctrBuffer has no parity split: if present, it is disposed and cleared.
        NativeBuffer mod = ctrBuffer;
        if (mod != null) {
            phaseD = (phaseA + 23) % 128;
            int curC = phaseC;
            phaseB = (((curC ^ 0x31 | curC & 0x31) << 1) - (~curC & 0x31 | curC & ~0x31)) % 128;
            try {
                mod.dispose();
            } finally {
                ctrBuffer = null;
            }
            phaseB = (phaseC + 5) % 128;
        }

        NativeBuffer tag = tagBuffer;
        // When tag is null and phaseA + 47 is even, control skips the disposal block.
        tagReleased: {
            if (tag == null) {
                int tt = phaseA + 47;
                phaseD = tt % 128;
                if (tt % 2 == 0) {
                    break tagReleased;
                }
            }
            int curB = phaseB;
            int doubled = (curB | 0x7b) << 1;
            int negated = -(curB ^ 0x7b);
            phaseC = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            try {
                tag.dispose();
            } finally {
                tagBuffer = null;
            }
            phaseD = (phaseA + 25) % 128;
            phaseB = (phaseC + 69) % 128;
        }

        int wn = phaseD + 89;
        int wnMod = wn % 128;
        phaseA = wnMod;
        if (wn % 2 == 0) {
            int curB = phaseB;
            int cond = (curB ^ 1) - ((curB | 1) << 1) >>> 1;
            phaseC = cond << 12900;
            if (cond << 2 != 0) {
                return;
            }
        } else {
            int curB = phaseB;
            int v = (curB ^ 0x1c) + ((curB & 0x1c) << 1) - 1;
            phaseC = v % 128;
            if (v % 2 != 0) {
                return;
            }
        }
        wnMod += 75;
        phaseD = wnMod % 128;
        throw null;
    }

    /**
     * Output-side counterpart of allocInput: sizes hdrBuffer for size bytes, rebuilds ctrBuffer
     * from it and sets tagBuffer through makeMixedBuffer; writeEncoded calls this before writing
     * text.
     */
    public void allocOutput(int size) {
        try {
            String procName = unscrambleChars(false, new int[]{}, "").intern();

            int boost = phaseA + 41;
            int boostMod = boost % 128;
            phaseD = boostMod;
            if (boost % 2 != 0) {
                phaseB = 0;
            } else {
                int next = phaseC + 83;
                phaseB = next % 128;
                if (next % 2 != 0) {
                    lastSize = size;
                    throw null;
                }
            }
            lastSize = size;

            NativeBuffer hdr = hdrBuffer;
            if (hdr != null) {
                boostMod += 75;
                phaseA = boostMod % 128;
                phaseC = (phaseB + 123) % 128;
                try {
                    hdr.dispose();
                } finally {
                    hdrBuffer = null;
                }
                int curB = phaseB;
                phaseC = (((curB | 0x57) << 1) - (curB ^ 0x57)) % 128;
            } else {
                boostMod += 29;
                phaseA = boostMod % 128;
            }

            int byteCount;
            int padding;
            int doubled;
            int negated;
            // The size works out to byteCount + 123 from mixValueB; 3 bytes give 126.
            hdrBuffer = new NativeBuffer(((doubled = ((byteCount = Native.getNativeSize(byte.class) * size) ^ (padding = mixValueB()) | byteCount & padding) << 1)
                    & (negated = -(padding & ~byteCount | ~padding & byteCount))) + (negated | doubled));

            NativeBuffer ctr = ctrBuffer;
            // route only records whether ctrBuffer existed: 60 means it was null, while 118 or 44
            // mean it is disposed below.
            int route;
            if (ctr != null) {
                int next = phaseD + 77;
                phaseA = next % 128;
                route = next % 2 == 0 ? 118 : 44;
            } else {
                phaseD = (phaseA + 125) % 128;
                route = 60;
            }
            if (route != 60) {
                phaseC = (phaseB + 47) % 128;
                try {
                    ctr.dispose();
                } finally {
                    ctrBuffer = null;
                }
                int curB = phaseB;
                int xor = curB ^ 0x3d;
                int shiftedOr = (curB & 0x3d | xor) << 1;
                int negXor = -xor;
                int sum = (shiftedOr ^ negXor) + ((shiftedOr & negXor) << 1);
                phaseC = sum % 128;
                if (sum % 2 == 0) {
                    phaseA = (phaseD + 65) % 128;
                }
            }

            Class<Long> longCls;
            // The new ctrBuffer is one native long, filled below with an object built from
            // hdrBuffer.
            NativeBuffer ctrNew = ctrBuffer = new NativeBuffer(Native.getNativeSize(longCls = long.class));
            NativeBuffer hdrCurrent = hdrBuffer;
            long bv;
            try {
                Object[] args = {hdrCurrent};
                // Gets hdrBuffer's long from the reflected class's static method, as allocInput
                // and allocBuffers do for their data blocks.
                bv = (Long) Class.forName(procName)
                        .getMethod(unscrambleChars(false, new int[]{}, "").intern(), Class.forName(procName))
                        .invoke(null, args);
            } catch (Throwable ite) {
                Throwable th = ite.getCause();
                if (th != null) {
                    throw th;
                }
                throw ite;
            }

            // mixValueA adds 92, the same offset writeEncoded uses for the first text byte.
            long disp = bv + mixValueA();
            Object ub;
            try {
                Object[] args = {disp};
                ub = Class.forName(procName).getDeclaredConstructor(longCls).newInstance(args);
            } catch (Throwable ite) {
                Throwable th = ite.getCause();
                if (th != null) {
                    throw th;
                }
                throw ite;
            }

            phaseD = (phaseA + 73) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = ub;
                args[0] = 0L;
                // AndroidCharacter.getMirror('0') returns '0' itself, since digits have no mirror,
                // so the name length is 48 - 38 = 10.
                String mName = readTableString(AndroidCharacter.getMirror('0') - 38, ViewConfiguration.getWindowTouchSlop() >> 8,
                        (char) (TextUtils.getOffsetBefore("", 0) + 41276)).intern();
                Class<?>[] argTypes = {longCls, Class.forName(procName)};
                NativeBuffer.class.getMethod(mName, argTypes).invoke(ctrNew, args);
            } catch (Throwable intar) {
                Throwable rootz = intar.getCause();
                if (rootz != null) {
                    throw rootz;
                }
                throw intar;
            }

            // sel is 1 only when an old tagBuffer exists, and that buffer is disposed and cleared
            // before the new one is made.
            NativeBuffer tag = tagBuffer;
            int sel;
            if (tag != null) {
                phaseD = (phaseA + 79) % 128;
                sel = 1;
            } else {
                sel = 0;
            }
            if (sel == 1) {
                int curB = phaseB;
                int masked = curB & 0x59;
                int either = curB ^ 0x59 | masked;
                phaseC = ((masked & either) + (either | masked)) % 128;
                try {
                    tag.dispose();
                } finally {
                    tagBuffer = null;
                }
                int curC = phaseC;
                int maskedC = curC & 0x1d;
                int shiftedOr = (curC ^ 0x1d | maskedC) << 1;
                int negRest = -((curC | 0x1d) & ~maskedC);
                phaseB = (((shiftedOr | negRest) << 1) - (negRest ^ shiftedOr)) % 128;
            }

            NativeBuffer ctrCurrent = ctrBuffer;
            long ctrAddress;
            try {
                Object[] args = {ctrCurrent};
                ctrAddress = (Long) Class.forName(procName)
                        .getMethod(unscrambleChars(false, new int[]{}, "").intern(), Class.forName(procName))
                        .invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause2 = ex.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw ex;
            }
            // tagBuffer holds ctrBuffer's reflected long after makeMixedBuffer's byte scramble.
            tagBuffer = makeMixedBuffer(ctrAddress);

            int cstage = phaseD + 107;
            phaseA = cstage % 128;
            int result;
            // The 26 or 40 choice only encodes the parity of cstage, which picks the formula for
            // phaseC.
            if ((cstage % 2 == 0 ? 26 : 40) != 26) {
                int curB = phaseB;
                int masked = curB & 0x39;
                int spread = -(-(curB ^ 0x39 | masked));
                result = (((masked | spread) << 1) - (spread ^ masked)) % 128;
            } else {
                int xorB = phaseB ^ 0x64;
                int zero = -(-0);
                result = ((xorB | zero) - (xorB & zero)) * 14498;
            }
            phaseC = result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void writeString(String text) throws IOException {
        int swapStage = (phaseA + 57) % 128;
        phaseD = swapStage;
        phaseA = (swapStage + 67) % 128;
        int curC = phaseC;
        // flip reduces to phaseC + 29; both branches call writeBytes with the platform default
        // charset, so the text goes into dataBuffer.
        int flip = (curC ^ 0x1d) + ((curC & 0x1d) << 1);
        phaseB = flip % 128;
        if (flip % 2 != 0) {
            writeBytes(text, Charset.defaultCharset());
            throw null;
        }
        swapStage += 99;
        phaseA = swapStage % 128;
        writeBytes(text, Charset.defaultCharset());
        int lastC = phaseC;
        phaseB = ((lastC ^ 0x1e) + ((lastC & 0x1e) << 1) - 1) % 128;
    }

    @Override
    public void finalize() {
        int curD = phaseD;
        phaseA = (curD + 47) % 128;
        int curC = phaseC;
        int result = ((curC | 0x13) << 1) - (~curC & 0x13 | curC & ~0x13);
        phaseB = result % 128;
        if (result % 2 != 0) {
            curD += 99;
            phaseA = curD % 128;
        }
        // releaseAll runs the four release methods, each covering the three buffers of one alloc
        // method or of readInt.
        releaseAll();
        int curB = phaseB;
        phaseC = (((curB | 0x15) << 1) - (curB ^ 0x15)) % 128;
    }

    /**
     * Encodes text with charset into hdrBuffer after allocOutput sizes it, then writes a zero byte
     * right after the text.
     */
    public void writeEncoded(String text, Charset charset) throws IOException {
        try {
            int curD = phaseD;
            int phasePri = curD + 39;
            phaseA = phasePri % 128;
            if (phasePri % 2 == 0) {
                int curB = phaseB;
                int low = ((curB | 0x51) ^ curB & 0x51) - 1;
                int negated = -(curB ^ 0x51);
                int keyCheck = (low & negated) / 0 >>> (negated ^ low);
                phaseC = keyCheck - 20621;
                if (keyCheck + 5 != 0) {
                    curD += 123;
                    phaseA = curD % 128;
                }
            } else {
                int curB = phaseB;
                int xor = curB ^ 0x6f;
                int doubled = (curB & 0x6f | xor) << 1;
                int negated = -xor;
                int alt = ((doubled | negated) << 1) - (doubled ^ negated);
                phaseC = alt % 128;
                if (alt % 2 != 0) {
                    curD += 123;
                    phaseA = curD % 128;
                }
            }

            // Both branches above only step the counters; the encoding and writing below are the
            // same either way.
            byte[] data = text.getBytes(charset);
            int length = data.length;
            int low = length & 1;
            int rest = (length | 1) & ~low;
            int carry = -(-(low << 1));
            // Reduces to length + 1 for both even and odd lengths, so allocOutput reserves room
            // for the terminator; "hi" asks for 3 bytes, giving a 126-byte hdrBuffer.
            allocOutput(((rest | carry) << 1) - (rest ^ carry));

            NativeBuffer pointer = hdrBuffer;
            // Four negations leave mixValueA's 92, the offset of the first text byte.
            long shiftVal = -(-(-(-mixValueA())));
            int ln = data.length;
            phaseA = (phaseD + 19) % 128;

            Class<?> longCls;
            try {
                Object[] argsA = new Object[4];
                argsA[3] = ln;
                argsA[2] = 0;
                argsA[1] = data;
                argsA[0] = shiftVal;
                // Writes all data bytes, starting at index 0 of the array, through the
                // four-argument writer found by name.
                String aName = readTableString(5 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 11,
                        (char) (TextUtils.lastIndexOf("", '0') + 57180)).intern();
                Class<?>[] typesA = new Class<?>[4];
                longCls = typesA[0] = long.class;
                typesA[1] = byte[].class;
                typesA[3] = typesA[2] = int.class;
                NativeBuffer.class.getMethod(aName, typesA).invoke(pointer, argsA);
            } catch (Throwable err) {
                Throwable zero = err.getCause();
                if (zero != null) {
                    throw zero;
                }
                throw err;
            }

            pointer = hdrBuffer;

            int dlen = data.length;
            int aValue = mixValueA();
            int both = dlen & aValue;
            int doubled = (dlen ^ aValue | both) << 1;
            int negated = -((dlen | aValue) & ~both);
            // tokenval reduces to data.length + 92, just past the text; for "hi" the bytes sit at
            // 92 and 93 and the zero at 94, inside the 126-byte buffer.
            long tokenval = (doubled ^ negated) + ((negated & doubled) << 1);

            phaseA = (phaseD + 61) % 128;

            try {
                Object[] argsB = new Object[2];
                argsB[1] = (byte) 0;
                argsB[0] = tokenval;
                String bName = unscrambleChars(false, new int[]{}, "").intern();
                Class<?>[] typesB = {longCls, byte.class};
                NativeBuffer.class.getMethod(bName, typesB).invoke(pointer, argsB);
            } catch (Throwable iee) {
                Throwable forwardex = iee.getCause();
                if (forwardex != null) {
                    throw forwardex;
                }
                throw iee;
            }

            int curC = phaseC;
            int closure = curC & 0x29;
            int wide = ((curC ^ 0x29 | closure) << 1) - ((curC | 0x29) & ~closure);
            phaseB = wide % 128;
            if (wide % 2 != 0) {
                return;
            }
            phaseA = (phaseD + 41) % 128;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores keyVal XOR 0x170d0d4f as one native long at offset 0 of a new buffer; allocBuffers
     * uses this to derive auxBuffer from outBuffer.
     */
    public final NativeBuffer makeAuxBuffer(long keyVal) {
        try {
            Class<Long> longClass;
            NativeBuffer buffer = new NativeBuffer(Native.getNativeSize(longClass = long.class));

            // The constant fits in 29 bits, so only low bits flip and the high half of keyVal is
            // kept.
            long modifiedKey = keyVal ^ 0x170d0d4fL;
            try {
                Object[] writeArgs = new Object[2];
                writeArgs[1] = modifiedKey;
                writeArgs[0] = 0L;
                String writeName = unscrambleChars(true, new int[]{}, null).intern();
                Class<?>[] writeTypes = {longClass, longClass};
                NativeBuffer.class.getMethod(writeName, writeTypes).invoke(buffer, writeArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int curA = phaseA;
            phaseD = (curA + 101) % 128;
            int curC = phaseC;
            // mixed reduces to phaseC + 0x7d; its parity picks how phaseD is stepped before the
            // buffer is returned.
            int mixed = (curC & ~0x7d | ~curC & 0x7d) + ((curC & 0x7d) << 1);
            phaseB = mixed % 128;
            if (mixed % 2 == 0) {
                curA += 93;
                phaseD = curA % 128;
                if (curA % 2 == 0) {
                    return buffer;
                }
            }
            int divZero = 52 / 0;
            return buffer;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Disposes digestBuffer, mixBuffer and wrapBuffer, the three buffers readInt builds, clearing
     * each field in a finally.
     */
    public void releaseAux() {
        try {
            int curA = phaseA;
            phaseD = (curA + 113) % 128;
            int curB = phaseB;
            int altress = ((curB | 0x33) << 1) - (curB ^ 0x33);
            phaseC = altress % 128;
            if (altress % 2 == 0) {
                phaseD = (curA + 113) % 128;
            }

            NativeBuffer digest = digestBuffer;
            if (digest != null) {
                // sum is phaseB + 0x18, and euclid, being ~sum + 2·sum, is sum - 1, that is phaseB
                // + 23.
                int sum = (curB ^ 0x18) + ((curB & 0x18) << 1);
                int euclid = ~sum + (sum << 1);
                phaseC = euclid % 128;
                if (euclid % 2 == 0) {
                    try {
                        digest.dispose();
                    } finally {
                        digestBuffer = null;
                    }
                    throw null;
                }
                curA += 49;
                phaseD = curA % 128;
                try {
                    digest.dispose();
                } finally {
                    digestBuffer = null;
                }
                int lastB = phaseB;
                phaseC = ((lastB ^ 0x1f) + ((lastB & 0x1f) << 1)) % 128;
            }

            // mixBuffer has no parity split: if present, it is disposed and cleared.
            NativeBuffer mix = mixBuffer;
            if (mix != null) {
                phaseA = (phaseD + 75) % 128;
                phaseC = (phaseB + 75) % 128;
                try {
                    mix.dispose();
                } finally {
                    mixBuffer = null;
                }
                int lastB = phaseB;
                int altEuclid = (lastB ^ 0x2d) + ((lastB & 0x2d) << 1);
                phaseC = altEuclid % 128;
                if (altEuclid % 2 == 0) {
                    phaseA = (phaseD + 25) % 128;
                }
            }

            NativeBuffer wrap = wrapBuffer;
            if (wrap != null) {
                int curC = phaseC;
                int doubled = (curC ^ 0x7d | curC & 0x7d) << 1;
                int negated = -(~curC & 0x7d | curC & ~0x7d);
                phaseB = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                try {
                    wrap.dispose();
                } finally {
                    wrapBuffer = null;
                }
                int lastB = phaseB;
                int masked = lastB & 5;
                int spread = -(-(lastB ^ 5 | masked));
                int sum = (masked & spread) + (spread | masked);
                phaseC = sum % 128;
                if (sum % 2 != 0) {
                    phaseA = (phaseD + 65) % 128;
                }
            }

            int swapStage = phaseD + 25;
            phaseA = swapStage % 128;
            if (swapStage % 2 == 0) {
                int curC = phaseC;
                int masked = curC & 0x15;
                int negated = -curC;
                phaseB = (masked | negated) % ((negated & masked) - 1) >>> 11911;
                return;
            }
            int curC = phaseC;
            int doubled = (curC | 0x4d) << 1;
            int negated = -(~curC & 0x4d | curC & ~0x4d);
            phaseB = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sizes dataBuffer for size bytes, rebuilds keyBuffer from it and sets ivBuffer through
     * makeLongBuffer; writeBytes calls this before copying text.
     */
    public void allocInput(int size) {
        try {
            int authStep = phaseA + 3;
            phaseD = authStep % 128;
            String authC;
            if (authStep % 2 != 0) {
                // Both branches fetch the same class name; only the counter state before them
                // differs.
                authC = unscrambleChars(false, new int[]{}, "").intern();
            } else {
                authC = unscrambleChars(false, new int[]{}, "").intern();
            }
            int curD = phaseD;
            int next = curD + 119;
            phaseA = next % 128;
            phaseB = next % 2 == 0 ? (phaseC - 49) % 0 >>> 23358 : (phaseC + 63) % 128;

            // chunkLength is recorded before any buffer work, so it holds size even when a later
            // step fails.
            chunkLength = size;

            NativeBuffer data = dataBuffer;
            if (data != null) {
                int curC = phaseC;
                int flipped = curC & ~0x25 | 0x25 & ~curC;
                int carry = (curC & 0x25) << 1;
                int k = ((flipped | carry) << 1) - (carry ^ flipped);
                phaseB = k % 128;
                if (k % 2 == 0) {
                    curD += 87;
                    phaseA = curD % 128;
                }
                try {
                    data.dispose();
                } finally {
                    dataBuffer = null;
                }
                int curB = phaseB;
                int sum = (curB ^ 0x52) + ((curB & 0x52) << 1) - 1;
                phaseC = sum % 128;
                int parity = sum % 2;
                int curA = phaseA;
                if (parity == 0) {
                    curA += 101;
                } else {
                    curA += 47;
                }
                phaseD = curA % 128;
            }
            int byteCount;
            int padding;
            // (b ^ p) + ((p & b) << 1) equals b + p, so dataBuffer is size + 123 bytes from
            // mixValueG.
            dataBuffer = new NativeBuffer(((byteCount = Native.getNativeSize(byte.class) * size) ^ (padding = mixValueG())) + ((padding & byteCount) << 1));

            NativeBuffer key = keyBuffer;
            if (key != null) {
                phaseD = (phaseA + 23) % 128;
                phaseB = (phaseC + 11) % 128;
                try {
                    key.dispose();
                } finally {
                    keyBuffer = null;
                }
                int curB = phaseB;
                int masked = curB & 0x13;
                int spread = -(-(curB ^ 0x13 | masked));
                phaseC = ((masked & spread) + (spread | masked)) % 128;
            }

            Class<Long> longCls;
            // The new keyBuffer is one native long, filled below with an object built from
            // dataBuffer.
            NativeBuffer keyNew = keyBuffer = new NativeBuffer(Native.getNativeSize(longCls = long.class));
            NativeBuffer dataNew = dataBuffer;
            long baseVal;
            try {
                Object[] args = {dataNew};
                // Gets dataBuffer's long from the reflected class's static method taking an
                // instance of that class.
                baseVal = (Long) Class.forName(authC)
                        .getMethod(unscrambleChars(false, new int[]{}, "").intern(), Class.forName(authC))
                        .invoke(null, args);
            } catch (Throwable exi) {
                Throwable exr = exi.getCause();
                if (exr != null) {
                    throw exr;
                }
                throw exi;
            }

            // mixValueH adds 100, the same offset writeBytes uses for its text.
            long modifiedVal = baseVal + mixValueH();

            Object subtype;
            try {
                Object[] args = {modifiedVal};
                subtype = Class.forName(authC).getDeclaredConstructor(longCls).newInstance(args);
            } catch (Throwable exs) {
                Throwable rc = exs.getCause();
                if (rc != null) {
                    throw rc;
                }
                throw exs;
            }

            try {
                Object[] args = new Object[2];
                args[1] = subtype;
                args[0] = 0L;
                // Names the (long, reflected class) writer that stores the new instance at offset
                // 0 of keyBuffer.
                String writeName = readTableString((ViewConfiguration.getPressedStateDuration() >> 16) + 10,
                        ViewConfiguration.getWindowTouchSlop() >> 8,
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 41276)).intern();
                Class<?>[] argTypes = {longCls, Class.forName(authC)};
                NativeBuffer.class.getMethod(writeName, argTypes).invoke(keyNew, args);
            } catch (Throwable cause1) {
                Throwable real1 = cause1.getCause();
                if (real1 != null) {
                    throw real1;
                }
                throw cause1;
            }

            // An old ivBuffer is disposed and cleared in both parity branches before
            // makeLongBuffer supplies the new one.
            NativeBuffer iv = ivBuffer;
            if (iv != null) {
                int curB = phaseB;
                int flipped = curB & ~0x77 | ~curB & 0x77;
                int carry = (curB & 0x77) << 1;
                int ls = (flipped ^ carry) + ((carry & flipped) << 1);
                phaseC = ls % 128;
                if (ls % 2 == 0) {
                    try {
                        iv.dispose();
                    } finally {
                        ivBuffer = null;
                    }
                    throw null;
                }
                phaseD = (phaseA + 7) % 128;
                try {
                    iv.dispose();
                } finally {
                    ivBuffer = null;
                }
            }

            NativeBuffer keyCurrent = keyBuffer;
            long subPtr;
            try {
                Object[] args = {keyCurrent};
                subPtr = (Long) Class.forName(authC)
                        .getMethod(unscrambleChars(false, new int[]{}, "").intern(), Class.forName(authC))
                        .invoke(null, args);
            } catch (Throwable exj) {
                Throwable zr = exj.getCause();
                if (zr != null) {
                    throw zr;
                }
                throw exj;
            }

            // ivBuffer holds keyBuffer's reflected long after makeLongBuffer's byte scramble,
            // closing the data, key, iv chain.
            ivBuffer = makeLongBuffer(subPtr);

            int lastD = phaseD;
            int g = lastD + 49;
            phaseA = g % 128;
            if (g % 2 == 0) {
                phaseC = 0 % 8467;
            } else {
                int curB = phaseB;
                int xor = curB ^ 0x37;
                int carry = (curB & 0x37) << 1;
                int h = ((xor | carry) << 1) - (carry ^ xor);
                phaseC = h % 128;
                if (h % 2 != 0) {
                    lastD += 89;
                    phaseA = lastD % 128;
                    if (lastD % 2 != 0) {
                        return;
                    }
                }
            }
            int divZero = 65 / 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Copies raw bytes into inBuffer after allocBuffers rebuilds it for data.length bytes, with no
     * terminator; the branch picks the write offset.
     */
    public void writeArray(byte[] data) throws IOException {
        try {
            phaseD = (phaseA + 117) % 128;
            int curB = phaseB;
            int shifted = curB & 0x19;
            int combined = ((curB | 0x19) & ~shifted) - ~(shifted << 1) - 1;
            phaseC = combined % 128;
            int parity = combined % 2;
            Class<Integer> intCls = int.class;
            Class<?> bytesCls = byte[].class;
            Class<Long> longCls = long.class;
            if (parity == 0) {
                allocBuffers(data.length);
                NativeBuffer in = inBuffer;
                // Integer division 1 / 7 or 1 / 78 gives 0, so this branch writes from offset 0.
                long writeOffset = 1 / mixValueF();
                int length = data.length;
                phaseD = (phaseA + 19) % 128;
                try {
                    Object[] args = new Object[4];
                    args[3] = length;
                    args[2] = 0;
                    args[1] = data;
                    args[0] = writeOffset;
                    int nameLength = 5 - KeyEvent.getDeadChar(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    String writeName = readTableString(nameLength, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10,
                            (char) (57179 - ExpandableListView.getPackedPositionGroup(0L))).intern();
                    Class<?>[] types = {longCls, bytesCls, intCls, intCls};
                    NativeBuffer.class.getMethod(writeName, types).invoke(in, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                allocBuffers(data.length);
                NativeBuffer in = inBuffer;
                int mix = mixValueF();
                int doubled = mix << 1;
                int negated = -mix;
                // Reduces to mix itself, so this branch writes at offset 7 or 78; either way the
                // data ends inside the size + 109 bytes allocBuffers reserved.
                long writeOffset = ((doubled | negated) << 1) - (negated ^ doubled);
                int length = data.length;
                try {
                    Object[] args = new Object[4];
                    args[3] = length;
                    args[2] = 0;
                    args[1] = data;
                    args[0] = writeOffset;
                    int nameLength = 5 - View.MeasureSpec.getMode(0);
                    int nameStart = 10 - TextUtils.getCapsMode("", 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    String writeName = readTableString(nameLength, nameStart, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 57178))
                            .intern();
                    Class<?>[] types = {longCls, bytesCls, intCls, intCls};
                    NativeBuffer.class.getMethod(writeName, types).invoke(in, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            int lastB = phaseB;
            int tail = lastB & 0xd;
            phaseC = (((lastB | 0xd) & ~tail) - ~(tail << 1) - 1) % 128;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Steps the counters and returns the constant 92, which allocOutput and writeEncoded use as an
     * offset into hdrBuffer.
     */
    public final int mixValueA() {
        int output = phaseD + 87;
        int outputMod = output % 128;
        phaseA = outputMod;
        if (output % 2 == 0) {
            int curC = phaseC;
            int xor = curC ^ 0x6f;
            int overlap = -(-((curC | 0x6f) & xor));
            int basis = (xor | overlap) + (overlap ^ xor);
            phaseB = basis % 7951;
            if (basis - 5 != 0) {
                outputMod += 23;
                phaseD = outputMod % 128;
            }
        } else {
            int curC = phaseC;
            int masked = curC & 0x5f;
            int spread = -(-(curC ^ 0x5f | masked));
            int basis = (masked ^ spread) + ((spread & masked) << 1);
            phaseB = basis % 128;
            if (basis % 2 != 0) {
                outputMod += 23;
                phaseD = outputMod % 128;
            }
        }
        int curB = phaseB;
        int masked = curB & 0x63;
        int either = curB ^ 0x63 | masked;
        phaseC = ((masked & either) + (either | masked)) % 128;
        return 92;
    }

    /**
     * Returns 123, the padding allocOutput adds to hdrBuffer's size; phaseB becomes phaseC + 19
     * modulo 128 along the way.
     */
    public final int mixValueB() {
        int base = phaseD;
        int modIndex = (-2 - ~(phaseC + 20)) % 128;
        phaseB = modIndex;
        phaseA = (base + 63) % 128;
        int flipped = modIndex & ~0x33 | ~modIndex & 0x33;
        int carry = -(-((modIndex & 0x33) << 1));
        phaseC = ((flipped & carry) + (flipped | carry)) % 128;
        return 123;
    }

    /**
     * Returns 109, the padding allocBuffers adds to inBuffer's size; phaseC becomes phaseB + 115
     * modulo 128.
     */
    public final int mixValueC() {
        int stepA = phaseA = (phaseD + 67) % 128;
        int stepB = phaseB;
        phaseD = (stepA + 1) % 128;
        phaseC = (((stepB | 0x73) << 1) - (stepB ^ 0x73)) % 128;
        return 109;
    }

    /**
     * Returns 98, the offset readInt adds to digestBuffer's long and also uses to read the result
     * int.
     */
    public final int mixValueD() {
        int val = ((phaseD = (phaseA + 89) % 128) + 21) % 128;
        phaseA = val;
        int curB = phaseB;
        int masked = curB & 3;
        int doubled = (curB ^ 3 | masked) << 1;
        int negated = -((curB | 3) & ~masked);
        int proc = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        phaseC = proc;
        int either = proc | 0x23;
        int result = (either << 1) - (either & ~(proc & 0x23));
        phaseB = result % 128;
        if (result % 2 != 0) {
            val += 87;
            phaseD = val % 128;
            int ghost = 78 / 0;
        }
        return 98;
    }

    /**
     * Returns 133, the padding readInt adds to digestBuffer's size.
     */
    public final int mixValueE() {
        int mar = (phaseD + 3) % 128;
        phaseA = mar;
        int proc = phaseB;
        phaseC = ((proc ^ 0x79) + ((proc & 0x79) << 1)) % 128;
        int crc = (proc ^ 3) + ((proc & 3) << 1);
        phaseC = crc % 128;
        if (crc % 2 == 0) {
            mar += 53;
            phaseD = mar % 128;
        }
        return 133;
    }

    /**
     * adapt reduces to phaseC + 43: when odd the result is 7, when even it is 78 and phaseA is
     * reset; with phaseC 1, adapt is 44, so 78 is returned.
     */
    public final int mixValueF() {
        int curD = phaseD;
        phaseA = (curD + 39) % 128;
        int curC = phaseC;
        int xor = curC ^ 0x2b;
        int doubled = (curC & 0x2b | xor) << 1;
        int negated = -xor;
        int adapt = (doubled ^ negated) + ((negated & doubled) << 1);
        phaseB = adapt % 128;
        int result;
        if (adapt % 2 != 0) {
            result = 7;
        } else {
            phaseA = (curD + 57) % 128;
            result = 78;
        }
        int nxt = (curC ^ 5) + ((curC & 5) << 1);
        phaseB = nxt % 128;
        if (nxt % 2 != 0) {
            phaseD = (phaseA + 121) % 128;
            throw null;
        }
        curD += 51;
        phaseA = curD % 128;
        return result;
    }

    /**
     * Runs the four release methods in a fixed order that between them covers all twelve buffer
     * fields; each one's own parity checks decide some of the disposals.
     */
    public void releaseAll() {
        int st = (phaseA + 87) % 128;
        phaseD = st;
        int folder = phaseC + 55;
        phaseB = folder % 128;
        if (folder % 2 != 0) {
            st += 123;
            phaseA = st % 128;
        }
        // releaseHandles covers the allocOutput buffers, releaseStreams the allocInput ones,
        // releaseInBuffers the allocBuffers ones and releaseAux the readInt ones.
        releaseHandles();
        releaseStreams();
        releaseInBuffers();
        releaseAux();
        int curA = phaseA;
        phaseD = (curA + 55) % 128;
        int curB = phaseB;
        int mixed = (curB & ~0x4d | ~curB & 0x4d) + ((curB & 0x4d) << 1);
        phaseC = mixed % 128;
        if (mixed % 2 == 0) {
            curA += 33;
            phaseD = curA % 128;
        } else {
            curA += 21;
            phaseD = curA % 128;
            if (curA % 2 == 0) {
                return;
            }
        }
        int z = 94 / 0;
    }

    /**
     * Returns 123, the padding allocInput adds to dataBuffer's size.
     */
    public final int mixValueG() {
        int base = phaseD;
        phaseA = (base + 121) % 128;
        int curC = phaseC;
        int pattern = curC + 65;
        phaseB = pattern % 128;
        if (pattern % 2 != 0) {
            base += 89;
            phaseA = base % 128;
        }
        int masked = curC & 0x5f;
        int rest = (curC | 0x5f) & ~masked;
        int carry = -(-(masked << 1));
        int or = (rest ^ carry) + ((carry & rest) << 1);
        phaseB = or % 128;
        if (or % 2 != 0) {
            return 123;
        }
        phaseD = (phaseA + 59) % 128;
        return 123;
    }

    /**
     * Builds digestBuffer, mixBuffer and wrapBuffer, hands wrapBuffer with tagBuffer, ivBuffer and
     * auxBuffer to the native binding and reads back one int, so allocOutput, allocInput and
     * allocBuffers must have run first.
     */
    public int readInt() throws IOException {
        try {
            String authCls = unscrambleChars(false, new int[]{}, "").intern();
            int curB = phaseB;
            int state1 = curB ^ 0x65;
            int doubled = (curB & 0x65 | state1) << 1;
            int negated = -state1;
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            phaseC = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            ready: {
                // tagBuffer, ivBuffer and auxBuffer must all exist; if any is null, control leaves
                // the block and an IOException with a message from unscrambleChars is thrown.
                if (tagBuffer != null) {
                    int clean = curB & ~5 | ~curB & 5;
                    int carry = (curB & 5) << 1;
                    int hard = (clean & carry) + (carry | clean);
                    int hardMod = hard % 128;
                    phaseC = hardMod;
                    if (hard % 2 == 0) {
                        phaseD = (phaseA + 33) % 128;
                        NativeBuffer iv = ivBuffer;
                        int divZero = 92 / 0;
                        if (iv == null) {
                            break ready;
                        }
                    } else if (ivBuffer == null) {
                        break ready;
                    }
                    if (auxBuffer != null) {
                        int curA = phaseA;
                        int stage = (curA + 115) % 128;
                        phaseD = stage;
                        int maskedC = hardMod & 0x67;
                        int loop = ((hardMod | 0x67) & ~maskedC) + (maskedC << 1);
                        int loopMod = loop % 128;
                        phaseB = loopMod;
                        if (loop % 2 != 0) {
                            phaseD = (curA + 3) % 128;
                        } else {
                            stage += 41;
                            phaseA = stage % 128;
                        }
                        int check = (loopMod ^ 0x2f) + ((loopMod & 0x2f) << 1);
                        phaseC = check % 128;
                        if (check % 2 == 0) {
                            throw null;
                        }
                        // An old digestBuffer is disposed and cleared before a new one is
                        // allocated, so repeated calls do not pile up blocks.
                        NativeBuffer digest = digestBuffer;
                        if (digest != null) {
                            try {
                                digest.dispose();
                            } finally {
                                digestBuffer = null;
                            }
                            int curC = phaseC;
                            int xorC = curC ^ 0x1b;
                            int carryC = -(-((curC & 0x1b) << 1));
                            phaseB = (((xorC | carryC) << 1) - (carryC ^ xorC)) % 128;
                        } else {
                            phaseA = (phaseD + 89) % 128;
                        }

                        Class<Integer> intCls = int.class;
                        int base = Native.getNativeSize(intCls);
                        int alt = -(-mixValueE());
                        int flipped = ~alt & base | ~base & alt;
                        int code = (base & alt) << 1;
                        // The size is base + alt, the native int size plus 133 from mixValueE: 4 +
                        // 133 = 137 bytes.
                        digestBuffer = new NativeBuffer((flipped ^ code) + ((code & flipped) << 1));

                        NativeBuffer mix = mixBuffer;
                        if (mix != null) {
                            int lastB = phaseB;
                            int doubledB = (lastB ^ 0x53 | lastB & 0x53) << 1;
                            int negatedB = -(~lastB & 0x53 | lastB & ~0x53);
                            phaseC = ((doubledB ^ negatedB) + ((negatedB & doubledB) << 1)) % 128;
                            try {
                                mix.dispose();
                            } finally {
                                mixBuffer = null;
                            }
                            int afterB = phaseB;
                            int flippedB = afterB & ~0x65 | ~afterB & 0x65;
                            int carryB = -(-((afterB & 0x65) << 1));
                            phaseC = ((flippedB ^ carryB) + ((carryB & flippedB) << 1)) % 128;
                        } else {
                            phaseD = (phaseA + 69) % 128;
                        }

                        Class<Long> longCls = long.class;
                        long longSize = Native.getNativeSize(longCls);
                        // The new mixBuffer is one native long, filled below with an object built
                        // from digestBuffer's long plus 98.
                        NativeBuffer mixNew = mixBuffer = new NativeBuffer(longSize);
                        NativeBuffer digestNew = digestBuffer;
                        long pval;
                        try {
                            Object[] args = {digestNew};
                            pval = (Long) Class.forName(authCls)
                                    .getMethod(unscrambleChars(false, new int[]{}, "").intern(),
                                    Class.forName(authCls)).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // mixValueD adds 98, the same offset the result int is read from below.
                        long sumadd = pval + mixValueD();
                        Object inst;
                        try {
                            Object[] args = {sumadd};
                            inst = Class.forName(authCls).getDeclaredConstructor(longCls).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] args = new Object[2];
                            args[1] = inst;
                            args[0] = 0L;
                            int nameLength = KeyEvent.normalizeMetaState(0) + 10;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // TypedValue.complexToFloat(0) is 0, so the name starts at index 0 of
                            // sourceChars.
                            String str = readTableString(nameLength, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (41276 - Color.argb(0, 0, 0, 0))).intern();
                            Class<?>[] argtypes8 = {longCls, Class.forName(authCls)};
                            NativeBuffer.class.getMethod(str, argtypes8).invoke(mixNew, args);
                        } catch (Throwable ee) {
                            Throwable cause2 = ee.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw ee;
                        }

                        NativeBuffer wrap = wrapBuffer;
                        if (wrap != null) {
                            int lastB = phaseB;
                            int state = (lastB & 0x6b) + (lastB | 0x6b);
                            phaseC = state % 128;
                            int parity = state % 2;
                            disposed: {
                                try {
                                    if (parity != 0) {
                                        wrap.dispose();
                                        break disposed;
                                    }
                                    wrap.dispose();
                                } finally {
                                    wrapBuffer = null;
                                }
                                throw null;
                            }
                            int curC = phaseC;
                            int bstate = curC & 0x23;
                            int either = curC | 0x23;
                            phaseB = ((bstate & either) + (either | bstate)) % 128;
                        }

                        NativeBuffer mixCurrent = mixBuffer;
                        phaseA = (phaseD + 23) % 128;
                        long addr2;
                        try {
                            Object[] args = {mixCurrent};
                            addr2 = (Long) Class.forName(authCls)
                                    .getMethod(unscrambleChars(false, new int[]{}, "").intern(),
                                    Class.forName(authCls)).invoke(null, args);
                        } catch (Throwable e2) {
                            Throwable cause2 = e2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw e2;
                        }

                        // wrapBuffer holds mixBuffer's reflected long XOR 0x58ef50c, closing the
                        // digest, mix, wrap chain.
                        NativeBuffer wrapNew = wrapBuffer = makeKeyBufferProxy(addr2);
                        // The four chain-end buffers go to the binding in this order: wrap, tag,
                        // iv, aux; the int returned below is read from digestBuffer after this
                        // call.
                        IdpSharedBinding17.INSTANCE._EwD2zn8sX5VRF2qrTPV4srBbAsH7JdCAX7khczMUPXYw(wrapNew, tagBuffer, ivBuffer, auxBuffer);

                        int[] buf = new int[1];
                        NativeBuffer digestCurrent = digestBuffer;
                        int dValue = mixValueD();
                        // (d << 1) - d is d, so the read starts at offset 98; one int covers bytes
                        // 98 to 101 of the 137-byte digestBuffer.
                        long readOffset = (dValue << 1) - dValue;
                        phaseA = (phaseD + 1) % 128;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 1;
                            args[2] = 0;
                            args[1] = buf;
                            args[0] = readOffset;
                            String readName = unscrambleChars(true, new int[]{}, "").intern();
                            Class<?>[] types = {longCls, int[].class, intCls, intCls};
                            NativeBuffer.class.getMethod(readName, types).invoke(digestCurrent, args);
                        } catch (Throwable big) {
                            Throwable cause3 = big.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw big;
                        }
                        int value = buf[0];
                        int lastB = phaseB;
                        int maskedB = lastB & 0x51;
                        phaseC = (((lastB | 0x51) & ~maskedB) + (maskedB << 1)) % 128;
                        return value;
                    }
                } else {
                    phaseA = (phaseD + 49) % 128;
                }
            }
            String message = unscrambleChars(false, new int[]{}, "").intern();
            throw new IOException(message);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Steps the counters and returns 100, the offset allocInput and writeBytes use in dataBuffer.
     */
    public final int mixValueH() {
        int stateA = phaseA;
        phaseD = (stateA + 45) % 128;
        int proc1 = stateA + 45;
        phaseD = proc1 % 128;
        int mixed;
        if (proc1 % 2 != 0) {
            int currentResult = phaseC;
            mixed = ~((currentResult | 0xffffff8a) * (currentResult ^ 0xffffff8a)) % 1 * -11327;
        } else {
            int someVar = phaseC;
            mixed = (-2 - ~((someVar & 0x1c) + (someVar | 0x1c))) % 128;
        }
        phaseB = mixed;
        stateA += 39;
        int nextD = phaseD = stateA % 128;
        int coefficient = phaseC;
        int flipped = coefficient & ~0x55 | ~coefficient & 0x55;
        int carry = -(-((coefficient & 0x55) << 1));
        int sum = (flipped ^ carry) + ((carry & flipped) << 1);
        phaseB = sum % 128;
        if (sum % 2 != 0) {
            phaseA = (nextD + 37) % 128;
            int divZero = 37 / 0;
        }
        return 100;
    }

    /**
     * Disposes inBuffer, outBuffer and auxBuffer, the three buffers allocBuffers builds; inBuffer
     * is disposed only when phaseD + 115 is odd.
     */
    public void releaseInBuffers() {
        int stateD = phaseD;
        phaseA = (stateD + 49) % 128;
        int stateB = phaseB;
        int stateCheck = stateB + 59;
        phaseC = stateCheck % 128;
        if (stateCheck % 2 == 0) {
            throw null;
        }

        // When the parity test fails, inBuffer and its field are left untouched.
        NativeBuffer in = inBuffer;
        if (in != null) {
            stateD += 115;
            phaseA = stateD % 128;
            if (stateD % 2 != 0) {
                phaseC = ((stateB & 0x63) - ~(stateB | 0x63) - 1) % 128;
                try {
                    in.dispose();
                } finally {
                    inBuffer = null;
                }
                int curC = phaseC;
                phaseB = ((curC ^ 0x6d) + ((curC & 0x6d) << 1)) % 128;
            }
        } else {
            stateD += 69;
            phaseA = stateD % 128;
        }

        NativeBuffer out = outBuffer;
        if (out != null) {
            int lastB = phaseB;
            int outMask = lastB & 0x55;
            phaseC = (outMask - ~(lastB ^ 0x55 | outMask) - 1) % 128;
            try {
                out.dispose();
            } finally {
                outBuffer = null;
            }
            int curC = phaseC;
            phaseB = ((curC & 2) + (curC | 2) - 1) % 128;
        }

        NativeBuffer aux = auxBuffer;
        if (aux != null) {
            int lastB = phaseB;
            int low = lastB & 1;
            int either = lastB ^ 1 | low;
            int sum = (low ^ either) + ((either & low) << 1);
            phaseC = sum % 128;
            int parity = sum % 2;
            disposed: {
                try {
                    if (parity != 0) {
                        aux.dispose();
                        break disposed;
                    }
                    aux.dispose();
                } finally {
                    auxBuffer = null;
                }
                throw null;
            }
        } else {
            phaseA = (phaseD + 51) % 128;
        }

        int lastB = phaseB;
        int finalMixer = lastB & 0x5d;
        int finalDec = finalMixer + (lastB ^ 0x5d | finalMixer);
        phaseC = finalDec % 128;
        if (finalDec % 2 == 0) {
            return;
        }
        phaseD = (phaseA + 25) % 128;
    }

    /**
     * Writes text through writeEncoded with the platform default charset, so it ends up in
     * hdrBuffer, unlike writeString, which fills dataBuffer.
     */
    public void writeText(String text) throws IOException {
        phaseD = (phaseA + 85) % 128;
        // -2 - ~x is x - 1, so phaseC becomes phaseB + 25 modulo 128.
        phaseC = (-2 - ~(phaseB + 26)) % 128;
        writeEncoded(text, Charset.defaultCharset());
        int curB = phaseB;
        int masked = curB & 0x4f;
        int doubled = (curB ^ 0x4f | masked) << 1;
        int negated = -((curB | 0x4f) & ~masked);
        phaseC = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        phaseA = (phaseD + 97) % 128;
    }

    /**
     * Throws any Throwable unchanged, checked ones included: T is inferred as RuntimeException at
     * call sites and the cast is unchecked under erasure, so nothing is wrapped, and throw
     * rethrow(t) tells the compiler the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A JNA Memory block that keeps the base class's native allocation; as a non-static inner
     * class, each instance is tied to the NativeCipher that created it.
     */
    public class NativeBuffer extends Memory {
        /**
         * Only read, never written, within NativeCipher; dispose derives disposeFlag from it.
         */
        private static int disposeCount = 0;
        /**
         * Rewritten on each dispose from disposeCount, so it carries no state between calls.
         */
        private static int disposeFlag = 1;

        public NativeBuffer(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            // With disposeCount at 0, sum is 0x6b = 107, which is odd, and sumAfter is 0x6d = 109,
            // so dispose goes through both checks after freeing.
            int offsetTally = disposeCount;
            int masked = offsetTally & 0x6b;
            int sum = ((offsetTally | 0x6b) & ~masked) + (masked << 1);
            disposeFlag = sum % 128;
            int parity = sum % 2;
            // super.dispose frees the native memory; the callers null the fields that held the
            // buffer.
            super.dispose();
            if (parity == 0) {
                int divZero = 93 / 0;
            }
            int tallyAfter = disposeCount;
            int maskedAfter = tallyAfter & 0x6d;
            int rest = (tallyAfter | 0x6d) & ~maskedAfter;
            int carry = -(-(maskedAfter << 1));
            int sumAfter = (rest & carry) + (rest | carry);
            disposeFlag = sumAfter % 128;
            if (sumAfter % 2 == 0) {
                int divZero = 40 / 0;
            }
        }
    }
}
