/*
 * Calls BeneficiaryContactApi to add a contact or to generate a payment challenge, and maps each
 * response to an ApiResult. Both methods follow the same steps. A successful body is cast and
 * wrapped in Success by toSubmitResult; otherwise the error body is parsed into ErrorResponse,
 * with "{}" when it is absent. A CancellationException is rethrown so that coroutine cancellation
 * propagates, and any other exception, such as a failed cast or a JSON parse error, becomes
 * Failure(ErrorResponse()).
 */
package accountrepository

import app.payment2.ApiResult
import com.google.gson.Gson
import com.priletia.app.newpayments.model.AddBeneficiaryResponse
import com.priletia.app.newpayments.model.Contact
import com.priletia.app.newpayments.model.GenerateChallengeRequestWithHeader
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse
import app.network.api.BeneficiaryContactApi
import kotlin.coroutines.cancellation.CancellationException

class PaymentSummeryRepositoryImpl(
    private val paymentSummeryRetrofitService: BeneficiaryContactApi?
) : ContactPaymentService {

    override suspend fun submitContactPayment(contact: Contact?): ApiResult {
        try {

            // A null service makes contactResponse null, so the else branch parses "{}" and
            // returns a default ErrorResponse.
            val contactResponse = paymentSummeryRetrofitService?.addContact(contact)
            if (contactResponse != null && contactResponse.isSuccessful) return toSubmitResult(contactResponse.body() as AddBeneficiaryResponse?)
            else {
                val errorResponse =
                    Gson().fromJson(
                        contactResponse?.errorBody()?.charStream()?.readText() ?: "{}",
                        ErrorResponse::class.java
                    )
                return ApiResult.Failure(errorResponse)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (ignore: Exception) {

        }
        // This line is reached only when a non-cancellation exception was swallowed above.
        return ApiResult.Failure(ErrorResponse())
    }

    override suspend fun submitPaymentSummary(paymentSummeryRequest: Any?): ApiResult {
        // Any other argument type returns Loading without calling the service.
        if (paymentSummeryRequest is GenerateChallengeRequestWithHeader) {

            try {

                val generateChallengeResponse =
                    paymentSummeryRetrofitService?.generateChallenge(
                        paymentSummeryRequest.headers,
                        paymentSummeryRequest.generateChallengeRequest
                    )
                // A null service or an unsuccessful response falls through to the error-body
                // parsing in the else branch.
                if (generateChallengeResponse != null && generateChallengeResponse.isSuccessful) return toSubmitResult(generateChallengeResponse.body() as GenerateChallengeResponse?)
                else {
                    val errorResponse =
                        Gson().fromJson(
                            generateChallengeResponse?.errorBody()?.charStream()?.readText() ?: "{}",
                            ErrorResponse::class.java
                        )
                    return ApiResult.Failure(errorResponse)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (ignore: Exception) {

            }
            return ApiResult.Failure(ErrorResponse())
        }
        return ApiResult.Loading
    }

    /**
     * A body of neither type, including a null body, gives Failure with a default ErrorResponse.
     */
    private fun toSubmitResult(responseBody: Any?): ApiResult {
        if (responseBody is GenerateChallengeResponse) {
            return ApiResult.Success(responseBody)
        }
        if (responseBody is AddBeneficiaryResponse) {
            return ApiResult.Success(responseBody)
        }
        return ApiResult.Failure(ErrorResponse())
    }
}
