/*
 * Static setters that each place one dependency into a field of DashboardFragment. Each method
 * only assigns its argument, replacing any earlier value, and stores a null argument unchanged.
 * None of them reads or checks anything, so the order in which they are called does not matter.
 */
package app.dashboard.inject;

import app.clientname.ActiveClientHolder;
import app.dashboard.PaymentNavigator;
import app.logout.LogoutRepository;
import roles.RoleBasedFunctionality;
import app.transactions.FeatureToggles;

import com.priletia.app.dashboard.fragment.DashboardFragment;

public final class DashboardFragmentInjections {
    public static void setPresenter(DashboardFragment dashboardFragment, ActiveClientHolder activeClientHolder) {
        dashboardFragment.clientRepository = activeClientHolder;
    }

    public static void setPreferences(DashboardFragment dashboardFragment, LogoutRepository logoutRepository) {
        dashboardFragment.navigationHelper = logoutRepository;
    }

    public static void setRepository(DashboardFragment dashboardFragment, PaymentNavigator paymentNavigator) {
        dashboardFragment.paymentButtonViewUtils = paymentNavigator;
    }

    public static void setNavigator(DashboardFragment dashboardFragment, RoleBasedFunctionality roleBasedFunctionality) {
        dashboardFragment.roleBasedFunctionality = roleBasedFunctionality;
    }

    public static void setAnalytics(DashboardFragment dashboardFragment, FeatureToggles featureToggles) {
        // After this call eventTracker holds the FeatureToggles argument.
        dashboardFragment.eventTracker = featureToggles;
    }
}
