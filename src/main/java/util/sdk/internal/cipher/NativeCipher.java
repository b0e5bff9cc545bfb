/*
 * Decrypts int-packed strings with a 16-round Feistel loop, and forwards block operations to
 * native encryptor and decryptor objects. decryptToString keeps its per-block working values in
 * static CipherState fields, guarded by CipherState.lock. decryptBlock and encryptBlock each copy
 * their arguments onto a fresh native object and call execute. They then copy the returned buffers
 * and status back into the caller's arrays and map an IOException to status -100. decryptBlock
 * also uses decryptToString to name a class it loads reflectively.
 */
package util.sdk.internal.cipher;

import android.media.AudioTrack;

import com.sun.jna.Pointer;

import java.io.IOException;

import util.sdk.internal.guard.Guards;
import util.sdk.internal.nativebridge.NativeBlockDecryptor;
import util.sdk.internal.nativebridge.NativeBlockEncryptor;
import util.sdk.shared.state.CipherState;

public class NativeCipher {
	public static NativeCipher INSTANCE = null;

	/**
	 * Filled by initKeyTable. decryptToString works on a clone, so any reordering of that copy
	 * leaves this shared table unchanged.
	 */
	private static int[] keyTable = null;
	
	// obfuscation counters
	private static int modeState = 0;
	private static int flagState = 1;
	private static int indexState = 1;
	private static int tempState;
	
	static {
		// Runs before INSTANCE is created, so the key table is set whenever the singleton is
		// reachable.
		initKeyTable();
		
		int next = (tempState + 119) % 128;
		indexState = next;
		int masked = modeState & 91;
		int mixed = masked - ~(modeState ^ 91 | masked) - 1;
		flagState = mixed % 128;
		if (mixed % 2 != 0) {
			next += 91;
			tempState = next % 128;
		}
		
		INSTANCE = new NativeCipher();
	}
	
	public static void initKeyTable() {
		keyTable = new int[] {};
	}

	public static String decryptToString(int[] input, int len) {
			// CipherState.position, left and right are static and shared, so unsynchronized
			// callers would overwrite each other's block state.
			synchronized (CipherState.lock) {
				int[] data = keyTable.clone();
				
				char[] charbuf = new char[4];
				// Each int carries two 16-bit chars, and each pass reads two ints (one 64-bit
				// block), so input length should be even. For example, 4 ints yield 8 chars, and
				// len 6 returns the first 6.
				char[] result = new char[input.length * 2];

				CipherState.position = 0;
				while (CipherState.position < input.length) {
					charbuf[0] = (char) (input[CipherState.position] >> 16);
					charbuf[1] = (char) (input[CipherState.position]);
					charbuf[2] = (char) (input[CipherState.position + 1] >> 16);
					charbuf[3] = (char) (input[CipherState.position + 1]);

					// Rebuilds the int from its two 16-bit halves, giving back the original value.
					CipherState.left = (charbuf[0] << 16) + charbuf[1];
					CipherState.right = (charbuf[2] << 16) + charbuf[3];

					CipherState.reorderKeys(data);
					// Each of the 16 rounds XORs subkey data[i] into left, mixes feistel(left)
					// into right, then swaps the halves.
					for (int i = 0; i < 16; i++) {
						CipherState.left ^= data[i];
						CipherState.right = CipherState.feistel(CipherState.left) ^ CipherState.right;
						int swap = CipherState.left;
						CipherState.left = CipherState.right;
						CipherState.right = swap;
					}
					// Undoes the last round's swap before the final whitening with data[16] and
					// data[17], so the copy needs at least 18 entries.
					int swap = CipherState.left;
					CipherState.left = CipherState.right;
					CipherState.right = swap;

					CipherState.right = CipherState.right ^ data[16];
					CipherState.left = CipherState.left ^ data[17];

					// The unsigned shift splits each half back into two chars with no sign bits
					// carried over.
					charbuf[0] = (char) (CipherState.left >>> 16);
					charbuf[1] = (char) (CipherState.left);
					charbuf[2] = (char) (CipherState.right >>> 16);
					charbuf[3] = (char) (CipherState.right);

					CipherState.reorderKeys(data);
					result[CipherState.position << 1] = charbuf[0];
					result[(CipherState.position << 1) + 1] = charbuf[1];
					result[(CipherState.position << 1) + 2] = charbuf[2];
					result[(CipherState.position << 1) + 3] = charbuf[3];
					CipherState.position += 2;
				}
				// len must not exceed twice the input length, or the String constructor throws.
				return new String(result, 0, len);
			}
		
	}

