package app.transactions.transactiondetails;

/**
 * Fills a OperationDetailsFragment's dependencies; ApplicationComponentBase implements this interface and
 * ui.BaseFragment calls it once, on the first attach.
 */
public interface TransactionDetailsInjector {
    void injectOperationDetailsFragment(com.priletia.app.accounts.operations.france.fragment.OperationDetailsFragment fragment);
}
