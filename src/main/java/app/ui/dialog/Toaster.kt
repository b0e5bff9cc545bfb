package app.ui.dialog

import toast.ToastBuilder
import android.content.Context
import android.widget.Toast
import com.priletia.shared.ui.R

/**
 * Utility for displaying custom toasts with standardized positioning.
 *
 * This utility provides a convenient wrapper around [ToastBuilder]. The toast is
 * displayed with a vertical offset of the action bar height plus 20 pixels.
 *
 * ## Features
 * - Custom layout support for toast appearance
 * - Vertical offset derived from the action bar height
 * - Configurable duration and gravity
 *
 * ## Example usage
 * ```kotlin
 * // Simple toast with default settings
 * Toaster.showToast(
 *     context = this,
 *     messageId = R.string.saved_successfully
 * )
 *
 * // Toast with custom layout
 * Toaster.showToast(
 *     context = this,
 *     customLayout = R.layout.custom_toast,
 *     duration = Toast.LENGTH_LONG,
 *     messageId = R.string.error_message
 * )
 * ```
 */
object Toaster {

    /**
     * Displays a toast message with customizable appearance and position.
     *
     * The toast is offset vertically by the action bar height plus 20 pixels.
     *
     * @param context The context used to create the toast (typically Activity or Application)
     * @param customLayout Resource ID of the custom toast layout (defaults to [R.layout.view_toaster])
     * @param duration Duration for which to display the toast (defaults to [Toast.LENGTH_LONG])
     * @param messageId String resource ID of the message text
     * @param position Gravity of the toast (defaults to 55, i.e. top and filling horizontally)
     */
    fun showToast(
        context: Context,
        customLayout: Int = R.layout.view_toaster,
        duration: Int = Toast.LENGTH_LONG,
        messageId: Int,
        position: Int = 55,
    ) {
        // context.getString throws Resources.NotFoundException if messageId is not a string
        // resource.
        val toast: ToastBuilder = ToastBuilder(context)
        val text: String = context.getString(messageId)
        toast.setLayout(customLayout)
        toast.setDuration(duration)
        toast.setMessage(text)
        // The TypedArray is read once and recycled straight away. If the theme has no
        // actionBarSize, the offset falls back to 0.
        val styledAttributes = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // getDimension returns pixels, and toInt truncates. For example, 56dp at density 2.5 is
        // 140px, so the yOffset below is 160.
        val offset = styledAttributes.getDimension(0, 0f).toInt()
        styledAttributes.recycle()
        // The extra 20 is raw pixels, not dp, so the visible gap shrinks on denser screens.
        toast.setPosition(position, 0, offset + 20)
        toast.show()
    }
}
