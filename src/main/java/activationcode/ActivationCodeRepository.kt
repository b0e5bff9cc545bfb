/*
 * Contract for looking up a token by name and for provisioning a user with an activation code,
 * both as suspending calls.
 */
package activationcode

import app.pulsar.provisioning.ProvisioningResult

interface ActivationCodeRepository {
    suspend fun getToken(tokenName: String?): String?
    suspend fun doProvisioning(userId: String, activationCode: String): ProvisioningResult
}
