package app.rib.hilt;

import com.priletia.app.rib.overview.fragment.child.RIBAccountsFragment;

/**
 * Fills a RIBAccountsFragment's dependencies (the component's c0 sets its client holder);
 * RIBAccountsBaseFragment calls it once, on the first attach.
 */
public interface RIBAccountsInjector {
    void injectRIBAccountsFragment(RIBAccountsFragment fragment);
}
