package sustainability.sdg

/**
 * Receives every event that SDGViewModel collects from the screen.
 */
interface SDGAnalytics {
    fun trackEvent(event: SDGEvent)
}
