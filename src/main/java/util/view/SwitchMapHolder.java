package util.view;

import messages.Message.MessageType;

/**
 * Maps {@link MessageType} constants to switch case numbers.
 */
public class SwitchMapHolder {
	private static int stateA = 1;
	/**
	 * Indexed by ordinal. A slot left at 0 matches no case, so case numbers start at 1.
	 */
	static final int[] switchMap = new int[MessageType.values().length];
	private static int stateB;

	static {
		try {
			switchMap[MessageType.PRIMARY.ordinal()] = 1;
			int current = stateA;
			int overlap = current & 0x59;
			int doubled = (current ^ 0x59 | overlap) << 1;
			int negated = -((current | 0x59) & ~overlap);
			stateB = ((doubled & negated) + (negated | doubled)) % 128;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime; leave its slot unmapped
		}
		try {
			switchMap[MessageType.SECONDARY.ordinal()] = 2;
			int current = stateA;
			stateB = ((current & 0x35) + (current | 0x35)) % 128;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime; leave its slot unmapped
		}
		// stateA is never changed, so this always sets stateB to 108.
		stateB = (stateA + 107) % 128;
	}
}
