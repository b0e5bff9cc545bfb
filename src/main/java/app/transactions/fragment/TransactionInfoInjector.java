package app.transactions.fragment;

/**
 * Fills a TransactionInfoFragment's dependencies; ApplicationComponentBase implements this interface and
 * transactions.fragment.FeatureBaseFragment calls it once, on the first attach.
 */
public interface TransactionInfoInjector {
    void p0(transactions.fragment.TransactionInfoFragment fragment);
}
