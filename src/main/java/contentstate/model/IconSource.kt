/*
 * Describes where an icon's look comes from: a color int, a theme attribute, a drawable, a color
 * resource, or nothing.
 */
package contentstate.model

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class IconSource {
  data class Color(val color: Int) : IconSource()
  data class ThemeAttribute(@AttrRes val attrResId: Int) : IconSource()
  data class DrawableResource(@DrawableRes val drawableResId: Int) : IconSource()
  data class ColorResource(@ColorRes val colorResId: Int) : IconSource()
  /**
   * Empty is a plain class, so equality is by identity: a new Empty() is not equal to the shared
   * EMPTY instance.
   */
  class Empty : IconSource() {
    companion object {
      val EMPTY = Empty()
    }
  }
}
