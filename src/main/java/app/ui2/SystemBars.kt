package app.ui2

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import com.priletia.core.resources.R

/**
 * Returns true when the UI mode configuration is night mode.
 */
val Resources.isDarkTheme: Boolean
    get() {
        // uiMode packs the device type and night bits together. Example: 0x21 masked with 0x30
        // gives 0x20 (night yes), so true.
        return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }

/**
 * Sets the background color of the given root view, or of the content view when none is given.
 * Only applied on API 35 and above.
 */
fun ComponentActivity.setRootBackground(
    root: View? = null,
    @ColorRes backgroundColorRes: Int = R.color.neutrals_50
) {
    // Below API 35 the call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // The safe call leaves everything unchanged when no view is found.
        val target = root ?: findViewById<View>(android.R.id.content)
        target?.setBackgroundColor(
            ContextCompat.getColor(this, backgroundColorRes)
        )
    }
}

/**
 * Draws the app content behind the status bar and navigation bar (edge-to-edge)
 * and pads the content by the system bar insets.
 *
 * A fresh instance of [EdgeToEdgeStyle] is created per call, depending on the SDK version.
 */
fun ComponentActivity.applyEdgeToEdge(
    @ColorRes statusBarColorRes: Int = android.R.color.black,
    @ColorRes navigationBarColorRes: Int = android.R.color.transparent,
) {
    // Branches run from the newest API down, because API 35 also satisfies the Q check.
    val style: EdgeToEdgeStyle = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> EdgeToEdgeStyle35(
            statusBarColorRes = statusBarColorRes,
            navigationBarColorRes = navigationBarColorRes,
        )

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> EdgeToEdgeStyle29(
            statusBarColorRes = statusBarColorRes,
            navigationBarColorRes = navigationBarColorRes,
        )

        else -> EdgeToEdgeStyle(
            statusBarColorRes = statusBarColorRes,
            navigationBarColorRes = navigationBarColorRes,
        )
    }
    // The insets listener pads this content frame, not the activity's own layout root.
    val topView: View = findViewById(android.R.id.content)
    style.applySystemBars(window = window, view = topView, theme = theme)
}
