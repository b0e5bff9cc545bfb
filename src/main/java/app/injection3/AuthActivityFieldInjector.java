/*
 * Assigns dependencies directly into fields of a NewAuthActivity, using one static method per
 * dependency. Each method writes its argument without checks and overwrites any earlier value, so
 * a null is stored as given. The methods are independent and can run in any order. Several field
 * names differ from the injected type, so the parameter type shows what each method fills.
 */
package app.injection3;

import app.transactions.FeatureToggles;

import com.priletia.app.ui.activities.NewAuthActivity;

import alerts.usecase.AlertsDestination;
import app.clientname.ActiveClientHolder;
import network.ConnectivityChecker;
import login.LoginManager;
import app.logout.LogoutRepository;
import app.navigation.NavigationConfiguration;
import roles.RoleBasedFunctionality;
import session2.SessionTimerCallbacks;
import viewmodel.VisibilityViewModel;

public final class AuthActivityFieldInjector {
    public static void injectAlertsDestination(NewAuthActivity newAuthActivity, AlertsDestination alertsDestination) {
        newAuthActivity.alertsDestination = alertsDestination;
    }

    public static void injectActiveClientHolder(NewAuthActivity newAuthActivity, ActiveClientHolder activeClientHolder) {
        // The ActiveClientHolder is stored in the field named clientRepository.
        newAuthActivity.clientRepository = activeClientHolder;
    }

    public static void injectConnectivity(NewAuthActivity newAuthActivity, ConnectivityChecker connectivityChecker) {
        newAuthActivity.connectivity = connectivityChecker;
    }

    public static void injectLoginManager(NewAuthActivity newAuthActivity, LoginManager loginManager) {
        newAuthActivity.loginManager = loginManager;
    }

    public static void injectLogoutRepository(NewAuthActivity newAuthActivity, LogoutRepository logoutRepository) {
        newAuthActivity.logoutRepository = logoutRepository;
    }

    public static void injectNavigationConfiguration(NewAuthActivity newAuthActivity, NavigationConfiguration navigationConfiguration) {
        newAuthActivity.navigationConfiguration = navigationConfiguration;
    }

    public static void injectRoleBasedFunctionality(NewAuthActivity newAuthActivity, RoleBasedFunctionality roleBasedFunctionality) {
        newAuthActivity.roleBasedFunctionality = roleBasedFunctionality;
    }

    public static void injectSessionTimerCallbacks(NewAuthActivity newAuthActivity, SessionTimerCallbacks sessionTimerCallbacks) {
        // SessionTimerCallbacks is stored in the field sessionTimer.
        newAuthActivity.sessionTimer = sessionTimerCallbacks;
    }

    public static void injectToggles(NewAuthActivity newAuthActivity, FeatureToggles featureToggles) {
        // The FeatureToggles type from app.transactions is stored in toggles.
        newAuthActivity.toggles = featureToggles;
    }

    public static void injectVisibilityViewModel(NewAuthActivity newAuthActivity, VisibilityViewModel visibilityViewModel) {
        // The VisibilityViewModel is stored in unReadCountUpdateRepository, so code that reads
        // that field gets this view model.
        newAuthActivity.unReadCountUpdateRepository = visibilityViewModel;
    }
}
