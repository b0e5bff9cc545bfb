/*
 * Empty class; a private constructor keeps other code from instantiating it.
 */
package com.priletia.shared.telmerex;

public final class TelmerexResources {
	private TelmerexResources() {
	}
}
