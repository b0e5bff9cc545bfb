package app.newpayments.views;

/**
 * Fills a ExternalCreditorListFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseFragment calls it once, on the first attach.
 */
public interface PaymentsListInjector {
    void injectExternalCreditorListFragment(com.priletia.app.newpayments.views.fragment.ExternalCreditorListFragment fragment);
}
