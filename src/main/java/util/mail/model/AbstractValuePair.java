/*
 * Base for ValuePair types whose subclasses fill the protected primary and secondary fields that
 * the getters return. Each getter steps static counters shared by every subclass, modulo 128.
 */
package util.mail.model;

import value.ValuePair;

public abstract class AbstractValuePair implements ValuePair {
	// counters stepped on every access; some parity states throw
	private static int position;
	private static int cursor = 1;

	/**
	 * Stays null until a subclass assigns it, and getPrimary returns it as stored.
	 */
	protected String primary;
	@Override
	public String getPrimary() {
		int next = cursor + 59;
		position = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		String result = primary;
		int after = position + 65;
		cursor = after % 128;
		if (after % 2 == 0) {
			int unused = 82 / 0;
		}
		return result;
	}
	protected String secondary;
	@Override
	public String getSecondary() {
		int next = cursor + 73;
		position = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return secondary;
	}
}
