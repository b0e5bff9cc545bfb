/*
 * Lifecycle hook that asks the push manager to register for notifications whenever a created
 * activity passes the supplied predicate; every other lifecycle callback does nothing.
 */
package app.pushnotification

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class PushNotificationActivityCallbacks(
    private val notificationManager: PushNotificationManager,
    private val shouldRegisterForPushNotification: (Activity) -> Boolean,
) : Application.ActivityLifecycleCallbacks {
    /**
     * Also runs when an activity is recreated, such as after rotation, so registration can repeat
     * for the same kind of activity.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (shouldRegisterForPushNotification(activity)) {
            notificationManager.registerForPushNotifications()
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
