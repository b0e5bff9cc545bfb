/*
 * Sends the all-orders screen view and its refresh to the static Analytics tracker, one call each.
 */
package orders

import analytics.Analytics
import analytics.AnalyticsEvents

class OrdersAnalytics(
    private val analytics: Analytics
) {
    fun trackAllOrdersView() {
        Analytics.trackScreen("portfolio:transactions:all_orders")
    }

    /**
     * Sends a fixed refresh event with no extra parameters.
     */
    fun trackRefresh() {
        Analytics.trackEvent(
            AnalyticsEvents.AnalyticsEvent.PORTFOLIO_TRANSACTIONS_ALL_ORDERS_REFRESH
        )
    }
}
