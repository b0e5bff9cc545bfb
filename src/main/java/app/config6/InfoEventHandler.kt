package app.config6

/**
 * Handler for information dialog events
 */
interface InfoEventHandler {
    /**
     * Tracks an event
     */
    fun trackEvent(event: InfoEvent)
}
