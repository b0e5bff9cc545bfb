/*
 * Sizes image views square by font scale and maps ColorSource variants onto color filters.
 */
package app.ui

import android.widget.ImageView
import com.calrinor.mobi.emerald.theme.R
import contentstate.model.ColorSource
import kotlin.math.roundToInt

internal fun ImageView.setScaledSize(
  allowedRange: IntRange = IntRange(
    start = resources.getDimensionPixelSize(R.dimen.space_3),
    endInclusive = resources.getDimensionPixelSize(R.dimen.space_6)
  )
) {
  // The size scales from the range's lower bound. For a range of 24..48, font scale 1.3 gives 31,
  // and 2.5 gives 60, which is capped to 48. Scales below 1 are raised to 24.
  val sizePixels = (allowedRange.first * resources.configuration.fontScale).roundToInt()
  val constrainedSize = sizePixels.coerceIn(allowedRange)

  // Reassigning the params, not just mutating them, makes the view lay out again.
  layoutParams = layoutParams.apply {
    width = constrainedSize
    height = constrainedSize
  }
}

internal fun ImageView.setTint(
  color: ColorSource = ColorSource.Empty
): Unit = when (color) {
  is ColorSource.ColorResource -> setColorFilter(resources.getColor(color.colorResId, context.theme))
  is ColorSource.Color -> setColorFilter(color.color)
  is ColorSource.ThemeAttribute -> setColorFilter(context.theme.resolveAttributeData(color.attrResId))
  is ColorSource.Empty -> setColorFilter(null)
}
