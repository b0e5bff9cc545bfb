/*
 * Derives key-like bytes by chaining a keyed MAC over an input followed by a four-byte block
 * number, and XOR-folding each round into a block. cipherBytes asks cipherBlock for blocks
 * numbered from 1 and joins them into the requested length, cutting the last block short.
 * cipherBlock gets each MAC from CallbackAdapter.computeMac, named by the cipher's algorithm, and
 * combines rounds with xorInto. All methods also update four shared static counters that pick
 * between equivalent branches. decodeString builds strings from the lookup table while holding a
 * lock on AuthState2.AuthMode.
 */
package util.crypto3;

import Pl.BlockCipher;
import util.annotation.CipherMarker;
import util.auth.AuthState2;
import util.crypto.SecureBytes;

public final class CipherUtils {
	/**
	 * Character table that decodeString slices by offset and length; the static block fills it
	 * through initLookup before any method can run.
	 */
	private static char[] lookup;
	// Control-flow counters that only steer the opaque branches below
	private static int outerCounter;
	private static int innerCounter;
	private static int innerState;
	private static int outerState;

	static {
		outerState = 1;
		initLookup();
		innerCounter = 0;
		innerState = 1;
		int step = outerCounter + 43;
		outerState = step % 128;
		if (step % 2 == 0) {
			int trap = 93 / 0;
		}
	}

	public static void initLookup() {
		lookup = new char[] {};
	}

	/**
	 * XORs source into target in place, one index at a time over target.length, so source must be
	 * at least as long as target.
	 */
	public static void xorInto(byte[] target, byte[] source) {
		int counter = innerCounter;
		int sum = (counter & 0x37) + (counter | 0x37);
		innerState = sum % 128;
		if (sum % 2 == 0) {
			outerCounter = (outerState + 75) % 128;
		} else {
			int current = outerCounter;
			outerState = (current + 9) % 128;
			outerState = (current + 17) % 128;
		}
		int low;
		int high;
		// low plus high is the next index; in the branch at 297 it is (i & 1) + (i | 1), which
		// equals i + 1.
		for (int i = 0; i < target.length; i = (low ^ high) + ((high & low) << 1)) {
			int state = innerState;
			int next = (state ^ 1) + ((state & 1) << 1);
			innerCounter = next % 128;
			int rest;
			if (next % 2 != 0) {
				outerState = (outerCounter + 9) % 128;
				byte left = target[i];
				byte right = source[i];
				// (l | r) & ~(l & r) is XOR, e.g. 1100 and 1010 give 0110.
				target[i] = (byte) ((left | right) & ~(left & right));
				low = i & 0x4b;
				rest = i ^ 0x4b;
			} else {
				byte left = target[i];
				byte right = source[i];
				target[i] = (byte) ((left | right) & ~(left & right));
				low = i & 1;
				rest = i ^ 1;
			}
			high = -(-(rest | low));
		}
		int current = outerCounter;
		int step = current + 29;
		outerState = step % 128;
		if (step % 2 == 0) {
			int masked = innerCounter & 0x2a;
			int unit = (masked ^ ~masked) * -1;
			innerState = unit - 5551;
			if (unit >>> 4 != 0) {
				current += 73;
				outerState = current % 128;
				return;
			}
		} else {
			int value = innerCounter;
			int masked = value & 0x4b;
			int mixed = ((value | 0x4b) & ~masked) - ~(masked << 1) - 1;
			innerState = mixed % 128;
			if (mixed % 2 != 0) {
				current += 73;
				outerState = current % 128;
				return;
			}
		}
		throw null;
	}

