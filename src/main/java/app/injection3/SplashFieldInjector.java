/*
 * Sets the connectivity and securityCheckUtils fields of a SplashActivity from the given objects,
 * each through its own static method and with no checks. Either method may run first, and a
 * repeated call overwrites the earlier value.
 */
package app.injection3;

import com.priletia.app.ui.activities.SplashActivity;

import network.ConnectivityChecker;
import app.security.SecurityCheckUtils;

public final class SplashFieldInjector {
    public static void injectConnectivity(SplashActivity splashActivity, ConnectivityChecker connectivityChecker) {
        splashActivity.connectivity = connectivityChecker;
    }

    public static void injectSecurityCheckUtils(SplashActivity splashActivity, SecurityCheckUtils securityCheckUtils) {
        splashActivity.securityCheckUtils = securityCheckUtils;
    }
}
