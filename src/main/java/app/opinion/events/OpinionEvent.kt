package app.opinion.events

import java.io.File

/**
 * UI Events for opinion pulse.
 */
sealed interface OpinionEvent {

    /**
     * Navigate to opinion disclaimer screen.
     *
     * @param disclaimer Disclaimer text.
     */
    data class NavigateToOpinionDisclaimer(val disclaimer: String) : OpinionEvent

    /**
     * Open downloaded file for opinion pulse.
     *
     * @param file Downloaded opinion file.
     */
    data class OpenDownloadedFile(val file: File) : OpinionEvent

    /**
     * Navigate Back event.
     */
    object NavigateBack : OpinionEvent

    /**
     * Show error event.
     */
    object ShowError : OpinionEvent

}
