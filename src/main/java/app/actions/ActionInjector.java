package app.actions;

/**
 * Fills a ElnoTraFragment's dependencies; ApplicationComponentBase implements this interface and
 * elnotra.BaseFragment calls it once, on the first attach.
 */
public interface ActionInjector {
    void injectElnoTraFragment(com.priletia.app.accounts.cards.operations.fragment.ElnoTraFragment fragment);
}
