/*
 * Static setters that each assign one dependency to a public field of ActivationCodeFragment
 * without any check, so a null argument is stored as given. Each call replaces the earlier value,
 * and none of them relies on another having run first.
 */
package registration.activationcode.inject;

import com.priletia.app.registration.activationcode.view.ActivationCodeFragment;

import network.ConnectivityChecker;

import app.errors.LoginErrorHandler;

import app.logout.LogoutRepository;

import app.transactions.FeatureToggles;

public final class ActivationCodeFragmentFieldInjector {
    public static void injectNavigator(ActivationCodeFragment fragment, FeatureToggles navigator) {
        fragment.featureToggles = navigator;
    }

    public static void injectConnectivity(ActivationCodeFragment fragment, ConnectivityChecker connectivity) {
        fragment.connectivity = connectivity;
    }

    public static void injectDeviceRegistration(ActivationCodeFragment fragment, LoginErrorHandler deviceRegistration) {
        fragment.deviceRegistration = deviceRegistration;
    }

    public static void injectLogoutRepository(ActivationCodeFragment fragment, LogoutRepository logoutRepository) {
        fragment.logoutRepository = logoutRepository;
    }
}
