package app.opinion.events

/**
 * UI Events for opinion disclaimer screen.
 */
sealed interface DisclaimerEvent {

    /**
     * Opinion disclaimer.
     *
     * @param disclaimer Disclaimer text.
     */
    data class Disclaimer(val disclaimer: String) : DisclaimerEvent

    /**
     * Notify disclaimer is shown.
     */
    object DisclaimerShown : DisclaimerEvent

    /**
     * Notify disclaimer is dismissed.
     */
    object DisclaimerDismissed : DisclaimerEvent

    /**
     * Notify disclaimer is accepted.
     */
    object DisclaimerAccepted : DisclaimerEvent

}
