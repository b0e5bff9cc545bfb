package text

import android.text.StaticLayout
import android.text.TextPaint
import android.widget.TextView

/**
 * Counts the lines a text takes when laid out in a text view's width with its paint, before the view shows it
 * (EmeraldBannerView decides from it whether to truncate the body).
 */
object TextLineCounter {

    /** The width a text view lays its text out in (inside its padding and compound drawables), with its paint. */
    class TextWidth(val paint: TextPaint, val pixels: Int)

    fun getTextWidth(textView: TextView): TextWidth =
        TextWidth(textView.paint, textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight)

    /** No text, or no room to lay it out in, counts as no lines. */
    fun countLines(text: CharSequence?, width: TextWidth): Int {
        if (text.isNullOrEmpty() || width.pixels <= 0) return 0
        return StaticLayout.Builder.obtain(text, 0, text.length, width.paint, width.pixels).build().lineCount
    }
}
