package app.config6

import sustainability2.SustainabilityType

/**
 * General class to represent UI events in the info dialog
 */
sealed interface InfoEvent {
    /**
     * Represents a click on one of the info tabs
     */
    data class TabClick(val type: SustainabilityType) : InfoEvent
}
