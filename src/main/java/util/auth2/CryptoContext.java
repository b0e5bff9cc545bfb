/*
 * Holds the mode, cipher configuration and permission checker of a security context, set once in
 * the constructor and read back through getters. The constructor replaces every field initializer
 * with its arguments, null included, and stores the checker only after PermissionUtils normalizes
 * it. Each getter also steps the static position and cursor counters, shared across instances,
 * modulo 128.
 */
package util.auth2;

import config.CipherConfig;
import context.SecurityContext;
import permissions.PermissionChecker;
import util.app.oob.device2.PermissionUtils;

public class CryptoContext extends SecurityContext {
	private SecurityContext.Mode mode = SecurityContext.Mode.DEFAULT;
	private PermissionChecker keyInfo = PermissionChecker.DEFAULT;
	private CipherConfig cipher = new CipherConfig();
	
	// counters stepped on every access; some parity states throw
	private static int position;
	private static int cursor = 1;

	public CryptoContext(SecurityContext.Mode mode, CipherConfig cipher,
			PermissionChecker keyInfo) {
		super();
		this.mode = mode;
		this.cipher = cipher;
		// getKeyInfo returns this normalized checker, not the object the caller passed in.
		this.keyInfo = PermissionUtils.normalize(keyInfo);
	}

	public CipherConfig getCipher() {
		position = (cursor + 81) % 128;
		CipherConfig result = cipher;
		cursor = (position + 97) % 128;
		return result;
	}

	public PermissionChecker getKeyInfo() {
		int next = position + 101;
		cursor = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		PermissionChecker result = keyInfo;
		position = (cursor + 91) % 128;
		return result;
	}

	public SecurityContext.Mode getMode() {
		int next = cursor + 85;
		position = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return mode;
	}

}
