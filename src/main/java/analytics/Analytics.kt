package analytics

import analytics.AnalyticsEvents.AnalyticsEvent
import app.analytics.TealiumManager

/**
 * Sends the app's screens and events to the analytics account (TealiumManager). Before the start has
 * set analytics up, calls are dropped.
 */
object Analytics {

    /** A screen was shown; the name is the screen's analytics name. */
    @JvmStatic
    fun trackScreen(screenName: String) {
        TealiumManager.trackView2(screenName, mapOf("screen_name" to screenName))
    }

    @JvmStatic
    fun logScreen(screenName: String) = trackScreen(screenName)

    /** The user did something the event names. */
    @JvmStatic
    fun track(event: AnalyticsEvent) {
        TealiumManager.trackEvent2(event.label(), mapOf("event_label" to event.label()))
    }

    @JvmStatic
    fun trackEvent(event: AnalyticsEvent) = track(event)

    @JvmStatic
    fun logEvent(event: AnalyticsEvent) = track(event)
}
