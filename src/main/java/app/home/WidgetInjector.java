package app.home;

/**
 * Fills a LoansFragment's dependencies; ApplicationComponentBase implements this interface and
 * basefragments.BaseChildFragment calls it once, on the first attach.
 */
public interface WidgetInjector {
    void injectLoansFragment(com.priletia.app.dashboard.fragment.child.LoansFragment fragment);
}
