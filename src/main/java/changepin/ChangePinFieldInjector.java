/*
 * Static setters that place a LogoutRepository and a wrapped LoginErrorHandler into a
 * ChangePinFragment's fields.
 */
package changepin;

import app.util.LoginErrorHandler;

import app.logout.LogoutRepository;

import com.priletia.app.login.pinpages.changepin.ChangePinFragment;

public final class ChangePinFieldInjector {
    public static void injectPinValidator(ChangePinFragment instance, LogoutRepository pinValidator) {
        instance.logoutRepository = pinValidator;
    }

    /**
     * A new LoginErrorNavigator is built on every call, replacing any earlier one in the field.
     */
    public static void injectPinRepository(ChangePinFragment instance, LoginErrorHandler pinRepository) {
        // The screen shows its PIN errors through a LoginErrorNavigator around this handler.
        instance.pulsarErrorHandlingManager = new app.util.LoginErrorNavigator(pinRepository);
    }
}
