package app.ui

import android.view.View

/**
 * Tells if this view can scroll vertically in one of [directions], a mask of 1 (toward the top)
 * and 2 (toward the bottom); 3 asks for either.
 */
internal fun View.supportsScroll(directions: Int): Boolean =
    (directions and 1 != 0 && canScrollVertically(-1)) ||
        (directions and 2 != 0 && canScrollVertically(1))

/**
 * Shows this delimiter when [isVisible] holds and hides it otherwise (kept in the layout), fading
 * when [animate] is set.
 */
internal fun View.updateDelimiter(animate: Boolean, isVisible: () -> Boolean) {
    val target = if (isVisible()) 1f else 0f
    if (alpha == target) return
    if (animate) {
        animate().alpha(target).start()
    } else {
        alpha = target
    }
}

/**
 * Shows this view when [isVisible] holds and removes it from the layout otherwise, fading in or out
 * when [animate] is set.
 */
internal fun View.setVisibilityAnimated(animate: Boolean, isVisible: () -> Boolean) {
    val visible = isVisible()
    if ((visibility == View.VISIBLE) == visible) {
        if (visible) {
            animate().cancel()
            if (animate) animate().alpha(1f).start() else alpha = 1f
        }
        return
    }
    if (!animate) {
        visibility = if (visible) View.VISIBLE else View.GONE
    } else if (visible) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).start()
    } else {
        animate().alpha(0f).withEndAction { visibility = View.GONE; alpha = 1f }.start()
    }
}
