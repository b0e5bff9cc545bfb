/*
 * Connects the alerts presenter, backed by the injected repository, to the generic compose
 * view-model base, which supplies the event flow and action channel on each Content call.
 */
package app.config5

import androidx.compose.runtime.Composable
import app.channels.ActionFlow
import app.content.state.ItemsSource
import kg.ComposeViewModel
import kotlinx.coroutines.flow.Flow

class AlertsViewModel(val repository: ItemsSource) : ComposeViewModel<AlertsViewState, AlertEvent, AlertAction>() {
    @Composable
    override fun Content(
        events: Flow<AlertEvent>,
        action: ActionFlow<AlertAction>
    ): AlertsViewState {
        return alertsPresenter(events, action, repository)
    }
}
