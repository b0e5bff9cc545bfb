/*
 * Turns each Info event into a GoToInfo action with the same args, and returns a view state that
 * wraps the given ESG unchanged.
 */
package app.sustainability2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.priletia.feature.sustainability.model.ESG
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

@Composable
fun esgPresenter(
    esg: ESG,
    events: Flow<ESGEvent>,
    action: Channel<ESGAction>
): ESGViewState {

    // Keyed on Unit, so collection starts once and is not restarted.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is ESGEvent.Info -> action.send(ESGAction.GoToInfo(event.infoArgs))
            }
        }
    }

    return ESGViewState(esg)
}
