/*
 * Sends the user from the dashboard to the postbox, and provides a pulse that scales a view to 1.5
 * times about its centre, then back, over two 500 ms passes.
 */
package app.dashboard

import analytics.Analytics
import analytics.AnalyticsEvents
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.FragmentActivity
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.feature.dalvidor.R

fun navigateToPostbox(activity: FragmentActivity) {
    Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.POSTBOX_NAVIGATE_INBOX_FROM_DASHBOARD)
    // This is a hard cast, so any other host activity throws ClassCastException.
    val newAuth = activity as NewAuthActivity
    newAuth.handleNavigationToolbar(R.id.postbox_navigation)
    newAuth.selectTabForMenuItem(com.priletia.app.R.id.lhm_root_postbox,false)
}

fun createPulseAnimation() = ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
    duration = 500
    repeatMode = Animation.REVERSE
    repeatCount = 1
}

val pulseAnimation by lazy {
    createPulseAnimation()
}
