package sustainability.sdg

import analytics.Analytics

class SDGAnalyticsImpl(
    private val analyticsRouting: Analytics,
) : SDGAnalytics {

    override fun trackEvent(event: SDGEvent) {
        when (event) {
            is SDGEvent.SortChanged -> analyticsRouting.track("sdg_sort_${event.sort.name.lowercase()}")
            SDGEvent.Dismiss -> analyticsRouting.track("sdg_alert_dismiss")
            // Showing the alert is the screen's own state, not a user action.
            is SDGEvent.ShowAlert -> {}
        }
    }
}
