/*
 * Used from API 35 on; inherits the API 29 appearance and insets handling and replaces only the
 * color step, so the navigation bar color resource is never read here.
 */
package app.ui2

import android.content.res.Resources.Theme
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/**
 * Colors the decor view background with the status bar color instead of coloring the system bars.
 */
class EdgeToEdgeStyle35(
    @ColorRes private val statusBarColorRes: Int,
    @ColorRes private val navigationBarColorRes: Int,
) : EdgeToEdgeStyle29(statusBarColorRes, navigationBarColorRes) {

    @ColorRes
    override fun getNavigationBarColor(): Int = navigationBarColorRes

    @ColorRes
    override fun getStatusBarColor(): Int = statusBarColorRes

    override fun applyBarColors(
        window: Window,
        view: View,
        theme: Theme,
    ) {
        // The window's own bar color properties are left untouched here.
        window.decorView.setBackgroundColor(ResourcesCompat.getColor(view.resources, getStatusBarColor(), theme))
    }
}
