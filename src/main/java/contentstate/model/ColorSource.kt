/*
 * Describes where a color comes from: a literal color int, a theme attribute, a color resource, or
 * no color at all.
 */
package contentstate.model

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

sealed class ColorSource {
  data class Color(@ColorInt val color: Int) : ColorSource()
  data class ThemeAttribute(@AttrRes val attrResId: Int) : ColorSource()
  data class ColorResource(@ColorRes val colorResId: Int) : ColorSource()
  object Empty : ColorSource()
}
