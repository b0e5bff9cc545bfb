/*
 * Wraps an injected Analytics instance to record the "portfolio:transactions" screen view and its
 * refresh event.
 */
package transactions.overview

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent

class TransactionsOverviewAnalytics(
    val analytics: Analytics,
) {

    fun trackScreenLoad(): Unit = analytics.trackScreen("portfolio:transactions")

    fun trackRefresh(): Unit = analytics.trackEvent(
        event = AnalyticsEvent.PORTFOLIO_TRANSACTIONS_REFRESH,
    )
}
