/*
 * Wraps the injected analytics service with the two tracking calls this screen uses: one screen
 * view when the details open and one event for copying the ISIN.
 */
package transactiondetails

import analytics.Analytics
import analytics.AnalyticsEvents
import javax.inject.Inject

internal class TransactionDetailAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackCopyIsin() {
        analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_TRANSACTIONS_DETAILS_COPY_ISIN)
    }

    fun trackTransactionDetailsOpened() {
        analytics.trackScreen("portfolio:transactions:details")
    }
}
