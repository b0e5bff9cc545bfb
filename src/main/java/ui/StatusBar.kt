package ui

import androidx.annotation.ColorRes
import androidx.core.app.ComponentActivity
import app.ui2.applyEdgeToEdge

/**
 * Colours the status bar with the given colour; the content is drawn edge to edge behind it
 * (app.ui2.applyEdgeToEdge). Called before setContentView.
 */
fun ComponentActivity.setStatusBarColor(@ColorRes statusBarColorRes: Int) {
    applyEdgeToEdge(statusBarColorRes = statusBarColorRes)
}
