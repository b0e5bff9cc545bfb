package com.priletia.customalertdialog

import app.alert.DialogType

/**
 * The texts of an emerald popup and the kind of message it shows (listener picks the icon). A
 * popup with a negative text is a two-button dialog (type TWO), otherwise it has one button.
 */
open class AlertDialogData(
    val title: String,
    val message: String,
    val positiveText: String,
    val listener: DialogType,
    val negativeText: String? = null,
) {
    val type: AlertDialogType
        get() = if (negativeText == null) AlertDialogType.ONE else AlertDialogType.TWO

    enum class AlertDialogType {
        ONE,
        TWO,
    }
}
