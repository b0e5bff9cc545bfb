/*
 * Declares the logon endpoints for Retrofit. The OTP check and device detail posts return a
 * Response wrapper, so the caller can inspect the status and body. The other calls return their
 * body directly, so Retrofit throws when the status is not a success.
 */
package app.login.pinpad

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import app.pulsar.provisioning.BusinessEvent
import app.pulsar.provisioning.PulsarLogonData
import com.google.gson.JsonObject
import com.priletia.app.registration.utils.model.SuccessResponse
import okhttp3.RequestBody

interface LoginService {
    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * and ignores any path the base URL has.
     */
    @POST("/melvavo/authenticated/logon/sendbusinessevent")
    suspend fun sendBusinessEvent(@Body businessEvent: BusinessEvent)
    @POST("/melvavo/authenticated/logon/otpcheck")
    suspend fun verifyOtp(@Body requestBody: RequestBody): Response<SuccessResponse>

    @POST("/melvavo/authenticated/logon/storedevicedetails")
    suspend fun storeDeviceDetails(@Body requestBody: RequestBody): Response<SuccessResponse>

    @POST("/melvavo/authenticated/logon/pulsarauthenticationcookies")
    suspend fun fetchPulsarCookies(): JsonObject

    @GET("/melvavo/unauthenticated/logon/{country}/initcookies")
    suspend fun fetchInitCookies(@Path("country") country: String): JsonObject

    @POST("/melvavo/unauthenticated/logon/{country}/v2/login")
    suspend fun loginPulsar(
        @Path("country") country: String,
        @Body pulsarLogonData: PulsarLogonData
    ): JsonObject
}