	/**
	 * Produces one output block: round 1 MACs input plus block number, each later round MACs the
	 * previous MAC, and every MAC is XORed into the zero-filled output, so round 1 acts as a copy.
	 */
	@CipherMarker
	public static byte[] cipherBlock(BlockCipher cipher, byte[] key, byte[] block, int blocksToProcess, int blockNo) {
		int current = outerCounter;
		outerState = (current + 109) % 128;
		int counter = innerCounter;
		int flipped = counter & ~0x11 | ~counter & 0x11;
		int carry = -(-((counter & 0x11) << 1));
		int sum = ((flipped | carry) << 1) - (carry ^ flipped);
		innerState = sum % 128;
		if (sum % 2 == 0) {
			outerState = (current + 81) % 128;
		}
		// Only the lowest of the four index bytes is written at 352, so block numbers above 255
		// cannot be encoded.
		if (255 < blockNo) {
			throw new IllegalArgumentException(decodeString(true, new int[] {},
					"").intern());
		}
		current += 13;
		outerState = current % 128;
		byte[] output = new byte[cipher.getBlockSize()];
		int length = block.length;
		// Input followed by a four-byte block index
		byte[] blockIndexBytes = new byte[(length ^ 5) + ((length & 5) << 1) - 1];
		byte[] blockIndex = {0, 0, 0, 0};

		// The number is stored big-endian, so bytes 0 to 2 stay zero.
		blockIndex[3] = (byte) blockNo;

		System.arraycopy(block, 0, blockIndexBytes, 0, block.length);
		System.arraycopy(blockIndex, 0, blockIndexBytes, block.length, 4);
		int state = innerState;
		innerCounter = ((state ^ 0x25) + ((state & 0x25) << 1)) % 128;
		byte[] currentSBox = blockIndexBytes;
		int round = 0;
		while (true) {
			currentSBox = CallbackAdapter.computeMac(cipher.getAlgorithm(), key, currentSBox);
			xorInto(output, currentSBox);
			int low = round & 1;
			int high = -(-(round | 1));
			// Adds one to round, since (round & 1) + (round | 1) = round + 1.
			round = ((high & low) << 1) + (low ^ high);
			if (round >= blocksToProcess) {
				int step = outerState + 65;
				int next = step % 128;
				outerCounter = next;
				if (step % 2 != 0) {
					continue;
				}
				int value = innerCounter;
				int mixed = (value & 0x42) + (value | 0x42) - 1;
				innerState = mixed % 128;
				if (mixed % 2 == 0) {
					next += 65;
					outerState = next % 128;
					// Intermediate MAC and index buffers are cleared before the result is
					// returned.
					SecureBytes.wipe(currentSBox);
					SecureBytes.wipe(blockIndex);
					SecureBytes.wipe(blockIndexBytes);
					int trap = 48 / 0;
				} else {
					SecureBytes.wipe(currentSBox);
					SecureBytes.wipe(blockIndex);
					SecureBytes.wipe(blockIndexBytes);
				}
				int latest = innerCounter;
				int masked = latest & 0x59;
				int shifted = (latest ^ 0x59 | masked) << 1;
				int negated = -((latest | 0x59) & ~masked);
				int total = (shifted & negated) + (negated | shifted);
				innerState = total % 128;
				if (total % 2 == 0) {
					outerCounter = (outerState + 121) % 128;
				}
				return output;
			}
		}
	}

