package app.transactions.fragment;

/**
 * Fills a AllTransactionsFragment's dependencies; ApplicationComponentBase implements this interface and
 * transactions.fragment.FeatureBaseFragment calls it once, on the first attach.
 */
public interface AllTransactionsInjector {
    void injectAllTransactionsFragment(transactions.fragment.AllTransactionsFragment fragment);
}
