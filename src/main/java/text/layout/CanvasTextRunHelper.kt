/*
 * Wraps the two Canvas.drawTextRun overloads so callers can draw a shaped text run with its
 * surrounding context from either a CharSequence or a char array.
 */
package text.layout

import android.graphics.Canvas
import android.graphics.Paint

internal object CanvasTextRunHelper {
    /**
     * Both the run and its context are given as absolute start and end indices into the text.
     */
    fun drawTextRun(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        contextStart: Int,
        contextEnd: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint,
    ) {
        canvas.drawTextRun(
            text,
            start,
            end,
            contextStart,
            contextEnd,
            x,
            y,
            isRtl,
            paint
        )
    }

    /**
     * Each range is an offset plus a length, so count and contextCount are lengths, not end
     * indices.
     */
    fun drawCharTextRun(
        canvas: Canvas,
        text: CharArray,
        index: Int,
        count: Int,
        contextIndex: Int,
        contextCount: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint,
    ) {
        canvas.drawTextRun(
            text,
            index,
            count,
            contextIndex,
            contextCount,
            x,
            y,
            isRtl,
            paint
        )
    }
}