	/**
	 * Fills blockSize bytes, treating blockSize as the total output length, from successive
	 * cipherBlock results.
	 */
	@CipherMarker
	public static byte[] cipherBytes(BlockCipher cipher, byte[] key, byte[] bytes, int blocksToProcess, int blockSize) {
		int current = outerCounter;
		outerState = (current + 31) % 128;
		int counter = innerCounter;
		int masked = counter & 0x61;
		int mixed = (~masked & (counter | 0x61)) - ~(masked << 1) - 1;
		innerState = mixed % 128;
		if (mixed % 2 != 0) {
			current += 117;
			outerState = current % 128;
		}
		byte[] output = new byte[blockSize];
		innerState = ((counter & 0x59) + (counter | 0x59)) % 128;
		int blockCount = 0;
		// Counts blocks up to ceil(blockSize / cipher block size), e.g. 40 bytes with 16-byte
		// blocks stops at 3, because 48 is not below 40.
		while (cipher.getBlockSize() * blockCount < blockSize) {
			int state = innerState;
			int low = state & 0x27;
			int high = -(-(state | 0x27));
			int next = (((low | high) << 1) - (high ^ low)) % 128;
			innerCounter = next;
			blockCount++;
			innerState = ((next ^ 0x39) - ~((next & 0x39) << 1) - 1) % 128;
		}
		outerCounter = (outerState + 65) % 128;
		// With 40 bytes and 3 blocks of 16, offset is -32 and remaining is 40 - 32 = 8 bytes from
		// the last block.
		int offset = -((blockCount - 1) * cipher.getBlockSize());
		// Number of bytes taken from the last block
		int remaining = (blockSize ^ offset) + ((blockSize & offset) << 1);
		int latest = outerCounter;
		int step = latest + 93;
		int next = step % 128;
		outerState = next;
		if (step % 2 == 0) {
			innerCounter = 0;
			next += 103;
			outerCounter = next % 128;
		} else {
			int state = innerState;
			int sum = (state ^ 0x50) + ((state & 0x50) << 1) - 1;
			innerCounter = sum % 128;
			if (sum % 2 != 0) {
				latest += 11;
				outerState = latest % 128;
				if (latest % 2 == 0) {
					throw null;
				}
			} else {
				next += 103;
				outerCounter = next % 128;
			}
		}
		int bytCount = 0;
		int blockIterator = 1;
		// Block numbers start at 1 and match the blockNo argument of cipherBlock; every block
		// except the last is copied whole.
		while (blockIterator <= blockCount) {
			int state = innerState;
			int sum = (state & 0x2b) + (state | 0x2b);
			innerCounter = sum % 128;
			byte[] block;
			copied: {
				fullBlock: {
					if (sum % 2 != 0) {
						block = cipherBlock(cipher, key, bytes, blocksToProcess, blockIterator);
						int trap = 66 / 0;
						if (blockIterator != blockCount) {
							outerState = (outerCounter + 109) % 128;
							break fullBlock;
						}
					} else {
						block = cipherBlock(cipher, key, bytes, blocksToProcess, blockIterator);
						if (blockIterator != blockCount) {
							break fullBlock;
						}
					}
					System.arraycopy(block, 0, output, bytCount, remaining);
					int overlap = bytCount & remaining;
					// The expression is bytCount + remaining.
					bytCount = ((bytCount | remaining) & ~overlap) - ~(overlap << 1) - 1;
					int turn = outerState + 117;
					outerCounter = turn % 128;
					if (turn % 2 != 0) {
						int value = innerCounter;
						int flipped = value ^ 0x32;
						innerState = 0 / (-(-((value | 0x32) & flipped)) & flipped) << 23569;
						break copied;
					}
					int value = innerCounter;
					int low = value & 0xb;
					int high = -(-(value ^ 0xb | low));
					innerState = (((low | high) << 1) - (high ^ low)) % 128;
					break copied;
				}
				System.arraycopy(block, 0, output, bytCount, cipher.getBlockSize());
				int size = cipher.getBlockSize();
				int overlap = bytCount & size;
				// The expression is bytCount + size.
				bytCount = overlap - ~-(-(bytCount ^ size | overlap)) - 1;
				int turn = outerCounter + 75;
				outerState = turn % 128;
				if (turn % 2 == 0) {
					int value = innerState;
					innerCounter = ((value | 0xc) + (value ^ 0xc)) / 306;
				} else {
					int value = innerState;
					innerCounter = ((value & 0x35) + (value | 0x35)) % 128;
				}
			}
			// Each block is cleared as soon as it is copied into output.
			SecureBytes.wipe(block);
			int cleared = (blockIterator & ~0x11) - ~(blockIterator | 0xffffffee) - 1;
			int doubled = (cleared ^ 0x13 | cleared & 0x13) << 1;
			int negated = -(~cleared & 0x13 | cleared & ~0x13);
			// Net effect is blockIterator + 1: the first step gives blockIterator - 18, and the
			// rest adds 19.
			blockIterator = ((doubled & negated) << 1) + (doubled ^ negated);
			int turn = innerState + 63;
			innerCounter = turn % 128;
			if (turn % 2 != 0) {
				outerState = (outerCounter + 3) % 128;
			}
		}
		int state = innerState;
		int flipped = state ^ 0x33;
		int carry = (state & 0x33) << 1;
		innerCounter = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
		return output;
	}

