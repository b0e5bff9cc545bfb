/*
 * Declares injection for a PaymentFrequencyFragment, invoked by PaymentFrequencyHiltFragment on
 * attach.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.PaymentFrequencyFragment;

public interface PaymentFrequencyInjector {
    void injectPaymentFrequencyFragment(PaymentFrequencyFragment fragment);
}
