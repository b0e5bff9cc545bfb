package app.transactions.fragment;

/**
 * Fills a AccountOperationsFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseFragment calls it once, on the first attach.
 */
public interface FragmentInjector {
    void injectAccountOperationsFragment(com.priletia.app.accounts.operations.france.fragment.AccountOperationsFragment fragment);
}
