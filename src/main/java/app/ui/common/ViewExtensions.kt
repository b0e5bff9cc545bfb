/*
 * View helpers that hide a TextView's compound drawables and switch an EditText between error and
 * normal colours.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.common

import android.widget.EditText
import android.widget.TextView
import com.priletia.core.resources.R

fun TextView.setDrawablesVisible(visible: Boolean) {
    // Only clears; passing true does not restore drawables.
    if (!visible) setCompoundDrawables(null, null, null, null)
}

fun EditText.applyErrorStyle(showError: Boolean) {
    setTextColor(resources.getColor(if (showError) R.color.negative_400 else R.color.neutrals_670, null))

    // The same colour list tints both the compound drawables and the background.
    val colorSelector = context.getColorStateList(if (showError) R.color.negative_400 else R.color.neutrals_300)
    compoundDrawableTintList = colorSelector
    backgroundTintList = colorSelector
}
