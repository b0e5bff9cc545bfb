/*
 * Describes a button: its text, a description that defaults to that text, an optional icon with
 * its placement, a role override and a click callback.
 */
package contentstate.model

import androidx.annotation.DrawableRes
import app.ui.AccessibilityRole

data class EmeraldButtonSpec(
  val text: TextSpec,
  val contentDescription: TextSpec = text,
  @DrawableRes val iconResId: Int? = null,
  val iconGravity: TextPosition? = null,
  val overriddenAccessibilityRole: AccessibilityRole? = null,
  val onClickAction: (() -> Unit)? = null
) {

  /**
   * True only when a callback is set and the text is not TextSpec.Empty.
   */
  val isActionable: Boolean
    get() = onClickAction != null && text !is TextSpec.Empty

}
