package transactions.fragment;

/**
 * Fills a TransactionDetailsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface TransactionDetailsInjector {
    void y(transactions.fragment.TransactionDetailsFragment fragment);
}
