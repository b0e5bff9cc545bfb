package text.layout

import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import kotlin.math.abs
import kotlin.math.max
import text.span.PaddingSpan

internal val instance = VerticalPaddingHelper()
/**
 * Shared zero result, returned whenever both top and bottom padding come out as 0.
 */
internal val zeroVerticalPadding: JPadding = packVerticalPadding(0, 0)

/**
 * Extra room needed above the first line and below the last line so that glyphs reaching
 * past the line bounds are not clipped. None when font padding is already included.
 */
internal fun getVerticalPadding(layout: TextLayoutState): JPadding {
    // No extra room is added when font padding is included or fallback line spacing is applied.
    if (layout.includePadding() || layout.isFallbackLineSpacingApplied()) return zeroVerticalPadding

    val paint = layout.layout().paint
    val text = layout.layout().text
    var rect = textBounds(paint, text, layout.layout().getLineStart(0), layout.layout().getLineEnd(0))
    val lineAscent = layout.layout().getLineAscent(0)
    // Ascent and bounds top are negative above the baseline. With ascent -20 and a glyph top of
    // -24, 4 px are added above. Otherwise the layout's own top padding is used.
    val topPadding = if (rect.top < lineAscent) {
        lineAscent - rect.top
    } else {
        layout.layout().topPadding
    }

    // With a single line, the first line's bounds are reused for the bottom check.
    if (layout.lineCount() != 1) {
        val lastLine = layout.lineCount() - 1
        rect = textBounds(
            paint,
            text,
            layout.layout().getLineStart(lastLine),
            layout.layout().getLineEnd(lastLine)
        )
    }
    val lineDescent = layout.layout().getLineDescent(layout.lineCount() - 1)
    // Descent and bounds bottom are positive below the baseline. With descent 5 and a glyph bottom
    // of 8, 3 px are added below.
    val bottomPadding = if (rect.bottom > lineDescent) {
        rect.bottom - lineDescent
    } else {
        layout.layout().bottomPadding
    }

    return if (topPadding == 0 && bottomPadding == 0) {
        zeroVerticalPadding
    } else {
        packVerticalPadding(topPadding, bottomPadding)
    }
}

/**
 * Returns null for text that is not Spanned, or for non-empty text without any PaddingSpan. Empty
 * text always reaches the span lookup.
 */
internal fun lineHeightSpans(layout: TextLayoutState): Array<PaddingSpan>? {
    val text = layout.text()
    if (text !is Spanned) return null

    if (!SpanUtils.hasSpanOf(text, PaddingSpan::class.java)) {
        if (text.isNotEmpty()) return null
    }

    return text.getSpans(0, text.length, PaddingSpan::class.java)
}

/**
 * When the last line is empty and line height spans are present, returns the metrics of a
 * single zero width space carrying the first of those spans.
 * @return null if the last line is not empty or there are no line height spans
 */
internal fun measureFontMetrics(
    layout: TextLayoutState,
    textPaint: TextPaint,
    frameworkTextDir: TextDirectionHeuristic,
    lineHeightSpans: Array<PaddingSpan>?
): Paint.FontMetricsInt? {
    val line = layout.lineCount() - 1
    val isEmptyLastLine =
        layout.layout().getLineStart(line) == layout.layout().getLineEnd(line)

    // An empty last line has no characters to carry span metrics. A single zero width space with
    // the first span is laid out so that line gets the span's height.
    if (isEmptyLastLine && lineHeightSpans != null && lineHeightSpans.isNotEmpty()) {
        val temp = SpannableString("\u200B")
        val padding = lineHeightSpans.first()
        temp.setSpan(
            padding.spanFor(
                0,
                temp.length,
                if (line != 0 && padding.keepFirst()) false else padding.keepFirst()
            ),
            0,
            temp.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // An unbounded width keeps the one character from ever wrapping.
        val staticLayout = StaticLayoutBuilder.obtain(
            temp,
            textPaint,
            Int.MAX_VALUE,
            0,
            temp.length,
            frameworkTextDir,
            includePadding = layout.includePadding(),
            useFallbackLineSpacing = layout.useFallbackLineSpacing()
        )

        val paddedFontMetrics = Paint.FontMetricsInt()
        paddedFontMetrics.ascent = staticLayout.getLineAscent(0)
        paddedFontMetrics.descent = staticLayout.getLineDescent(0)
        paddedFontMetrics.top = staticLayout.getLineTop(0)
        paddedFontMetrics.bottom = staticLayout.getLineBottom(0)

        return paddedFontMetrics
    }

    return null
}

/**
 * Only negative span paddings count, taking the largest magnitude per side. Top paddings of -3, 2
 * and -7 give a top of 7.
 */
internal fun verticalPaddingOf(lineHeightSpans: Array<PaddingSpan>): JPadding {
    var maxTop = 0
    var maxBottom = 0

    for (span in lineHeightSpans) {
        if (span.topPadding() < 0) {
            maxTop = max(maxTop, abs(span.topPadding()))
        }
        if (span.bottomPadding() < 0) {
            maxBottom = max(maxBottom, abs(span.bottomPadding()))
        }
    }

    return if (maxTop == 0 && maxBottom == 0) {
        zeroVerticalPadding
    } else {
        packVerticalPadding(topPadding = maxTop, bottomPadding = maxBottom)
    }
}

/**
 * Maps a text direction constant to the framework heuristic, falling back to first strong LTR.
 */
internal fun textDirectionHeuristicOf(textDirectionHeuristic: Int): TextDirectionHeuristic =
    when (textDirectionHeuristic) {
        0 -> TextDirectionHeuristics.LTR
        1 -> TextDirectionHeuristics.RTL
        2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        4 -> TextDirectionHeuristics.ANYRTL_LTR
        5 -> TextDirectionHeuristics.LOCALE
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }

/**
 * Whether the given line of the layout is ellipsized.
 */
internal fun Layout.hasEllipsis(lineIndex: Int) = getEllipsisCount(lineIndex) > 0
