package app.ui

import androidx.core.widget.NestedScrollView

/**
 *  Tells if this [NestedScrollView] will scroll.
 */
fun NestedScrollView.isScrollable(): Boolean {
    val child = getChildAt(0) ?: return false
    // No child means nothing to scroll. Otherwise it scrolls only when the child plus vertical
    // padding is taller than the view.
    return height < child.height + paddingTop + paddingBottom
}

/**
 * On every layout change, makes the [NestedScrollView] focusable only if it is scrollable.
 */
fun NestedScrollView.addScrollableFocusListener() {
    // Re-checked on every layout, because content size can change.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        isFocusable = isScrollable()
    }
}
