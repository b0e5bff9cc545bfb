package com.priletia.app.ui.view

import android.text.TextPaint
import android.text.style.SuperscriptSpan

/**
 * Apply this to a span of text to paint it at a level above the main text.
 */
class MoneyViewSuperscriptSpan : SuperscriptSpan() {

    /**
     * Ascent is negative. An ascent of -40 gives 2 * -40 / 8 = -10, which lifts the text 10px.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        // Raise the baseline by a quarter of the (negative) font ascent
        textPaint.baselineShift += (2 * textPaint.ascent() / 8).toInt()
    }

    /**
     * This shift must match updateDrawState so the measured line height fits the raised text.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        // Raise the baseline by a quarter of the (negative) font ascent
        textPaint.baselineShift += (2 * textPaint.ascent() / 8).toInt()
    }
}
