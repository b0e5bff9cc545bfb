@file:JvmName("TextViewUtilsKt")

package ui.views

import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.ui.dialog.dateToLabel
import app.ui.focus.setDrawablesKeepingExisting
import app.ui.resolveAttributeData
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.ui.utils.superscriptLastDigit
import java.time.LocalDate

/**
 * Set drawable to end (right) part of TextView if present
 */
fun TextView.setEndDrawable(drawable: Drawable?) {
    // A null drawable returns early and changes nothing.
    drawable ?: return

    setDrawablesKeepingExisting(end = drawable)
}

/**
 * Set drawable icon if icon resource id is present
 */
fun TextView.setEndDrawableRes(@DrawableRes iconResourceId: Int?) {
    iconResourceId ?: return

    setDrawablesKeepingExisting(end = ContextCompat.getDrawable(context, iconResourceId))
}

/**
 * Set background and text color according to change value
 */
fun TextView.setPriceChangeStyle(changeValue: Double?): Unit? =
    changeValue?.let {
        // Zero counts as not positive, so it removes the background and uses the neutral color.
        background = if (it > 0) AppCompatResources.getDrawable(context, ResourceIds.drawable.positive_rounded_corners) else null
        val textColor = if (it > 0) ResourceIds.color.greens_muted_500 else ResourceIds.color.neutrals_670
        setTextColor(
            ContextCompat.getColor(context, textColor)
        )
    }

/**
 * Set text and background color according to change value
 * This method resolves attributes from current theme so the colors are configured according to theme too
 */
fun TextView.setPriceChangeColors(changeValue: Double?) {
    // A null value returns early, leaving the current colors and background.
    val value = changeValue ?: return

    // Zero counts with positive values here; only negatives get the warn color and background.
    val textColorRes = if (value < 0) ThemeResources.attr.emeraldColorWarn400 else ThemeResources.attr.emeraldColorPos400
    // Resolved from the current theme, so the color follows the active theme.
    @ColorInt val color = context.theme.resolveAttributeData(textColorRes)
    val backgroundRes = if (value < 0) ResourceIds.drawable.negative_rounded_corners else ResourceIds.drawable.positive_rounded_corners

    setTextColor(color)
    setBackgroundResource(backgroundRes)
}

/**
 * Set text date accordingly to selected date if present
 */
fun TextView.setFormattedDate(date: LocalDate?) {
    // A null date passes null, clearing the text.
    val formattedDate = if(date != null) date.dateToLabel(context) else null
    setText(formattedDate)
}

/**
 * Sets the provided String formatted with superscript
 */
fun TextView.setSuperscriptText(content: String?) {
    // Null content clears the text.
    text = content?.superscriptLastDigit()
}

/**
 * On click, toggles the visibility of [targetView] and updates the chevron icon
 */
fun TextView.bindToggleClick(targetView: View?) {
    // A null target sets no listener, so any earlier listener stays.
    val view = targetView ?: return

    this.setOnClickListener { toggleVisibilityWithChevron(view, this, it) }
}

fun toggleVisibilityWithChevron(
    targetView: View,
    textView: TextView,
    view: View
) {
    // VISIBLE becomes GONE; GONE or INVISIBLE becomes VISIBLE.
    targetView.visibility =
        if (targetView.visibility == VISIBLE) GONE else VISIBLE

    // Reads the new visibility, so an expanded target shows the up chevron.
    val arrowIcon = if (targetView.visibility == VISIBLE) {
        ResourceIds.drawable.sy_arrow_chevron_up_nopadding
    } else {
        ResourceIds.drawable.sy_arrow_chevron_down_nopadding
    }

    textView.setDrawablesKeepingExisting(end = ContextCompat.getDrawable(textView.context, arrowIcon))
}
