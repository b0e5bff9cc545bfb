/*
 * Gives Java callers two static methods that pass every argument unchanged to the package-level
 * functions of the same names.
 */
package app.ui.dialog

import android.content.Context
import app.alert.DialogType

/**
 * The popup helpers of this package under the name their callers use (AlertDialogs.showPopupDialog,
 * AlertDialogs.showTwoButtonDialog), from Kotlin and Java alike.
 */
object AlertDialogs {

    @JvmStatic
    @JvmOverloads
    fun showPopupDialog(
        context: Context,
        title: String?,
        message: String?,
        btnLabel: String?,
        popupType: DialogType,
        btnFunction: () -> Unit = {},
    ) = app.ui.dialog.showPopupDialog(context, title, message, btnLabel, popupType, btnFunction)

    /**
     * The qualified call below is needed because an unqualified one would resolve to this member
     * and call itself. Java overloads can drop the defaulted parameters from the right, and both
     * cancel flags default to false.
     */
    @JvmStatic
    @JvmOverloads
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
    ) = app.ui.dialog.showTwoButtonDialog(
        context, title, message, btnPositiveLabel, btnNegativeLabel, popupType,
        btnPositiveFunction, btnNegativeFunction, cancellableOnClickOutside, cancelOnBackKey
    )
}
