/*
 * Sends order-details analytics: a screen view under a fixed screen name, and a fixed event
 * constant when the ISIN is copied.
 */
package app.transactions.orderdetails

import analytics.Analytics
import analytics.AnalyticsEvents

class OrderDetailsAnalytics(
    private val analytics: Analytics,
) {
    fun trackScreenView() =
        analytics.trackScreen(
            "portfolio:transactions:all_orders:details",
        )

    fun trackCopyIsin() =
        analytics.trackEvent(
            AnalyticsEvents.AnalyticsEvent.PORTFOLIO_TRANSACTIONS_ALL_ORDERS_DETAILS_COPY_ISIN,
        )
}
