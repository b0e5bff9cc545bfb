/*
 * Declares a readiness flag and a show action that takes an Activity.
 */
package app.handler

import android.app.Activity

interface ActivityHandler {
  val isReady: Boolean
  fun show(activity: Activity)
}
