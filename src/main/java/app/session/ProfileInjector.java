package app.session;

/**
 * Fills a SwitchClientRIBFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseListFragment calls it once, on the first attach.
 */
public interface ProfileInjector {
    void injectSwitchClientRIBFragment(com.priletia.app.rib.overview.fragment.SwitchClientRIBFragment fragment);
}
