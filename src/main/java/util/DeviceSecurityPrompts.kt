package util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.priletia.core.resources.R

/**
 * The prompts the splash screen shows when the device check fails. Each one can only be confirmed,
 * and confirming closes the app: it cannot be used on such a device.
 */
object DeviceSecurityPrompts {

    fun showNotProtected(activity: Activity) {
        show(activity, null, activity.getString(R.string.device_not_secure_message))
    }

    fun showRooted(activity: Activity) {
        show(activity, activity.getString(R.string.rooted_device_title), activity.getString(R.string.rooted_device_message))
    }

    private fun show(activity: Activity, title: String?, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.generic_button_ok) { _, _ -> activity.finishAffinity() }
            .show()
    }
}
