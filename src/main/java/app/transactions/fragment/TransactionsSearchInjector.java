package app.transactions.fragment;

/**
 * Fills a TransactionsSearchFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface TransactionsSearchInjector {
    void injectTransactionsSearchFragment(transactions.search.TransactionsSearchFragment fragment);
}
