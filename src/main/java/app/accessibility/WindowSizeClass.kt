package app.accessibility

import android.content.Context
import android.util.DisplayMetrics

/**
 * How far the user has enlarged the text (configuration font scale) or the whole display (display
 * size): widgets switch to stacked or larger layouts from a given class on. value orders them.
 */
enum class WindowSizeClass(val value: Int) {
    DEFAULT(0),
    L(1),
    XL(2),
    XXL(3);

    fun isAtLeast(sizeClass: WindowSizeClass): Boolean = value >= sizeClass.value

    companion object {
        fun fromConfiguration(context: Context): WindowSizeClass =
            fromScale(context.resources.configuration.fontScale)

        fun fromDisplay(context: Context): WindowSizeClass =
            fromScale(context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE)

        /**
         * Up to 130% is the default class; 130% is L, 150% XL and 200% and more XXL.
         */
        private fun fromScale(scale: Float): WindowSizeClass = when {
            scale >= 2.0f -> XXL
            scale >= 1.5f -> XL
            scale >= 1.3f -> L
            else -> DEFAULT
        }
    }
}
