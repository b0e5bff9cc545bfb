/*
 * Turns each sustainability screen event into an analytics event name and passes it to the
 * Analytics tracker.
 */
package app.sustainability

import analytics.Analytics

class SustainabilityAnalyticsImpl(
    private val analyticsRouting: Analytics,
) : SustainabilityAnalytics {

    override fun trackEvent(event: SustainabilityEvent) {
        // Open and close events build their name from the type: a type named ABC with open false
        // is tracked as sustainability_abc_close. The other events each use a fixed name.
        when (event) {
            is SustainabilityEvent.OpenCloseAction ->
                analyticsRouting.track("sustainability_${event.type.name.lowercase()}_${if (event.open) "open" else "close"}")
            is SustainabilityEvent.InfoAction -> analyticsRouting.track("sustainability_info")
            is SustainabilityEvent.ShowAllSdgAction -> analyticsRouting.track("sustainability_show_all_sdg")
            is SustainabilityEvent.ShowAllEsgAction -> analyticsRouting.track("sustainability_show_all_esg")
            is SustainabilityEvent.ShowAllParisAgreementAction -> analyticsRouting.track("sustainability_show_all_paris")
            // A retry is not a user choice worth logging.
            is SustainabilityEvent.RetryAction -> {}
        }
    }
}
