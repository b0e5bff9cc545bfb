package sustainability.sdg

import com.priletia.feature.sustainability.model.SdgSortingType

/**
 * User input sent from the SDG screen to its presenter.
 */
sealed interface SDGEvent {
    /** The dismissable alert is shown (true) or hidden (false). */
    data class ShowAlert(val value: Boolean) : SDGEvent

    /** The user dismissed the screen's alert. */
    data object Dismiss : SDGEvent

    /** The user picked another order for the goals. */
    data class SortChanged(val sort: SdgSortingType) : SDGEvent
}
