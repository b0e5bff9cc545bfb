/*
 * TextView helpers for compound drawables, clearing text and routing URL taps to a callback.
 * linkifyUrls copies the text into a SpannableStringBuilder and swaps each URLSpan for a
 * ClickableSpan over the same range. It then assigns the rebuilt text and a LinkMovementMethod so
 * the new spans receive taps.
 */
package app.ui.focus

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

fun TextView.setDrawablesKeepingExisting(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
) {
    // A null argument keeps the drawable already in that slot, with indices 0 to 3 meaning start,
    // top, end and bottom, so this function cannot clear a slot.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start ?: compoundDrawablesRelative[0],
        top ?: compoundDrawablesRelative[1],
        end ?: compoundDrawablesRelative[2],
        bottom ?: compoundDrawablesRelative[3],
    )
}

fun TextView.clearText() {
    text = ""
}

/**
 * Replaces the URL spans with clickable spans that pass the URL to [onUrlClick].
 */
fun TextView.linkifyUrls(onUrlClick: ((String) -> Unit)?) {
    val s = SpannableStringBuilder.valueOf(text)
    for (span in s.getSpans(0, s.length, URLSpan::class.java)) {
        s.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // With a null callback the span still takes the tap but nothing happens.
                    onUrlClick?.invoke(span.url)
                }
            },
            s.getSpanStart(span),
            s.getSpanEnd(span),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        s.removeSpan(span)
    }
    text = s
    // Without this movement method the ClickableSpans would not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}
