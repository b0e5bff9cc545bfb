/*
 * Screen phase, derived from which PIN entries the presenter still holds.
 */
package com.priletia.app.login.pinpages.choosepin

sealed interface ChoosePinState {

    data object PinOne : ChoosePinState
    data object PinTwo : ChoosePinState
    data object Loading : ChoosePinState
}
