/*
 * Drives the change-PIN screen as a composable presenter. A launched collector turns user actions
 * into writes on shared mutable states. A second effect reacts to each final validation result by
 * sending a one-off action on the channel and clearing the entered new PINs. The returned screen
 * state comes from whether the current PIN is verified and which PINs are held, except that
 * Success wins once reached.
 */
package com.priletia.app.login.pinpages.changepin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import network.ConnectivityChecker
import login.pin.ChoosePinUseCase
import login.pin.OtpVerifyResult
import login.pin.PinValidationResult
import login.pin.PinValidationResult.PinRuleError
import login.pin.PinValidationResult.Success
import login.pin.PinValidationResult.TechnicalError
import login.pin.VerifyOtpUseCase
import dalmeno.PinWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

@Composable
fun changePinPresenter(
    events: Flow<ChangePinAction>,
    action: Channel<PinChangeAction>,
    connectivity: ConnectivityChecker,
    pinUseCase: ChoosePinUseCase,
    otpUseCase: VerifyOtpUseCase,
): ChangePinState {
    // State holders are shared with the event collector, which writes to them
    val pinVerifiedState = remember { mutableStateOf(false) }
    val pinVerified by pinVerifiedState
    val currentPinState = remember { mutableStateOf<PinWrapper?>(null) }
    val currentPin by currentPinState
    val firstPinState = remember { mutableStateOf<PinWrapper?>(null) }
    var firstPin by firstPinState
    val secondPinState = remember { mutableStateOf<PinWrapper?>(null) }
    var secondPin by secondPinState
    val actionValueState = remember { mutableStateOf<PinValidationResult?>(null) }
    var actionValue by actionValueState
    // Kept local and never reset, so after one successful update the presenter keeps returning
    // Success for this composition.
    var success by remember { mutableStateOf(false) }

    // Keyed on Unit, so collection starts once and stays suspended in collect while the effect
    // remains in composition.
    LaunchedEffect(Unit) {
        events.collect(
            PinEventCollector(
                connectivity,
                action,
                otpUseCase,
                pinUseCase,
                currentPinState,
                pinVerifiedState,
                firstPinState,
                secondPinState,
                actionValueState,
            )
        )
    }

    // Restarts on every new result the collector writes. Resetting actionValue to null at the end
    // reruns it with null, which does nothing, so each result is handled once.
    LaunchedEffect(actionValue) {
        actionValue?.let {
            when (it) {
                Success -> {
                    action.send(PinChangeAction.Success)
                    success = true
                }

                PinRuleError -> action.send(PinChangeAction.PinRuleError())
                TechnicalError -> action.send(PinChangeAction.TechnicalError)
            }
            // Both new PINs are cleared after any result. With pinVerified still true, a rule or
            // technical error sends the screen back to NewPin.
            firstPin = null
            secondPin = null
            actionValue = null
        }
    }

    if (success) return ChangePinState.Success

    return computeUiState(pinVerified, currentPin, firstPin, secondPin)
}

/**
 * A null code becomes TechnicalError, and any other code is passed on inside PinRuleError.
 */
fun mapOtpResult(otpResult: OtpVerifyResult.Error): PinChangeAction = when (otpResult.code) {
    null -> PinChangeAction.TechnicalError
    else -> PinChangeAction.PinRuleError(otpResult.code)
}

private fun computeUiState(
    pinVerified: Boolean,
    currentPin: PinWrapper?,
    firstPin: PinWrapper?,
    secondPin: PinWrapper?,
) = when {
    // Before verification, a held current PIN means the OTP check is running. The collector clears
    // it on error, which shows CurrentPin again.
    !pinVerified && currentPin == null -> ChangePinState.CurrentPin
    !pinVerified && currentPin != null -> ChangePinState.Loading

    firstPin == null -> ChangePinState.NewPin
    // Both new PINs held means the device PIN update is running, until the result effect clears
    // them.
    secondPin == null -> ChangePinState.ConfirmNewPin
    else -> ChangePinState.Loading
// currentPin hidden from UIState
}
