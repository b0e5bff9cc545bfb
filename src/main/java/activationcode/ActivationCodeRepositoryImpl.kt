/*
 * Implements the activation-code contract by delegating both calls to the injected gateway.
 * Provisioning runs on the IO dispatcher, while the token lookup runs in the caller's coroutine
 * context.
 */
package activationcode

import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import app.pulsar.provisioning.ProvisioningResult
import app.errors.OobGateway

class ActivationCodeRepositoryImpl(
    private val pulsar: OobGateway,
    private val dispatchers: AppCoroutineDispatchers
) : ActivationCodeRepository {

    override suspend fun getToken(tokenName: String?): String? = pulsar.getTokenName(tokenName)

    override suspend fun doProvisioning(userId: String, activationCode: String): ProvisioningResult =
        withContext(dispatchers.ioDispatcher) {
            // The fixed path is sent along with the user id and code, and the gateway's result is
            // returned unchanged.
            pulsar.registerEps(URL, userId, activationCode)
        }

    private companion object {
        const val URL = "/melvavo/authenticated/logon/provision"
    }
}
