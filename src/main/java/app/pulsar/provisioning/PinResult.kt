/*
 * Outcomes of a PIN operation: success, a generic error, or a PIN rule error.
 */
package app.pulsar.provisioning

sealed class PinResult {

	data object Success : PinResult()

	data object PulsarGenericError : PinResult()

	data object PinRuleError : PinResult()
}
