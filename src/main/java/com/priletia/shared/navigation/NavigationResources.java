/*
 * Holds no members; the private constructor prevents creating instances elsewhere.
 */
package com.priletia.shared.navigation;

public final class NavigationResources {
	private NavigationResources() {
	}
}