	/**
	 * Loads every argument onto a new NativeBlockDecryptor and runs it. The additional bytes and
	 * the status it returns are written back into the caller's additional and statusPtr_ arrays,
	 * which must be at least as long as those outputs.
	 */
	public int decryptBlock(Pointer tweak_, Pointer cipher_, Pointer in, int inLen, int inOff, int dataSize, byte[] plainBuf, int plainOff, byte[] key, int keyOff, int keyLen, int rounds, byte[] extraInfo, int extraInfoOff, int extraInfoLen, byte[] iv, int ivOff, byte[] macBuf, int macOff, int macLen, int t, byte[] additional, int[] statusPtr_) {
		try {
			int status;
			try {
				NativeBlockDecryptor decryptor = new NativeBlockDecryptor();
				decryptor.setTweak(tweak_);
				decryptor.setCipher(cipher_);
				decryptor.setInput(in);
				decryptor.setInLen(inLen);
				decryptor.setInOff(inOff);
				decryptor.setDataSize(dataSize);
				decryptor.setPlainBuf(plainBuf);
				decryptor.setPlainOff(plainOff);
				decryptor.setKey(key);
				decryptor.setKeyOff(keyOff);
				decryptor.setKeyLen(keyLen);
				decryptor.setRounds(rounds);
				if (extraInfo == null) {
					// without extra info a pointer is created reflectively
					Pointer nativePointer;
					try {
						Object[] arguments = {0L};
						int[] encoded = {};
						float maxVolume = AudioTrack.getMaxVolume();
						// The class name comes from decryptToString, with a length of 18 plus the
						// sign of AudioTrack.getMaxVolume(), so 19 chars when that value is
						// positive. The class is built through its long constructor with 0.
						nativePointer = (Pointer) Class.forName(decryptToString(encoded,
								(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18).intern())
								.getDeclaredConstructor(long.class).newInstance(arguments);
					} catch (Throwable e) {
						// Reflective construction wraps constructor failures, so the cause is
						// rethrown to surface the original error.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					decryptor.setExtraInfoPointer(nativePointer);
					flagState = (((modeState ^ 0x75 | modeState & 0x75) << 1) - ~-(~modeState & 0x75 | modeState & ~0x75) - 1) % 128;
				} else {
					decryptor.setExtraInfo(extraInfo);
					int next = (tempState = (indexState + 51) % 128) + 59;
					indexState = next % 128;
					int mixed;
					if (next % 2 == 0) {
						int bit = modeState & 1;
						mixed = (bit % bit >> -1) * 11489;
					} else {
						int sum = (modeState & 0x58) + (modeState | 0x58);
						mixed = (~sum + (sum << 1)) % 128;
					}
					flagState = mixed;
				}
				decryptor.setExtraInfoOff(extraInfoOff);
				decryptor.setExtraInfoLen(extraInfoLen);
				decryptor.setIv(iv);
				decryptor.setIvOff(ivOff);
				decryptor.setMacBuf(macBuf);
				decryptor.setMacOff(macOff);
				decryptor.setMacLen(macLen);
				decryptor.setT(t);
				decryptor.setAdditional(additional);
				decryptor.setStatus(statusPtr_);
				status = decryptor.execute();
				byte[] output = decryptor.getAdditional();
				// Results are copied into the caller's array before the decryptor's copy goes to
				// Guards.wipe.
				System.arraycopy(output, 0, additional, 0, output.length);
				Guards.wipe(output);
				int[] statusOut = decryptor.getStatus();
				System.arraycopy(statusOut, 0, statusPtr_, 0, statusOut.length);
				int next = modeState + 13;
				flagState = next % 128;
				if (next % 2 == 0) {
					indexState = (tempState + 29) % 128;
				} else {
					tempState = (indexState + 117) % 128;
				}
			} catch (IOException e) {
				// Only IOException becomes -100. Other throwables reach the outer catch and are
				// rethrown unchanged.
				status = -100;
			}
			int mixed = -2 - ~((modeState ^ 0x72) + ((modeState & 0x72) << 1));
			flagState = mixed % 128;
			if (mixed % 2 == 0) {
				indexState = (tempState + 65) % 128;
			}
			int next = tempState + 103;
			indexState = next % 128;
			if (next % 2 == 0) {
				// fails deliberately on this path
				int trap = 5 / 0;
			}
			return status;
		} catch (Throwable thrown) {
			// sneakyThrow never returns. The throw keyword only lets the compiler accept that this
			// path ends.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Follows the same pattern as decryptBlock: plainBuf receives the native output and statusPtr_
	 * receives the status. An IOException returns -100 at once.
	 */
	public int encryptBlock(Pointer tweak, Pointer cipher, Pointer in, int inLen, int inOff, byte[] key, int keyOff, byte[] plainBuf, int[] statusPtr_) {
		int status;
		try {
			NativeBlockEncryptor encryptor = new NativeBlockEncryptor();
			encryptor.setTweak(tweak);
			encryptor.setCipher(cipher);
			encryptor.setInput(in);
			encryptor.setInLen(inLen);
			encryptor.setInOff(inOff);
			encryptor.setKey(key);
			encryptor.setKeyOff(keyOff);
			encryptor.setPlainBuf(plainBuf);
			encryptor.setStatus(statusPtr_);
			status = encryptor.execute();
			byte[] output = encryptor.getPlainBuf();
			System.arraycopy(output, 0, plainBuf, 0, output.length);
			Guards.wipe(output);
			int[] statusOut = encryptor.getStatus();
			System.arraycopy(statusOut, 0, statusPtr_, 0, statusOut.length);
		} catch (IOException e) {
			status = -100;
			modeState = (flagState + 33) % 128;
			return status;
		}
		int sum = (modeState & 0x21) + (modeState | 0x21);
		flagState = sum % 128;
		int next = tempState;
		if (sum % 2 == 0) {
			next += 23;
		} else {
			next += 17;
		}
		indexState = next % 128;
		modeState = (flagState + 33) % 128;
		return status;
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable, checked or not,
		// propagates without a throws clause.
		throw (T) thrown;
	}
}
