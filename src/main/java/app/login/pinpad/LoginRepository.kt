/*
 * Declares the suspend calls the pin pad login flow makes to the server. Form submissions come
 * back as a SuccessResponse, while the cookie and logon calls return raw Gson JSON objects for the
 * caller to read.
 */
package app.login.pinpad

import app.pulsar.provisioning.BusinessEvent
import app.pulsar.provisioning.PulsarLogonData
import com.google.gson.JsonObject
import com.priletia.app.registration.utils.model.SuccessResponse
import okhttp3.RequestBody

interface LoginRepository {
    suspend fun sendBusinessEvent(businessEvent: BusinessEvent)

    suspend fun verifyOtp(requestBody: RequestBody): SuccessResponse
    suspend fun sendDeviceDetails(requestBody: RequestBody): SuccessResponse

    suspend fun fetchPulsarCookies(): JsonObject
    suspend fun fetchInitCookies(): JsonObject
    suspend fun loginPulsar(pulsarLogonData: PulsarLogonData): JsonObject
}
