package app.newpayments.views;

/**
 * Fills a InternalCreditorListFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface InternalCreditorListInjector {
    void injectInternalCreditorListFragment(app.newpayments.views.InternalCreditorListFragment fragment);
}
