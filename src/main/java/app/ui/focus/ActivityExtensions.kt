/*
 * Activity helpers for window security, screen orientation and action bar or fragment state. Each
 * acts only on the activity it extends and on the window, action bar or fragment manager that
 * activity owns.
 */
package app.ui.focus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.text.SpannableString
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/** Marks the window as secure, which blocks screenshots and screen recording. */
fun Activity.setKeepScreenOn(blockIf: Boolean) {
    // Passing false leaves any FLAG_SECURE already set in place, because the flag is only added
    // here and never cleared.
    if (blockIf) {
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}

fun AppCompatActivity.resetActionBarAndFragments() {
    supportActionBar?.hide()

    val fm = supportFragmentManager
    // Each removal is its own asynchronous commit, so fm.fragments may still list them right after
    // the loop.
    for (fragment in fm.fragments) {
        fm.beginTransaction().remove(fragment).commit()
    }
}

@SuppressLint("SourceLockedOrientationActivity") // Since it is conditionally locked based on the device
fun Activity.lockPortraitOrientation() {
    // Tablets keep their current orientation, and only phones are locked to portrait.
    if (!isTablet()) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun AppCompatActivity.setActionBarTitle(title: SpannableString, contentDescription: String) {
    supportActionBar?.apply {
        this.title = title
        setHomeActionContentDescription(contentDescription)
    }
}
