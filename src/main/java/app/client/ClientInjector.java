package app.client;

/**
 * Fills a RIBOverviewFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseFragment calls it once, on the first attach.
 */
public interface ClientInjector {
    void injectRIBOverviewFragment(com.priletia.app.rib.overview.fragment.RIBOverviewFragment fragment);
}
