/*
 * Manages up to six JNA native memory blocks per instance and chains them together. allocate sizes
 * block A from a length, builds a value from A through reflective calls, stores it in block B, and
 * keeps an XOR-masked block C made from a long read back from B; bindPointer runs allocate for a
 * pointer-sized length and then writes the given pointer into B. readInt needs C from those calls,
 * builds blocks D, E and F, hands F and C to IdpBinding24.INSTANCE.bindBlocks, and returns the int
 * that a reflective call on D puts into a one-element array. Four static counters are read and
 * rewritten by nearly every method, and the parity of sums built from them picks branches, so
 * getFlag and getCode results depend on earlier calls made on any instance. releaseAll frees A to
 * C, releaseHandles frees D to F, and releaseResources and finalize run both.
 */
package util.memory;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import util.a.z.j.AuthState;

public class NativeMemoryManager {
   /**
    * XOR key mixed into every decoded character; only initKey sets it, so decode depends on the
    * static initializer having run first.
    */
   private static long stringKey;
   /**
    * These four counters are static, so all instances share them; most updates reduce them with %
    * 128, and the parity of sums built from them decides branches, as in getFlag and getCode.
    */
   private static int flowCounter = 1;
   private static int branchValue;
   private static int branchSeed;
   private static int flowIndex;
   /**
    * Records the length last passed to allocate.
    */
   private int size = 0;
   /**
    * memoryA to memoryC are built by allocate and freed by releaseAll; memoryD to memoryF are
    * built by readInt and freed by releaseHandles. Each replacement disposes the old block first
    * and nulls the field in a finally or catch, so a dispose that throws still drops the
    * reference.
    */
   private NativeMemoryManager.MemoryBlock memoryA = null;
   private NativeMemoryManager.MemoryBlock memoryB = null;
   private NativeMemoryManager.MemoryBlock memoryC = null;
   private NativeMemoryManager.MemoryBlock memoryD = null;
   private NativeMemoryManager.MemoryBlock memoryE = null;
   private NativeMemoryManager.MemoryBlock memoryF = null;

   static {
      // initKey runs before anything else in the class, so decode never reads an unset key; the
      // counters then start at branchValue 0, branchSeed 1 and flowIndex (1 + 81) % 128 = 82.
      initKey();
      branchValue = 0;
      branchSeed = 1;
      flowIndex = (flowCounter + 81) % 128;
   }

   // XOR-decodes an obfuscated string with the shared key and the given factor.
   public static String decode(String encoded, int key) {
      // A null input gives a null array, and the later chars.length fails with
      // NullPointerException inside the lock.
      char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      // The loop index and the factor live in static AuthState fields, so this lock keeps two
      // threads decoding at once from overwriting each other's index and factor.
      synchronized (AuthState.decodeLock) {
         AuthState.decodeFactor = key;
         char[] decoded = new char[chars.length];
         AuthState.decodeIndex = 0;
         while (true) {
            int index = AuthState.decodeIndex;
            if (index >= chars.length) {
               return new String(decoded);
            }
            // Character i becomes chars[i] ^ (factor * i) ^ stringKey, cut to 16 bits by the char
            // cast; with factor 3, index 2 is XORed with 6 and the key while index 0 is XORed with
            // the key alone. Applying the same factor to the output restores the input.
            decoded[index] = (char) (int) (chars[index] ^ AuthState.decodeFactor * index ^ stringKey);
            AuthState.decodeIndex++;
         }
      }
   }

   public static void initKey() {
      // Literal key that decode XORs into every character.
      stringKey = 131678163022597866L;
   }

