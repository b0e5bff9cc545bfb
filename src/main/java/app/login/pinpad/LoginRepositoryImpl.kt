/*
 * Implements the login repository by forwarding each call to LoginService. The OTP and device
 * detail posts switch to the IO dispatcher and run through safeApiResult, so a result with no
 * value becomes a failed SuccessResponse. The other calls invoke the service directly on the
 * caller's context, so any exception they throw reaches the caller.
 */
package app.login.pinpad

import app.coroutines.AppCoroutineDispatchers
import app.pulsar.provisioning.BusinessEvent
import app.pulsar.provisioning.PulsarLogonData
import com.google.gson.JsonObject
import com.priletia.app.registration.utils.model.SuccessResponse
import app.config.FeatureFlags
import kotlinx.coroutines.withContext
import network.util.safeApiResult
import okhttp3.RequestBody

internal open class LoginRepositoryImpl(
    private val loginService: LoginService,
    private val dispatchers: AppCoroutineDispatchers
) : LoginRepository {
    override suspend fun sendBusinessEvent(businessEvent: BusinessEvent) {
        loginService.sendBusinessEvent(businessEvent)
    }

    override suspend fun verifyOtp(requestBody: RequestBody): SuccessResponse {
        val result = withContext(dispatchers.ioDispatcher) {
            safeApiResult { loginService.verifyOtp(requestBody) }
        }
        // When the result carries no value, the caller gets SuccessResponse(false, null) instead
        // of null.
        return result.valueOrNull ?: SuccessResponse(false, null)
    }

    override suspend fun sendDeviceDetails(requestBody: RequestBody): SuccessResponse {
        val result = withContext(dispatchers.ioDispatcher) {
            safeApiResult { loginService.storeDeviceDetails(requestBody) }
        }
        return result.valueOrNull ?: SuccessResponse(false, null)
    }

    override suspend fun fetchPulsarCookies(): JsonObject {
        return loginService.fetchPulsarCookies()
    }

    override suspend fun fetchInitCookies(): JsonObject =
        loginService.fetchInitCookies(
            country = if (FeatureFlags.isBelgium) "be" else "fr"
        )

    override suspend fun loginPulsar(pulsarLogonData: PulsarLogonData): JsonObject =
        loginService.loginPulsar(
            country = if (FeatureFlags.isBelgium) "be" else "fr",
            pulsarLogonData = pulsarLogonData
        )
}
