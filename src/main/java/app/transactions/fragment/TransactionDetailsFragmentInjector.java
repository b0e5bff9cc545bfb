package app.transactions.fragment;

/**
 * Fills a TransactionDetailsFragment's dependencies (it has none); ApplicationComponentBase implements this
 * interface and transactions.fragment.FeatureBaseFragment calls it once, on the first attach.
 */
public interface TransactionDetailsFragmentInjector {
    void injectTransactionDetailsFragment(transactions.fragment.TransactionDetailsFragment fragment);
}
