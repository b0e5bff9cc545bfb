/*
 * Outcomes sent to the screen after a confirming entry: success, or one of four failure kinds.
 */
package com.priletia.app.login.pinpages.choosepin

sealed interface ChoosePinResult {

    data object Success : ChoosePinResult

    data object PinMismatch : ChoosePinResult
    data object PinRuleError : ChoosePinResult
    data object TechnicalError : ChoosePinResult
    data object NoNetworkError : ChoosePinResult
}
