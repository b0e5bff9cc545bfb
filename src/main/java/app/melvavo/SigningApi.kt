/*
 * Retrofit interface with suspending signing calls: a challenge POST, a sign-objects GET by QR
 * code id, and a signing POST.
 */
package app.melvavo

import app.payment.GenerateChallengeRequest2
import app.payment.GenerateChallengeResponse2
import app.payment.SignObjects
import app.payment.SignObjectsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SigningApi {

    @POST("/signing/v2/generate-challenge")
    suspend fun generateChallenge(@Body body: GenerateChallengeRequest2):
        Response<GenerateChallengeResponse2>

    @GET("/signing/v1/sign-objects")
    suspend fun getSignObjects(@Query("qrCodeId") qrCodeId: String):
        Response<SignObjects>

    /**
     * The tokenId argument is sent as the device-Id header, apart from the request body.
     */
    @POST("/signing/v1/sign-objects-signing")
    suspend fun signObjectsSigning(
        @Header("device-Id") tokenId: String,
        @Body body: SignObjectsRequest
    ): Response<Any>
}
