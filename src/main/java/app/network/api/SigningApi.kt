package app.network.api

import com.priletia.app.newpayments.model.SigningSignObjectRequest
import com.priletia.shared.payments.model.SigningSignObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Headers come from the caller's map on every request. Retrofit rejects a null map or body before
 * sending.
 */
interface SigningApi {

    /**
     * Sends signing data to the backend.
     *
     * @param headers Additional HTTP headers sent with the request
     * @param signingSignObjectRequest Signing request payload
     *
     * @return API response containing signing confirmation
     */
    @POST("/signing/v1/sign-objects-signing")
    suspend fun signObjects(
        @HeaderMap headers: Map<String, String>?,
        @Body signingSignObjectRequest: SigningSignObjectRequest?
    ): Response<SigningSignObjectResponse>
}
