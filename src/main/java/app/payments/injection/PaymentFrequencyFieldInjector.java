/*
 * Assigns a FeatureToggles to a PaymentFrequencyFragment's toggles field, overwriting any earlier
 * value without checks.
 */
package app.payments.injection;

import app.transactions.FeatureToggles;

import com.priletia.app.payments.views.fragment.PaymentFrequencyFragment;

public final class PaymentFrequencyFieldInjector {

    public static void setToggles(PaymentFrequencyFragment instance, FeatureToggles toggles)
    {
        instance.toggles=toggles;
    }
}
