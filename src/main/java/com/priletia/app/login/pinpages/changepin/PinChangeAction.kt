package com.priletia.app.login.pinpages.changepin

/**
 * UI-side actions for the results of a PIN change.
 */
sealed interface PinChangeAction {
    data object Success : PinChangeAction
    data object NoNetworkError : PinChangeAction
    data object PinMismatch : PinChangeAction
    /**
     * A null code makes the fragment show the generic PIN-rule dialog instead.
     */
    data class PinRuleError(val code: String? = null) : PinChangeAction
    data object TechnicalError : PinChangeAction
}
