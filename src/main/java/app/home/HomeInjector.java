package app.home;

/**
 * Fills a CorporateDashboardFragment's dependencies; ApplicationComponentBase implements this interface and
 * app.base.Hilt_CorporateDashboardFragment calls it once, on the first attach.
 */
public interface HomeInjector {
    void injectCorporateDashboardFragment(com.priletia.app.login.dashboard.CorporateDashboardFragment fragment);
}
