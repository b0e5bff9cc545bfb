/*
 * Each static method writes one dependency straight into the matching field of a LogonPinFragment,
 * with no checks, so a null argument is stored as given. The order of the calls does not matter,
 * since each method sets a different field.
 */
package pinlogin;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priletia.app.login.pinpages.login.LogonPinFragment;

import network.ConnectivityChecker;
import app.util.LoginErrorHandler;
import app.pulsar.PulsarService;
import token.PulsarTokenDetails;

public final class LogonPinFragmentInjections {
    public static void injectConnectivityChecker(
        LogonPinFragment instance,
        ConnectivityChecker dependency
    ) {
        instance.connectivityChecker = dependency;
    }

    public static void injectHelpNavigator(
        LogonPinFragment instance,
        app.errors.LoginErrorHandler dependency
    ) {
        // This handler is app.errors.LoginErrorHandler, a different type from the app.util
        // LoginErrorHandler used by injectErrorDialogHandler.
        instance.helpNavigator = dependency;
    }

    public static void injectCrashlytics(
        LogonPinFragment instance,
        FirebaseCrashlytics dependency
    ) {
        instance.crashlytics = dependency;
    }

    public static void injectErrorDialogHandler(
        LogonPinFragment instance,
        LoginErrorHandler dependency
    ) {
        instance.errorDialogHandler = dependency;
    }

    public static void injectPinEncryptor(
        LogonPinFragment instance,
        PulsarService dependency
    ) {
        // The pinEncryptor field receives a PulsarService.
        instance.pinEncryptor = dependency;
    }

    public static void injectUserIdStore(
        LogonPinFragment instance,
        PulsarTokenDetails dependency
    ) {
        // The userIdStore field receives PulsarTokenDetails.
        instance.userIdStore = dependency;
    }
}
