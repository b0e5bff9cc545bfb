package app.start;

/**
 * Fills a AccountOperationsFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.Hilt_AccountOperationsFragment calls it once, on the first attach.
 */
public interface FragmentInjector {
    void injectAccountOperationsFragment(com.priletia.feature.accountoperations.view.AccountOperationsFragment fragment);
}
