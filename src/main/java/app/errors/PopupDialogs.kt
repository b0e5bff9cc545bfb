/*
 * Shows the two logon error popups with texts from the core resources: a warning with OK and
 * cancel buttons when registration is aborted, and a single-button error for a wrong activation
 * code. The Context extensions build the dialogs, and the PopupDialogs object only forwards to
 * them.
 */
package app.errors

import android.content.Context
import app.alert.DialogType
import app.ui.dialog.showPopupDialog
import app.ui.dialog.showTwoButtonDialog
import com.priletia.core.resources.R

/**
 * Only the OK button gets the caller's function; this call gives the cancel button no action.
 */
fun Context.showRegistrationAbortedDialog(btnPositiveFunction: () -> Unit){
    showTwoButtonDialog(
        context = this,
        title = this.getString(R.string.bblogon_popup_title_attention),
        message = this.getString(R.string.bblogon_error_popup_pulsar_reg_aborted_message),
        btnPositiveLabel = this.getString(R.string.bblogon_popup_ok_button_label),
        btnNegativeLabel = this.getString(R.string.bblogon_cancel_button_label),
        popupType = DialogType.WARNING,
        btnPositiveFunction = btnPositiveFunction
    )
}

/**
 * The single OK button runs the caller's function.
 */
fun Context.showActivationErrorDialog(btnPositiveFunction: () -> Unit) {
    showPopupDialog(
        context = this,
        title = this.getString(R.string.incorrect_activation_code_title),
        message = this.getString(R.string.bblogon_errormessage_gemalto_generic),
        btnLabel = this.getString(R.string.bblogon_popup_ok_button_label),
        popupType = DialogType.ERROR,
        btnFunction = btnPositiveFunction
    )
}

/**
 * The dialogs above under the name the screens call them by, with the context passed first.
 */
object PopupDialogs {
    fun showRegistrationAbortedDialog(context: Context, btnPositiveFunction: () -> Unit) =
        context.showRegistrationAbortedDialog(btnPositiveFunction)

    fun showActivationErrorDialog(context: Context, btnPositiveFunction: () -> Unit) =
        context.showActivationErrorDialog(btnPositiveFunction)
}
