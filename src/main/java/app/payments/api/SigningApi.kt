/*
 * Retrofit calls for the payment signing flow: generate a challenge, read a sign object by id and
 * start a payment order. It also inherits the two calls from SigningBaseApi. None of these calls
 * suspend. Each takes caller-built headers and returns an APICall typed with its success body and
 * ErrorResponse.
 */
package app.payments.api

import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.GenerateChallengeResponse
import com.priletia.app.payments.model.initiatepayment.InitiatePaymentResponse
import com.priletia.app.payments.model.initiatepayment.SignObjectsResponse
import com.priletia.network.apiclient.APICall
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface SigningApi : SigningBaseApi {
    @POST("/signing/v1/generate-challenge")
    fun generateChallenge(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: RequestBody
    ): APICall<GenerateChallengeResponse, ErrorResponse>

    @GET("/signing/v1/sign-objects/{signObjectId}")
    fun getSignObjects(
        @Path("signObjectId") signObjectId: String,
        @HeaderMap headers: Map<String, String>
    ): APICall<SignObjectsResponse, ErrorResponse>

    /**
     * Sits under the payment path rather than signing, but follows the same pattern of a header
     * map plus a raw RequestBody.
     */
    @POST("/payment/v1/payment-order-initiation")
    fun initiatePayment(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: RequestBody
    ): APICall<InitiatePaymentResponse, ErrorResponse>
}
