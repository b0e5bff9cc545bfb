/*
 * Sets a PaymentInitiationFragment2's controller field to the given FeatureToggles by direct
 * assignment, replacing whatever it held.
 */
package app.payments.injection;

import app.transactions.FeatureToggles;

import com.priletia.app.payments.views.fragment.PaymentInitiationFragment2;

public final class DetailFragmentFieldInjector {

    public static void setController(PaymentInitiationFragment2 instance, FeatureToggles controller)
    {
        instance.controller=controller;
    }
}
