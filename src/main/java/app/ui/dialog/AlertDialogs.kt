package app.ui.dialog

import android.content.Context
import app.alert.DialogType
import com.priletia.customalertdialog.ActionAlertDialog
import com.priletia.customalertdialog.AlertDialogData

/*
 * Helpers for displaying alert popup dialogs built on the [ActionAlertDialog] component:
 *
 * - Single-button informative popups
 * - Two-button confirmation dialogs
 */

/**
 * Creates (but does not show) a popup dialog instance.
 *
 * ### Usage
 *
 * ```
 * val dialog = createPopupDialog(
 *     context = context,
 *     title = "Error",
 *     message = "Something happened",
 *     btnLabel = "OK",
 *     popupType = DialogType.ERROR,
 *     btnFunction = { closeDialog() }
 * )
 * dialog?.show()
 * ```
 *
 * ### Behavior
 * - Returns null if the title, message or button label is null.
 *
 * @param context UI context.
 * @param title Dialog title.
 * @param message Dialog body.
 * @param btnLabel Label shown on the single button.
 * @param popupType Type determining color/icon style.
 * @param btnFunction Callback executed when button is clicked.
 * @return Configured [ActionAlertDialog] instance or null if data invalid.
 */
fun createPopupDialog(
    context: Context,
    title: String?,
    message: String?,
    btnLabel: String?,
    popupType: DialogType,
    btnFunction: () -> Unit,
): ActionAlertDialog? {
    // A missing text yields null rather than a dialog with blank fields. Callers must handle null.
    if (title == null || message == null || btnLabel == null) return null

    // This single-button form passes title, message, label and type positionally.
    val data = AlertDialogData(title, message, btnLabel, popupType)

    // The dialog is only built. The caller must call show() and keep the reference if it needs to
    // dismiss it later.
    return ActionAlertDialog(
        context = context,
        alertDialogModel = data,
        positiveButtonFunction = btnFunction,
    )
}

/**
 * Creates and shows a popup dialog immediately.
 *
 * ### Usage
 *
 * ```
 * showPopupDialog(
 *     context = context,
 *     title = "Success",
 *     message = "Your changes were saved.",
 *     btnLabel = "OK",
 *     popupType = DialogType.INFORMATION,
 *     btnFunction = { refreshData() }
 * )
 * ```
 *
 * Nothing is shown if the title, message or button label is null.
 *
 * Defaults:
 *  - btnFunction = { } (empty lambda)
 */
fun showPopupDialog(
    context: Context,
    title: String?,
    message: String?,
    btnLabel: String?,
    popupType: DialogType,
    btnFunction: () -> Unit = {},
) {
    // Missing text makes this a silent no-op, and the caller gets no signal.
    if (title == null || message == null || btnLabel == null) return

    val data = AlertDialogData(title, message, btnLabel, popupType)
    // btnFunction is passed as the third constructor argument, which createPopupDialog names
    // btnPositiveFunction. No reference is kept, so this dialog cannot be dismissed from here.
    ActionAlertDialog(context, data, btnFunction).show()
}

/**
 * Creates and displays a two-button confirmation dialog.
 *
 * ### Usage
 *
 * ```
 * showTwoButtonDialog(
 *     context = context,
 *     title = "Delete item?",
 *     message = "Are you sure you want to delete this entry?",
 *     btnPositiveLabel = "Delete",
 *     btnNegativeLabel = "Cancel",
 *     popupType = DialogType.WARNING,
 *     btnPositiveFunction = { deleteItem() },
 *     cancellableOnClickOutside = false,
 *     cancelOnBackKey = true
 * )
 * ```
 *
 * ### Behavior
 * - Requires the title, message and both button labels to be non-null to display the dialog.
 *
 * @param context UI context.
 * @param title Title of the dialog.
 * @param message Dialog body text.
 * @param btnPositiveLabel Label for confirmation button.
 * @param btnNegativeLabel Label for negative button.
 * @param popupType Visual style of the popup.
 * @param btnPositiveFunction Callback for positive action.
 * @param btnNegativeFunction Callback for negative action.
 * @param cancellableOnClickOutside Whether tapping outside closes the dialog.
 * @param cancelOnBackKey Whether the back button dismisses the dialog.
 */
fun showTwoButtonDialog(
    context: Context,
    title: String?,
    message: String?,
    btnPositiveLabel: String?,
    btnNegativeLabel: String?,
    popupType: DialogType,
    btnPositiveFunction: () -> Unit,
    btnNegativeFunction: () -> Unit = {},
    cancellableOnClickOutside: Boolean = false,
    cancelOnBackKey: Boolean = false,
) {
    // All four texts are required. If any is null, nothing is shown.
    if (
        title == null || message == null ||
        btnPositiveLabel == null || btnNegativeLabel == null
    ) return

    val data = AlertDialogData(
        title = title,
        message = message,
        positiveText = btnPositiveLabel,
        negativeText = btnNegativeLabel,
        listener = popupType,
    )

    // Both cancel flags default to false, so unless the caller opts in, outside taps and the back
    // key do not cancel the dialog.
    ActionAlertDialog(
        context = context,
        alertDialogModel = data,
        positiveButtonFunction = btnPositiveFunction,
        negativeButtonFunction = btnNegativeFunction,
        cancellableOnClickOutside = cancellableOnClickOutside,
        cancelOnBackKey = cancelOnBackKey,
    ).show()
}
