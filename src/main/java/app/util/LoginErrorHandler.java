/*
 * Turns login and PIN-change error codes into error dialogs whose wording depends on how many
 * attempts have failed. handleErrorCode maps each known code to a PinAttemptLevel and shows the
 * matching dialog through showErrorDialog, while unknown codes go to the injected fallback
 * handler. Dismissing any dialog runs the caller's callback and discards its exceptions. The
 * boolean result is true only for the fifth incorrect PIN-change code.
 */
package app.util;

import app.alert.DialogType;

import android.app.Activity;

import com.priletia.core.resources.ResourceIds;

import app.ui.dialog.AlertDialogs;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Handler class for login error codes
 */
public final class LoginErrorHandler {

    /**
     * The first three failed attempts share one message; the fourth and fifth each have their own.
     */
    public enum PinAttemptLevel {
        FIRST_THREE,
        FOURTH,
        FIFTH
    }


    public final app.errors.LoginErrorHandler fallbackHandler;

    public LoginErrorHandler(app.errors.LoginErrorHandler fallbackHandler) {
        this.fallbackHandler = fallbackHandler;
    }

    /**
     * errorCode must be non-null, since switching on a null String throws NullPointerException.
     */
    public boolean handleErrorCode(Activity activity, String errorCode, Callable<Void> callback) {
        switch (errorCode) {
            case "bblogon.errormessage.change.pin.incorrect":
            case "bblogon.errormessage.otp.incorrect":
                showErrorDialog(activity, PinAttemptLevel.FIRST_THREE, callback);
                return false;

            case "bblogon.errormessage.change.pin.4th.incorrect":
            case "bblogon.errormessage.otp.4th.incorrect":
                showErrorDialog(activity, PinAttemptLevel.FOURTH, callback);
                return false;

            case "bblogon.errormessage.otp.5th.incorrect":
                showErrorDialog(activity, PinAttemptLevel.FIFTH, callback);
                return false;

            // Shows the same dialog as the fifth OTP failure, but only this code makes the method
            // return true.
            case "bblogon.errormessage.change.pin.5th.incorrect":
                showErrorDialog(activity, PinAttemptLevel.FIFTH, callback);
                return true;

            default:
                // Unrecognised codes get no dialog here; the fallback handler shows its own
                // incorrect-code error and receives the same callback.
                delegateToFallback(activity, callback);
                return false;
        }
    }

    public void showTechnicalError(String message, Activity activity, Callable<Void> cb) {
        final String title = activity.getString(ResourceIds.string.be_technical_error_header);
        final String buttonLabel = activity.getString(ResourceIds.string.bblogon_popup_ok_button_label);

        AlertDialogs.showPopupDialog(
                activity,
                title,
                message,
                buttonLabel,
                DialogType.ERROR,
                () -> onTechnicalErrorDismissed(cb));
    }

    public final void delegateToFallback(Activity activity, Callable<Void> cb) {
        fallbackHandler.showIncorrectCodeError(activity, cb);
    }

    public final void showErrorDialog(Activity activity, PinAttemptLevel attemptLevel, Callable<Void> callback) {
        String messageId;
        String messageTitle = activity.getString(ResourceIds.string.bblogon_errormessage_init_cred_header);

        // Only the fourth attempt swaps the title for the warning header; the other levels keep
        // the initial-credentials header.
        switch (attemptLevel) {
            case FIRST_THREE:
                messageId = activity.getString(ResourceIds.string.bblogon_errormessage_pin5_incorrect);
                break;

            case FOURTH:
                messageId = activity.getString(ResourceIds.string.bblogon_errormessage_init_cred_4th_incorrect);
                messageTitle = activity.getString(ResourceIds.string.bblogon_errormessage_init_cred_warning_header);
                break;

            case FIFTH:
                messageId = activity.getString(ResourceIds.string.bblogon_errormessage_init_cred_5th_incorrect);
                break;

            default:
                messageId = activity.getString(ResourceIds.string.bblogon_errormessage_generic);
        }

        String buttonLabel = activity.getString(ResourceIds.string.bblogon_popup_ok_button_label);

        AlertDialogs.showPopupDialog(
                activity,
                messageTitle,
                messageId,
                buttonLabel,
                DialogType.ERROR,
                () -> onPinErrorDismissed(callback));
    }

    /**
     * Any exception from the callback is swallowed, including the NullPointerException a null
     * callback would raise, so callback failures do not reach the dialog.
     */
    public final void runCallbackSafely(final Callable<Void> callback) {
        try {
            callback.call();
        } catch (Exception e) {
            //Ignore
        }
    }

    /**
     * Returns null where the dismiss lambda needs a Unit result; only the callback's side effect
     * matters.
     */
    public final Unit onPinErrorDismissed(Callable callback) {
        runCallbackSafely(callback);
        return null;
    }

    public final Unit onTechnicalErrorDismissed(Callable cb) {
        runCallbackSafely(cb);
        return null;
    }

}
