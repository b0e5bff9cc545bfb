/*
 * Reacts to resume and pause callbacks by starting a fresh screen and finishing the calling
 * activity, so the new screen takes its place instead of stacking above it.
 */
package app.navigation3

import android.app.Activity
import android.content.Intent
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.core.resources.R
import lifecycle.ActivityLifecycleListener

/** Opens the authentication or login screen and finishes the current activity. */
class AuthActivityNavigator : ActivityLifecycleListener {

  override fun onActivityResumed(activity: Activity) {
    Intent(activity, NewAuthActivity::class.java).also {
      activity.startActivity(it)
    }
    activity.finish()
  }

  override fun onActivityPaused(activity: Activity) {
    Intent(activity, NewLoginActivity::class.java).apply {
      // Both the extra's key and its value are read from the calling activity's string resources.
      putExtra(
        activity.getString(R.string.message_key),
        activity.getString(R.string.message_value)
      )
    }.also { activity.startActivity(it) }
    activity.finish()
  }
}
