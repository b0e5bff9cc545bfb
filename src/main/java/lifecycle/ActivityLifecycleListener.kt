/*
 * Callback contract notified when an activity resumes or pauses.
 */
package lifecycle

import android.app.Activity

interface ActivityLifecycleListener {
    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)
}
