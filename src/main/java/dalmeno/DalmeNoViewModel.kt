package dalmeno

import androidx.compose.runtime.Composable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

class DalmeNoViewModel : ComposeViewModel<DalmeNoState, PinPadEvent, PinPadAction>() {
    @Composable
    override fun uiState(
        events: Flow<PinPadEvent>,
        action: SendChannel<PinPadAction>,
    ): DalmeNoState {
        // The presenter is composable, so the returned state updates on recomposition.
        return DalmeNoPresenter(events, action)
    }
}
