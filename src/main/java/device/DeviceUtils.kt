package device

import android.content.Context
import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale

/**
 * Layout decisions that depend on the device's text and display size.
 */
object DeviceUtils {
    /**
     * The account logo is shown unless the user enlarged the text or the display to 150% or more
     * (WindowSizeClass.XL); the account's lines then take the logo's room.
     */
    fun shouldShowAccountIcon(context: Context): Boolean =
        !context.accessibilityScale().isAtLeast(WindowSizeClass.XL)
}
