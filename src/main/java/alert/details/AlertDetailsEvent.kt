package alert.details

/**
 * Events the details screen sends into the presenter's event flow.
 */
internal sealed interface AlertDetailsEvent {

    /**
     * Asks for a new connectivity check.
     */
    object PageLoaded : AlertDetailsEvent
}
