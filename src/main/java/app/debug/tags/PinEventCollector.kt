package app.debug.tags

import androidx.compose.runtime.MutableState
import app.payment2.ApiResult
import usecase.PaymentPinUseCase
import pin.PinState
import com.priletia.shared.payments.model.GenerateChallengeResponse
import kotlinx.coroutines.flow.FlowCollector
import dalmeno.PinWrapper

class PinEventCollector(
    private val useCase: PaymentPinUseCase,
    private val challengeResponse: GenerateChallengeResponse?,
    private val pinState: MutableState<PinWrapper?>,
    private val challengeState: MutableState<ApiResult?>,
): FlowCollector<PinState> {
    override suspend fun emit(value: PinState) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: PinState) {
        // Any other PinState is ignored.
        when (event) {
            is PinState.PinEntered -> {
                setPinValue(pinState, event.pin)

                val generatedPin = event.pin.decodeToString()

                // initiateGalriRex suspends, so the next event is not collected until it returns. PIN
                // entries are therefore handled one at a time, in order.
                val response = useCase.initiateGalriRex(generatedPin, challengeResponse)

                // Writing here changes the presenter's effect key, which forwards the result.
                setChallengeValue(challengeState, response)
            }
        }
    }
}
