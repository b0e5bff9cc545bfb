package app.transactions.fragment;

/**
 * Fills a TransactionsFragment's dependencies; ApplicationComponentBase implements this interface and
 * transactions.fragment.FeatureBaseFragment calls it once, on the first attach.
 */
public interface TransactionsInjector extends TransactionInfoInjector, AllTransactionsInjector {
    void injectTransactionsFragment(transactions.fragment.TransactionsFragment fragment);
}
