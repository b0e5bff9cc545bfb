/*
 * Drives the choose-PIN screen as a Compose presenter. A long-lived effect consumes events,
 * compares the confirming PIN with the first one, and asks the use case to set it. The use case's
 * verdict is stored in result. A second effect, keyed on result, turns that verdict into a one-off
 * ChoosePinResult on the action channel and then clears all state. The returned ChoosePinState is
 * recomputed from the two held PINs on every recomposition.
 */
package com.priletia.app.login.pinpages.choosepin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.logout.LogoutRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import login.pin.ChoosePinUseCase
import login.pin.PinValidationResult
import network.ConnectivityChecker
import dalmeno.PinWrapper

@Composable
internal fun choosePinPresenter(
    events: Flow<ChoosePinEvent>,
    action: Channel<ChoosePinResult>,
    logoutRepository: LogoutRepository,
    connectivity: ConnectivityChecker,
    useCase: ChoosePinUseCase
): ChoosePinState {
    var firstPin by remember { mutableStateOf<PinWrapper?>(null) }
    var secondPin by remember { mutableStateOf<PinWrapper?>(null) }

    var result by remember { mutableStateOf<PinValidationResult?>(null) }

    // Keyed on Unit, so collection starts once and survives recompositions; events are handled one
    // at a time, in arrival order.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is ChoosePinEvent.FirstPinEntered -> {
                    firstPin = event.pin
                }
                is ChoosePinEvent.SecondPinEntered -> {
                    if (!connectivity.isConnected()) {
                        action.send(ChoosePinResult.NoNetworkError)
                    } else {
                        if (firstPin != event.pin) {
                            action.send(ChoosePinResult.PinMismatch)
                        } else {
                            secondPin = event.pin
                            result = useCase.setDevicePin(event.pin)
                        }
                    }
                    // Cleared after every second entry, so a network or mismatch failure sends the
                    // screen back to PinOne.
                    firstPin = null
                }
                ChoosePinEvent.CancelRegistration -> logoutRepository.doLogout()
            }
        }
    }

    LaunchedEffect(result) {
        result?.let {
            when (it) {
                PinValidationResult.PinRuleError -> {
                    action.send(ChoosePinResult.PinRuleError)
                }
                PinValidationResult.Success -> {
                    action.send(ChoosePinResult.Success)
                }
                PinValidationResult.TechnicalError -> {
                    action.send(ChoosePinResult.TechnicalError)
                }
            }
            // Resetting result changes this effect's key, so the same verdict arriving twice in a
            // row still triggers a send.
            result = null
            firstPin = null
            secondPin = null
        }
    }

    return when {
        firstPin == null -> ChoosePinState.PinOne
        secondPin == null -> ChoosePinState.PinTwo
        else -> ChoosePinState.Loading
    }
}
