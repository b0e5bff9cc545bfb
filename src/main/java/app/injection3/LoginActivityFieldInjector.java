/*
 * Writes dependencies directly into fields of a NewLoginActivity, using one static method per
 * dependency. The assignments are unchecked and can run in any order; a later call replaces an
 * earlier value, and a null is stored as given.
 */
package app.injection3;

import app.transactions.FeatureToggles;

import com.priletia.app.ui.activities.NewLoginActivity;

import network.ConnectivityChecker;
import errors.ErrorOrchestrator;
import app.errors.LoginErrorHandler;
import login.LoginManager;
import app.logout.LogoutRepository;
import app.update.UpdateDialogController;

public final class LoginActivityFieldInjector {
    public static void injectAppUpdateDialogManager(NewLoginActivity newLoginActivity, UpdateDialogController updateDialogController) {
        // The UpdateDialogController is stored in appUpdateDialogManager, a field whose name
        // differs from its type.
        newLoginActivity.appUpdateDialogManager = updateDialogController;
    }

    public static void injectConnectivity(NewLoginActivity newLoginActivity, ConnectivityChecker connectivityChecker) {
        newLoginActivity.connectivity = connectivityChecker;
    }

    public static void injectLoginHelper(NewLoginActivity newLoginActivity, LoginErrorHandler loginErrorHandler) {
        // A LoginErrorHandler is stored in loginHelper, while errorOrchestrator is filled
        // separately by injectErrorOrchestrator.
        newLoginActivity.loginHelper = loginErrorHandler;
    }

    public static void injectErrorOrchestrator(NewLoginActivity newLoginActivity, ErrorOrchestrator errorOrchestrator) {
        newLoginActivity.errorOrchestrator = errorOrchestrator;
    }

    public static void injectLoginManager(NewLoginActivity newLoginActivity, LoginManager loginManager) {
        newLoginActivity.loginManager = loginManager;
    }

    public static void injectLogoutRepository(NewLoginActivity newLoginActivity, LogoutRepository logoutRepository) {
        newLoginActivity.logoutRepository = logoutRepository;
    }

    public static void injectToggles(NewLoginActivity newLoginActivity, FeatureToggles featureToggles) {
        // Uses the FeatureToggles type from app.transactions, the same type that
        // AuthActivityFieldInjector sets on NewAuthActivity.
        newLoginActivity.toggles = featureToggles;
    }
}
