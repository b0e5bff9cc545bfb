/*
 * Keeps the base flow but changes bar appearance: the status bar is never marked light, and the
 * navigation bar is marked light only when the resources are not in night mode. Color getters
 * return this class's own constructor values.
 */
package app.ui2

import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.view.WindowInsetsControllerCompat

open class EdgeToEdgeStyle29(
    @param:ColorRes private val statusBarColorRes: Int,
    @param:ColorRes private val navigationBarColorRes: Int,
) : EdgeToEdgeStyle(statusBarColorRes, navigationBarColorRes) {

    @ColorRes
    override fun getNavigationBarColor(): Int = navigationBarColorRes

    @ColorRes
    override fun getStatusBarColor(): Int = statusBarColorRes

    override fun applyLightBars(
        window: Window,
        view: View,
    ) {
        val insetsController = WindowInsetsControllerCompat(window, view)
        val isDarkTheme = view.resources.isDarkTheme
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = !isDarkTheme
    }
}
