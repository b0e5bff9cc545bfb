package app.transactions.overview;

/**
 * Fills a TransactionsOverviewFragment's dependencies; ApplicationComponentBase implements this interface and
 * directions.BaseFragment calls it once, on the first attach.
 */
public interface FragmentInjector {
    void injectTransactionsOverviewFragment(com.priletia.app.accounts.transactionoverview.fragment.TransactionsOverviewFragment fragment);
}
