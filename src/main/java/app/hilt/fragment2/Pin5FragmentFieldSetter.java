/*
 * Static setters that write injected collaborators into an OobPin5Fragment's fields. setNavigator
 * builds a new LoginErrorNavigator around the handler on each call instead of storing the handler
 * directly.
 */
package app.hilt.fragment2;

import com.priletia.app.oob.view.pin5.OobPin5Fragment;

import app.errors.LoginErrorHandler;
import app.util.LoginErrorNavigator;

public final class Pin5FragmentFieldSetter {

    public static void setPresenter(OobPin5Fragment fragment, LoginErrorHandler deviceRegistration) {
        fragment.deviceRegistration = deviceRegistration;
    }

    public static void setNavigator(OobPin5Fragment fragment, app.util.LoginErrorHandler pulsarErrorHandlingManager) {
        // The screen shows its PIN errors through a LoginErrorNavigator around this handler.
        fragment.pulsarErrorHandlingManager = new LoginErrorNavigator(pulsarErrorHandlingManager);
    }
}
