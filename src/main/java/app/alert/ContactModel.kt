package app.alert

import com.priletia.customalertdialog.AlertDialogData

/**
 * True only when the type is CONTACT and the object is a ContactAlertDialogModel.
 */
internal fun AlertDialogData.isContactModel(): Boolean {
    return type == AlertType.CONTACT && this is ContactAlertDialogModel
}
