/*
 * Connects the out-of-band gateway to the Pulsar service: it provisions a token, saves its name in
 * encrypted storage, changes the PIN on that stored token and signs with a PIN held in memory.
 * Provisioning and PIN failures come back as ProvisioningResult or PinResult values;
 * initialization failures go to the error orchestrator with a clear-and-logout action. The PIN
 * methods read the token name that registerEps saves.
 */
package app.errors

import android.content.Context
import app.logout.LogoutRepository
import app.pulsar.PulsarService
import app.pulsar.provisioning.PinResult
import app.pulsar.provisioning.ProvisioningResult
import app.session2.LogoutManager
import com.priletia.errororchestrator.exceptions.PinRuleException
import com.priletia.errororchestrator.exceptions.ProvisioningException
import com.priletia.errororchestrator.exceptions.PulsarGenericException
import errors.ErrorOrchestrator
import token.PulsarTokenDetails

class PulsarSdkContractImpl(
    private val temporaryPinRepository: LogoutManager,
    private val pulsarService: PulsarService,
    private val encryptedStorage: PulsarTokenDetails,
    private val logoutRepository: LogoutRepository,
    private val errorOrchestrator: ErrorOrchestrator
) : OobGateway {

    private val contractName = "PulsarSDKContractImpl"
    /**
     * Replaced on each successful PIN change; setAuthPin passes it as the old PIN and getTokenName
     * signs with it.
     */
    private var authPin: String = "AUTH_PIN_PLACEHOLDER"


    /**
     * Answers from whether the service allows the "prod" build, not from any stored PIN.
     */
    override fun isAuthPinSet(): Boolean = pulsarService.isBuildAllowed("prod")

    override fun initialize(context: Context) {
        try {
            pulsarService.initialize(context)
        } catch (e: PulsarGenericException) {
            handleError(e)
        }
    }

    override suspend fun registerEps(
        epsURL: String,
        tokenName: String,
        registrationCode: String
    ): ProvisioningResult {
        return try {
            // Steps run in order, so a failing step skips the later ones and no token is saved
            // after a failed provision.
            temporaryPinRepository.requestPulsarCookies()
            pulsarService.provision(epsURL, tokenName, registrationCode)
            encryptedStorage.saveToken(tokenName)
            encryptedStorage.saveTokenName(tokenName)
            ProvisioningResult.Success
        } catch (e: ProvisioningException) {
            ProvisioningResult.ProvisioningError
        } catch (e: PulsarGenericException) {
            ProvisioningResult.TechnicalError
        }

    }

    override suspend fun setAuthPin(newAuthPin: String): PinResult {
        return try {
            // With no stored token name, !! throws NullPointerException, which neither catch below
            // handles.
            val tokeName = encryptedStorage.getStoredTokenName()!!
            val success = pulsarService.changePin(tokeName, authPin, newAuthPin)
            if (success) {
                authPin = newAuthPin
                PinResult.Success
            } else {
                // A false result is thrown so the catch below maps it to PulsarGenericError, like
                // an SDK failure.
                throw PulsarGenericException(message = "Something went wrong")
            }
        } catch (e: PulsarGenericException) {
            // Map the exception to the corresponding PinResult based on its type
            PinResult.PulsarGenericError
        } catch (e: PinRuleException) {
            PinResult.PinRuleError
        }
    }

    /**
     * Returns the output of pulsarService.sign for the given name and the current authPin, or null
     * when signing throws PulsarGenericException.
     */
    override fun getTokenName(tokenName: String?): String? {
        return try {
            pulsarService.sign(tokenName, authPin)
        } catch (e: PulsarGenericException) {
            null
        }
    }


    override suspend fun changeAuthPin(oldAuthPin: String, newAuthPin: String): PinResult {
        return try {
            val tokeName = encryptedStorage.getStoredTokenName()!!
            val success = pulsarService.changePin(tokeName, oldAuthPin, newAuthPin)
            if (success) {
                authPin = newAuthPin
                PinResult.Success
            } else {
                throw PulsarGenericException(message = "Something went wrong")
            }
        } catch (e: PulsarGenericException) {
            // Map the exception to the corresponding PinResult based on its type
            PinResult.PulsarGenericError
        } catch (e: PinRuleException) {
            PinResult.PinRuleError
        }
    }


    /**
     * Gives the orchestrator the exception together with logoutAndClear, which wipes token storage
     * and then logs out.
     */
    fun handleError(e: Exception) {
        errorOrchestrator.registerException(e) { logoutAndClear() }
    }

    private fun logoutAndClear() {
        encryptedStorage.clear()
        logoutRepository.doLogout()
    }

}
