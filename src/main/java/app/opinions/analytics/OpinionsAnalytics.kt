/*
 * Reports analytics for the opinions screens. Four methods record page views for item details, the
 * blocking disclaimer, the item disclaimer and the modified list. The other four record click
 * events, each making one call to the shared Analytics object. Every click event names the page it
 * happened on, the kind of element and an element id, and each page name matches one of the
 * page-view names here.
 */
package app.opinions.analytics

import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.EventTarget

class OpinionsAnalytics {

    fun trackItemDetailsOpened() {
        Analytics.trackPageView("pbiapps:opinions_item_details")
    }

    fun trackBlockingDisclaimerOpened() {
        Analytics.trackPageView("pbiapps:opinions_blocking_disclaimer")
    }

    fun trackItemDisclaimerOpened() {
        Analytics.trackPageView("pbiapps:opinions_item_disclaimer")
    }

    fun trackModifiedOpinions() {
        Analytics.trackPageView("modified_opinios")
    }

    /**
     * Recorded against the item details page, the same name trackItemDetailsOpened sends.
     */
    fun trackItemDetailsDisclaimerClick() {
        Analytics.trackEvent(
            AnalyticsEvent(
                "pbiapps:opinions_item_details",
                EventTarget.TEXT_LINK,
                "disclaimer_opinion"
            )
        )
    }

    fun trackDisclaimerAgreeClick() {
        Analytics.trackEvent(
            AnalyticsEvent(
                "pbiapps:opinions_blocking_disclaimer",
                EventTarget.BUTTON,
                "opinion_disclaimer_agree_button"
            )
        )
    }

    fun trackDownloadOpinionClick() {
        Analytics.trackEvent(
            AnalyticsEvent(
                "pbiapps:opinions_item_details",
                EventTarget.TEXT_LINK,
                "download_opinion"
            )
        )
    }

    /**
     * Uses the same page name as trackModifiedOpinions, so a card click lines up with that page
     * view.
     */
    fun trackOpinionsItemClick() {
        Analytics.trackEvent(
            AnalyticsEvent(
                "modified_opinios",
                EventTarget.CARD,
                "opinions_item"
            )
        )
    }
}
