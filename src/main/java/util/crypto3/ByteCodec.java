package util.crypto3;

import java.util.List;

public final class ByteCodec {
	private static char firstMarker;
	private static char secondMarker;
	private static char thirdMarker;
	private static char fourthMarker;
	// Control-flow counters that only steer the opaque branches below
	private static int outerCounter;
	private static int innerCounter;
	private static int innerState;
	private static int outerState;

	static {
		outerState = 1;
		initMarkers();
		innerCounter = 0;
		innerState = 1;
		int step = outerCounter + 95;
		outerState = step % 128;
		if (step % 2 == 0) {
			int trap = 72 / 0;
		}
	}

	public static boolean isDigitBytes(byte[] input) {
		outerState = (outerCounter + 87) % 128;
		int state = innerState;
		int masked = state & 0x73;
		innerCounter = (masked + (state ^ 0x73 | masked)) % 128;
		int combined = state | 0x17;
		int shifted = combined << 1;
		int negated = -(~(state & 0x17) & combined);
		innerCounter = ((shifted & negated) + (negated | shifted)) % 128;
		int index = 0;
		while (index < input.length) {
			int current = innerState;
			innerCounter = (((current | 0x1c) << 1) - (current ^ 0x1c) - 1) % 128;
			byte value = input[index];
			if (value >= 48) {
				int low = current & 0x23;
				int sum = (~low & (current | 0x23)) + (low << 1);
				int mixed = sum % 128;
				innerCounter = mixed;
				int carry;
				if (sum % 2 != 0) {
					if (value <= 23) {
						index = ((index & 1) << 1) + (index ^ 1);
						carry = mixed & 0x65;
						innerState = (((mixed ^ 0x65 | carry) << 1) - (~carry & (mixed | 0x65))) % 128;
						continue;
					}
					int step = outerState + 5;
					outerCounter = step % 128;
					if (step % 2 != 0) {
						index = ((index & 1) << 1) + (index ^ 1);
						carry = mixed & 0x65;
						innerState = (((mixed ^ 0x65 | carry) << 1) - (~carry & (mixed | 0x65))) % 128;
						continue;
					}
				} else {
					if (value <= 57) {
						index = ((index & 1) << 1) + (index ^ 1);
						carry = mixed & 0x65;
						innerState = (((mixed ^ 0x65 | carry) << 1) - (~carry & (mixed | 0x65))) % 128;
						continue;
					}
					int step = outerState + 71;
					outerCounter = step % 128;
					if (step % 2 != 0) {
						index = ((index & 1) << 1) + (index ^ 1);
						carry = mixed & 0x65;
						innerState = (((mixed ^ 0x65 | carry) << 1) - (~carry & (mixed | 0x65))) % 128;
						continue;
					}
				}
			} else {
				outerState = (outerCounter + 9) % 128;
			}
			int next = (current ^ 0xa) + ((current & 0xa) << 1) - 1;
			innerCounter = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			outerState = (outerCounter + 95) % 128;
			return false;
		}
		int current = innerState;
		int flipped = current & ~0x27 | ~current & 0x27;
		int doubled = (current & 0x27) << 1;
		innerCounter = ((flipped & doubled) + (doubled | flipped)) % 128;
		return true;
	}

