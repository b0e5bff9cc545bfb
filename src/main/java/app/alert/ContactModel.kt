package app.alert

import com.priletia.customalertdialog.AlertDialogData

/**
 * True only when the popup reports CONTACT; a null model is no contact popup.
 */
fun AlertDialogData?.isContact(): Boolean {
    return this?.listener == DialogType.CONTACT
}
