/*
 * Declares the login error and help dialogs a presenter can show. Only showContactUnavailable must
 * be implemented, and the other methods default to doing nothing.
 */
package app.errors;

import android.app.Activity;

import app.login.LoginPopupReason;

import java.util.concurrent.Callable;

public interface LoginErrorHandler {
    /**
     * Returns false unless an implementer overrides it.
     */
    default boolean isSupported() {
        return false;
    }

    default void showActivationError(Activity activity, Callable<Void> callable) {
    }

    void showContactUnavailable(Callable<Void> callable);

    default void showIncorrectCodeError(Activity activity, Callable<Void> callable) {
    }

    default void showPopupForReason(LoginPopupReason reason, Activity activity) {
    }
}
