/*
 * Reads a String from the TelephonyManager given to the constructor by calling no-argument methods
 * through reflection, with class and method names built by decode from stringTable. getDeviceId
 * tries up to three method names in turn while the result is null, and returns null when there is
 * no manager. The static counters stateA and stateC change on each call, and their parity picks
 * branches. Reflection errors are unwrapped and rethrown unchecked through sneakyThrow.
 */
package util.crypto;

import android.telephony.TelephonyManager;

public class DeviceIdReader {
	public static byte[] stringTable = null;
	public static int values;
	// Control-flow counters
	private static int stateA;
	private static int stateC;
	private TelephonyManager mTelephonyManager;

	static {
		values = 0;
		initTable();
		stateA = 0;
		stateC = 1;
	}

	public DeviceIdReader(TelephonyManager telephonyManager)
	{
		mTelephonyManager = telephonyManager;
	}

	// Builds a string from the byte table, starting at the given offset
	public static String decode(short offset, short length, short seed) {
		// The result has length + 7 chars: the first is seed * 6 + 97, and each next one adds
		// table[index] - 2, with index starting at offset + 5. For example, seed 0 and length 0
		// give seven chars starting at 97.
		int value = seed * 6 + 97;
		byte[] table = DeviceIdReader.stringTable;
		int index = offset + 4;
		byte[] bs = new byte[length + 7];
		int last = length + 6;
		int pos = -1;
		if (table == null) {
			value = last + index - 2;
			pos = -1;
		}
		while (true) {
			index++;
			pos++;
			bs[pos] = (byte) value;
			if (pos == last) {
				// With hibyte 0, each byte becomes a char from 0 to 255.
				return new String(bs, 0);
			}
			value = value + table[index] - 2;
		}
	}

	public static void initTable() {
		stringTable = new byte[]{};
		values = 179;
	}

	// Invokes getter methods on the TelephonyManager by decoded names, trying a fallback while the result is null
	public String getDeviceId() {
		try {
			int state = DeviceIdReader.stateC;
			int common = state & 0x53;
			int merged = -(-(state ^ 0x53 | common));
			int sum = ((common | merged) << 1) - (merged ^ common);
			// On a first call with stateC 1, sum is 84, so parity is 0. With a manager, branch
			// then becomes 157, which is odd, so the lookup after the next block runs.
			int branch = sum % 128;
			DeviceIdReader.stateA = branch;
			int parity = sum % 2;
			String s = null;
			if (parity != 0) {
				throw null;
			}
			TelephonyManager manager = this.mTelephonyManager;
			if (manager != null) {
				branch += 73;
				DeviceIdReader.stateC = branch % 128;
				if (branch % 2 == 0) {
					try {
						byte[] table = DeviceIdReader.stringTable;
						String ignored = (String) Class.forName(decode((byte) table[20], (byte) (table[7] + 1), (byte) table[4]))
								.getMethod(decode((byte) -table[30], (byte) table[17], (byte) table[34]), null).invoke(manager, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					throw null;
				}
				byte[] table;
				try {
					table = DeviceIdReader.stringTable;
					s = (String) Class.forName(decode((byte) table[20], (byte) (table[7] + 1), (byte) table[4]))
							.getMethod(decode((byte) -table[30], (byte) table[17], (byte) table[34]), null).invoke(manager, null);
				} catch (Throwable e) {
					// Rethrowing the cause passes on the invoked method's own exception instead of
					// the reflection wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (s == null) {
					TelephonyManager secondManager = this.mTelephonyManager;
					try {
						// Second try uses the same class, with the method name decoded from offset
						// values & 0x7c, which is 48 for 179.
						s = (String) Class.forName(decode((byte) table[20], (byte) (table[7] + 1), (byte) table[4]))
								.getMethod(decode((byte) (values & 0x7c), (byte) table[4], (byte) table[34]), null).invoke(secondManager, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (s == null) {
						int counter = DeviceIdReader.stateA;
						// This equals stateA + 93, so stateA 84 gives 177, which is odd, and the
						// third lookup below runs.
						int next = ((counter ^ 0x5d | counter & 0x5d) << 1) - ~-(~counter & 0x5d | counter & ~0x5d) - 1;
						DeviceIdReader.stateC = next % 128;
						if (next % 2 == 0) {
							TelephonyManager thirdManager = this.mTelephonyManager;
							try {
								String ignored = (String) Class.forName(decode((byte) table[20], (byte) (table[7] + 1), (byte) table[4]))
										.getMethod(decode((byte) table[23], (byte) table[4], (byte) table[34]), null).invoke(thirdManager, null);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							throw null;
						}
						TelephonyManager thirdManager = this.mTelephonyManager;
						try {
							s = (String) Class.forName(decode((byte) table[20], (byte) (table[7] + 1), (byte) table[4]))
									.getMethod(decode((byte) table[23], (byte) table[4], (byte) table[34]), null).invoke(thirdManager, null);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
				}
			}
			int stateAfter = DeviceIdReader.stateC;
			int mixed = stateAfter ^ 0x31;
			int doubled = (stateAfter & 0x31 | mixed) << 1;
			int negated = -mixed;
			// Equals (stateC + 49) % 128.
			DeviceIdReader.stateA = ((doubled & negated) + (doubled | negated)) % 128;
			return s;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * T is erased, so any Throwable, checked or not, leaves as is; the RuntimeException return
	 * type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
