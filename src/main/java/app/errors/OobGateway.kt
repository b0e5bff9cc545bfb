/*
 * Declares a gateway that adds, to PulsarInitializer, suspending calls for EPS registration and
 * for setting or changing the auth PIN.
 */
package app.errors

import app.pulsar.provisioning.PinResult
import app.pulsar.provisioning.ProvisioningResult

interface OobGateway : PulsarInitializer {
    fun isAuthPinSet(): Boolean

    suspend fun registerEps(epsURL: String, tokenName: String, registrationCode: String): ProvisioningResult

    suspend fun setAuthPin(newAuthPin: String): PinResult

    fun getTokenName(tokenName: String?): String?

    suspend fun changeAuthPin(oldAuthPin: String, newAuthPin: String): PinResult

}
