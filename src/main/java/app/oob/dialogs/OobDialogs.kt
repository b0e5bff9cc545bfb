/*
 * Shows the OOB sign-in dialogs: confirmations to abort signing, a contact dialog for conflicting
 * confirmations, and single-button error popups. Each reads its texts from string resources
 * through the given context and passes the caller's lambdas on as button callbacks.
 */
package app.oob.dialogs

import android.content.Context
import app.alert.DialogType
import app.alert.TextAlertDialog
import network.ConnectivityChecker
import app.ui.dialog.AlertDialogs
import app.ui.dialog.ConnectionErrorDialog
import com.priletia.core.resources.R
import com.priletia.customalertdialog.ActionAlertDialog

fun showAbortSignDialog(
    connectivity: ConnectivityChecker,
    context: Context,
    cancelOobFunction: () -> Void?
) {
    AlertDialogs.showTwoButtonDialog(
        context,
        context.getString(R.string.bblogon_popup_title_attention),
        context.getString(R.string.abort_sign_logon_message),
        context.getString(R.string.generic_button_yes),
        context.getString(R.string.generic_button_no),
        DialogType.ERROR,
        {
            // Connectivity is checked when this callback fires, not when the dialog opens; if the
            // connection is gone by then, the no-connection alert appears and the cancel function
            // is not called.
            if (connectivity.isConnected()) {
                cancelOobFunction()
            } else {
                ConnectionErrorDialog.showNoConnectionAlert(context)
            }
        },
        {},
        false
    )
}

/**
 * Same texts, buttons and connectivity check as showAbortSignDialog; a page may ask its own question (message).
 */
fun showAbortSignDialogWithCancel(
    connectivity: ConnectivityChecker,
    context: Context,
    message: Int = R.string.abort_sign_logon_message,
    cancelOobFunction: () -> Void?
) {
    AlertDialogs.showTwoButtonDialog(
        context,
        context.getString(R.string.bblogon_popup_title_attention),
        context.getString(message),
        context.getString(R.string.generic_button_yes),
        context.getString(R.string.generic_button_no),
        DialogType.ERROR,
        {
            // As above, connectivity is read when the callback fires; with no connection the
            // cancel function never runs.
            if (connectivity.isConnected()) {
                cancelOobFunction()
            } else {
                ConnectionErrorDialog.showNoConnectionAlert(context)
            }
        },
        {},
        false
    )
}

/**
 * Shows a contact-type dialog with header, message, phone, email and OK texts; btnPositiveFunction
 * defaults to a no-op.
 */
fun showConflictingConfirmationDialog(
    context: Context,
    btnPositiveFunction: () -> Unit = { }
) {
    ActionAlertDialog(
        context,
        TextAlertDialog(
            context.getString(R.string.conflicting_confirmation_header),
            context.getString(R.string.conflicting_confirmation_1),
            context.getString(R.string.bblogon_contact_details_phone),
            context.getString(R.string.bblogon_contact_details_email),
            context.getString(R.string.bblogon_popup_ok_button_label),
            DialogType.CONTACT
        ),
        { btnPositiveFunction() }
    ).show()
}

/**
 * Unlike the other popups, this one passes no callback, so the caller gets no hook when it is
 * closed.
 */
fun showNoOobMessageDialog(context: Context) {

    AlertDialogs.showPopupDialog(
        context,
        context.getString(R.string.no_oob_message_title),
        context.getString(R.string.no_oob_message_message),
        context.getString(R.string.bblogon_popup_ok_button_label),
        DialogType.ERROR
    )
}

/**
 * Error popup for when the OOB provider is unavailable; onClickButton is wrapped in a lambda and
 * passed on as the button callback.
 */
fun showGemaltoOobUnavailableDialog(context: Context, onClickButton: () -> Unit) {
    AlertDialogs.showPopupDialog(
        context,
        context.getString(R.string.generic_error),
        context.getString(R.string.gemalto_oob_not_available_body),
        context.getString(R.string.bblogon_popup_ok_button_label),
        DialogType.ERROR,
        { onClickButton() }
    )
}

/**
 * The title names the incorrect code, while the body uses a shared error text; onClickButton
 * defaults to a no-op.
 */
fun showIncorrectActivationCodeDialog(context: Context, onClickButton: () -> Unit = { }) {
    AlertDialogs.showPopupDialog(
        context,
        context.getString(R.string.incorrect_activation_code_title),
        context.getString(R.string.bblogon_errormessage_gemalto_generic),
        context.getString(R.string.bblogon_popup_ok_button_label),
        DialogType.ERROR,
        { onClickButton() }
    )
}

/**
 * The OOB fetch failed; onClickButton is passed as the popup's button callback.
 */
fun showTechnicalErrorDialog(context: Context, onClickButton: () -> Unit) {
    // Uses the technical-error header as the title and the shared generic error text as the body.
    AlertDialogs.showPopupDialog(
        context,
        context.getString(R.string.oob_technical_error_header),
        context.getString(R.string.generic_error),
        context.getString(R.string.bblogon_popup_ok_button_label),
        DialogType.ERROR,
        { onClickButton() }
    )
}

/**
 * More than one OOB message is waiting; onClickButton is passed as the popup's button callback.
 */
fun showMultipleMessagesDialog(context: Context, onClickButton: () -> Unit = { }) {
    // onClickButton defaults to a no-op, so callers that only need to inform the user can omit it.
    AlertDialogs.showPopupDialog(
        context,
        context.getString(R.string.oob_multiple_messages_title),
        context.getString(R.string.oob_multiple_messages_message),
        context.getString(R.string.bblogon_popup_ok_button_label),
        DialogType.ERROR,
        { onClickButton() }
    )
}
