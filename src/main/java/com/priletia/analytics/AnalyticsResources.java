/*
 * Holds no members, and its private constructor prevents any instance.
 */
package com.priletia.analytics;

public final class AnalyticsResources {
	private AnalyticsResources() {
	}
}
