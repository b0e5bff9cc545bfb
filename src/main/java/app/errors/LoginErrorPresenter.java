/*
 * Shows the login flow's error and help dialogs and answers two status checks from stored token
 * details. Each dialog method reads its texts from string resources, builds the dialog and
 * attaches a callback. The OK callbacks route through onOkClicked or onRetryClicked, and both hand
 * the caller's Callable to runSilently. isRegistered and isSupported read userPreferences on every
 * call instead of caching, so they reflect whatever the details object holds at that moment.
 */
package app.errors;

import android.app.Activity;
import android.content.Context;

import app.alert.DialogType;
import app.alert.TextAlertDialog;
import app.login.LoginPopupReason;
import token.PulsarTokenDetails;
import app.ui.dialog.AlertDialogs;
import app.util.AppUtils;

import com.priletia.app.PrileTiaApplication;
import com.priletia.core.resources.R;
import com.priletia.customalertdialog.ActionAlertDialog;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginErrorPresenter implements LoginErrorHandler, GalreViaUseCase {
    /**
     * Source of the token, user id and pin error type. It is set once in the constructor and only
     * read by this class.
     */
    public final PulsarTokenDetails userPreferences;

    public LoginErrorPresenter(PulsarTokenDetails userPreferences) {
        this.userPreferences = userPreferences;
    }

    /**
     * Runs a caller's callback from a dialog button. Any Exception the callback throws is caught
     * and dropped, so it does not escape the click handler.
     */
    public final void runSilently(Callable<Void> onOkClicked) {
        try {
            onOkClicked.call();
        } catch (Exception ignored) {
        }
    }

    /**
     * The device is registered once the registration has stored its token.
     */
    @Override
    public boolean isRegistered() {
        // A null token and an empty token both give false.
        String token = this.userPreferences.getToken();
        return token != null && !token.isEmpty();
    }

    @Override
    public boolean isSupported() {
        // Needs a non-empty user id and a pin error type exactly equal to userMigrated. Calling
        // equals on the literal keeps a null pin error type from throwing. For example, a user id
        // that is present with a null pin error type gives false.
        String userId = this.userPreferences.getUserId();
        String pinErrorType = this.userPreferences.getPinErrorType();
        return userId != null && !userId.isEmpty() && "userMigrated".equals(pinErrorType);
    }

    @Override
    public void showActivationError(Activity activity, final Callable<Void> onOkClicked) {
        // Header, message and button label are each read as resource strings and then passed
        // through AppUtils.getLocalizedString. The OK action forwards the caller's callback to
        // onOkClicked.
        AlertDialogs.showPopupDialog(activity, AppUtils.getLocalizedString(activity.getString(R.string.be_technical_error_header)), AppUtils.getLocalizedString(activity.getString(R.string.registration_incorrect_activation_code_message)), AppUtils.getLocalizedString(activity.getString(R.string.bblogon_popup_ok_button_label)), DialogType.ERROR, (Function0<Unit>) new Function0() {
            public final Object invoke() {
                return LoginErrorPresenter.this.onOkClicked(onOkClicked);
            }
        });
    }

    /**
     * Adapts the dialog's Function0 to the caller's Callable. It runs the Callable through
     * runSilently and returns null as the listener's result.
     */
    public final Unit onOkClicked(Callable onOkClicked) {
        runSilently(onOkClicked);
        return null;
    }

    @Override
    public void showContactUnavailable(final Callable<Void> onOkClicked) {
        // No activity is passed in here, so the dialog is built on the activity on top (a pop-up
        // window needs an activity's window token).
        Context context = PrileTiaApplication.Companion.getInstance().getCurrentActivity();
        // The CONTACT type carries phone and email labels as well as title, message and OK label.
        // Unlike the two error dialogs, these strings skip getLocalizedString.
        new ActionAlertDialog(context, new TextAlertDialog(context.getString(R.string.bblogon_popup_contact_phone_number_not_available_title), context.getString(R.string.bblogon_popup_contact_phone_number_not_available_message), context.getString(R.string.bblogon_contact_details_phone), context.getString(R.string.bblogon_contact_details_email), context.getString(R.string.bblogon_popup_ok_button_label), DialogType.CONTACT), (Function0<Unit>) new Function0() {
            public final Object invoke() {
                return LoginErrorPresenter.this.onOkClicked(onOkClicked);
            }
        }, false, false).show();
    }

    @Override
    public void showIncorrectCodeError(Activity activity, final Callable<Void> onOkClicked) {
        // Has the same shape as showActivationError, but the OK button goes through
        // onRetryClicked.
        AlertDialogs.showPopupDialog(activity, AppUtils.getLocalizedString(activity.getString(R.string.incorrect_activation_code_title)), AppUtils.getLocalizedString(activity.getString(R.string.bblogon_errormessage_gemalto_generic)), AppUtils.getLocalizedString(activity.getString(R.string.bblogon_popup_ok_button_label)), DialogType.ERROR, (Function0<Unit>) new Function0() {
            public final Object invoke() {
                return LoginErrorPresenter.this.onRetryClicked(onOkClicked);
            }
        });
    }

    /**
     * Does the same as onOkClicked: it runs the callback silently and returns null.
     */
    public final Unit onRetryClicked(Callable onOkClicked) {
        runSilently(onOkClicked);
        return null;
    }

    @Override
    public void showPopupForReason(LoginPopupReason loginPopupReason, Activity activity) {
        TextAlertDialog textAlertDialog;
        // Phone, email and OK labels are read once because every handled reason reuses them. Only
        // the header and content change per case.
        String contactDetailsPoneKey = activity.getString(R.string.bblogon_contact_details_phone);
        String contactDetailsEmailKey = activity.getString(R.string.bblogon_contact_details_email);
        String okButtonLabelKey = activity.getString(R.string.bblogon_popup_ok_button_label);
        // Six reasons map to CONTACT dialogs. Any other value falls to default and leaves the
        // dialog null.
        switch (loginPopupReason) {
            case FORGET_USERNAME:
                textAlertDialog = new TextAlertDialog(activity.getString(R.string.bblogon_popup_forget_username_header), activity.getString(R.string.bblogon_popup_forget_username_content), contactDetailsPoneKey, contactDetailsEmailKey, okButtonLabelKey, DialogType.CONTACT);
                break;
            case PULSAR_FORGET_PIN:
                textAlertDialog = new TextAlertDialog(activity.getString(R.string.bblogon_popup_pulsar_forget_pin_header), activity.getString(R.string.bblogon_popup_pulsar_forget_pin_content), contactDetailsPoneKey, contactDetailsEmailKey, okButtonLabelKey, DialogType.CONTACT);
                break;
            case INITIAL_CODE:
                textAlertDialog = new TextAlertDialog(activity.getString(R.string.bblogon_popup_initial_code_header), activity.getString(R.string.bblogon_popup_initial_code_content), contactDetailsPoneKey, contactDetailsEmailKey, okButtonLabelKey, DialogType.CONTACT);
                break;
            case ASSISTANCE:
                textAlertDialog = new TextAlertDialog(activity.getString(R.string.bblogon_popup_assistance_header), activity.getString(R.string.login_popup_assistance_content), contactDetailsPoneKey, contactDetailsEmailKey, okButtonLabelKey, DialogType.CONTACT);
                break;
            case ENROLL_CODE:
                textAlertDialog = new TextAlertDialog(activity.getString(R.string.bblogon_popup_enroll_code_header), activity.getString(R.string.bblogon_popup_enroll_code_content), contactDetailsPoneKey, contactDetailsEmailKey, okButtonLabelKey, DialogType.CONTACT);
                break;
            case INCORRECT_NUMBER:
                textAlertDialog = new TextAlertDialog(activity.getString(R.string.bblogon_popup_incorrect_mobile_number_header), activity.getString(R.string.login_popup_incorrect_mobile_number_content), contactDetailsPoneKey, contactDetailsEmailKey, okButtonLabelKey, DialogType.CONTACT);
                break;
            default:
                textAlertDialog = null;
                break;
        }
        // No dialog is shown for an unhandled reason. The dismiss callback does nothing.
        if (textAlertDialog != null) {
            new ActionAlertDialog(activity, textAlertDialog, (Function0<Unit>) new Function0() {
                public final Object invoke() {
                    return null;
                }
            }, false, false).show();
        }
    }
}
