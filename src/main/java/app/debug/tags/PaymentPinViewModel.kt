/*
 * Hosts the PIN presenter in a Compose-driven view model and supplies it with the use case and a
 * challenge response read from saved state.
 */
package app.debug.tags

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import usecase.PaymentPinUseCase
import pin.PinState
import pin.ResultState
import pin.SetupState
import com.priletia.shared.payments.model.GenerateChallengeResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

class PaymentPinViewModel(
    private val useCase: PaymentPinUseCase?,
    private val savedStateHandle: SavedStateHandle
) : ComposeViewModel<SetupState, PinState, ResultState>() {

    /**
     * Read once at construction under the key "generateChallengeResponse". It is null when absent
     * and goes to the use case as is.
     */
    val challengeResponse = savedStateHandle.get<GenerateChallengeResponse>("generateChallengeResponse")

    @Composable
    override fun uiState(
        events: Flow<PinState>,
        action: Channel<ResultState>
    ): SetupState {
        // Without a use case no presenter is composed, so no events are collected, nothing is sent
        // on action and the state stays Initial.
        return useCase?.let { isnotnull ->
            choosePinPresenter(events, action, isnotnull, challengeResponse)
        } ?: SetupState.Initial
    }
}
