/*
 * Applies per-activity setup as each activity is created: the keep-screen-on flag, portrait lock,
 * dialog typefaces and a connectivity observer. It also records the resumed activity on the
 * application instance and detaches the observer on destroy.
 */
package app.injection2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.alert.AlertDialogFonts
import app.nointernet.NoInternetConnectionLifecycleObserver
import app.ui.focus.lockPortraitOrientation
import app.ui.focus.setKeepScreenOn
import com.calrinor.mobi.emerald.theme.R
import com.priletia.app.PrileTiaApplication
import flags.FeatureFlags

class AppActivityLifecycleCallbacks(
    private val alertDialogUtility: AlertDialogFonts

) : Application.ActivityLifecycleCallbacks {
    /**
     * Must be assigned before the first activity is created; otherwise reading it in
     * onActivityCreated or onActivityDestroyed throws UninitializedPropertyAccessException.
     */
    lateinit var noInternetConnectionLifecycleObserver: NoInternetConnectionLifecycleObserver

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The value is true only when keeping the screen on is allowed and is either requested or
        // forced; for example, allowed false gives false whatever the other two flags return.
        activity.setKeepScreenOn(
            blockIf = FeatureFlags.isKeepScreenOnAllowed() &&
                (FeatureFlags.isKeepScreenOnRequested() || FeatureFlags.isKeepScreenOnForced())
        )
        activity.lockPortraitOrientation()
        alertDialogUtility.loadTypefaces(
            activity,
            R.font.abnamrosans_regular,
            R.font.abnamrosans_semi_bold,
        )

        // Only lifecycle-owning activities get the observer, and onActivityDestroyed removes it
        // under the same check, so each addition is paired with one removal.
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(noInternetConnectionLifecycleObserver)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // When the application instance is null the safe call skips the assignment and nothing is
        // recorded.
        PrileTiaApplication.instance?.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {

        if (activity is LifecycleOwner) {
            activity.lifecycle.removeObserver(noInternetConnectionLifecycleObserver)
        }
    }
}
