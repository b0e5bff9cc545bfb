/*
 * User inputs for the two-step PIN choice: the first entry, the confirming entry, and abandoning
 * registration.
 */
package com.priletia.app.login.pinpages.choosepin

import dalmeno.PinWrapper

sealed interface ChoosePinEvent {

    data class FirstPinEntered(val pin: PinWrapper) : ChoosePinEvent
    data class SecondPinEntered(val pin: PinWrapper) : ChoosePinEvent
    data object CancelRegistration : ChoosePinEvent
}
