package ixvoza;

/**
 * Fills a TransactionsHistoryListFragment's dependencies; ApplicationComponentBase implements this interface and
 * ixvoza.BaseFragment calls it once, on the first attach.
 */
public interface TransactionInjector {
    void s0(com.priletia.app.dalnobex.fragment.TransactionsHistoryListFragment fragment);
}
