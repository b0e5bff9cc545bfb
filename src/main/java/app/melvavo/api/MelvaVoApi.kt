package app.melvavo.api

import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.JsonObject
import okhttp3.RequestBody

/**
 * Every call here sends a RequestBody body and returns an JsonObject; the V1 and V2 resend calls differ only by
 * path.
 */
interface MelvaVoApi {

    /**
     * V2 resend registration code.
     */
    @POST("/melvavo/authenticated/logon/v2/resendregistrationcode")
    suspend fun resendRegistrationCodeV2(@Body requestBody: RequestBody): JsonObject

    /**
     * OTP Check Service.
     */
    @POST("/melvavo/authenticated/logon/otpcheck")
    suspend fun otpCheck(@Body requestBody: RequestBody): JsonObject

    /**
     * Resend registration code.
     */
    @POST("/melvavo/authenticated/logon/resendregistrationcode")
    suspend fun resendRegistrationCodeV1(@Body requestBody: RequestBody): JsonObject

}
