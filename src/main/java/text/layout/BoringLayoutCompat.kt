/*
 * Builds BoringLayout instances and their metrics through one entry point that picks an
 * implementation by API level: from API 33 calls go to BoringLayoutApi33, and below it to
 * BoringLayoutLegacy. Callers get metrics from createMetrics, then pass them with the text to
 * createBoringLayout. isFallbackLineSpacing reads the fallback flag back from a built layout.
 */
package text.layout

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * Retrocompatible boring layout computation
 * @see BoringLayoutApi33
 * @see BoringLayoutLegacy
 */
internal object BoringLayoutCompat {
    /**
     * Validates both widths, then delegates with a spacing multiplier of 1.0 and no added spacing.
     * Below API 33 useFallbackLineSpacing is not forwarded.
     */
    fun createBoringLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        metrics: BoringLayout.Metrics,
        alignment: Layout.Alignment,
        includePadding: Boolean,
        useFallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int
    ): BoringLayout {
        // Negative widths throw IllegalArgumentException here, before any framework call is made.
        require(width >= 0) { "negative width" }
        require(ellipsizedWidth >= 0) { "negative ellipsized width" }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return BoringLayoutApi33.createBoringLayout(
                text,
                paint,
                width,
                alignment,
                1.0f,
                0f,
                metrics,
                includePadding,
                useFallbackLineSpacing,
                ellipsize,
                ellipsizedWidth
            )
        } else {
            return BoringLayoutLegacy.createBoringLayout(
                text,
                paint,
                width,
                alignment,
                1.0f,
                0f,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth
            )
        }
    }

    /**
     * Below API 33 the answer is always false, whatever layout is passed.
     */
    fun isFallbackLineSpacing(layout: BoringLayout): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return BoringLayoutApi33.isFallbackLineSpacing(layout)
        } else return false
    }

    /**
     * Returns whatever nullable metrics the chosen delegate produces for this text, paint and
     * direction.
     */
    fun createMetrics(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic
    ): BoringLayout.Metrics? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return BoringLayoutApi33.createMetrics(
                text,
                paint,
                textDir
            )
        } else {
            return BoringLayoutLegacy.createMetrics(text, paint, textDir)
        }
    }
}
