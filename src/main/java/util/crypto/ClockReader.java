/*
 * Returns Clock.read() from getClockValue while rewriting the static lastClockState before and
 * after the read, using clockCounter, which nothing here changes.
 */
package util.crypto;

import cipher.Clock;

public class ClockReader 
{
	private static int lastClockState;
	private static int clockCounter = 1;

	public long getClockValue()
	{
		int counter = ClockReader.clockCounter;
		int common = counter & 0x29;
		int shifted = (counter ^ 0x29 | common) << 1;
		int negated = -((counter | 0x29) & ~common);
		// sum equals clockCounter + 0x29, which is 42 for the initial 1, so parity is 0.
		int sum = (shifted & negated) + (negated | shifted);
		lastClockState = sum % 128;
		int parity = sum % 2;
		long clockValue = Clock.read();
		if (parity != 0) {
			int failure = 13 / 0;
		}
		int counterAfter = ClockReader.clockCounter;
		lastClockState = ((counterAfter ^ 0x24) + ((counterAfter & 0x24) << 1) - 1) % 128;
		return clockValue;
	}
}
