/*
 * Submits a payment initiation through PaymentInitiationApi and, when the response carries a sign
 * object ID, fetches that sign object and returns it as the result. The tracing ID is written into
 * the request's own header map, so the follow-up fetch sends it too. Error bodies and caught
 * exceptions become ApiResult.Failure. A null service gives a null response, which takes the error
 * branch.
 */
package accountrepository

import app.payment2.ApiResult
import com.google.gson.Gson
import com.priletia.app.newpayments.model.PaymentInitiationRequestWithHeaderBE
import com.priletia.shared.payments.model.ErrorResponse
import app.network.api.PaymentInitiationApi

class PaymentInitiationRepositoryImpl(
    private val paymentInitiationService: PaymentInitiationApi?,
) : PaymentInitiationSubmitter {

    override suspend fun submitPaymentInitiation(paymentInitiationRequest: Any?): ApiResult {
        // Any input that is not a PaymentInitiationRequestWithHeaderBE, null included, yields
        // Loading rather than a failure, and no call is made.
        if(paymentInitiationRequest !is PaymentInitiationRequestWithHeaderBE){
            return ApiResult.Loading
        }

        // Add custom tracking ID to headers if provided
        paymentInitiationRequest.headers?.let { headers ->
            paymentInitiationRequest.tracingId?.let { headers.put("Tracking-Id", it) }
        }

        // The header step above sits outside this try, so only the call and parsing below are
        // caught.
        return try {
            // Make the network call to initiate the payment
            val response = paymentInitiationService?.initiatePaymentOrder(
                headers = paymentInitiationRequest.headers,
                paymentInitiationRequestBE = paymentInitiationRequest.paymentInitiationRequestBE
            )

            if (response?.isSuccessful() == true) {
                // A successful response with no body or no signObjectId ends in a Failure with a
                // default ErrorResponse, and the fetch is skipped.
                val signObjectId = response.body()?.signObjectId ?: return ApiResult.Failure(ErrorResponse())
                fetchSignObjectById(signObjectId,paymentInitiationRequest.headers)
            } else {
                // With a null service or no error body, "{}" is parsed, giving an ErrorResponse
                // with no fields set.
                ApiResult.Failure(
                    error = Gson().fromJson(
                        response?.errorBody()?.charStream()?.readText() ?: "{}",
                        ErrorResponse::class.java
                    )
                )
            }
        } catch (e: Exception) {
            ApiResult.Failure(ErrorResponse())
        }
    }

    private suspend fun fetchSignObjectById(signObjectId: String,headers: HashMap<String, String>?): ApiResult {
        return try {
            // Calling the payment service to fetch the sign object
            val response = paymentInitiationService?.getSignObjects(
                signObjectId = signObjectId,
                headers = headers
            )

            // Check if the response is successful
            if (response?.isSuccessful() == true) {
                // The body is passed through as is and may be null.
                ApiResult.Success(data = response.body())
            } else {
                ApiResult.Failure(
                    error = Gson().fromJson(
                        response?.errorBody()?.charStream()?.readText() ?: "{}",
                        ErrorResponse::class.java
                    )
                )
            }
        } catch (e: Exception) {
            // Catch network or parsing errors
            ApiResult.Failure(ErrorResponse())
        }
    }


}
