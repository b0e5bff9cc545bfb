package app.transactions.fragment;

/**
 * Fills a AllOrdersFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface TransactionsFilterInjector {
    void C0(transactions.fragment.AllOrdersFragment fragment);
}