	// Rebuilds a string from the lookup table: optional bit-driven expansion, rotation, reversal and offset
	public static String decodeString(boolean reversed, int[] params, String bits) {
		try {
			// ISO-8859-1 maps each char to exactly one byte, so bitBytes lines up with the
			// characters; a null bits skips the expansion stage.
			byte[] bitBytes = (byte[]) (bits != null ? bits.getBytes("ISO-8859-1") : bits);
			String decoded;
			// Loop positions live in the shared static AuthState2.AuthInput, so callers must hold
			// this lock or their indices would interleave.
			synchronized (AuthState2.AuthMode) {
				// params holds offset, length, delta and shift, in that order, so it needs at
				// least four entries.
				int offset = params[0];
				int length = params[1];
				int delta = params[2];
				int shift = params[3];
				char[] source = lookup;
				char[] chars = new char[length];
				System.arraycopy(source, offset, chars, 0, length);
				if (bitBytes != null) {
					char[] buffer = new char[length];
					AuthState2.AuthInput = 0;
					char previous = '\0';
					while (true) {
						int pos = AuthState2.AuthInput;
						if (pos >= length) {
							break;
						}
						// Each char becomes twice its value plus its bit, minus the previous
						// output, e.g. 5 with bit 1 after 0 gives 11, then 7 with bit 0 gives 14 -
						// 11 = 3. Only a byte equal to 1 counts as set.
						if (bitBytes[pos] == 1) {
							buffer[pos] = (char) ((chars[pos] << 1) + 1 - previous);
						} else {
							buffer[pos] = (char) ((chars[pos] << 1) - previous);
						}
						previous = buffer[pos];
						pos++;
						AuthState2.AuthInput = pos;
					}
					chars = buffer;
				}
				// Rotates left by shift, e.g. length 5 and shift 2 turn c0 c1 c2 c3 c4 into c2 c3
				// c4 c0 c1; shift must not exceed length.
				if (shift > 0) {
					char[] buffer = new char[length];
					System.arraycopy(chars, 0, buffer, 0, length);
					int split = length - shift;
					System.arraycopy(buffer, 0, chars, split, shift);
					System.arraycopy(buffer, shift, chars, 0, split);
				}
				if (reversed) {
					char[] buffer = new char[length];
					AuthState2.AuthInput = 0;
					while (true) {
						int pos = AuthState2.AuthInput;
						if (pos >= length) {
							break;
						}
						buffer[pos] = chars[length - pos - 1];
						pos++;
						AuthState2.AuthInput = pos;
					}
					chars = buffer;
				}
				if (delta > 0) {
					AuthState2.AuthInput = 0;
					while (true) {
						int pos = AuthState2.AuthInput;
						if (pos >= length) {
							break;
						}
						// Subtracting from a char wraps modulo 65536.
						chars[pos] -= params[2];
						pos++;
						AuthState2.AuthInput = pos;
					}
				}
				decoded = new String(chars);
			}
			return decoded;
		} catch (Throwable thrown) {
			// Any failure, such as an unsupported encoding or a bad index, is thrown again as it
			// is and is not wrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so checked exceptions escape undeclared; the
		// return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
