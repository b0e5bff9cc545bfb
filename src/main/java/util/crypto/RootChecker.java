/*
 * Gets a boolean by resolving a class and a no-argument static method through reflection, both
 * named by decodeString from stringTable, and invoking the method. The static branchState is
 * recomputed around the call, and reflection errors are unwrapped and rethrown unchecked.
 */
package util.crypto;

import util.annotation.CipherMarker;

public class RootChecker {

	public static byte[] stringTable = null;
	public static int valueOf = 0;
	// Control-flow counters
	private static int branchState;
	private static int branchSeed;

	static {
		initTable();
		branchState = 0;
		branchSeed = 1;
	}

	// Builds a string from the byte table, starting at the given offset
	public static String decodeString(byte length, int offset, short seed) {
		// The output has length * 3 + 16 chars: the first is seed * 8 + 97, and each next one
		// subtracts table[index] + 2, with index starting at offset + 5. Length 0 and seed 0 give
		// sixteen chars starting at 97.
		int index = offset + 4;
		byte[] table = RootChecker.stringTable;
		int value = seed * 8 + 97;
		int size = length * 3 + 16;
		byte[] bs = new byte[size];
		int pos;
		if (table == null) {
			value = index + -size - 2;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			int next = pos + 1;
			bs[pos] = (byte) value;
			if (next == size) {
				return new String(bs, 0);
			}
			value = value + -table[index] - 2;
			pos = next;
		}
	}

	public static void initTable() {
		stringTable = new byte[]{};
		valueOf = 96;
	}

	// Resolves a class and a static boolean method by decoded names and invokes it
	@CipherMarker
	public boolean isRooted() {
		try {
			int seed = RootChecker.branchSeed;
			// (seed & 0x6d) + (seed | 0x6d) equals seed + 0x6d, so with branchSeed 1 this stores
			// 110.
			branchState = ((seed & 0x6d) + (seed | 0x6d)) % 128;
			boolean booleanValue;
			try {
				byte[] table = RootChecker.stringTable;
				byte entry = table[11];
				byte length = (byte) entry;
				Class<?> target = Class.forName(decodeString(length, (byte) (length | 0x11), (byte) entry));
				byte methodEntry = table[7];
				booleanValue = (Boolean) target.getMethod(decodeString((byte) methodEntry, (byte) table[15], (byte) methodEntry), null).invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int seedAfter = RootChecker.branchSeed;
			int mixed = seedAfter ^ 0x69;
			int carry = -(-((seedAfter & 0x69) << 1));
			// sum equals branchSeed + 0x69, which is 106 when branchSeed is 1; that is even, so
			// the value is returned.
			int sum = (mixed ^ carry) + ((carry & mixed) << 1);
			branchState = sum % 128;
			if (sum % 2 != 0) {
				throw null;
			}
			return booleanValue;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
