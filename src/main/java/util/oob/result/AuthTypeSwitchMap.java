/*
 * Table indexed by AuthResult.Type ordinal that gives a switch case number: PRIMARY gets 1 and all
 * other entries keep 0, with NoSuchFieldError caught so the class still loads.
 */
package util.oob.result;

import authresult.AuthResult;

// switch map for AuthResult.Type
public class AuthTypeSwitchMap {
	
	private static int cursor = 1;
	static final int[] $SwitchMap$authresult$AuthResult$Type = new int[AuthResult.Type.values().length];
	private static int position;
	static {
		try {
			$SwitchMap$authresult$AuthResult$Type[AuthResult.Type.PRIMARY.ordinal()] = 1;
			position = (cursor + 113) % 128;
		} catch (NoSuchFieldError e) {
		}
		int next = cursor + 81;
		position = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}
	
}
