package app.newpayments.views;

/**
 * Fills a InternalCreditorListFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface SearchBarView {
    void injectInternalCreditorListFragment(app.newpayments.views.InternalCreditorListFragment fragment);
}