   public int readInt() throws IOException {
      try {
         flowIndex = (NativeMemoryManager.flowCounter + 9) % 128;
         float maxVolume = AudioTrack.getMaxVolume();
         // The class name decoded here is reused by every Class.forName in this method: its static
         // one-argument method takes a block and returns a Long, and its single-long constructor
         // wraps a value for storage.
         String className = decode("",
               35252 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
         int step = flowIndex + 27;
         int counter = step % 128;
         NativeMemoryManager.flowCounter = counter;
         guard: {
            proceed: {
               evenCheck: {
                  if (step % 2 == 0) {
                     int seed = NativeMemoryManager.branchSeed;
                     int mixed = (seed | 0xfffffffc) / (seed & ~3);
                     NativeMemoryManager.branchValue = mixed - 7325;
                     if (mixed + 3 == 0) {
                        break evenCheck;
                     }
                  } else {
                     int seed = NativeMemoryManager.branchSeed;
                     int mixed = ((seed | 0x48) << 1) - (seed ^ 0x48) - 1;
                     NativeMemoryManager.branchValue = mixed % 128;
                     if (mixed % 2 == 0) {
                        break evenCheck;
                     }
                  }
                  NativeMemoryManager.MemoryBlock block = this.memoryC;
                  int unused = 93 / 0;
                  if (block != null) {
                     break proceed;
                  }
                  break guard;
               }
               // A null memoryC breaks out of guard to the IOException at the end, so readInt
               // cannot go on until allocate, directly or through bindPointer, has set memoryC.
               if (this.memoryC == null) {
                  break guard;
               }
            }
            int value = NativeMemoryManager.branchValue;
            int next = value + 47;
            NativeMemoryManager.branchSeed = next % 128;
            if (next % 2 == 0) {
               flowIndex = (counter + 27) % 128;
            }
            // A memoryD left by an earlier readInt is disposed before a new one is built, and the
            // field is cleared in finally even if dispose throws.
            NativeMemoryManager.MemoryBlock oldD = this.memoryD;
            release: {
               if (oldD != null) {
                  counter += 101;
                  flowIndex = counter % 128;
                  value += 57;
                  NativeMemoryManager.branchSeed = value % 128;
                  int parity = value % 2;
                  disposal: {
                     try {
                        if (parity == 0) {
                           oldD.dispose();
                           break disposal;
                        }
                        oldD.dispose();
                     } finally {
                        this.memoryD = null;
                     }
                     break release;
                  }
                  int unused = 38 / 0;
               }
            }
            Class<Integer> intType = int.class;
            int intSize = Native.getNativeSize(intType);
            // getPriority returns 101 when it returns, and the double negation leaves that value
            // unchanged.
            int priority = -(-getPriority());
            int xor = ~priority & intSize | ~intSize & priority;
            int carry = -(-((intSize & priority) << 1));
            // xor plus carry is intSize + priority, and ((xor | carry) << 1) - (carry ^ xor)
            // equals xor + carry, so with a 4-byte int memoryD gets 4 + 101 = 105 bytes; the
            // offsets 3 and 78 that getFlag can give, plus one int, both stay inside that.
            this.memoryD = new NativeMemoryManager.MemoryBlock(((xor | carry) << 1) - (carry ^ xor));
            // A memoryE from an earlier call is freed the same way before its replacement, which
            // is one native long wide.
            NativeMemoryManager.MemoryBlock oldE = this.memoryE;
            if (oldE != null) {
               int seed = NativeMemoryManager.branchSeed;
               NativeMemoryManager.branchValue = (((seed | 0x6f) << 1) - (~seed & 0x6f | seed & ~0x6f)) % 128;
               try {
                  oldE.dispose();
               } finally {
                  this.memoryE = null;
               }
               int seedAfter = NativeMemoryManager.branchSeed;
               int doubled = (seedAfter ^ 0x3f | seedAfter & 0x3f) << 1;
               int negated = -(~seedAfter & 0x3f | seedAfter & ~0x3f);
               NativeMemoryManager.branchValue = ((doubled & negated) + (negated | doubled)) % 128;
            }
            Class<Long> longType = long.class;
            long longSize = Native.getNativeSize(longType);
            NativeMemoryManager.MemoryBlock target = this.memoryE = new NativeMemoryManager.MemoryBlock(longSize);
            NativeMemoryManager.MemoryBlock source = this.memoryD;
            long rawValue;
            try {
               Object[] args = {source};
               // Calls the static method of className, named by decode, with memoryD as its only
               // argument and unboxes the Long it returns.
               rawValue = (Long) Class.forName(className)
                     .getMethod(decode("",
                     13033 - KeyEvent.getDeadChar(0, 0)).intern(), Class.forName(className)).invoke(null, args);
            } catch (Throwable error) {
               // Method.invoke and newInstance wrap the callee's exception in
               // InvocationTargetException; rethrowing getCause() surfaces the callee's own
               // exception, and a throwable with no cause is rethrown as it is. Every reflective
               // call in this class uses the same pattern.
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            // getFlag adds 3 or 78 by the parity of branchSeed; it is called again below for the
            // read offset and can return the other value there, since branchSeed is rewritten in
            // between.
            long offsetValue = rawValue + getFlag();
            int pick = NativeMemoryManager.flowCounter + 83;
            flowIndex = pick % 128;
            int pickParity = pick % 2;
            Object wrapped;
            try {
               // Both branches build the same single-long constructor call on className; only the
               // way the argument arrays are filled differs.
               if (pickParity != 0) {
                  Object[] args = new Object[1];
                  args[0] = offsetValue;
                  Class<?> wrapperClass = Class.forName(className);
                  Class[] types = new Class[1];
                  types[0] = longType;
                  wrapped = wrapperClass.getDeclaredConstructor(types).newInstance(args);
               } else {
                  Object[] args = {offsetValue};
                  wrapped = Class.forName(className).getDeclaredConstructor(longType).newInstance(args);
               }
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            try {
               Object[] args = new Object[2];
               args[1] = wrapped;
               args[0] = 0L;
               long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
               String methodName = decode("",
                     53850 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)).intern();
               Class[] types = {longType, Class.forName(className)};
               // Invokes a two-argument MemoryBlock method on memoryE with offset 0 and the
               // wrapped object, looked up by parameter types long and className.
               NativeMemoryManager.MemoryBlock.class.getMethod(methodName, types).invoke(target, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            // A memoryF from an earlier call is freed before scrambleLong builds its replacement.
            NativeMemoryManager.MemoryBlock oldF = this.memoryF;
            if (oldF != null) {
               flowIndex = (NativeMemoryManager.flowCounter + 121) % 128;
               NativeMemoryManager.branchSeed = (NativeMemoryManager.branchValue + 105) % 128;
               try {
                  oldF.dispose();
               } finally {
                  this.memoryF = null;
               }
               int round = NativeMemoryManager.flowCounter + 1;
               int roundIndex = round % 128;
               flowIndex = roundIndex;
               if (round % 2 != 0) {
                  int shifted = NativeMemoryManager.branchValue | 0x1a;
                  NativeMemoryManager.branchSeed = shifted >>> 25519;
                  if (shifted >>> 4 == 0) {
                     roundIndex += 125;
                     NativeMemoryManager.flowCounter = roundIndex % 128;
                  }
               } else {
                  int current = NativeMemoryManager.branchValue;
                  int sum = (current ^ 0x5f) + ((current & 0x5f) << 1);
                  NativeMemoryManager.branchSeed = sum % 128;
                  if (sum % 2 == 0) {
                     roundIndex += 125;
                     NativeMemoryManager.flowCounter = roundIndex % 128;
                  }
               }
            }
            NativeMemoryManager.MemoryBlock pointerSource = this.memoryE;
            long storedValue;
            try {
               Object[] args = {pointerSource};
               // Reads memoryE back through the same static className method used on memoryD,
               // giving the long that scrambleLong encodes into the new memoryF.
               storedValue = (Long) Class.forName(className)
                     .getMethod(decode("",
                     13033 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), Class.forName(className))
                     .invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            NativeMemoryManager.MemoryBlock scrambled = this.memoryF = scrambleLong(storedValue);
            // memoryC has passed the null check at the start, so a non-null block made by allocate
            // is handed over together with the scrambled one.
            IdpBinding24.INSTANCE.bindBlocks(scrambled, this.memoryC);
            // result starts as 0 and the reflective call on memoryD is the only step that can
            // change it, so whatever that call stores in result[0] is returned. The method is
            // found by the parameter types (long, int[], int, int) and gets the offset from
            // getFlag, the array, then 0 and 1.
            int[] result = new int[1];
            NativeMemoryManager.MemoryBlock resultBlock = this.memoryD;
            // The double negation keeps getFlag's 3 or 78 as the offset into memoryD.
            long flag = -(-getFlag());
            try {
               Object[] args = new Object[4];
               args[3] = 1;
               args[2] = 0;
               args[1] = result;
               args[0] = flag;
               String methodName = decode("", ExpandableListView.getPackedPositionType(0L) + 51473)
                     .intern();
               Class[] types = {longType, int[].class, intType, intType};
               NativeMemoryManager.MemoryBlock.class.getMethod(methodName, types).invoke(resultBlock, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            int readValue = result[0];
            int current = NativeMemoryManager.branchValue;
            NativeMemoryManager.branchSeed = (((current | 0x3e) << 1) - (current ^ 0x3e) - 1) % 128;
            return readValue;
         }
         // Reached only by breaking out of guard, which happens only when memoryC is null; the
         // message text is decoded here.
         String message = decode("",
               13829 - Drawable.resolveOpacity(0, 0)).intern();
         throw new IOException(message);
      } catch (Throwable thrown) {
         // Checked exceptions from the reflective calls, like the IOException above, reach the
         // caller through sneakyThrow whether or not the throws clause names them.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Encodes value into a new one-long block: it splits value into bytes, XORs each byte with a
    * rolling key, joins the bytes again and stores the result at offset 0.
    */
   public final NativeMemoryManager.MemoryBlock scrambleLong(long value) {
      try {
         flowIndex = (flowCounter + 45) % 128;
         Class<Long> longType;
         NativeMemoryManager.MemoryBlock block = new NativeMemoryManager.MemoryBlock(Native.getNativeSize(longType = long.class));
         int longSize = Native.getNativeSize(longType);
         Class<Byte> byteType = byte.class;
         // One array entry per byte of a native long, so 8 entries where a long is 8 bytes.
         byte[] bytes = new byte[longSize / Native.getNativeSize(byteType)];
         int current = branchValue;
         int sum = (current & 0x18) + (current | 0x18) - 1;
         branchSeed = sum % 128;
         if (sum % 2 != 0) {
            flowIndex = (flowCounter + 119) % 128;
         }
         // Split the value into little-endian bytes.
         int index = 0;
         // Byte i takes bits 8i to 8i + 7 of value, so for 0x0102, bytes[0] is 0x02 and bytes[1]
         // is 0x01.
         while (index < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
            int state = branchValue;
            int added = (state & 0x3e) + (state | 0x3e);
            int seed = (~added + (added << 1)) % 128;
            branchSeed = seed;
            int shift = index * 8;
            bytes[index] = (byte) (int) ((255L << shift & value) >> shift);
            int low = index & 1;
            int mixed = -(-(index ^ 1 | low));
            // These lines add one to index: for an even index low is 0 and mixed is index + 1; for
            // an odd index mixed is index, so the sum is 2 + (index - 1).
            index = ((mixed & low) << 1) + (low ^ mixed);
            flowCounter = (flowIndex + 73) % 128;
            branchValue = ((seed & 0x13) + (seed | 0x13)) % 128;
         }
         int state = branchValue;
         branchSeed = ((state & 0x5d) - ~(state | 0x5d) - 1) % 128;
         // XOR each byte with a rolling key.
         int key = 2015917821;
         int position = 0;
         while (position < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
            branchValue = (branchSeed + 81) % 128;
            byte original = bytes[position];
            int unsigned = original & 0xff;
            byte keyByte = (byte) (key & 0xff);
            // (a | b) & ~(a & b) is a ^ b, so each byte is XORed with the low byte of the current
            // key; 0x33 with key byte 0x0F gives 0x3C.
            bytes[position] = (byte) ((original | keyByte) & ~(original & keyByte));
            Class<Integer> intType = int.class;
            int shiftedLeft = key << position % (Native.getNativeSize(intType) * 8);
            int bits = Native.getNativeSize(intType) * 8;
            int bitsMinusOne = ~bits + (bits << 1);
            int negShift = -(position % (Native.getNativeSize(intType) * 8));
            // bitsMinusOne is ~32 + 64 = 31, and (a ^ b) + 2(a & b) is a + b, so the right shift
            // is 31 - position % 32; at position 0 the key is shifted left by 0 and right by 31.
            int shiftedRight = key >>> (bitsMinusOne ^ negShift) + ((negShift & bitsMinusOne) << 1);
            // (R & L | L ^ R) is L | R and ((u | ~u) & ~u) is ~u, so the next key is the OR of
            // both shifts times -(u + 1), where u is the data byte before its XOR; a data byte of
            // 2 multiplies by -3.
            key = (shiftedRight & shiftedLeft | shiftedLeft ^ shiftedRight) * ((unsigned | ~unsigned) & ~unsigned);
            int cleared = position & ~0x19;
            int filled = -(-(position | 0xffffffe6));
            int combined = (cleared & filled) + (filled | cleared);
            int masked = combined & 0x1b;
            int merged = combined ^ 0x1b | masked;
            // These steps add one to position: cleared + filled is position + ~0x19, which is
            // position - 26, and masked + merged is combined + 27.
            position = (masked | merged) + (masked & merged);
            int round = flowCounter + 1;
            flowIndex = round % 128;
            if (round % 2 != 0) {
               int latest = branchValue;
               branchSeed = (((latest | 0x67) / 0 << -(latest & 0x67 | ~latest)) - 1) / 11944;
               continue;
            }
            int latest = branchValue;
            branchSeed = (((latest | 0x5d) << 1) - ~-(~latest & 0x5d | latest & ~0x5d) - 1) % 128;
         }
         branchSeed = (branchValue + 123) % 128;
         // Reassemble the bytes into a long.
         long result = 0L;
         int cursor = 0;
         while (cursor < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
            int snapshot = branchValue;
            int total = (snapshot & 0x5b) + (snapshot | 0x5b);
            branchSeed = total % 128;
            if (total % 2 == 0) {
               byte element = bytes[cursor];
               result += (long) (element & ~0x15d5 ^ ~element & 0x15d5) >> (cursor << 2);
               int partial = (cursor ^ 0x34) + ((cursor & 0x34) << 1);
               cursor = ((partial | 0x2a) << 1) - (partial ^ 0x2a);
               flowCounter = (flowIndex + 7) % 128;
               continue;
            }
            // Each byte goes back to bits 8 * cursor, the reverse of the split above, so on this
            // branch result is the XORed bytes read as a little-endian long; the next two lines
            // add one to cursor as the split loop does.
            result |= (long) (bytes[cursor] & 0xff) << cursor * 8;
            int bit = cursor & 1;
            cursor = bit + (cursor ^ 1 | bit);
         }
         flowCounter = (flowIndex + 123) % 128;
         try {
            Object[] args = new Object[2];
            args[1] = result;
            args[0] = 0L;
            String methodName = decode("", (KeyEvent.getMaxKeyCode() >> 16) + 32027)
                  .intern();
            Class[] types = {longType, longType};
            // Stores result as a long at offset 0 of the new block through a method found by the
            // types (long, long), the same shape wrapLong uses.
            NativeMemoryManager.MemoryBlock.class.getMethod(methodName, types).invoke(block, args);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         int tail = flowIndex + 49;
         flowCounter = tail % 128;
         if (tail % 2 == 0) {
            int last = branchValue;
            int shiftedValue = (last | 0x1a) << (last ^ 0x1a ^ last & 0x1a);
            branchSeed = shiftedValue * 27150;
            if (shiftedValue - 3 != 0) {
               return block;
            }
         } else {
            int last = branchValue;
            int common = last & 0x47;
            int combinedValue = common + (last ^ 0x47 | common);
            branchSeed = combinedValue % 128;
            if (combinedValue % 2 != 0) {
               return block;
            }
         }
         throw null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Frees memoryD, then memoryE, then memoryF, clearing each field in finally; memoryE is freed
    * only when flowIndex + 73 is odd, so a call can leave it allocated.
    */
   public void releaseHandles() {
      int index = NativeMemoryManager.flowIndex;
      flowCounter = (index + 1) % 128;
      int seed = NativeMemoryManager.branchSeed;
      int doubled = (seed | 0x2f) << 1;
      int negated = -(seed & ~0x2f | ~seed & 0x2f);
      branchValue = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
      NativeMemoryManager.MemoryBlock blockD = this.memoryD;
      if (blockD != null) {
         index += 109;
         flowCounter = index % 128;
         seed += 103;
         branchValue = seed % 128;
         try {
            blockD.dispose();
         } finally {
            this.memoryD = null;
         }
         int value = branchValue;
         int xor = value & ~0x61 | ~value & 0x61;
         int carry = (value & 0x61) << 1;
         branchSeed = ((xor & carry) + (carry | xor)) % 128;
      } else {
         index += 77;
         flowCounter = index % 128;
      }
      NativeMemoryManager.MemoryBlock blockE = this.memoryE;
      if (blockE != null) {
         int step = flowIndex + 73;
         flowCounter = step % 128;
         if (step % 2 != 0) {
            int current = branchSeed;
            branchValue = ((current & 0x47) + (current | 0x47)) % 128;
            try {
               blockE.dispose();
            } finally {
               this.memoryE = null;
            }
            int after = branchSeed;
            int merged = after | 0x2b;
            branchValue = ((merged << 1) - ~-(~(after & 0x2b) & merged) - 1) % 128;
         }
      }
      NativeMemoryManager.MemoryBlock blockF = this.memoryF;
      if (blockF != null) {
         int step = (flowIndex + 47) % 128;
         flowCounter = step;
         int value = branchValue;
         int xor = value & ~0x23 | ~value & 0x23;
         int carry = (value & 0x23) << 1;
         int sum = (xor & carry) + (carry | xor);
         branchSeed = sum % 128;
         if (sum % 2 == 0) {
            step += 51;
            flowIndex = step % 128;
         }
         try {
            blockF.dispose();
         } finally {
            this.memoryF = null;
         }
         int indexAfter = flowIndex;
         int round = indexAfter + 57;
         flowCounter = round % 128;
         if (round % 2 == 0) {
            int mixed = branchSeed | 0x5a;
            branchValue = mixed / 26798;
            if (mixed + 3 == 0) {
               indexAfter += 63;
               flowCounter = indexAfter % 128;
            }
         } else {
            int current = branchSeed;
            int common = current & 0x71;
            int combined = common + (current ^ 0x71 | common);
            branchValue = combined % 128;
            if (combined % 2 == 0) {
               indexAfter += 63;
               flowCounter = indexAfter % 128;
            }
         }
      }
      int last = branchSeed;
      int total = ((last | 0x1d) << 1) - (last ^ 0x1d);
      branchValue = total % 128;
      if (total % 2 != 0) {
         flowIndex = (flowCounter + 19) % 128;
         throw null;
      }
   }

   /**
    * Runs allocate with the platform pointer size and then writes pointer at offset 0 of the fresh
    * memoryB. The value allocate stored there is replaced, but memoryC was already built from it,
    * so C does not track the pointer.
    */
   public void bindPointer(Pointer pointer) {
      try {
         int value = branchValue;
         int common = value & 0x55;
         // (value ^ 0x55) - ~(common << 1) - 1 is value + 0x55, so an odd branchValue takes the
         // first branch; both branches run the same allocate and write and differ only in how the
         // method and type names are decoded.
         int sum = ((value | 0x55) & ~common) - ~-(-(common << 1)) - 1;
         branchSeed = sum % 128;
         int parity = sum % 2;
         Class<Long> longType = long.class;
         if (parity == 0) {
            flowIndex = (flowCounter + 37) % 128;
            // allocate rebuilds blocks A, B and C here, disposing any earlier ones.
            allocate(Native.POINTER_SIZE);
            NativeMemoryManager.MemoryBlock target = this.memoryB;
            try {
               Object[] args = new Object[2];
               args[1] = pointer;
               args[0] = 0L;
               String methodName = decode("",
                     (android.os.Process.myTid() >> 22) + 53849).intern();
               Class[] types = {longType,
                     Class.forName(decode("",
                     35251 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())};
               NativeMemoryManager.MemoryBlock.class.getMethod(methodName, types).invoke(target, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         } else {
            allocate(Native.POINTER_SIZE);
            NativeMemoryManager.MemoryBlock target = this.memoryB;
            try {
               Object[] args = new Object[2];
               args[1] = pointer;
               args[0] = 0L;
               long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
               String methodName = decode("",
                     53850 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)).intern();
               Class[] types = {longType,
                     Class.forName(decode("",
                     MotionEvent.axisFromString("") + 35252).intern())};
               NativeMemoryManager.MemoryBlock.class.getMethod(methodName, types).invoke(target, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         }
         branchValue = (branchSeed + 53) % 128;
         int round = flowIndex + 39;
         flowCounter = round % 128;
         if (round % 2 == 0) {
            throw null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Stores value XORed with 0x1233be43 as a long at offset 0 of a new one-long block; XORing the
    * stored long with the same constant gives value back, so 0 is stored as 0x1233be43.
    */
   public final NativeMemoryManager.MemoryBlock wrapLong(long value) {
      try {
         flowIndex = (flowCounter + 15) % 128;
         Class<Long> longType;
         NativeMemoryManager.MemoryBlock block = new NativeMemoryManager.MemoryBlock(Native.getNativeSize(longType = long.class));
         long masked = value ^ 0x1233be43L;
         flowCounter = (flowIndex + 107) % 128;
         try {
            Object[] args = new Object[2];
            args[1] = masked;
            args[0] = 0L;
            String methodName = decode("",
                  32027 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            Class[] types = {longType, longType};
            NativeMemoryManager.MemoryBlock.class.getMethod(methodName, types).invoke(block, args);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         int current = branchValue;
         int common = current & 0x4d;
         int rest = (current | 0x4d) & ~common;
         int carry = -(-(common << 1));
         int sum = (rest & carry) + (rest | carry);
         branchSeed = sum % 128;
         if (sum % 2 == 0) {
            int unused = 25 / 0;
         }
         return block;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * When the garbage collector finalizes this object, releaseResources frees all six blocks; it
    * runs on both branches, and the arithmetic before it only moves the counters.
    */
   @Override
   public void finalize() {
      int index = flowIndex;
      flowCounter = (index + 71) % 128;
      int value = branchValue;
      int xor = value ^ 0x15;
      int doubled = (value & 0x15 | xor) << 1;
      int negated = -xor;
      int sum = (doubled & negated) + (doubled | negated);
      branchSeed = sum % 128;
      if (sum % 2 == 0) {
         index += 21;
         flowCounter = index % 128;
         releaseResources();
         throw null;
      }
      releaseResources();
   }

   /**
    * Returns 125 on every path; the branches only update the shared counters. allocate adds one to
    * it, so 126 enters its size formula.
    */
   public final int flagValue() {
      int index = ((flowCounter = (flowIndex + 43) % 128) + 77) % 128;
      flowIndex = index;
      int seed = branchSeed;
      branchValue = (seed + 9) % 128;
      flowCounter = (index + 73) % 128;
      int step = index + 19;
      int counter = step % 128;
      flowCounter = counter;
      if (step % 2 == 0) {
         int shifted = (seed | 0x45) >>> (seed ^ 0x45);
         branchValue = shifted - 31881;
         if (shifted + 2 != 0) {
            return 125;
         }
      } else {
         int sum = (seed & 0x77) + (seed | 0x77);
         branchValue = sum % 128;
         if (sum % 2 != 0) {
            return 125;
         }
      }
      counter += 17;
      flowIndex = counter % 128;
      return 125;
   }

   /**
    * sum is branchValue + 0x4d (77), so an odd branchValue gives 119 and an even one 94; for
    * branchValue 0, sum is 77 and the code is 94.
    */
   public final int getCode() {
      int value = branchValue;
      int common = value & 0x4d;
      int sum = common + (value ^ 0x4d | common);
      int seed = sum % 128;
      branchSeed = seed;
      int code = sum % 2 == 0 ? 119 : 94;
      int low = seed & 0x1f;
      int mixed = -(-(seed ^ 0x1f | low));
      int total = ((low | mixed) << 1) - (mixed ^ low);
      branchValue = total % 128;
      if (total % 2 != 0) {
         flowIndex = (flowCounter + 9) % 128;
         throw null;
      }
      flowCounter = (flowIndex + 99) % 128;
      return code;
   }

   /**
    * Returns 101 when it returns; the rest only updates the counters.
    */
   public final int getPriority() {
      int index = flowIndex;
      flowCounter = (index + 75) % 128;
      int seed = (branchValue + 109) % 128;
      branchSeed = seed;
      flowCounter = (index + 7) % 128;
      int sum = (seed ^ 0x45) + ((seed & 0x45) << 1);
      branchValue = sum % 128;
      if (sum % 2 != 0) {
         int unused = 51 / 0;
         return 101;
      }
      index += 49;
      flowCounter = index % 128;
      return 101;
   }

   /**
    * sum is branchSeed + 0x25 (37), so an even branchSeed returns 3 and an odd one returns 78;
    * branchSeed 1 gives 38 and returns 78.
    */
   public final int getFlag() {
      int seed = branchSeed;
      int common = seed & 0x25;
      int rest = (seed | 0x25) & ~common;
      int carry = -(-(common << 1));
      int sum = (rest ^ carry) + ((rest & carry) << 1);
      branchValue = sum % 128;
      int parity = sum % 2;
      int counter = flowCounter;
      if (parity != 0) {
         counter += 117;
         flowCounter = ((flowIndex = counter % 128) + 109) % 128;
         return 3;
      }
      counter += 33;
      flowIndex = counter % 128;
      return 78;
   }

   /**
    * Frees memoryA, memoryB and memoryC in that order; each field is nulled even when dispose
    * throws, since the catches around memoryB's dispose null it before rethrowing and the others
    * use finally.
    */
   public void releaseAll() {
      try {
         int value = branchValue;
         int flipped = value ^ 0x41;
         int twice = (value & 0x41 | flipped) << 1;
         int negative = -flipped;
         int seed = ((twice ^ negative) + ((twice & negative) << 1)) % 128;
         branchSeed = seed;
         NativeMemoryManager.MemoryBlock blockA = this.memoryA;
         if (blockA != null) {
            flowIndex = (flowCounter + 119) % 128;
            int low = seed & 0xd;
            int sum = low + (seed ^ 0xd | low);
            branchValue = sum % 128;
            int parity = sum % 2;
            disposal: {
               try {
                  if (parity == 0) {
                     blockA.dispose();
                     break disposal;
                  }
                  blockA.dispose();
               } finally {
                  this.memoryA = null;
               }
               throw null;
            }
         }
         NativeMemoryManager.MemoryBlock blockB = this.memoryB;
         if (blockB != null) {
            int current = branchSeed;
            int sum = (current ^ 0x61) + ((current & 0x61) << 1);
            branchValue = sum % 128;
            Throwable failure;
            if (sum % 2 == 0) {
               flowIndex = ((flowCounter = (flowIndex + 103) % 128) + 33) % 128;
               try {
                  blockB.dispose();
               } catch (Throwable error) {
                  failure = error;
                  this.memoryB = null;
                  throw failure;
               }
               this.memoryB = null;
            } else {
               flowIndex = (flowCounter + 119) % 128;
               try {
                  blockB.dispose();
               } catch (Throwable error) {
                  failure = error;
                  this.memoryB = null;
                  throw failure;
               }
               this.memoryB = null;
               int unused = 34 / 0;
            }
            int after = branchSeed;
            branchValue = (((after | 0xb) << 1) - (after ^ 0xb)) % 128;
         }
         NativeMemoryManager.MemoryBlock blockC = this.memoryC;
         if (blockC != null) {
            int current = branchSeed;
            int xor = current & ~0x29 | ~current & 0x29;
            int carry = -(-((current & 0x29) << 1));
            branchValue = (((xor | carry) << 1) - (carry ^ xor)) % 128;
            try {
               blockC.dispose();
            } finally {
               this.memoryC = null;
            }
            int after = branchValue;
            int doubled = (after ^ 0x63 | after & 0x63) << 1;
            int negated = -(~after & 0x63 | after & ~0x63);
            int total = ((doubled | negated) << 1) - (negated ^ doubled);
            branchSeed = total % 128;
            if (total % 2 == 0) {
               flowIndex = (flowCounter + 25) % 128;
            } else {
               flowCounter = (flowIndex + 53) % 128;
            }
         }
         int last = branchSeed;
         int xor = last & ~0x7b | ~last & 0x7b;
         int carry = -(-((last & 0x7b) << 1));
         int total = ((xor | carry) << 1) - (carry ^ xor);
         branchValue = total % 128;
         int parity = total % 2;
         int counter = flowCounter;
         if (parity != 0) {
            counter += 3;
            flowIndex = counter % 128;
            throw null;
         }
         counter += 73;
         flowIndex = counter % 128;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rebuilds blocks A, B and C for length: A holds length bytes plus 125, B is one native long
    * holding a className object built from a value taken from A, and C is the wrapLong form of the
    * long read back from B.
    */
   public void allocate(int length) {
      try {
         flowCounter = (flowIndex + 81) % 128;
         long uptime = SystemClock.elapsedRealtimeNanos();
         String className = decode("",
               35252 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)).intern();
         flowIndex = (flowCounter + 81) % 128;
         int seed = branchSeed;
         int common = seed & 0x79;
         branchValue = ((~common & (seed | 0x79)) + (common << 1)) % 128;
         size = length;
         NativeMemoryManager.MemoryBlock blockA = this.memoryA;
         if (blockA != null) {
            seed += 69;
            branchValue = seed % 128;
            try {
               blockA.dispose();
            } finally {
               this.memoryA = null;
            }
            int step = branchSeed + 61;
            branchValue = step % 128;
            if (step % 2 != 0) {
               flowIndex = (flowCounter + 77) % 128;
            } else {
               flowCounter = (flowIndex + 15) % 128;
            }
         }
         int byteCount;
         int code;
         // -~x is x + 1 and -2 - ~y is y - 1, and the inner sum is byteCount + code, so the size
         // is byteCount + 125; with 1-byte bytes, length 8 gives 133 bytes.
         this.memoryA = new NativeMemoryManager.MemoryBlock(-2 - ~(((byteCount = Native.getNativeSize(byte.class) * length) ^ (code = -~flagValue())) + ((code & byteCount) << 1)));
         NativeMemoryManager.MemoryBlock blockB = this.memoryB;
         if (blockB != null) {
            int shifted = branchSeed + 18;
            int sum = ~shifted + (shifted << 1);
            branchValue = sum % 128;
            Throwable failure;
            if (sum % 2 != 0) {
               try {
                  blockB.dispose();
               } catch (Throwable error) {
                  failure = error;
                  this.memoryB = null;
                  throw failure;
               }
               this.memoryB = null;
               throw null;
            }
            flowIndex = (flowCounter + 33) % 128;
            try {
               blockB.dispose();
            } catch (Throwable error) {
               failure = error;
               this.memoryB = null;
               throw failure;
            }
            this.memoryB = null;
         }
         Class<Long> longType;
         NativeMemoryManager.MemoryBlock target = this.memoryB = new NativeMemoryManager.MemoryBlock(Native.getNativeSize(longType = long.class));
         NativeMemoryManager.MemoryBlock source = this.memoryA;
         long rawValue;
         try {
            Object[] args = {source};
            rawValue = (Long) Class.forName(className)
                  .getMethod(decode("",
                  -16764183 - Color.rgb(0, 0, 0)).intern(), Class.forName(className)).invoke(null, args);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         // getCode adds 94 or 119, both below the 125 bytes memoryA holds beyond length.
         long adjusted = rawValue + getCode();
         Object wrapped;
         try {
            Object[] args = {adjusted};
            wrapped = Class.forName(className).getDeclaredConstructor(longType).newInstance(args);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            Object[] args = new Object[2];
            args[1] = wrapped;
            args[0] = 0L;
            String methodName = decode("",
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 53849).intern();
            Class[] types = {longType, Class.forName(className)};
            // Writes the wrapped object into memoryB at offset 0 through the (long, className)
            // method, as readInt does for memoryE.
            NativeMemoryManager.MemoryBlock.class.getMethod(methodName, types).invoke(target, args);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         NativeMemoryManager.MemoryBlock blockC = this.memoryC;
         release: {
            if (blockC != null) {
               int value = branchValue;
               int overlap = value & 0x73;
               int sum = ((value ^ 0x73 | overlap) << 1) - ~-((value | 0x73) & ~overlap) - 1;
               branchSeed = sum % 128;
               int parity = sum % 2;
               disposal: {
                  try {
                     if (parity == 0) {
                        blockC.dispose();
                        break disposal;
                     }
                     blockC.dispose();
                  } finally {
                     this.memoryC = null;
                  }
                  break release;
               }
               int unused = 81 / 0;
            }
         }
         NativeMemoryManager.MemoryBlock current = this.memoryB;
         long storedValue;
         try {
            Object[] args = {current};
            // The long read back from memoryB feeds wrapLong, and the masked block it returns
            // becomes memoryC, which readInt requires.
            storedValue = (Long) Class.forName(className)
                  .getMethod(decode("",
                  13033 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), Class.forName(className))
                  .invoke(null, args);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         this.memoryC = wrapLong(storedValue);
         int value = branchValue;
         int flipped = value ^ 0x15;
         int twice = (value & 0x15 | flipped) << 1;
         int negative = -flipped;
         branchSeed = ((twice & negative) + (twice | negative)) % 128;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void releaseResources() {
      int value = branchValue;
      int sum = (value ^ 0x3e) + ((value & 0x3e) << 1) - 1;
      branchSeed = sum % 128;
      if (sum % 2 == 0) {
         flowIndex = (flowCounter + 103) % 128;
      }
      // releaseAll runs before releaseHandles, so A to C are freed before D to F; an exception
      // from releaseAll stops the call before D to F are freed.
      releaseAll();
      releaseHandles();
      int step = flowCounter + 39;
      flowIndex = step % 128;
      if (step % 2 != 0) {
         int seed = branchSeed;
         branchValue = (seed ^ 0x4a) >>> ((seed & 0x4a) >> 1) >> 23795;
         return;
      }
      int seed = branchSeed;
      branchValue = ((seed ^ 0x61) + ((seed & 0x61) << 1)) % 128;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
      // treats that path as ending.
      throw (T) thrown;
   }

   /**
    * Fixed-size JNA Memory used for every block field; as an inner class, each instance is tied to
    * the manager that created it.
    */
   public class MemoryBlock extends Memory {
      /**
       * Counters for dispose only, kept apart from the outer class's four.
       */
      private static int disposeSeed;
      private static int disposeState = 1;

      public MemoryBlock(long size) {
         super(size);
      }

      @Override
      public void dispose() {
         int seed = MemoryBlock.disposeSeed;
         int sum = (seed & ~0x2b | ~seed & 0x2b) + ((seed & 0x2b) << 1);
         disposeState = sum % 128;
         int parity = sum % 2;
         // Memory.dispose frees the native allocation, and it runs before the parity result is
         // acted on, so the memory is released on both branches.
         super.dispose();
         if (parity == 0) {
            throw null;
         }
      }
   }
}
