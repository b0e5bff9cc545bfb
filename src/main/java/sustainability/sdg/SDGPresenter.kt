/*
 * Turns UI events into one-off actions and into the sort order, then returns the goals sorted by
 * that order. It must run inside composition because the sort lives in remembered state.
 */
package sustainability.sdg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.priletia.feature.sustainability.model.SDG
import com.priletia.feature.sustainability.model.SdgSortingType
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

@Composable
fun sdgPresenter(
    events: Flow<SDGEvent>,
    action: SendChannel<SdgAction>,
    sdg: SDG,
): SDGViewState {
    // Starts as POSITIVE_DESCENDING and is lost if the presenter leaves composition.
    var currentSort by remember { mutableStateOf(SdgSortingType.POSITIVE_DESCENDING) }

    // The Unit key starts collection once and never restarts it, even if events changes.
    LaunchedEffect(Unit) {
        events.collect {
            when (it) {
                is SDGEvent.ShowAlert -> action.send(SdgAction.Alert(it.value))
                SDGEvent.Dismiss -> action.send(SdgAction.Close)
                is SDGEvent.SortChanged -> currentSort = it.sort
            }
        }
    }

    // The list is sorted again on every recomposition; if getGoals returns null, goals stays null.
    return SDGViewState(
        sdg = sdg.copy(goals = sdg.getGoals()?.sortedWith(currentSort.comparator())),
        currentSort = currentSort,
    )
}
