package ixvoza;

/**
 * Fills a TransactionsHistoryListFragment's dependencies; ApplicationComponentBase implements this interface and
 * ixvoza.BaseFragment calls it once, on the first attach.
 */
public interface TransactionInjector {
    void injectTransactionsHistoryListFragment(com.priletia.app.dalnobex.fragment.TransactionsHistoryListFragment fragment);
}
