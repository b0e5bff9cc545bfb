package app.taltedex.disclaimerge

/**
 * DisclaimerEvents represent interactions within the Disclaimer Screen
 */
internal sealed interface DisclaimerGEEvent {
    /**
     * Sent on every composition of the Loaded state, so it can repeat.
     */
    data object ScreenLoaded: DisclaimerGEEvent

    data object Submit: DisclaimerGEEvent
    data object Retry: DisclaimerGEEvent
}
