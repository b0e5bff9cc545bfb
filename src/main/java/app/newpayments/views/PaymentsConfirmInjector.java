package app.newpayments.views;

/**
 * Fills a PaymentSuccessFragment's dependencies; ApplicationComponentBase implements this interface and
 * app.newpayments.views.BaseFragment calls it once, on the first attach.
 */
public interface PaymentsConfirmInjector {
    void injectPaymentSuccessFragment(com.priletia.app.newpayments.views.fragment.PaymentSuccessFragment fragment);
}
