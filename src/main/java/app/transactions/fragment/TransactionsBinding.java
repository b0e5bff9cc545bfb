package app.transactions.fragment;

/**
 * Fills a TransactionsFragment's dependencies; ApplicationComponentBase implements this interface and
 * transactions.fragment.FeatureBaseFragment calls it once, on the first attach.
 */
public interface TransactionsBinding extends TransactionInfoInjector, AllTransactionsInjector {
    void f(transactions.fragment.TransactionsFragment fragment);
    void p0(transactions.fragment.TransactionInfoFragment fragment);
    void x0(transactions.fragment.AllTransactionsFragment fragment);
}
