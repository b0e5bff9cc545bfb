/*
 * Context helpers that start email, dialer, app or store activities, read device and accessibility
 * state, and reach the keyboard and clipboard services. dialNumber checks canDial before it starts
 * its chooser. isTablet and getTextSeparator both depend on the R.bool.isTablet resource.
 */
package app.ui.focus

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_DIAL
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.priletia.lib.utils.R

fun Context.sendEmail(email: CharSequence) {
    // The address goes into the mailto URI as given and also serves as the chooser's title.
    startActivity(
        Intent.createChooser(
            Intent(ACTION_SENDTO, "mailto:${email}".toUri()),
            email,
        ),
    )
}

fun Context.dialNumber(number: CharSequence) {
    val intent = Intent.createChooser(
        Intent(ACTION_DIAL, "tel:${number}".toUri()),
        number,
    )
    // When no activity handles ACTION_DIAL, the chooser is never started and the call returns
    // without effect.
    if (canDial()) {
        startActivity(intent)
    }
}

/**
 * Tablets join two pieces of text on one line with a space, while phones put them on separate
 * lines.
 */
fun Context.getTextSeparator(): String {
    return if (isTablet()) {
        " "
    } else {
        "\n"
    }
}

fun Context.openApp(applicationId: String) {
    val pm: PackageManager = packageManager
    val launchIntent: Intent? = pm.getLaunchIntentForPackage(applicationId)

    // A package with no launchable activity falls back to its Play Store details page, opened
    // through ACTION_VIEW.
    if (launchIntent == null) {
        startActivity(
            Intent(ACTION_VIEW).apply {
                data = "https://play.google.com/store/apps/details?id=${applicationId}".toUri()
            },
        )
    } else {
        startActivity(launchIntent)
    }
}

fun Context.isTablet(): Boolean {
    return resources.getBoolean(R.bool.isTablet)
}

fun Context.isScreenReaderOn(): Boolean {
    val manager: AccessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Only services giving spoken feedback count, so enabled services with other feedback types
    // still return false.
    if (manager.isEnabled) {
        val services: List<AccessibilityServiceInfo> =
            manager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_SPOKEN,
            )
        if (services.isEmpty() == false) {
            return true
        }
    }
    return false
}

fun Context.isAnimationDisabled(): Boolean {
    // A missing setting defaults to 1.0, so only an explicit scale of 0 counts as disabled; for
    // example, 0.5 returns false.
    val scale = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
    return scale == 0.0f
}

fun Context.hideKeyboard(view: View) {
    // If no InputMethodManager is available the call is skipped. The view's window token selects
    // which window's keyboard is hidden.
    ContextCompat.getSystemService(this, InputMethodManager::class.java)?.let {
        it.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.copyToClipboard(label: String, text: String) {
    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText(label, text))
}

fun Context.canDial(): Boolean {
    return packageManager != null &&
            Intent(ACTION_DIAL).resolveActivity(packageManager) != null
}
