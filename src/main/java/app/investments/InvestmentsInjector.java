package app.investments;

/**
 * Fills a InvestmentsFragment's dependencies; ApplicationComponentBase implements this interface and
 * com.priletia.app.dashboard.fragment.base.BaseInvestmentsFragment calls it once, on the first attach.
 */
public interface InvestmentsInjector {
    void injectInvestmentsFragment(com.priletia.app.dashboard.fragment.child.InvestmentsFragment fragment);
}
