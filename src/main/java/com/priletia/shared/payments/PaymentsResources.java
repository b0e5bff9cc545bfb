/*
 * Memberless class; its private constructor stops instantiation from other classes.
 */
package com.priletia.shared.payments;

public final class PaymentsResources {
	private PaymentsResources() {
	}
}
