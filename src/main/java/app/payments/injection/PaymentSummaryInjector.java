/*
 * Declares injection for a PaymentSummaryFragment, called from PaymentSummaryHiltFragment.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.PaymentSummaryFragment;

public interface PaymentSummaryInjector {
    void injectPaymentSummaryFragment(PaymentSummaryFragment fragment);
}
