/*
 * getItemOffsets reserves space below an item and onDraw paints the divider into it. Both use the
 * same range, adapter positions 0 to itemCount − 2, so the space and the drawing match.
 */
package app.ui3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable as a divider below every item but the last, as tall as the drawable's
 * intrinsic height and as wide as the list's padded width.
 */
class DrawableItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * requireNotNull throws IllegalArgumentException if the resource gives no drawable.
     */
    constructor(context: Context, @DrawableRes drawableRes: Int) :
        this(requireNotNull(ContextCompat.getDrawable(context, drawableRes)))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter or no items, last is -1 and the range is empty. With 3 items, last is 2,
        // so positions 0 and 1 get space.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // coerceAtLeast(0) turns the -1 intrinsic height of a drawable without a size into no
        // space.
        outRect.set(0, 0, 0, if (position in 0 until last) divider.intrinsicHeight.coerceAtLeast(0) else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A child whose position is NO_POSITION (-1), such as one being removed, is skipped.
            if (position !in 0 until last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY makes the divider move with the item during animations.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight.coerceAtLeast(0))
            divider.draw(canvas)
        }
    }
}
