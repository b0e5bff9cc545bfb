/*
 * Rebuilds strings from a static table and reports them to ErrorReporter. decode walks the table
 * backwards and makes each character relative to the one before it, using fields of AuthConstants
 * as its working state. fail calls ContextProvider.instance.prepare() and reports a decoded
 * string. It then returns or throws NullPointerException depending on counter parity.
 */
package util.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;

import util.core.sdk.diagnostics.ErrorReporter;
import util.auth.session.ContextProvider;
import util.core.shared.auth.AuthConstants;

/**
 * Handles string decryption
 */
public final class StringDecryptor {
	private static int state = 1;
	private static int cachedA = 0;
	private static int cachedB = 1;
	private static int cachedH = 0;

	private static byte[] byteData;
	private static short[] charData;
	private static int shift;
	private static int base;
	private static int offset;

	static {
		{
			// initTables must run before any decode call, because decode reads byteData, shift,
			// base and offset.
			StringDecryptor.initTables();
			cachedA = 0;
			{
				cachedB = 1;
				// state starts at 1, so next is 88, which is even, so class initialization
				// completes with cachedH set to 88.
				int next = state + 87;
				cachedH = next % 128;
				if (next % 2 != 0) {
					throw null;
				}
			}
		}
	}

	/**
	 * Assigns byteData only and never charData. decode therefore reads bytes, and it uses charData
	 * only when byteData is null.
	 */
	public static void initTables() {
		StringDecryptor.byteData =
				new byte[] {64, 49, 51, 50, 0};
		StringDecryptor.shift = 70;
		StringDecryptor.base = 214254736;
		StringDecryptor.offset = -1180516281;
	}

	public static void fail() throws IOException {
		int entry = state;
		int next = entry + 113;
		cachedH = next % 128;
		l1: {
			if (next % 2 != 0) {
				int current = cachedB;
				// Any int % 1 is 0, so mixed is 0 here and this branch does not break out of l1.
				// The else branch computes cachedB + 15 and breaks out when that value is odd.
				int low = (current & 0x32) + 1;
				int high = -(current | 0x32);
				int mixed = (low | high) % 1 / (high ^ low);
				cachedA = mixed >> 18121;
				if (mixed >>> 3 != 0) {
					break l1;
				}
			} else {
				int current = cachedB;
				int doubled = (current | 0xf) << 1;
				int negated = -(current ^ 0xf);
				int sum = ((doubled | negated) << 1) - (negated ^ doubled);
				cachedA = sum % 128;
				if (sum % 2 != 0) {
					break l1;
				}
			}
			entry += 41;
			cachedH = entry % 128;
			// On this path, a string is reported and control then returns or throws, depending on
			// the parity of cachedA + 5 and of cachedH plus 99 or 85.
			ContextProvider.instance.prepare();
			ErrorReporter.report(StringDecryptor.decode(-214254652 - TextUtils.getCapsMode("", 0, 0),
														(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1180516281,
														(byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
														(short) (TextUtils.lastIndexOf("", '0') - 54),
														(android.os.Process.getThreadPriority(0) + 20 >> 6) - 65
					).intern());
			int counterA = cachedA;
			int overlap = counterA & 5;
			int total = overlap + (counterA ^ 5 | overlap);
			cachedB = total % 128;
			int parity = total % 2;
			int counterH = cachedH;
			if (parity == 0) {
				counterH += 99;
				state = counterH % 128;
				if (counterH % 2 != 0) {
					throw null;
				}
				return;
			}
			counterH += 85;
			state = counterH % 128;
			return;
		}
		// This path is reached when the l1 block is left early. It reports a second decoded string
		// and always ends by throwing NullPointerException.
		ContextProvider.instance.prepare();
		int delta = (ViewConfiguration.getEdgeSlop() >> 16) - 214254652;
		int size = 1180516281 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		byte xor = (byte) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		ErrorReporter.report(StringDecryptor.decode(delta,
													size,
													xor,
													(short) (-55 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
													KeyEvent.getDeadChar(0, 0) - 65
				).intern());
		throw null;
	}

	public static String decode(int delta, int size, byte xor, short subtract, int counter) {
		// The lock is held for the whole decode because the loop keeps its index, its previous
		// character and its count in static fields of AuthConstants. Two threads running at once
		// would corrupt each other's output.
		synchronized (AuthConstants.AuthResultCode) {
			StringBuilder strBuilder = new StringBuilder();
			int delta2 = counter + StringDecryptor.shift;
			// -1 means the length is read from the table
			int fromTable = 0;
			// When counter + shift is exactly -1, the length comes from the table entry at offset
			// + size plus shift. The byte cast wraps that length into the range -128 to 127.
			if (delta2 == -1) {
				fromTable = 1;
			}

			if (fromTable != 0) {
				if (StringDecryptor.byteData != null) {
					delta2 = (byte) (StringDecryptor.byteData[StringDecryptor.offset + size] + StringDecryptor.shift);
				} else {
					delta2 = (short) (StringDecryptor.charData[StringDecryptor.offset + size] + StringDecryptor.shift);
				}
			}

			// A length of zero or less returns an empty string without touching the table.
			if (delta2 > 0) {

				// Reading starts at size + length - 2 + offset + fromTable and moves down one
				// entry for each character after the first.
				AuthConstants.AuthInput = size + delta2 - 2 + StringDecryptor.offset + fromTable;
				// The first character is delta + base. Each later character is the previous one
				// plus ((entry + subtract) as byte) ^ xor. With a length of 3, the string is the
				// first character followed by two characters built from the next two entries, read
				// downward.
				strBuilder.append(AuthConstants.AuthMode = (char) (delta + StringDecryptor.base));
				AuthConstants.values = AuthConstants.AuthMode;
				AuthConstants.valueOf = 1;
				for(;;) {
					if (AuthConstants.valueOf >= delta2) {
						break;
					}

					if (StringDecryptor.byteData != null) {
						AuthConstants.AuthMode = (char) (AuthConstants.values + (((byte) (StringDecryptor.byteData[AuthConstants.AuthInput--] + subtract ) ^ xor)));
					} else {
						AuthConstants.AuthMode =
								(char) (AuthConstants.values +
										(((short) (StringDecryptor.charData[AuthConstants.AuthInput--] + subtract) ^ xor)));
					}
					strBuilder.append(AuthConstants.AuthMode);
					AuthConstants.values = AuthConstants.AuthMode;
					AuthConstants.valueOf++;
				}
			}

			return strBuilder.toString();
		}
	}

}
