package app.transactiondetail;

/**
 * Fills a AccountTransactionDetailFragment's dependencies; ApplicationComponentBase implements this interface and
 * navigation.Hilt_AccountTransactionDetailFragment calls it once, on the first attach.
 */
public interface TransactionDetailInjector {
    void injectAccountTransactionDetailFragment(com.priletia.app.accounts.transactiondetail.view.AccountTransactionDetailFragment fragment);
}
