/*
 * Wires the pin pad presenter into ComposeViewModel: uiState passes its event flow and action
 * channel straight to DalmeNoPresenter.
 */
package dalmeno

import androidx.compose.runtime.Composable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

class DalmeNoViewModel : ComposeViewModel<DalmeNoState, PinPadEvent, PinPadAction>() {
    @Composable
    override fun uiState(
        events: Flow<PinPadEvent>,
        action: Channel<PinPadAction>,
    ): DalmeNoState {
        return DalmeNoPresenter(events, action)
    }
}
