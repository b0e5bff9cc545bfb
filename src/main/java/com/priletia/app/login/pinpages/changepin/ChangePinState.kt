/*
 * Lists the screens the change-PIN presenter can ask the UI to show.
 */
package com.priletia.app.login.pinpages.changepin

sealed interface ChangePinState {
    data object CurrentPin : ChangePinState

    data object NewPin : ChangePinState

    data object ConfirmNewPin : ChangePinState

    data object Loading : ChangePinState

    data object Success : ChangePinState
}
