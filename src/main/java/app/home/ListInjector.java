package app.home;

/**
 * Fills a OtherAccountsFragment's dependencies; ApplicationComponentBase implements this interface and
 * basefragments.BaseAccountsFragment calls it once, on the first attach.
 */
public interface ListInjector {
    void injectOtherAccountsFragment(com.priletia.app.dashboard.fragment.child.OtherAccountsFragment fragment);
}
