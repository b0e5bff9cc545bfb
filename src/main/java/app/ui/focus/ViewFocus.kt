package app.ui.focus

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.hideKeyboard() {
    // Does nothing when no insets controller is available for this view.
    ViewCompat.getWindowInsetsController(this)?.hide(WindowInsetsCompat.Type.ime())
}

fun View.clearFocusAndHideKeyboard() {
    hideKeyboard()
    clearFocus()
}

fun View.setOnClickAction(block: () -> Unit) {
    setOnClickListener { block() }
}

/**
 * Runs [block] when the child view with the given id is clicked.
 */
fun View.setOnClickAction(@IdRes id: Int, block: () -> Unit) {
    findViewById<View>(id).setOnClickAction(block)
}

fun View.showKeyboard() {
    ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
}

/**
 * Calls [requestFocus] on this view and then shows the keyboard.
 */
fun View.requestFocusAndShowKeyboard() {
    // Focus is taken first so the keyboard opens for this view.
    requestFocus()
    showKeyboard()
}
