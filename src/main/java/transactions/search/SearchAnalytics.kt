/*
 * Sends the transactions search screen's analytics through the injected Analytics instance. Every
 * method makes exactly one call: either a screen view under a fixed name or one fixed event. The
 * class keeps no state of its own, so calls may come in any order and as often as needed.
 */
package transactions.search

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent

class SearchAnalytics(private val analytics: Analytics) {
    fun logScreenView() {
        // The screen is tracked under this literal colon-separated name rather than an event
        // constant.
        analytics.trackScreen("portfolio:transactions:search_and_filter")
    }
    /**
     * Sends the date-apply event, which is separate from the date-filter event sent by
     * logDateFilter.
     */
    fun logApplyDate() {
        analytics.trackEvent(AnalyticsEvent.PORTFOLIO_TRANSACTIONS_SEARCH_AND_FILTER_DATE_APPLY)
    }

    fun logDateFilter() {
        analytics.trackEvent(AnalyticsEvent.PORTFOLIO_TRANSACTIONS_SEARCH_AND_FILTER_DATE)
    }

    /**
     * The preset range methods each send their own event, one per range option.
     */
    fun logLastHalfHour() {
        analytics.trackEvent(AnalyticsEvent.PORTFOLIO_TRANSACTIONS_SEARCH_AND_FILTER_DATE_LAST_HALF_HOUR)
    }

    fun logLastThirtyDays() {
        analytics.trackEvent(AnalyticsEvent.PORTFOLIO_TRANSACTIONS_SEARCH_AND_FILTER_DATE_LAST_THIRTY_DAYS)
    }

    fun logLastThreeMonths() {
        analytics.trackEvent(AnalyticsEvent.PORTFOLIO_TRANSACTIONS_SEARCH_AND_FILTER_DATE_LAST_THREE_MONTHS)
    }

    fun logLastYear() {
        analytics.trackEvent(AnalyticsEvent.PORTFOLIO_TRANSACTIONS_SEARCH_AND_FILTER_DATE_LAST_YEAR)
    }

    fun logSearch() {
        analytics.trackEvent(AnalyticsEvent.PORTFOLIO_TRANSACTIONS_SEARCH_AND_FILTER_SEARCH)
    }
}
