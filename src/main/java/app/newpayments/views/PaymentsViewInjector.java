package app.newpayments.views;

/**
 * Fills a PaymentListFragment's dependencies; ApplicationComponentBase implements this interface and
 * paymentlistbase.BaseFragment calls it once, on the first attach.
 */
public interface PaymentsViewInjector {
    void injectPaymentListFragment(com.priletia.feature.paymentlist.ui.PaymentListFragment fragment);
}
