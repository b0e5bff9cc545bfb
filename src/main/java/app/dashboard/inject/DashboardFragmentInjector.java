/*
 * Injection hook that HiltDashboardFragment reaches by casting its generated component.
 */
package app.dashboard.inject;

import com.priletia.app.dashboard.fragment.DashboardFragment;

public interface DashboardFragmentInjector {
    void injectDashboardFragment(DashboardFragment dashboardFragment);
}
