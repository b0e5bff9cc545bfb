/*
 * Declares injection for a PaymentInitiationFragment2; BaseHiltFragmentI invokes it once per
 * instance.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.PaymentInitiationFragment2;

public interface DetailFragmentInjector {
    void injectPaymentInitiationFragment2(PaymentInitiationFragment2 fragment);
}
