/*
 * Builds a table that maps each CipherConfig.Mode constant's ordinal to a fixed case number from 1
 * to 3, so that code switching on a mode can use plain int cases. A constant missing at run time
 * leaves its slot at 0 and does not stop the others from registering.
 */
package util.sdk.internal.cipher;

import config.CipherConfig;

public class ModeSwitchMap {
	static final int[] $SwitchMap$config$CipherConfig$Mode;
	private static int switchState = 0;
	private static int counterState = 1;

	static {
		$SwitchMap$config$CipherConfig$Mode = new int[CipherConfig.Mode.values().length];
		try {
			$SwitchMap$config$CipherConfig$Mode[CipherConfig.Mode.PRIMARY.ordinal()] = 1;
			int flipped = counterState ^ 0x65;
			int doubled = -(-((counterState & 0x65) << 1));
			switchState = ((flipped & doubled) + (doubled | flipped)) % 128;
		} catch (NoSuchFieldError e) {
			// constant absent at runtime
		}
		try {
			$SwitchMap$config$CipherConfig$Mode[CipherConfig.Mode.SECONDARY.ordinal()] = 2;
			// (a & b) + (a | b) equals a + b, so this gives (counterState + 0x73) % 128, which is
			// 116 when counterState is 1.
			switchState = ((counterState & 0x73) + (counterState | 0x73)) % 128;
		} catch (NoSuchFieldError e) {
			// constant absent at runtime
		}
		try {
			$SwitchMap$config$CipherConfig$Mode[CipherConfig.Mode.TERTIARY.ordinal()] = 3;
			int flipped = counterState ^ 0x39;
			switchState = (((counterState & 0x39 | flipped) << 1) - flipped) % 128;
		} catch (NoSuchFieldError e) {
			// constant absent at runtime
		}
		int low = switchState & 7;
		int merged = -(-(switchState ^ 7 | low));
		counterState = ((low ^ merged) + ((merged & low) << 1)) % 128;
	}
	
}
