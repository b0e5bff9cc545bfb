package app.newpayments.views;

/**
 * Fills a PaymentInitiationFragment's dependencies; ApplicationComponentBase implements this interface and
 * app.newpayments.views.BaseFragment calls it once, on the first attach.
 */
public interface PaymentsFormInjector {
    void injectPaymentInitiationFragment(com.priletia.app.newpayments.views.fragment.PaymentInitiationFragment fragment);
}
