package app.newpayments.views;

/**
 * Fills a PaymentSummeryFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.Hilt_PaymentSummeryFragment calls it once, on the first attach.
 */
public interface PaymentsSummaryInjector {
    void injectPaymentSummeryFragment(com.priletia.app.newpayments.views.fragment.PaymentSummeryFragment fragment);
}
