/*
 * Outcome of a PIN set or change: success, rule violation, or technical failure.
 */
package login.pin

sealed interface PinValidationResult {
    data object Success : PinValidationResult
    data object PinRuleError : PinValidationResult
    data object TechnicalError : PinValidationResult
}
