package app.transactions.fragment;

/**
 * Fills a AllOrdersFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface TransactionsFilterInjector {
    void injectAllOrdersFragment(transactions.fragment.AllOrdersFragment fragment);
}
