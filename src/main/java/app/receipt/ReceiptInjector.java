package app.receipt;

/**
 * Fills a TransactionDetailsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface ReceiptInjector {
    void t(transactiondetails.TransactionDetailsFragment fragment);
}
