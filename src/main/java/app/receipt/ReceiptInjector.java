package app.receipt;

/**
 * Fills a TransactionDetailsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface ReceiptInjector {
    void injectTransactionDetailsFragment(transactiondetails.TransactionDetailsFragment fragment);
}
