/*
 * Drives the sustainability info dialog. Each composition builds the view state from navigation
 * arguments read from saved state, while UI events from the flow go to the event handler for
 * analytics.
 */
package app.config6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle
import kg.ComposeViewModel
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * ViewModel for the sustainability information dialog
 */
@HiltViewModel
class InfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: InfoEventHandler,
) : ComposeViewModel<InfoViewState, InfoEvent, Unit>() {
    private val args: SustainabilityInfoArgs by lazy { loadArgs(savedStateHandle) }

    @Composable
    override fun Content(events: Flow<InfoEvent>, action: kotlinx.coroutines.channels.Channel<Unit>): InfoViewState {
        val viewState = infoPresenter(args)

        // Keyed on the flow, so collection restarts only when a different flow is passed.
        LaunchedEffect(events) {
            events.collect { analytics.trackEvent(it) }
        }

        return viewState
    }

    private fun loadArgs(savedStateHandle: SavedStateHandle): SustainabilityInfoArgs {
        // Throws when the key is missing or null, so a dialog opened without arguments fails at
        // first composition.
        return savedStateHandle["sustainabilityInfo"]
            ?: throw IllegalArgumentException("Required SustainabilityInfoArgs param was not passed")
    }
}
