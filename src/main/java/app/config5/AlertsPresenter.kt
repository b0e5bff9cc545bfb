/*
 * Turns incoming alert events into navigation actions or additions to a set of read ids, and
 * exposes the repository's paging flow cached in a composition-scoped coroutine. Both values live
 * in remembered state, and each recomposition wraps them in a fresh view state.
 */
package app.config5

import alerts2.Alert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.channels.ActionFlow
import app.content.state.ItemsSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun alertsPresenter(
    events: Flow<AlertEvent>,
    action: ActionFlow<AlertAction>,
    repository: ItemsSource
): AlertsViewState {
    // Stays null until the first effect runs, so early view states carry no paging flow.
    var pagingData by remember { mutableStateOf<Flow<PagingData<Alert>>?>(null) }
    var readAlertIds by remember { mutableStateOf(emptySet<Int>()) }

    LaunchedEffect(Unit) {
        // cachedIn ties the paging cache to this effect's scope, so the cache survives
        // recomposition.
        pagingData = repository.observeState().distinctUntilChanged().cachedIn(this)
    }

    LaunchedEffect(Unit) {
        events.collect {
            // Adding a read id builds a new set, which triggers recomposition; a duplicate id
            // leaves it equal.
            when (it) {
                is AlertEvent.OpenAlertDetails ->
                    action.send(AlertAction.GoToAlertDetails(it.alertId.toString(), it.isAlert))
                is AlertEvent.DidReadAlert -> readAlertIds += it.alertId

            }
        }
    }


    return AlertsViewState(
        pagingData = pagingData,
        readAlertIds = readAlertIds
    )
}
