package accountrepository

import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequestWithHeader
import com.google.gson.Gson
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.payments.model.Messages
import com.priletia.shared.payments.model.NewSignObjectResponse
import payment.api.PaymentSigningApi

/**
 * Implementation of [NewPaymentInitiationRepository] for initiating new payment initiations.
 *
 * @property paymentInitiationService An instance of [PaymentSigningApi] used to make network calls.
 * The service is optional and may be null.
 */
class NewPaymentInitiationRepositoryImpl(
    private val paymentInitiationService: PaymentSigningApi?,
) : PaymentInitiationService {

    /**
     * Initiates a payment by sending a request to the payment service.
     *
     * The method performs the following steps:
     * 1. Adds a custom header ("Tracking-Id") if provided.
     * 2. Sends the payment initiation request to the service.
     * 3. Parses the response and either fetches the sign object or returns an error result.
     *
     * @param paymentInitiationRequest A wrapper containing the headers and the payment initiation data.
     * @return [ApiResult] holding the [NewSignObjectResponse] or an error.
     */
    override suspend fun initiatePayment(paymentInitiationRequest: NewPaymentInitiationRequestWithHeader): ApiResult {
        // Everything below, including the header change and the error-body parse, runs inside this
        // try, so any thrown exception becomes a Failure with an empty ErrorResponse.
        try {
            // Add custom tracking ID to headers if provided
            paymentInitiationRequest.headers?.let { headers ->
                paymentInitiationRequest.tracingId?.let { headers.put("Tracking-Id", it) }
            }

            // Make the network call to initiate the payment
            val response = paymentInitiationService?.createCreditTransferRequest(
                paymentInitiationRequest = paymentInitiationRequest.paymentInitiationRequest,
                signingHeader = paymentInitiationRequest.headers
            )

            // Check if the response is successful or not
            return if (response?.isSuccessful() == true) {
                // A successful response with no body or no signObjectId ends here with an empty
                // ErrorResponse, and the sign object is not fetched.
                val signObjectId = response.body()?.signObjectId ?: return ApiResult.Failure(ErrorResponse())
                val messages = response.body()?.messages
                // The same headers map, which already carries Tracking-Id, is reused so both calls
                // send the same id.
                fetchSignObjectById(signObjectId,paymentInitiationRequest.headers, messages) // Fetch sign object details if response is successful
            } else {
                // Parse error response if not successful
                val errorBody = response?.errorBody()?.charStream()?.readText() ?: "{}"
                // A null service gives a null response, so this branch runs. A missing error body
                // falls back to "{}" so Gson builds an ErrorResponse with default fields rather
                // than returning null.
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                ApiResult.Failure(errorResponse)
            }

        } catch (e: Exception) {
            // Catch any errors during the network call and return failure
            return ApiResult.Failure(ErrorResponse())
        }
    }

    /**
     * Fetches the sign object details by its ID.
     *
     * @param signObjectId The ID of the sign object to fetch.
     * @param headers The headers sent with the request.
     * @param messages The messages to attach to the fetched sign object.
     * @return An [ApiResult] containing the [NewSignObjectResponse] if successful or an error.
     */
    suspend fun fetchSignObjectById(
        signObjectId: String,
        headers: HashMap<String, String>?,
        messages: List<Messages>?,
    ): ApiResult {
        return try {
            val response = paymentInitiationService?.getSignObject(
                signObjectId = signObjectId,
                signingHeader = headers
            )

            if (response?.isSuccessful() == true) {
                val signObject = response.body()
                // This replaces any messages the sign object returned with those from the
                // initiation response, even when that list is null.
                signObject?.messages = messages
                ApiResult.Success(data = signObject)  // Return SignObjectResponse object on success
            } else {
                // Parse the error response
                val errorBody = response?.errorBody()?.charStream()?.readText() ?: "{}"
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                ApiResult.Failure(errorResponse)
            }
        } catch (e: Exception) {
            ApiResult.Failure(ErrorResponse()) // Handle errors from network call or parsing
        }
    }

}
