/*
 * Declares the single entry point that injects a PaymentSuccessFragment instance.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.PaymentSuccessFragment;

public interface PaymentSuccessInjector {
    void injectPaymentSuccessFragment(PaymentSuccessFragment fragment);
}
