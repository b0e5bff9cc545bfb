package app.newpayments.views;

/**
 * Fills a CreditorAccountListFragment's dependencies; ApplicationComponentBase implements this interface and
 * fragments.BaseBindingFragment calls it once, on the first attach.
 */
public interface PaymentsFieldInjector {
    void injectCreditorAccountListFragment(com.priletia.app.newpayments.views.fragment.CreditorAccountListFragment fragment);
}
