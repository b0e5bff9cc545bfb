/*
 * Connects the presenter to the view model. The server URL, the connectivity checker and the
 * locale provider come from the constructor, and the alert id comes from saved state. Whatever the
 * presenter returns on each recomposition is handed back as this view model's UI state.
 */
package alert.details

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import app.result.LocaleProvider
import network.ConnectivityChecker
import kg.ComposeViewModel

internal class AlertDetailsViewModel(
    private val serverUrl: String,
    private val connectivity: ConnectivityChecker,
    private val localeProvider: LocaleProvider,
    savedStateHandle: SavedStateHandle,
) : ComposeViewModel<AlertDetailsUiState, AlertDetailsEvent, Unit>() {
    /**
     * Lazy, so the lookup happens on the first uiState composition; a missing "ALERT_ID" throws
     * IllegalArgumentException there, not at construction.
     */
    private val alertId by lazy {
        savedStateHandle.get<String>("ALERT_ID")
            ?: throw IllegalArgumentException("Required alertId param was not passed")
    }

    @Composable
    override fun uiState(events: Flow<AlertDetailsEvent>, action: Channel<Unit>): AlertDetailsUiState {
        return alertDetailsPresenter(
            events = events,
            serverUrl = serverUrl,
            alertId = alertId,
            connectivity = connectivity,
            localeProvider = localeProvider,
        )
    }
}
