/*
 * Retrofit interface for the signing flow: it posts a credit transfer request and reads a sign
 * object by id from the signing service. Each call accepts an optional header map for signing
 * headers.
 */
package payment.api

import app.payment2.NewPaymentInitiationRequest
import com.priletia.shared.payments.model.NewPaymentInitiationResponse
import com.priletia.shared.payments.model.NewSignObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentSigningApi {

    @POST(value = "/payment/v1/credit-transfer-request")
    suspend fun createCreditTransferRequest(
        @HeaderMap signingHeader: Map<String, String>?,
        @Body paymentInitiationRequest: NewPaymentInitiationRequest?
    ): Response<NewPaymentInitiationResponse>

    /**
     * Retrofit substitutes signObjectId into the path and URL-encodes it.
     */
    @GET(value = "/signing/v2/sign-objects/{signObjectId}")
    suspend fun getSignObject(
        @Path(value = "signObjectId") signObjectId: String,
        @HeaderMap signingHeader: Map<String, String>?
    ): Response<NewSignObjectResponse>
}
