package systembars

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.app.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui2.applyEdgeToEdge as applyAppEdgeToEdge

/** Draws the activity edge to edge with the given status bar colour (app.ui2.applyEdgeToEdge). */
fun applyEdgeToEdge(activity: ComponentActivity, @ColorRes statusBarColor: Int) {
    activity.applyAppEdgeToEdge(statusBarColorRes = statusBarColor)
}

/** Pads view by the system bars' insets that reach it. */
fun applySystemBarInsets(activity: ComponentActivity, view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        WindowInsetsCompat.CONSUMED
    }
    ViewCompat.requestApplyInsets(view)
}
