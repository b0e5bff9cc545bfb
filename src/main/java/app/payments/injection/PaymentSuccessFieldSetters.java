/*
 * Static helper that stores a FeatureToggles object in a PaymentSuccessFragment's toggles field; a
 * null instance throws NullPointerException.
 */
package app.payments.injection;

import app.transactions.FeatureToggles;

import com.priletia.app.payments.views.fragment.PaymentSuccessFragment;

public final class PaymentSuccessFieldSetters {

    public static void setPresenter(
            PaymentSuccessFragment instance, FeatureToggles presenter) {
        instance.toggles = presenter;
    }
}
