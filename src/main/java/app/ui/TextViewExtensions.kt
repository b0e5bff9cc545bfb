package app.ui

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import contentstate.model.ColorSource
import contentstate.model.TextSpec
import contentstate.model.resolve

private fun CharSequence.hasClickableSpans(): Boolean {
  // valueOf reuses an existing SpannableStringBuilder and wraps any other text, so plain strings
  // work too.
  val spanned = SpannableStringBuilder.valueOf(this)
  val spans = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
  return spans.isNotEmpty()
}

/**
 * Updates the text and availability of links within this TextView.
 *
 * Links are only clickable if [emeraldText] is a [TextSpec.PlainWithLinks] and the resolved text contains clickable spans.
 */
internal fun TextView.setEmeraldText(emeraldText: TextSpec) {
  // Set first, so the span check reads the text the view actually holds.
  text = emeraldText.resolve(resources)
  // Clearing it otherwise drops a link movement method left over from earlier text.
  movementMethod = when (emeraldText) {
    is TextSpec.PlainWithLinks -> if (text.hasClickableSpans()) LinkMovementMethod.getInstance() else null
    else -> null
  }
}

/**
 * Sets the text color of this [TextView] from the provided [ColorSource].
 *
 * @param color The [ColorSource] to apply. [ColorSource.Empty] clears the text color back to the
 * theme's primary text color.
 */
internal fun TextView.setTextColorToken(color: ColorSource) =
  when (color) {
    is ColorSource.ColorResource -> setTextColor(resources.getColor(color.colorResId, context.theme))
    is ColorSource.Color -> setTextColor(color.color)
    is ColorSource.ThemeAttribute -> setTextColor(context.theme.resolveAttributeData(color.attrResId))
    is ColorSource.Empty -> setTextColor(
      context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        .run { getColorStateList(0).also { recycle() } }
    )
  }
