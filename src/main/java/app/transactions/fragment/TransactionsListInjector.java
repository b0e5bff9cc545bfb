package app.transactions.fragment;

/**
 * Fills a AccountOperationsFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseFragment calls it once, on the first attach.
 */
public interface TransactionsListInjector {
    void injectAccountOperationsFragment(com.priletia.app.accounts.operations.belgium.fragment.AccountOperationsFragment fragment);
}
