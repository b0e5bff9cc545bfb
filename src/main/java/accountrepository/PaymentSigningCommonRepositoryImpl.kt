/*
 * Sends sign-object requests through SigningApi and turns the HTTP response into an ApiResult.
 * signTransaction sends only a SigningSignObjectRequestWithHeaders; any other argument returns
 * Loading without a network call. A result counts as success only when the response is successful
 * and its first sign object has the status FULLY_SIGNED. Error bodies are parsed into
 * ErrorResponse, and an IOException or HttpException ends as a Failure with an empty
 * ErrorResponse.
 */
package accountrepository

import app.payment2.ApiResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.priletia.app.newpayments.model.SigningSignObjectRequestWithHeaders
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.payments.model.SigningSignObjectResponse
import java.io.IOException
import retrofit2.HttpException
import app.network.api.SigningApi

class PaymentSigningCommonRepositoryImpl(
    private val paymentSigningCommonRetrofitService: SigningApi
) : GalriRexService {
    override suspend fun signTransaction(galriRexRequest: Any?): ApiResult {
        if (galriRexRequest is SigningSignObjectRequestWithHeaders) return handleSigningSignObjectRequest(galriRexRequest)
        return ApiResult.Loading
    }

    /**
     * A null body is parsed as "{}", and malformed JSON falls back to a default ErrorResponse, so
     * this path always returns Failure.
     */
    fun parseErrorResponse(errorBody: String?): ApiResult {
        val errorResponse =
            try {
                Gson().fromJson(
                    errorBody ?: "{}",
                    ErrorResponse::class.java
                )
            } catch (parseException: JsonParseException) {
                ErrorResponse()
            }
        return ApiResult.Failure(errorResponse)
    }

    private suspend fun handleSigningSignObjectRequest(request: SigningSignObjectRequestWithHeaders): ApiResult {
        try {
            val signObjectResponse = paymentSigningCommonRetrofitService.signObjects(
                request.header,
                request.signingSignObjectRequest
            )
            if (signObjectResponse.isSuccessful)
                return toSigningResult(signObjectResponse.body())

            // The error body is read whole as text before it is parsed.
            return parseErrorResponse(signObjectResponse.errorBody()?.charStream()?.readText())

        } catch (ioException: IOException) {
            ioException.message
        } catch (exception: HttpException) {
            exception.message
        }
        // This line is reached only after an IOException or HttpException has been caught. The
        // exception messages are read but not used.
        return ApiResult.Failure(ErrorResponse())
    }

    fun toSigningResult(responseBody: SigningSignObjectResponse?): ApiResult {
        if (responseBody != null) {
            // Only the first sign object is checked: statuses [FULLY_SIGNED, PENDING] give
            // Success. An empty or null list gives Failure.
            if (responseBody.signObjects?.firstOrNull()?.status == "FULLY_SIGNED") {
                return ApiResult.Success(responseBody)
            }
        }
        return ApiResult.Failure(ErrorResponse())
    }
}
