/*
 * Handles each change-PIN action by writing into compose states owned by the presenter and sending
 * error actions on the channel. A current PIN is checked against the OTP use case, which either
 * marks it verified or reports a mapped error and clears it. A new PIN is stored; a confirmation
 * must equal it before updateDevicePin runs with the stored current PIN. That result is published
 * to actionValue for the presenter's effect.
 */
package com.priletia.app.login.pinpages.changepin

import androidx.compose.runtime.MutableState
import network.ConnectivityChecker
import com.priletia.app.login.pinpages.changepin.ChangePinAction.ConfirmPinEntered
import com.priletia.app.login.pinpages.changepin.ChangePinAction.CurrentPinEntered
import com.priletia.app.login.pinpages.changepin.ChangePinAction.NewPinEntered
import login.pin.ChoosePinUseCase
import login.pin.OtpVerifyResult
import login.pin.PinValidationResult
import login.pin.VerifyOtpUseCase
import dalmeno.PinWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class PinEventCollector(
    private val connectivity: ConnectivityChecker,
    private val action: Channel<PinChangeAction>,
    private val otpUseCase: VerifyOtpUseCase,
    private val pinUseCase: ChoosePinUseCase,
    private val currentPin: MutableState<PinWrapper?>,
    private val pinVerified: MutableState<Boolean>,
    private val firstPin: MutableState<PinWrapper?>,
    private val secondPin: MutableState<PinWrapper?>,
    private val actionValue: MutableState<PinValidationResult?>,
) : FlowCollector<ChangePinAction> {
    /**
     * Collection waits for each handler to finish, so events are handled one at a time in order,
     * including across the suspending use case calls.
     */
    override suspend fun emit(value: ChangePinAction) = handleEvent(value)

    private suspend fun handleEvent(event: ChangePinAction) {

        when (event) {
            is CurrentPinEntered -> {
                if (!connectivity.isConnected()) {
                    action.send(PinChangeAction.NoNetworkError)
                    return
                }
                // Stored before the suspending check so the presenter shows Loading while it runs.
                currentPin.value = event.pin
                val otpResult: OtpVerifyResult = otpUseCase.verifyOtp(event.pin)
                when (otpResult) {
                    is OtpVerifyResult.Success -> pinVerified.value = true
                    else -> {
                        action.send(mapOtpResult(otpResult as OtpVerifyResult.Error))
                        // Clearing the PIN makes the presenter show CurrentPin again.
                        currentPin.value = null
                    }
                }
            }

            is NewPinEntered -> firstPin.value = event.pin

            is ConfirmPinEntered -> {
                if (!connectivity.isConnected()) {
                    action.send(PinChangeAction.NoNetworkError)
                    return
                }
                // Uses PinWrapper equality. On mismatch the first PIN is dropped, so the user
                // re-enters it at NewPin.
                if (firstPin.value != event.pin) {
                    action.send(PinChangeAction.PinMismatch)
                    firstPin.value = null
                    return
                }

                secondPin.value = event.pin
                // Needs a current PIN stored by an earlier CurrentPinEntered; the !! throws if it
                // is null.
                val result = pinUseCase.updateDevicePin(currentPin.value!!, event.pin)
                actionValue.value = result
                // With firstPin null, the presenter computes NewPin until the result effect clears
                // both PINs or returns Success.
                firstPin.value = null
            }
        }
    }
}
