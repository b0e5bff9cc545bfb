package sustainability.sdg

/**
 * One-off requests sent from the SDG presenter to the screen.
 */
sealed interface SdgAction {
    /** Show (true) or hide (false) the dismissable alert. */
    data class Alert(val value: Boolean) : SdgAction

    /** The alert was dismissed. */
    data object Close : SdgAction
}
