/*
 * Turns PIN-entry events into a verification call and reports the outcome through a channel, from
 * inside composition. choosePinPresenter remembers two states. One effect, started once, hands
 * each PinState to PinEventCollector, which uses the setter helpers to write the entered PIN and
 * the use case's result into those states. A second effect is keyed on the stored result, so each
 * new result restarts it and is sent on action as a ResultState. The returned setup state is
 * always Initial, so callers learn of progress only through the channel.
 */
package app.debug.tags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.payment2.ApiResult
import usecase.PaymentPinUseCase
import pin.PinState
import pin.ResultState
import pin.SetupState
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import dalmeno.PinWrapper

fun setPinValue(state: MutableState<PinWrapper?>, pin: PinWrapper?) {
    state.value = pin
}

/**
 * Reading value during composition subscribes the caller to this state, so storing a new result
 * recomposes choosePinPresenter and re-keys its second effect.
 */
fun getChallengeValue(state: MutableState<ApiResult?>): ApiResult? {
    return state.value
}

fun setChallengeValue(state: MutableState<ApiResult?>, result: ApiResult?) {
    state.value = result
}

@Composable
fun choosePinPresenter(
    events: Flow<PinState>,
    action: Channel<ResultState>,
    useCase: PaymentPinUseCase,
    challengeResponse: GenerateChallengeResponse?
): SetupState {
    val pinState = remember { mutableStateOf<PinWrapper?>(null) }
    val challengeState = remember { mutableStateOf<ApiResult?>(null) }

    LaunchedEffect(Unit) {
        events.collect(PinEventCollector(
            useCase,
            challengeResponse,
            pinState,
            challengeState
        ))
    }

    // Forwards every new verification result to the action channel
    LaunchedEffect(getChallengeValue(challengeState)) {
        getChallengeValue(challengeState)?.let {
            when (it) {
                is ApiResult.Success -> action.send(ResultState.Success(it.data))
                is ApiResult.Failure -> action.send(ResultState.Error(it.error))
                is ApiResult.Idle -> action.send(ResultState.Loading)
                is ApiResult.Loading -> action.send(ResultState.Error(ErrorResponse()))
            }
        }
    }

    return SetupState.Initial
}
