package app.network.api

import com.priletia.app.newpayments.model.PaymentInitiationRequestBE
import com.priletia.shared.payments.model.PaymentInitiationResponse
import com.priletia.shared.payments.model.SignObjectsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each call adds the map entries as request headers. The signObjectId value is URL-encoded into
 * its path segment. Retrofit rejects a null header map, body or path value before any request is
 * sent.
 */
interface PaymentInitiationApi {

    /**
     * Initiates a new payment order.
     *
     * @param headers Additional HTTP headers sent with the request
     * @param paymentInitiationRequestBE Payment initiation payload
     *
     * @return API response containing payment initiation result
     */
    @POST("/payment/v1/payment-order-initiation")
    suspend fun initiatePaymentOrder(
        @HeaderMap headers: Map<String, String>?,
        @Body paymentInitiationRequestBE: PaymentInitiationRequestBE?
    ): Response<PaymentInitiationResponse>

    /**
     * Retrieves the signing objects for a specific sign object id.
     *
     * @param signObjectId Identifier of the signing object
     * @param headers Additional HTTP headers sent with the request
     *
     * @return API response containing signing objects data
     */
    @GET("/signing/v1/sign-objects/{signObjectId}")
    suspend fun getSignObjects(
        @Path("signObjectId") signObjectId: String?,
        @HeaderMap headers: Map<String, String>?
    ): Response<SignObjectsResponse>
}
