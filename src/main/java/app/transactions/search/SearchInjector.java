package app.transactions.search;

/**
 * Fills a AccountOperationsSearchFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseFragment calls it once, on the first attach.
 */
public interface SearchInjector {
    void injectAccountOperationsSearchFragment(com.priletia.app.accounts.operations.belgium.fragment.AccountOperationsSearchFragment fragment);
}
