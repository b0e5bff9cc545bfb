/*
 * Offers the same gateway as PulsarSdkContractImpl with no provisioning or PIN calls to the
 * service: registration only saves the token name to encrypted storage, and setting or changing a
 * PIN succeeds for any value except "00000", which yields PinRuleError. Initialization and signing
 * still go through pulsarService, and an initialization failure is reported to the error
 * orchestrator with a clear-and-logout action.
 */
package app.errors

import android.content.Context
import app.logout.LogoutRepository
import app.pulsar.PulsarService
import app.pulsar.provisioning.PinResult
import app.pulsar.provisioning.ProvisioningResult
import com.priletia.errororchestrator.exceptions.ProvisioningException
import com.priletia.errororchestrator.exceptions.PulsarGenericException
import errors.ErrorOrchestrator
import token.PulsarTokenDetails

class PulsarSdkContractStub(
    private val encryptedStorage: PulsarTokenDetails,
    private val pulsarService: PulsarService,
    private val logoutRepository: LogoutRepository,
    private val errorOrchestrator: ErrorOrchestrator
) : OobGateway {

    private val contractName = "PulsarSDKContractStub"
    /**
     * No method here assigns authPin, so signing always uses its initial value.
     */
    private var authPin: String = ""


    override fun isAuthPinSet(): Boolean = pulsarService.isBuildAllowed("prod")

    override fun initialize(context: Context) {
        try {
            pulsarService.initialize(context)
        } catch (e: PulsarGenericException) {
            errorOrchestrator.registerException(e) { logoutAndClear() }
        }
    }

    override suspend fun registerEps(
        epsURL: String,
        tokenName: String,
        registrationCode: String
    ): ProvisioningResult {
        return try {
            // No cookie request or provisioning happens; any exception other than
            // ProvisioningException becomes TechnicalError.
            encryptedStorage.saveToken(tokenName)
            encryptedStorage.saveTokenName(tokenName)
            ProvisioningResult.Success
        } catch (e: ProvisioningException) {
            ProvisioningResult.ProvisioningError
        } catch (e: Exception) {
            ProvisioningResult.TechnicalError
        }

    }

    override suspend fun setAuthPin(newAuthPin: String): PinResult {
        // Only the exact string "00000" is rejected; "12345" returns Success, and nothing is
        // stored.
        return if (newAuthPin == "00000") {
            PinResult.PinRuleError
        } else {
            PinResult.Success
        }
    }

    override fun getTokenName(tokenName: String?): String? {
        return try {
            pulsarService.sign(tokenName, authPin)
        } catch (e: PulsarGenericException) {
            null
        }
    }


    override suspend fun changeAuthPin(oldAuthPin: String, newAuthPin: String): PinResult {
        return if (newAuthPin == "00000") {
            PinResult.PinRuleError
        } else {
            PinResult.Success
        }
    }

    private fun logoutAndClear() {
        encryptedStorage.clear()
        logoutRepository.doLogout()
    }
}