	public static byte[] toByteArray(List<Integer> input) {
		outerState = (outerCounter + 121) % 128;
		int counter = innerCounter;
		innerState = (-2 - ~(((counter | 0x72) << 1) - (counter ^ 0x72))) % 128;
		byte[] output = new byte[input.size()];
		int state = innerState;
		innerCounter = ((state & 0x31) + (state | 0x31)) % 128;
		int i = 0;
		while (true) {
			if (i < input.size()) {
				outerCounter = ((outerState = (outerCounter + 73) % 128) + 91) % 128;
			} else {
				int step = outerCounter + 85;
				int next = step % 128;
				outerState = next;
				if (step % 2 != 0) {
					int current = innerCounter;
					int sum = (current & 0x47) + (current | 0x47);
					innerState = sum % 128;
					if (sum % 2 != 0) {
						next += 93;
						outerCounter = next % 128;
						if (next % 2 == 0) {
							return output;
						}
					}
					throw null;
				}
			}
			int current = innerCounter;
			int masked = current & 0x61;
			int sum = ((current | 0x61) & ~masked) + (masked << 1);
			innerState = sum % 128;
			if (sum % 2 == 0) {
				output[i] = input.get(i).byteValue();
				int partial = (i ^ 0xe5) + ((i & 0xe5) << 1);
				i = ((partial | 0xffffff91) << 1) - (partial ^ 0xffffff91);
			} else {
				output[i] = input.get(i).byteValue();
				int flipped = i & ~1 | ~i & 1;
				int carry = -(-((i & 1) << 1));
				i = (flipped & carry) + (carry | flipped);
			}
			innerCounter = (innerState + 79) % 128;
		}
	}

	public static void initMarkers() {
		thirdMarker = '\u3c0b';
		fourthMarker = '\u6fc0';
		secondMarker = '\u973c';
		firstMarker = '\u6a8f';
	}

	public static boolean isAlphanumeric(List<Character> input) {
		int counter = innerCounter;
		int masked = counter & 0x75;
		int shifted = (counter ^ 0x75 | masked) << 1;
		int negated = -((counter | 0x75) & ~masked);
		int mixed = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
		innerState = mixed;
		int combined = mixed | 0x23;
		innerCounter = ((combined << 1) - (combined & ~(mixed & 0x23))) % 128;
		boolean result = false;
		int index = 0;
		while (index < input.size()) {
			int state = innerState;
			innerCounter = ((state ^ 0x67) + ((state & 0x67) << 1)) % 128;
			Character ch = input.get(index);
			accepted: {
				int step;
				if (ch.charValue() >= 'a') {
					outerState = (outerCounter + 121) % 128;
					int next = innerState + 103;
					innerCounter = next % 128;
					if (next % 2 != 0) {
						if (ch.charValue() <= '\u0001') {
							step = outerState + 85;
							outerCounter = step % 128;
							break accepted;
						}
					} else if (ch.charValue() <= 'z') {
						break accepted;
					}
				} else {
					outerCounter = (outerState + 109) % 128;
				}
				if (ch.charValue() >= 'A') {
					outerState = (outerCounter + 89) % 128;
					int current = innerState;
					int next = -2 - ~(((current | 0x46) << 1) - (current ^ 0x46));
					innerCounter = next % 128;
					if (next % 2 != 0) {
						if (ch.charValue() <= 'p') {
							step = outerState + 45;
							outerCounter = step % 128;
							break accepted;
						}
					} else if (ch.charValue() <= 'Z') {
						break accepted;
					}
				}
				if (ch.charValue() < '0') {
					outerCounter = (outerState + 85) % 128;
					break;
				}
				outerCounter = (outerState + 21) % 128;
				int current = innerState;
				innerCounter = (((current | 0x19) << 1) - (current ^ 0x19)) % 128;
				if (ch.charValue() > '9') {
					int next = outerState + 41;
					outerCounter = next % 128;
					if (next % 2 == 0) {
						break;
					}
				}
			}
			index++;
			int current = innerCounter;
			int low = current & 0x5f;
			innerState = (((current | 0x5f) & ~low) - ~(low << 1) - 1) % 128;
		}
		if (index == input.size()) {
			int current = innerCounter;
			int low = current & 0x59;
			int high = -(-(current ^ 0x59 | low));
			innerState = ((low & high) + (high | low)) % 128;
			result = true;
		} else {
			outerState = (outerCounter + 89) % 128;
			int state = innerState;
			innerCounter = (-2 - ~((state & 0x64) + (state | 0x64))) % 128;
		}
		int current = innerCounter;
		innerState = ((current ^ 0x79) + ((current & 0x79) << 1)) % 128;
		return result;
	}
}
