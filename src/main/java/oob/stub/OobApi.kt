/*
 * Declares Retrofit endpoints for logon business events, OTP checks, login-message updates, and
 * signing or rejecting sign objects. otpCheck and signObjectsSigning are plain functions that
 * return an APICall over JSON objects. The other three are suspend functions.
 */
package oob.stub

import com.google.gson.JsonObject
import com.priletia.app.oob.model.SendDeviceIdResult
import com.priletia.app.oob.model.credit.belgium.RejectSignObjectsResponse
import com.priletia.network.apiclient.APICall
import okhttp3.RequestBody
import app.pulsar.provisioning.BusinessEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.signing.RejectSignObjectsRequest

interface OobApi {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the base URL's host and drops
     * any path the base URL carries.
     */
    @POST("/melvavo/authenticated/logon/sendbusinessevent")
    suspend fun sendBusinessEvent(@Body businessEvent: BusinessEvent)

    @POST("/melvavo/authenticated/logon/otpcheck")
    fun otpCheck(@Body requestBody: RequestBody): APICall<JsonObject, JsonObject>
    @POST("/melvavo/authenticated/logon/updateoobloginmessage")
    suspend fun updateOobLoginMessage(@Body requestBody: RequestBody): Response<SendDeviceIdResult>

    /**
     * The device id goes in the device-Id header, alongside the raw request body.
     */
    @POST("/signing/v1/sign-objects-signing")
    fun signObjectsSigning(@Header("device-Id") deviceId: String, @Body requestBody: RequestBody): APICall<JsonObject, JsonObject>
    @POST("/signing/v1/sign-objects/delete")
    suspend fun rejectSignObjects(@Body requestBody: RejectSignObjectsRequest): Response<RejectSignObjectsResponse>
}
