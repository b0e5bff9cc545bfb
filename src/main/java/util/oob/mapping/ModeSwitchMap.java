/*
 * Table indexed by SecurityContext.Mode ordinal that gives a switch case number: ALTERNATE gets 1
 * and every other entry stays 0. Catching NoSuchFieldError lets the class load even if that
 * constant is absent.
 */
package util.oob.mapping;

import context.SecurityContext;

// switch map for SecurityContext.Mode
public class ModeSwitchMap {
	private static int cursor = 1;
	static final int[] $SwitchMap$context$SecurityContext$Mode = new int[SecurityContext.Mode.values().length];
	private static int position;
	static {
		try {
			$SwitchMap$context$SecurityContext$Mode[SecurityContext.Mode.ALTERNATE.ordinal()] = 1;
			position = (cursor + 77) % 128;
		} catch (NoSuchFieldError e) {
		}
		int next = cursor + 3;
		position = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}
}
