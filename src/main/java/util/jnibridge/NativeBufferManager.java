package util.jnibridge;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import util.core.auth.state.AuthState2;

public class NativeBufferManager {

	private int size = 0;

	private MemoryBlock buffer = null;
	private MemoryBlock pointerBuffer = null;
	private MemoryBlock valueBuffer = null;
	private MemoryBlock keyBuffer = null;
	private MemoryBlock outBuffer = null;
	private MemoryBlock resultBuffer = null;

	private static char[] table;

	/** Counters mixed through the control flow. */
	private static int keyA = 0;

	static {
		keyD = 1;
		initTable();
		keyB = 0;
		keyC = 1;
		keyD = (keyA + 11) % 128;
	}

	private static int keyB;
	private static int keyC;
	private static int keyD;

	/**
	 * Decodes a string from the character table: slice, optional bit unpacking,
	 * rotation, optional reversal and a character offset.
	 */
	public static String decodeString(boolean conti, int[] ints, String in) {
		try {
			byte[] bytes = in != null ? in.getBytes("") : null;
			synchronized (AuthState2.AuthMode) {
				int from = ints[0];
				int length = ints[1];
				int mod = ints[2];
				int insert = ints[3];
				char[] chars = new char[length];
				System.arraycopy(table, from, chars, 0, length);
				if (bytes != null) {
					char[] temp = new char[length];
					for (AuthState2.AuthInput = 0; AuthState2.AuthInput < length; AuthState2.AuthInput++) {
						if (bytes[AuthState2.AuthInput] == 1) {
							temp[AuthState2.AuthInput] = (char) ((chars[AuthState2.AuthInput] << 1) + 1 - (AuthState2.AuthInput == 0 ? 0 : temp[AuthState2.AuthInput - 1]));
						} else {
							temp[AuthState2.AuthInput] = (char) ((chars[AuthState2.AuthInput] << 1) - (AuthState2.AuthInput == 0 ? 0 : temp[AuthState2.AuthInput - 1]));
						}
					}
					chars = temp;
				}
				if (insert > 0) {
					char[] temp = new char[length];
					System.arraycopy(chars, 0, temp, 0, length);
					System.arraycopy(temp, 0, chars, length - insert, insert);
					System.arraycopy(temp, insert, chars, 0, length - insert);
				}
				if (conti) {
					char[] temp = new char[length];
					for (AuthState2.AuthInput = 0; AuthState2.AuthInput < length; AuthState2.AuthInput++) {
						temp[AuthState2.AuthInput] = chars[length - AuthState2.AuthInput - 1];
					}
					chars = temp;
				}
				if (mod > 0) {
					for (AuthState2.AuthInput = 0; AuthState2.AuthInput < length; AuthState2.AuthInput++) {
						chars[AuthState2.AuthInput] -= ints[2];
					}
				}
				return new String(chars);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static void initTable() {
		table = new char[]{};
	}

	/** Stores a key-masked long, unpacked and repacked byte by byte, into a new long-sized block. */
	public final MemoryBlock allocate(long value) {
		try {
			Class<Long> longType;
			MemoryBlock block = new MemoryBlock(Native.getNativeSize(longType = long.class));
			int longSize = Native.getNativeSize(longType);
			Class<Byte> byteType = byte.class;
			byte[] bytes = new byte[longSize / Native.getNativeSize(byteType)];
			int state = keyC;
			int next = (state & ~0xb | ~state & 0xb) - ~((state & 0xb) << 1) - 1;
			keyB = next % 128;
			if (next % 2 != 0) {
				keyD = (keyA + 85) % 128;
			}
			int index = 0;
			while (index < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
				int current = keyB;
				int doubled = (current ^ 0x45 | current & 0x45) << 1;
				int negated = -(0x45 & ~current | current & ~0x45);
				keyC = ((doubled & negated) + (negated | doubled)) % 128;
				int shift = index * 8;
				bytes[index] = (byte) (int) ((value & 255L << shift) >> shift);
				index += 2;
				index = -2 - ~index;
				int common = current & 0xb;
				int doubledSum = (current ^ 0xb | common) << 1;
				int negatedDiff = -((current | 0xb) & ~common);
				keyC = (((doubledSum | negatedDiff) << 1) - (negatedDiff ^ doubledSum)) % 128;
			}
			int afterLoop = keyB;
			int mixed = (afterLoop & ~0x27 | ~afterLoop & 0x27) + ((afterLoop & 0x27) << 1);
			keyC = mixed % 128;
			if (mixed % 2 == 0) {
				keyD = (keyA + 17) % 128;
			}
			int key = 2122717548;
			int position = 0;
			while (position < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
				keyB = (keyC + 3) % 128;
				byte original = bytes[position];
				int inverted = ~(original & 0xff);
				byte keyByte = (byte) (key & 0xff);
				int both = original & keyByte;
				bytes[position] = (byte) ((original ^ keyByte | both) & ~both);
				Class<Integer> intType = int.class;
				int left = key << position % (Native.getNativeSize(intType) * 8);
				int bitMask = Native.getNativeSize(intType) * 8 - 1;
				int negShift = -(position % (Native.getNativeSize(intType) * 8));
				int shared = bitMask & negShift;
				int combined = negShift ^ bitMask | shared;
				int right = key >>> (shared & combined) + (combined | shared);
				int exclusive = left ^ right;
				int overlap = right & left;
				key = (overlap & exclusive | exclusive ^ overlap) * inverted;
				int low = position & 1;
				int high = position | 1;
				position = (high | low) + (low & high);
				int counter = keyD;
				int advanced = (counter + 99) % 128;
				keyA = advanced;
				int latest = keyB;
				int check = ((latest ^ 0x45 | latest & 0x45) << 1) - (~latest & 0x45 | latest & ~0x45);
				keyC = check % 128;
				if (check % 2 == 0) {
					counter += 65;
					keyA = counter % 128;
					continue;
				}
				advanced += 79;
				keyD = advanced % 128;
			}
			int tail = keyA + 89;
			keyD = tail % 128;
			if (tail % 2 == 0) {
				int latestState = keyB;
				keyC = ((latestState & ~0x64) + (latestState | 0xffffff9b)) % 0 >>> 26056;
			} else {
				int latestState = keyB;
				keyC = (((latestState | 8) << 1) - (latestState ^ 8) - 1) % 128;
			}
			int byteIndex = 0;
			long result = 0L;
			while (byteIndex < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
				int seed = keyC;
				int step = (seed & ~0x5b | 0x5b & ~seed) + ((seed & 0x5b) << 1);
				keyB = step % 128;
				if (step % 2 != 0) {
					keyA = (keyD + 53) % 128;
					byte part = bytes[byteIndex];
					result &= (long) (part & ~0x3501 | ~part & 0x3501) << ((byteIndex | 0xffffffc2) << 1) - (byteIndex ^ 0xffffffc2);
					int masked = byteIndex & 0x67;
					byteIndex = ((byteIndex ^ 0x67 | masked) << 1) - ((byteIndex | 0x67) & ~masked);
				} else {
					result |= (long) (bytes[byteIndex] & 0xff) << byteIndex * 8;
					byteIndex++;
				}
				seed += 81;
				keyB = seed % 128;
			}
			try {
				Object[] args = new Object[2];
				args[1] = result;
				args[0] = 0L;
				String methodName = decodeString(false, new int[]{}, "").intern();
				Class[] types = {longType, longType};
				MemoryBlock.class.getMethod(methodName, types).invoke(block, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			int last = keyB;
			keyC = ((last & ~0x69 | ~last & 0x69) + ((last & 0x69) << 1)) % 128;
			return block;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void close() {
		int counter = (keyD + 103) % 128;
		keyA = counter;
		int check = keyB + 59;
		keyC = check % 128;
		if (check % 2 != 0) {
			counter += 113;
			keyD = counter % 128;
		}
		disposeBuffers();
		disposeAll();
		int after = keyB + 15;
		keyC = after % 128;
		if (after % 2 == 0) {
			keyD = (keyA + 97) % 128;
			throw null;
		}
	}

	public void bindPointer(Pointer ptr) {
		try {
			int state = keyB;
			int common = state & 0x37;
			int doubled = (state ^ 0x37 | common) << 1;
			int negated = -((state | 0x37) & ~common);
			int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
			keyC = mixed % 128;
			int parity = mixed % 2;
			Class<Long> longType = long.class;
			if (parity == 0) {
				initialize(Native.POINTER_SIZE);
				MemoryBlock target = pointerBuffer;
				try {
					Object[] args = new Object[2];
					args[1] = ptr;
					args[0] = 0L;
					String methodName = decodeString(false, new int[]{}, "")
							.intern();
					Class[] types = {longType,
							Class.forName(decodeString(true, new int[]{},
							"").intern())};
					MemoryBlock.class.getMethod(methodName, types).invoke(target, args);
				} catch (Throwable error) {
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
			} else {
				keyD = (keyA + 61) % 128;
				initialize(Native.POINTER_SIZE);
				MemoryBlock target = pointerBuffer;
				try {
					Object[] args = new Object[2];
					args[1] = ptr;
					args[0] = 0L;
					String methodName = decodeString(false, new int[]{}, "")
							.intern();
					Class[] types = {longType,
							Class.forName(decodeString(true, new int[]{},
							"").intern())};
					MemoryBlock.class.getMethod(methodName, types).invoke(target, args);
				} catch (Throwable error) {
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				keyA = (keyD + 85) % 128;
			}
			keyD = (keyA + 97) % 128;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void disposeBuffers() {
		int counter = keyD;
		keyA = (counter + 17) % 128;
		int state = keyB;
		int flipped = state & ~0x27 | ~state & 0x27;
		int carry = -(-((state & 0x27) << 1));
		int mixed = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
		keyC = mixed;
		MemoryBlock buffer = this.buffer;
		releaseBuffer:
		{
			if (buffer != null) {
				counter += 33;
				keyA = counter % 128;
			} else {
				counter += 109;
				keyA = counter % 128;
				if (counter % 2 == 0) {
					break releaseBuffer;
				}
			}
			int low = mixed & 0x15;
			int next = low - ~(mixed ^ 0x15 | low) - 1;
			keyB = next % 128;
			if (next % 2 != 0) {
				try {
					buffer.dispose();
				} finally {
					this.buffer = null;
				}
				throw null;
			}
			keyD = (keyA + 25) % 128;
			try {
				buffer.dispose();
			} finally {
				this.buffer = null;
			}
		}

		MemoryBlock pointerBuffer = this.pointerBuffer;
		if (pointerBuffer != null) {
			int current = keyB;
			keyC = (((current | 0x4f) << 1) - (~current & 0x4f | current & ~0x4f)) % 128;
			try {
				pointerBuffer.dispose();
			} finally {
				this.pointerBuffer = null;
			}
			int latest = keyB;
			keyC = ((latest ^ 0x6e) + ((latest & 0x6e) << 1) - 1) % 128;
		}

		MemoryBlock valueBuffer = this.valueBuffer;
		if (valueBuffer != null) {
			int counterA = keyA;
			keyD = (counterA + 95) % 128;
			int shifted = -2 - ~(keyB + 82);
			keyC = shifted % 128;
			releaseValue:
			{
				if (shifted % 2 == 0) {
					counterA += 67;
					keyD = counterA % 128;
					if (counterA % 2 != 0) {
						try {
							valueBuffer.dispose();
						} finally {
							this.valueBuffer = null;
						}
						int probe = 15 / 0;
						break releaseValue;
					}
				}
				try {
					valueBuffer.dispose();
				} finally {
					this.valueBuffer = null;
				}
			}
			int seed = keyC;
			int seedFlipped = seed & ~0x5d | ~seed & 0x5d;
			int seedCarry = -(-((seed & 0x5d) << 1));
			int sum = (seedFlipped & seedCarry) + (seedCarry | seedFlipped);
			keyB = sum % 128;
			if (sum % 2 == 0) {
				keyD = (keyA + 5) % 128;
			}
		}
		int tail = keyA + 9;
		int tailMod = tail % 128;
		keyD = tailMod;
		if (tail % 2 == 0) {
			int shiftedState = keyB >>> 62;
			keyC = shiftedState - 31750;
			if (shiftedState / 5 != 0) {
				tailMod += 125;
				keyA = tailMod % 128;
				return;
			}
		} else {
			int shiftedState = keyB + 95;
			keyC = shiftedState % 128;
			if (shiftedState % 2 != 0) {
				tailMod += 125;
				keyA = tailMod % 128;
				return;
			}
		}
		tailMod++;
		keyA = tailMod % 128;
		if (tailMod % 2 == 0) {
			throw null;
		}
	}

	@Override
	public void finalize() {
		int counter = keyD + 99;
		keyA = counter % 128;
		if (counter % 2 != 0) {
			int state = keyB;
			int probe = (state | 0x6d) % 0;
			keyC = ((state ^ 0x6d) << -1) % 13876;
		} else {
			int state = keyB;
			keyC = ((state ^ 5) - ~((state & 5) << 1) - 1) % 128;
		}
		close();
		int check = keyB + 41;
		keyC = check % 128;
		if (check % 2 == 0) {
			keyA = (keyD + 85) % 128;
			throw null;
		}
		keyA = (keyD + 45) % 128;
	}

	public final int getOffset() {
		int counter = keyA = (keyD + 91) % 128;
		int state = keyB;
		int common = state & 0x6f;
		int merged = -(-(state ^ 0x6f | common));
		int mixed = ((common ^ merged) + ((merged & common) << 1)) % 128;
		keyC = mixed;
		int next = counter + 37;
		keyD = next % 128;
		int result;
		if (next % 2 == 0) {
			int shifted = (mixed | 1) >> (mixed & 1);
			result = shifted / shifted - 31901;
		} else {
			result = ((mixed & 0x34) + (mixed | 0x34) - 1) % 128;
		}
		keyB = result;
		return 84;
	}

	public final int getFlag() {
		int counter = keyA;
		keyD = (counter + 31) % 128;
		int state = keyB;
		int mixed = (state ^ 0x65) + ((state & 0x65) << 1);
		int mixedMod = mixed % 128;
		keyC = mixedMod;
		int flag;
		if (mixed % 2 == 0) {
			flag = 22112;
		} else {
			counter += 119;
			keyA = ((keyD = counter % 128) + 13) % 128;
			flag = 137;
		}
		int common = mixedMod & 0x67;
		int merged = -(-(mixedMod ^ 0x67 | common));
		keyB = ((common & merged) + (merged | common)) % 128;
		keyD = (keyA + 21) % 128;
		return flag;
	}

	public final int getSize() {
		int counter = (keyD + 111) % 128;
		keyA = counter;
		int state = keyC;
		int mixed = ((state | 0x47) << 1) - (~state & 0x47 | state & ~0x47);
		int mixedMod = mixed % 128;
		keyB = mixedMod;
		int result;
		if (mixed % 2 != 0) {
			counter += 81;
			keyD = counter % 128;
			if (counter % 2 != 0) {
				result = 32;
			} else {
				result = 72;
			}
		} else {
			result = 72;
		}
		int next = ((mixedMod | 0x3e) << 1) - (mixedMod ^ 0x3e) - 1;
		keyC = next % 128;
		if (next % 2 == 0) {
			keyA = (keyD + 47) % 128;
		}
		return result;
	}

	public final int getLength() {
		int counter = keyA;
		keyD = (counter + 97) % 128;
		int next = counter + 13;
		int nextMod = next % 128;
		keyD = nextMod;
		if (next % 2 == 0) {
			keyB = 7141;
		} else {
			int state = keyC;
			int flipped = state & ~0x17 | ~state & 0x17;
			int carry = (state & 0x17) << 1;
			keyB = ((flipped & carry) + (carry | flipped)) % 128;
		}
		nextMod += 77;
		int updated = keyA = nextMod % 128;
		int latest = keyC;
		int common = latest & 0x2f;
		int merged = -(-(latest ^ 0x2f | common));
		keyB = ((common ^ merged) + ((merged & common) << 1)) % 128;
		keyD = (updated + 109) % 128;
		return 107;
	}

	/** Like {@link #allocate(long)}, with another rolling key. */
	public final MemoryBlock allocateTo(long value) {
		try {
			Class<Long> longType;
			MemoryBlock block = new MemoryBlock(Native.getNativeSize(longType = long.class));
			int longSize = Native.getNativeSize(longType);
			Class<Byte> byteType = byte.class;
			byte[] bytes = new byte[longSize / Native.getNativeSize(byteType)];
			int state = keyB;
			int doubled = (state | 0x67) << 1;
			int negated = -(~state & 0x67 | state & ~0x67);
			keyC = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
			int index = 0;
			while (index < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
				int seed = keyC;
				int flipped = seed & ~0x5b | ~seed & 0x5b;
				int carry = -(-((seed & 0x5b) << 1));
				int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
				int mixedMod = mixed % 128;
				keyB = mixedMod;
				int shift;
				if (mixed % 2 != 0) {
					int counter = keyA + 27;
					keyD = counter % 128;
					if (counter % 2 != 0) {
						bytes[index] = (byte) (int) ((255L >>> index % 48) * value << (index >> 43));
						int step = (index & 0x4f) + (index | 0x4f);
						index = ((step | 0x2a) << 1) - (step ^ 0x2a);
					} else {
						shift = index * 8;
						bytes[index] = (byte) (int) ((value & 255L << shift) >> shift);
						index = (index ^ 2) + ((index & 2) << 1) - 1;
					}
				} else {
					shift = index * 8;
					bytes[index] = (byte) (int) ((value & 255L << shift) >> shift);
					index = (index ^ 2) + ((index & 2) << 1) - 1;
				}
				keyC = ((mixedMod & ~0x43 | ~mixedMod & 0x43) - ~((mixedMod & 0x43) << 1) - 1) % 128;
			}
			int counter = keyA + 13;
			keyD = counter % 128;
			if (counter % 2 == 0) {
				int masked = keyC ^ 0x48;
				keyB = masked % masked + 7726;
			} else {
				int masked = keyC;
				keyB = ((masked ^ 0x77) + ((masked & 0x77) << 1)) % 128;
			}
			int key = 1361533239;
			int position = 0;
			while (true) {
				if (position < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
					int gate = keyA + 23;
					keyD = gate % 128;
					if (gate % 2 != 0) {
						keyC = (keyB + 49) % 128;
						byte original = bytes[position];
						int unsignedByte = original & 0xff;
						byte keyByte = (byte) (key & 0xff);
						bytes[position] = (byte) ((original | keyByte) & ~(original & keyByte));
						Class<Integer> intType = int.class;
						int left = key << position % (Native.getNativeSize(intType) * 8);
						int right = key >>> Native.getNativeSize(intType) * 8 - 1 - ~-(position % (Native.getNativeSize(intType) * 8)) - 1;
						int overlap = left & right;
						int exclusive = (right | left) & ~overlap;
						key = (exclusive & overlap | exclusive ^ overlap) * ((unsignedByte | ~unsignedByte) & ~unsignedByte);
						int low = position & 1;
						int high = position | 1;
						position = (high | low) + (low & high);
						int latest = keyB;
						int common = latest & 0x6b;
						int merged = -(-(latest | 0x6b));
						keyC = ((common & merged) + (merged | common)) % 128;
						continue;
					}
				}
				int seed = keyC;
				keyB = ((seed & 0x73) + (seed | 0x73)) % 128;
				int byteIndex = 0;
				long result = 0L;
				while (byteIndex < Native.getNativeSize(longType) / Native.getNativeSize(byteType)) {
					int current = keyC;
					int mixed = ((current ^ 0x11 | current & 0x11) << 1) - (~current & 0x11 | current & ~0x11);
					int mixedMod = mixed % 128;
					keyB = mixedMod;
					if (mixed % 2 != 0) {
						byte part = bytes[byteIndex];
						int exclusive = part ^ 0x3e90;
						int overlap = part & 0x3e90;
						result &= (long) (exclusive ^ overlap | overlap & exclusive) >> byteIndex / 26;
						byteIndex = (byteIndex & 0x7e) + (byteIndex | 0x7e);
					} else {
						keyD = (keyA + 41) % 128;
						result |= (long) (bytes[byteIndex] & 0xff) << byteIndex * 8;
						int low = byteIndex & 1;
						int merged = byteIndex ^ 1 | low;
						byteIndex = (low & merged) + (merged | low);
					}
					int common = mixedMod & 0x6d;
					int combined = mixedMod ^ 0x6d | common;
					keyC = ((common ^ combined) + ((combined & common) << 1)) % 128;
				}
				keyD = (keyA + 53) % 128;
				try {
					Object[] args = new Object[2];
					args[1] = result;
					args[0] = 0L;
					String methodName = decodeString(false, new int[]{}, "").intern();
					Class[] types = {longType, longType};
					MemoryBlock.class.getMethod(methodName, types).invoke(block, args);
				} catch (Throwable error) {
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				int last = keyB;
				int common = last & 0x67;
				int merged = -(-(last ^ 0x67 | common));
				int sum = (common & merged) + (merged | common);
				keyC = sum % 128;
				if (sum % 2 == 0) {
					keyD = (keyA + 47) % 128;
				}
				return block;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void initialize(int size) {
		try {
			String className = decodeString(true, new int[]{},
					"").intern();
			int counter = (keyA + 101) % 128;
			keyD = counter;
			int next = counter + 73;
			keyA = next % 128;
			releaseOld:
			{
				disposeOld:
				{
					chooseBranch:
					{
						if (next % 2 != 0) {
							int state = keyB;
							int common = state & 0x3b;
							int merged = state | 0x3b | common;
							int negated = -common;
							int mixed = (merged & negated) % (merged ^ negated);
							keyC = mixed >>> 20533;
							if (mixed - 5 != 0) {
								break chooseBranch;
							}
						} else {
							int state = keyB;
							int flipped = state ^ 0x45;
							int doubled = (state & 0x45 | flipped) << 1;
							int negated = -flipped;
							int mixed = ((doubled | negated) << 1) - (doubled ^ negated);
							keyC = mixed % 128;
							if (mixed % 2 != 0) {
								break chooseBranch;
							}
						}
						counter += 117;
						keyA = counter % 128;
						if (counter % 2 == 0) {
							this.size = size;
							MemoryBlock current = this.buffer;
							int probe = 95 / 0;
							if (current != null) {
								break disposeOld;
							}
							break releaseOld;
						}
					}
					this.size = size;
					if (this.buffer == null) {
						break releaseOld;
					}
				}
				int state = keyB;
				int common = state & 0x29;
				int merged = -(-(state | 0x29));
				keyC = ((common & merged) + (merged | common)) % 128;
				try {
					this.buffer.dispose();
				} finally {
					this.buffer = null;
				}
				keyA = (keyD + 7) % 128;
				int seed = keyC;
				int low = seed & 0x79;
				keyB = (low + (seed ^ 0x79 | low)) % 128;
			}
			int byteSize = Native.getNativeSize(byte.class) * size;
			int extra = -(-getLength());
			int exclusive = ~extra & byteSize | ~byteSize & extra;
			int carry = -(-((extra & byteSize) << 1));
			this.buffer = new MemoryBlock((exclusive & carry) + (carry | exclusive));
			MemoryBlock oldPointer = pointerBuffer;
			if (oldPointer != null) {
				int seed = keyC;
				int common = seed & 0x43;
				int merged = seed ^ 0x43 | common;
				keyB = (((common | merged) << 1) - (merged ^ common)) % 128;
				try {
					oldPointer.dispose();
				} finally {
					pointerBuffer = null;
				}
				int state = keyB;
				int sum = (state ^ 0x2a) + ((state & 0x2a) << 1);
				keyC = (~sum + (sum << 1)) % 128;
			}
			Class<Long> longType = long.class;
			long longSize = Native.getNativeSize(longType);
			MemoryBlock pointerBlock = pointerBuffer = new MemoryBlock(longSize);
			MemoryBlock dataBlock = this.buffer;
			keyA = (keyD + 7) % 128;
			long address;
			try {
				Object[] args = {dataBlock};
				address = (Long) Class.forName(className)
						.getMethod(decodeString(true, new int[]{},
						"").intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			long target = address + getSize();
			Object pointerObject;
			try {
				Object[] args = {target};
				pointerObject = Class.forName(className).getDeclaredConstructor(longType).newInstance(args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			keyA = (keyD + 77) % 128;
			try {
				Object[] args = new Object[2];
				args[1] = pointerObject;
				args[0] = 0L;
				String methodName = decodeString(false, new int[]{}, "").intern();
				Class[] types = {longType, Class.forName(className)};
				MemoryBlock.class.getMethod(methodName, types).invoke(pointerBlock, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			MemoryBlock oldValue = this.valueBuffer;
			if (oldValue != null) {
				int state = keyB;
				int flipped = state & ~0x5d | ~state & 0x5d;
				int doubled = -(-((state & 0x5d) << 1));
				int sum = (flipped & doubled) + (doubled | flipped);
				keyC = sum % 128;
				if (sum % 2 == 0) {
					keyD = (keyA + 25) % 128;
				}
				try {
					oldValue.dispose();
				} finally {
					this.valueBuffer = null;
				}
				int seed = keyC;
				int common = seed & 3;
				int rest = (seed | 3) & ~common;
				int doubledCommon = common << 1;
				int total = (rest ^ doubledCommon) + ((rest & doubledCommon) << 1);
				keyB = total % 128;
				if (total % 2 != 0) {
					keyD = (keyA + 37) % 128;
				}
			} else {
				keyD = (keyA + 65) % 128;
			}
			MemoryBlock currentPointer = pointerBuffer;
			long pointerAddress;
			try {
				Object[] args = {currentPointer};
				pointerAddress = (Long) Class.forName(className)
						.getMethod(decodeString(true, new int[]{},
						"").intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			this.valueBuffer = allocateTo(pointerAddress);
			int seed = keyC;
			int sum = (seed ^ 1) + ((seed & 1) << 1);
			keyB = sum % 128;
			if (sum % 2 == 0) {
				int gate = keyA + 95;
				keyD = gate % 128;
				if (gate % 2 != 0) {
					return;
				}
			}
			throw null;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public boolean read() throws IOException {
		try {
			int[] emptyTable = {};
			boolean result = true;
			String className = decodeString(true, emptyTable, "")
					.intern();
			int counter = keyD;
			keyA = (counter + 83) % 128;
			int state = keyC;
			int common = state & 0x63;
			int doubled = (state ^ 0x63 | common) << 1;
			int negated = -(~common & (state | 0x63));
			keyB = ((doubled & negated) + (doubled | negated)) % 128;
			if (valueBuffer == null) {
				throw new IOException(decodeString(false, new int[]{},
						"")
						.intern());
			}
			counter += 67;
			keyA = counter % 128;
			int shared = state & 0x69;
			int exclusive = (state | 0x69) & ~shared;
			int doubledShared = shared << 1;
			int next = ((keyB = ((exclusive & doubledShared) + (doubledShared | exclusive)) % 128) + 47) % 128;
			keyC = next;
			MemoryBlock oldKey = this.keyBuffer;
			if (oldKey != null) {
				keyB = ((next & ~0x15 | ~next & 0x15) - ~((next & 0x15) << 1) - 1) % 128;
				try {
					oldKey.dispose();
				} finally {
					this.keyBuffer = null;
				}
				keyB = (keyC + 103) % 128;
			}
			int byteSize;
			int flag;
			int partial;
			int carry;
			this.keyBuffer = new MemoryBlock((((partial = (byteSize = Native.getNativeSize(byte.class)) ^ (flag = -(-getFlag())))
					| (carry = -(-((byteSize & flag) << 1)))) << 1) - (carry ^ partial));
			MemoryBlock oldOut = this.outBuffer;
			if (oldOut != null) {
				int seed = keyC;
				int both = seed & 0x6b;
				int only = (seed | 0x6b) & ~both;
				int twice = both << 1;
				keyB = (((only | twice) << 1) - (only ^ twice)) % 128;
				try {
					oldOut.dispose();
				} finally {
					this.outBuffer = null;
				}
				keyC = (keyB + 111) % 128;
			} else {
				keyD = (keyA + 11) % 128;
			}
			Class<Long> longType;
			MemoryBlock outBlock = this.outBuffer = new MemoryBlock(Native.getNativeSize(longType = long.class));
			MemoryBlock keyBlock = this.keyBuffer;
			long address;
			try {
				Object[] args = {keyBlock};
				address = (Long) Class.forName(className)
						.getMethod(decodeString(true, new int[]{},
						"").intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			long target = address + getOffset();
			Object pointerObject;
			try {
				Object[] args = {target};
				pointerObject = Class.forName(className).getDeclaredConstructor(longType).newInstance(args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			try {
				Object[] args = new Object[2];
				args[1] = pointerObject;
				args[0] = 0L;
				String methodName = decodeString(false, new int[]{}, "").intern();
				Class[] types = {longType, Class.forName(className)};
				MemoryBlock.class.getMethod(methodName, types).invoke(outBlock, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			MemoryBlock oldResult = this.resultBuffer;
			if (oldResult != null) {
				int seed = keyC;
				int flipped = seed ^ 0x53;
				keyB = (((seed & 0x53 | flipped) << 1) - flipped) % 128;
				try {
					oldResult.dispose();
				} finally {
					this.resultBuffer = null;
				}
				int latest = keyC;
				int both = latest & 0x21;
				int merged = latest ^ 0x21 | both;
				keyB = ((both & merged) + (merged | both)) % 128;
			}
			MemoryBlock currentOut = this.outBuffer;
			long outAddress;
			try {
				Object[] args = {currentOut};
				outAddress = (Long) Class.forName(className)
						.getMethod(decodeString(true, new int[]{},
						"").intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			MemoryBlock resultBlock = this.resultBuffer = allocate(outAddress);
			IdpSharedGamma.gammaInstance._EzJNCd7C4zte2tJhkNV1iUotaPmyebF7b(resultBlock, valueBuffer);
			byte[] res = new byte[1];
			MemoryBlock currentKey = this.keyBuffer;
			long offset = getOffset();
			try {
				Object[] args = new Object[4];
				args[3] = 1;
				args[2] = 0;
				args[1] = res;
				args[0] = offset;
				String methodName = decodeString(false, new int[]{}, "").intern();
				Class[] types = new Class[4];
				types[0] = longType;
				types[1] = byte[].class;
				types[3] = types[2] = int.class;
				MemoryBlock.class.getMethod(methodName, types).invoke(currentKey, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			if (res[0] == 0) {
				int seed = keyB;
				int both = seed & 0x23;
				int sum = both + (seed ^ 0x23 | both);
				keyC = sum % 128;
				if (sum % 2 != 0) {
					keyA = (keyD + 53) % 128;
				}
				result = false;
			} else {
				int counterA = keyA;
				int gate = counterA + 3;
				keyD = gate % 128;
				if (gate % 2 == 0) {
					int shifted = (-1 << ~-(-(keyB | 0x67))) + 1;
					keyC = shifted << 30476;
					if (shifted * 2 != 0) {
						counterA += 11;
					} else {
						counterA += 77;
					}
				} else {
					int seed = keyB;
					int both = seed & 0x51;
					int sum = ((seed | 0x51) & ~both) - ~-(-(both << 1)) - 1;
					keyC = sum % 128;
					if (sum % 2 != 0) {
						counterA += 11;
					} else {
						counterA += 77;
					}
				}
				keyD = counterA % 128;
			}
			int tail = keyD + 89;
			keyA = tail % 128;
			if (tail % 2 != 0) {
				int shifted = keyB << -104;
				keyC = (0 / 0 + shifted) % 13013;
				return result;
			}
			keyC = (-2 - ~(keyB + 116)) % 128;
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void disposeAll() {
		int state = keyC;
		keyB = (((state | 0x6a) << 1) - (state ^ 0x6a) - 1) % 128;
		MemoryBlock keyBuffer = this.keyBuffer;
		if (keyBuffer != null) {
			int next = (state & 2) + (state | 2) - 1;
			keyB = next % 128;
			int parity = next % 2;
			releaseKey:
			{
				try {
					if (parity == 0) {
						keyBuffer.dispose();
						break releaseKey;
					}
					keyBuffer.dispose();
				} finally {
					this.keyBuffer = null;
				}
				throw null;
			}
			int seed = keyC;
			int both = seed & 0x6f;
			keyB = (((seed ^ 0x6f | both) << 1) - ~-((seed | 0x6f) & ~both) - 1) % 128;
		}

		MemoryBlock outBuffer = this.outBuffer;
		if (outBuffer != null) {
			int counter = (keyA + 95) % 128;
			keyD = counter;
			int gate = keyC + 37;
			keyB = gate % 128;
			if (gate % 2 != 0) {
				try {
					outBuffer.dispose();
				} finally {
					this.outBuffer = null;
				}
				throw null;
			}
			counter += 89;
			keyA = counter % 128;
			try {
				outBuffer.dispose();
			} finally {
				this.outBuffer = null;
			}
		}

		MemoryBlock resultBuffer = this.resultBuffer;
		if (resultBuffer != null) {
			int current = keyB;
			keyC = (((current ^ 0x29 | current & 0x29) << 1) - (~current & 0x29 | current & ~0x29)) % 128;
			try {
				resultBuffer.dispose();
			} finally {
				this.resultBuffer = null;
			}
			int latest = keyB;
			int flipped = latest ^ 0xb;
			int carry = -(-((latest & 0xb) << 1));
			int sum = (flipped & carry) + (carry | flipped);
			keyC = sum % 128;
			if (sum % 2 == 0) {
				keyD = (keyA + 103) % 128;
			}
		}
		int counterA = keyA;
		int counterD = (counterA + 121) % 128;
		keyD = counterD;
		int seedC = keyC;
		int mixed = ((seedC | 0xa) << 1) - (seedC ^ 0xa) - 1;
		keyB = mixed % 128;
		if (mixed % 2 != 0) {
			counterD += 75;
			keyA = counterD % 128;
			if (counterD % 2 == 0) {
				throw null;
			}
			return;
		}
		counterA += 29;
		keyD = counterA % 128;
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public class MemoryBlock extends Memory {
		private static int disposeState;
		private static int disposeSeed = 1;

		public MemoryBlock(long size) {
			super(size);
		}

		@Override
		public void dispose() {
			int seed = disposeSeed;
			int flipped = seed & ~0x3d | ~seed & 0x3d;
			int carry = -(-((seed & 0x3d) << 1));
			disposeState = ((flipped & carry) + (carry | flipped)) % 128;
			super.dispose();
			int latest = disposeSeed;
			int mixed = ((latest ^ 0x6f | latest & 0x6f) << 1) - (~latest & 0x6f | latest & ~0x6f);
			disposeState = mixed % 128;
			if (mixed % 2 != 0) {
				throw null;
			}
		}
	}
}
