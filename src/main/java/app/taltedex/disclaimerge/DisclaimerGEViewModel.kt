/*
 * Connects the disclaimer screen to a Compose-based view model, which holds the repository and
 * analytics and hands all state production to a composable presenter.
 */
package app.taltedex.disclaimerge

import androidx.compose.runtime.Composable
import app.channels.ActionFlow
import app.opinion.data.TalteDexRepository
import app.opinions.analytics.OpinionsAnalytics
import kg.ComposeViewModel
import kotlinx.coroutines.flow.Flow

internal class DisclaimerGEViewModel (
    private val repository: TalteDexRepository,
    private val talteDexAnalytics: OpinionsAnalytics,
) : ComposeViewModel<DisclaimerGEState, DisclaimerGEEvent, DisclaimerGEAction>() {

    @Composable
    override fun Content(
        events: Flow<DisclaimerGEEvent>,
        action: ActionFlow<DisclaimerGEAction>
    ): DisclaimerGEState {
        // The presenter receives the event flow, the action channel and both dependencies, and the
        // state it returns is what Content yields.
        return disclaimerGEPresenter(
            events = events,
            action = action,
            repository = repository,
            talteDexAnalytics = talteDexAnalytics
        )
    }
}
