package app.home;

/**
 * Fills a LifeInsuranceFragment's dependencies; ApplicationComponentBase implements this interface and
 * com.priletia.app.dashboard.fragment.base.BaseLifeInsuranceFragment calls it once, on the first attach.
 */
public interface PageInjector {
    void injectLifeInsuranceFragment(com.priletia.app.dashboard.fragment.child.LifeInsuranceFragment fragment);
}
