package app.transactions.fragment;

/**
 * Fills a TransactionInfoFragment's dependencies; ApplicationComponentBase implements this interface and
 * transactions.fragment.FeatureBaseFragment calls it once, on the first attach.
 */
public interface TransactionInfoInjector {
    void injectTransactionInfoFragment(transactions.fragment.TransactionInfoFragment fragment);
}
