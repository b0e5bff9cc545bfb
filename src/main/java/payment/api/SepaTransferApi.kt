/*
 * Retrofit interface that submits a SEPA transfer with PUT, keyed by paymentId in the path.
 */
package payment.api

import com.priletia.shared.payments.model.PaymentInitiationRequestFR
import com.priletia.shared.payments.model.PaymentInitiationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface SepaTransferApi {

    /**
     * Returning Response lets callers read the HTTP status and error body instead of getting an
     * exception on non-2xx replies.
     */
    @PUT(value = "/payment/client/new-sepa-transfer/{paymentId}")
    suspend fun submitSepaTransfer(
        @Path(value = "paymentId") paymentId: String,
        @Body requestBody: PaymentInitiationRequestFR
    ): Response<PaymentInitiationResponse>
}
