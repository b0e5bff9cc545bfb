/*
 * Holds a view's keyboard focus targets for the forward, up, down and right moves, so they can be
 * read from one view and written onto another; each defaults to View.NO_ID.
 */
package ui.windowbuilder

import android.view.View

/**
 * Next-focus ids of a view, read with [fromView] and set with [applyTo].
 */
data class KeyboardFocusDirectionHolder(
    val forward: Int = View.NO_ID,
    val up: Int = View.NO_ID,
    val down: Int = View.NO_ID,
    val right: Int = View.NO_ID,
) {
    /**
     * All four ids are overwritten, so a field left at NO_ID clears any target the view had in
     * that direction.
     */
    fun applyTo(view: View) {
        view.nextFocusForwardId = forward
        view.nextFocusUpId = up
        view.nextFocusDownId = down
        view.nextFocusRightId = right
    }

    companion object {
        fun fromView(view: View) = KeyboardFocusDirectionHolder(
            forward = view.nextFocusForwardId,
            up = view.nextFocusUpId,
            down = view.nextFocusDownId,
            right = view.nextFocusRightId,
        )
    }
}
