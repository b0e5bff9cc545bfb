package ixvoza;

/**
 * Fills a IxvoZaListFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface IxvoZaInjector {
    void injectIxvoZaListFragment(ixvoza.IxvoZaListFragment fragment);
    void injectRecurringTransactionListFragment(ixvoza.RecurringTransactionListFragment fragment);
}
