/*
 * Declares one callback that receives Sustainability screen events for tracking.
 */
package app.sustainability

interface SustainabilityAnalytics {
    fun trackEvent(event: SustainabilityEvent)
}
