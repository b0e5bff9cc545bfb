/*
 * Provisioning outcomes: success, a provisioning error, or a technical error.
 */
package app.pulsar.provisioning

sealed class ProvisioningResult {

	data object Success : ProvisioningResult()

	data object ProvisioningError : ProvisioningResult()

	data object TechnicalError : ProvisioningResult()
}
