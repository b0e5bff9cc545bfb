/*
 * Base system bar styling for edge-to-edge windows, with subclasses overriding single steps.
 * applySystemBars runs the steps in order: stop fitting the decor to system windows, color the
 * bars from color resources, request light bar appearance, then pad the view by the insets. The
 * color getters are open so subclasses supply their own resource ids to applyBarColors.
 */
package app.ui2

import android.content.res.Resources.Theme
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

@Suppress("TooManyFunctions")
open class EdgeToEdgeStyle(
    @param:ColorRes private val statusBarColorRes: Int,
    @param:ColorRes private val navigationBarColorRes: Int,
) {
    @ColorRes
    open fun getNavigationBarColor(): Int = navigationBarColorRes

    @ColorRes
    open fun getStatusBarColor(): Int = statusBarColorRes

    open fun applyLightBars(
        window: Window,
        view: View,
    ) {
        val insetsController = WindowInsetsControllerCompat(window, view)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true
    }

    open fun applyBarColors(
        window: Window,
        view: View,
        theme: Theme,
    ) {
        window.statusBarColor = ResourcesCompat.getColor(view.resources, getStatusBarColor(), theme)
        window.navigationBarColor = ResourcesCompat.getColor(view.resources, getNavigationBarColor(), theme)
    }

    @Suppress("DEPRECATION")
    open fun applySystemBars(
        window: Window,
        view: View,
        theme: Theme
    ) {
        // Lets content draw behind the bars; the insets listener installed last then keeps it
        // clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        applyBarColors(window, view, theme)
        applyLightBars(window, view)
        installInsetsListener(view)
    }

    open fun installInsetsListener(view: View) {
        // Pads the view by the system bars, using the keyboard height at the bottom when it is shown
        ViewCompat.setOnApplyWindowInsetsListener(view) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // With the keyboard open, ime.bottom (say 800) replaces the navigation bar inset (say
            // 48) instead of adding to it.
            val imeBottom = if (ime.bottom > 0) ime.bottom else systemBars.bottom
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, imeBottom)
            // Consumed insets are not passed on to child views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
