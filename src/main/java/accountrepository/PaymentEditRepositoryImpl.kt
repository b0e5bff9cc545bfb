package accountrepository

import app.payment2.ApiResult
import com.google.gson.Gson
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.payments.model.PaymentInitiationRequestFR
import com.priletia.shared.payments.model.PaymentInitiationResponse
import payment.api.SepaTransferApi

/**
 * Implementation of [FrPaymentInitiationService] for editing existing payments.
 *
 * @property paymentEditService An instance of [SepaTransferApi] used to make network calls.
 * The service is optional and may be null.
 */
class PaymentEditRepositoryImpl(
    private val paymentEditService: SepaTransferApi?
) : FrPaymentInitiationService {

    /**
     * Edits a payment by its unique identifier.
     *
     * This function sends a request to the payment edit service and processes the response.
     * If the payment is successfully edited, it returns a success result; otherwise, it returns an error result.
     *
     * @param paymentId The unique ID of the payment to be edited.
     * @param requestBody The updated payment data.
     * @return [ApiResult] of type [PaymentInitiationResponse] representing the response or error.
     */
    override suspend fun initiatePaymentById(
        paymentId: String,
        requestBody: PaymentInitiationRequestFR
    ): ApiResult {
        // A null paymentEditService gives a null response, which falls through to the error branch
        // and its "{}" fallback.
        return try {
            // Calling the payment service to edit the payment
            val response = paymentEditService?.submitSepaTransfer(
                paymentId = paymentId,
                requestBody = requestBody
            )

            // Check if the response is successful
            return if (response?.isSuccessful() == true) {
                // Parse the success response body
                val paymentResponse = response.body()
                // An HTTP success is not enough. The body's own success flag must be true, and a
                // missing body counts as failure.
                if (paymentResponse?.success == true) {
                    // Return success result with the response body
                    ApiResult.Success(data = response.body())
                } else {
                    // Handle case where success flag is not set
                    ApiResult.Failure(response.body() as ErrorResponse?)
                }
            } else {
                // Handle non-successful response with error parsing
                val errorBody = response?.errorBody()?.charStream()?.readText() ?: "{}"
                // A missing error body becomes "{}" so Gson returns an ErrorResponse with default
                // fields instead of null. A body that fails to parse throws and is caught below as
                // an empty ErrorResponse.
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                ApiResult.Failure(errorResponse)
            }
        } catch (e: Exception) {
            // Catch any errors and return failure result
            ApiResult.Failure(ErrorResponse())
        }
    }


}
