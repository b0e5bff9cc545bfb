package app.util

import android.app.Activity
import app.alert.DialogType
import app.ui.dialog.showPopupDialog
import com.priletia.core.resources.ResourceIds

/**
 * The PIN screens' error dialogs (a new one per screen, around its own LoginErrorHandler): the
 * server's wrong-PIN codes by attempt, a plain error message and the technical error.
 */
class LoginErrorNavigator(private val loginErrorHandler: LoginErrorHandler) {

    /** True only when the code ends the session (the fifth wrong PIN during a PIN change). */
    fun handleErrorCode(activity: Activity?, errorCode: String, onDismiss: () -> Unit): Boolean =
        loginErrorHandler.handleErrorCode(activity, errorCode) {
            onDismiss()
            null
        }

    fun showErrorDialog(message: String, activity: Activity?, onDismiss: () -> Unit) {
        if (activity == null) return
        showPopupDialog(
            activity,
            activity.getString(ResourceIds.string.bblogon_errormessage_init_cred_header),
            message,
            activity.getString(ResourceIds.string.bblogon_popup_ok_button_label),
            DialogType.ERROR,
            onDismiss
        )
    }

    fun showTechnicalError(message: String, activity: Activity?, onDismiss: () -> Unit) {
        loginErrorHandler.showTechnicalError(message, activity) {
            onDismiss()
            null
        }
    }
}
