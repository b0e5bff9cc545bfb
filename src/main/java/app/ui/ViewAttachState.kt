package app.ui

import android.view.View

/**
 * Puts a view that an animation still holds back in its plain attached state (no running
 * animation), so it can be taken out of its parent.
 */
fun View.setAttachedState() {
    clearAnimation()
}
