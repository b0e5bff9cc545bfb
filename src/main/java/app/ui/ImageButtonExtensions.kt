package app.ui

import android.view.ViewGroup
import android.widget.ImageButton
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import kotlin.math.roundToInt

/**
 * Sets the size (in pixels) of this [ImageButton] based on the [Configuration.fontScale] so that
 * it scales together with the text size.
 *
 * [allowedRange] is the range within which the final size will be clamped.
 */
fun ImageButton.setScaledSize(
    allowedRange: IntRange =
        resources.getDimensionPixelSize(ThemeResources.dimen.space_3)..resources.getDimensionPixelSize(ThemeResources.dimen.space_6)
) {
    // Scales from the lower bound, then clamps. Example: range 12..24, fontScale 1.3 gives 15.6,
    // rounded to 16; fontScale 2.5 gives 30, clamped to 24.
    val scaledSize =
        (allowedRange.first * resources.configuration.fontScale).roundToInt()
            .coerceIn(allowedRange)
    (layoutParams as ViewGroup.LayoutParams).apply {
        width = scaledSize
        height = scaledSize
    }.also {
        // Reassigning layoutParams requests a new layout so the size applies.
        layoutParams = it
    }
}
