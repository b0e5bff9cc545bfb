package app.newpayments.views;

/**
 * Fills a InternalCreditorListFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface SearchBarView {
    void z1(app.newpayments.views.InternalCreditorListFragment fragment);
}
