/*
 * Logs a user in with a PIN, or resets the session. createSignature signs the PIN with the stored
 * token and sends it with the user id in a login request. It then requires a portal in the reply
 * and a successful cookie fetch, and records a LOGIN business event before returning the token id.
 * reset logs out and then fetches initial cookies. Both methods do their network work on the IO
 * dispatcher.
 */
package app.login.qrcodelogin

import app.coroutines.AppCoroutineDispatchers
import app.deviceinfo.DeviceInfoProvider
import app.login.pinpad.LoginRepository
import app.pulsar.PulsarService
import token.PulsarTokenDetails
import app.pulsar.provisioning.BusinessEvent
import app.qrcode.QrCodePinAuthenticator
import app.session.logout.LogoutApi
import com.priletia.feature.qrcodelogin.usecase.AuthException
import kotlinx.coroutines.withContext
import network.util.ApiUtils
import dalmeno.PinWrapper

class UserAuthUseCaseImpl(
    private val dispatchers: AppCoroutineDispatchers,
    private val pulsarService: PulsarService,
    private val pulsarTokenDetails: PulsarTokenDetails,
    private val deviceDatasource: DeviceInfoProvider,
    private val loginRepository: LoginRepository,
    private val logoutService: LogoutApi,
) : QrCodePinAuthenticator {

    private val responseCodeKey = "responseCode"

    override suspend fun createSignature(pin: PinWrapper): String = withContext(dispatchers.ioDispatcher) {
        val sessionKey = pulsarTokenDetails.getToken()

        val signedPin = pulsarService.sign(sessionKey, pin.decodeToString())

        // Both ids are required, and a missing one aborts before any login request is sent.
        val tokenId = pulsarTokenDetails.getTokenId() ?: throw IllegalArgumentException("Failed to obtain tokenId")
        val userId = pulsarTokenDetails.getUserId() ?: throw IllegalArgumentException("Failed to obtain userId")

        val request = deviceDatasource.createLoginRequest(
            otp = signedPin,
            userId = userId,
        )
        val response = loginRepository.loginPulsar(pulsarLogonData = request)

        // Without a portal the login was refused; the response code tells why
        val portalPrimaryKey = response.get("portal")?.asString
        if (portalPrimaryKey.isNullOrEmpty()) {
            // If the response code is also missing, this fallback text ends up in a
            // GenericException message.
            val portalName = response.get(responseCodeKey)?.asString ?: "Failed to obtain portalName"
            throw mapToAuthException(portalName)
        }

        val cookiesResponse = loginRepository.fetchPulsarCookies()
        // A missing success flag fails the same way as a false one.
        val cookiesResponseSuccess = cookiesResponse.get("success")?.asBoolean ?: throw IllegalArgumentException("Auth cookies failed")
        if (!cookiesResponseSuccess) throw IllegalArgumentException("Auth cookies failed")

        loginRepository.sendBusinessEvent(
            businessEvent = BusinessEvent(
                eventType = "LOGIN",
                deviceDetails = deviceDatasource.getClientInfo()
            )
        )

        // The token id is returned only after every step above has succeeded.
        tokenId
    }

    override suspend fun reset() {
        withContext(dispatchers.ioDispatcher) {
            // The logout call goes through safeApiResult, and initial cookies are fetched after
            // it.
            ApiUtils.safeApiResult {
                logoutService.logout()
            }
            loginRepository.fetchInitCookies()
        }
    }

    /**
     * Maps the known response codes to attempt-specific exceptions, and any other code becomes a
     * GenericException that carries it.
     */
    private fun mapToAuthException(errorMessage: String) = when (errorMessage) {
        "bblogon.errormessage.otp.incorrect" -> AuthException.InvalidLoginPinFirstThreeAttemptsException
        "bblogon.errormessage.otp.4th.incorrect" -> AuthException.InvalidLoginPinFourthAttemptException
        "bblogon.errormessage.otp.5th.incorrect" -> AuthException.InvalidLoginPinFifthAttemptException
        else -> AuthException.GenericException("Invalid login pin $errorMessage")
    }
}
