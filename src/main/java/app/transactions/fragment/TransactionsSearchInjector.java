package app.transactions.fragment;

/**
 * Fills a TransactionsSearchFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface TransactionsSearchInjector {
    void e0(transactions.search.TransactionsSearchFragment fragment);
}
