package analytics

import analytics.AnalyticsEvents.AnalyticsEvent
import analytics.AnalyticsEvents.InteractionEvent
import app.analytics.TealiumManager
import app.investments.portfolio.PortfolioPageType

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

    @JvmStatic
    fun trackAction(event: AnalyticsEvent) = track(event)

    @JvmStatic
    fun logAction(event: AnalyticsEvent) = track(event)

    @JvmStatic
    fun sendEvent(event: AnalyticsEvent) = track(event)

    @JvmStatic
    fun log(event: AnalyticsEvent) = track(event)

    /** An event the caller names by its label. */
    @JvmStatic
    fun track(eventLabel: String) {
        TealiumManager.trackEvent2(eventLabel, mapOf("event_label" to eventLabel))
    }

    @JvmStatic
    fun logEvent(eventLabel: String) = track(eventLabel)

    @JvmStatic
    fun trackEvent(eventLabel: String) = track(eventLabel)

    @JvmStatic
    fun trackPage(screenName: String) = trackScreen(screenName)

    @JvmStatic
    fun trackPageView(screenName: String) = trackScreen(screenName)

    /** The user left the page. */
    @JvmStatic
    fun exitPage(screenName: String) {
        TealiumManager.trackEvent2("exit_page", mapOf("screen_name" to screenName))
    }

    /** The user did something on a page. */
    @JvmStatic
    fun track(event: InteractionEvent) {
        TealiumManager.trackEvent2(event.label(), mapOf("screen_name" to event.page, "event_target" to event.target.name.lowercase(), "event_label" to event.event))
    }

    @JvmStatic
    fun trackEvent(event: InteractionEvent) = track(event)

    @JvmStatic
    fun logInteraction(event: InteractionEvent) = track(event)

    /** The investment app link of a portfolio page's transaction banner was tapped. */
    @JvmStatic
    fun trackAppLinkClick(pageType: PortfolioPageType) = track("portfolio_${pageType.name.lowercase()}_transaction_banner_app_link")

    /** The phone link of a portfolio page's transaction banner was tapped (before dialling). */
    @JvmStatic
    fun trackPhoneLinkClick(pageType: PortfolioPageType) = track("portfolio_${pageType.name.lowercase()}_transaction_banner_phone_link")
}

/** The user did something the event names. */
fun trackEvent(event: AnalyticsEvent) = Analytics.track(event)
