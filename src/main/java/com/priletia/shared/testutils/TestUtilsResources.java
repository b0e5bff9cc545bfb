/*
 * No members; the private constructor rules out outside instantiation.
 */
package com.priletia.shared.testutils;

public final class TestUtilsResources {
	private TestUtilsResources() {
	}
}
