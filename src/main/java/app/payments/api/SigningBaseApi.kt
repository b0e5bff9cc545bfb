/*
 * Signing calls that SigningApi inherits. galriRex posts to transaction-signing and gets its
 * result back as an untyped Gson JsonObject. initiateSigning returns a typed response.
 */
package app.payments.api

import com.google.gson.JsonObject
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.InitiateSigningResponse
import com.priletia.network.apiclient.APICall
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SigningBaseApi {
    @POST("/payment/signing/transaction-signing")
    fun galriRex(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: RequestBody
    ): APICall<JsonObject, ErrorResponse>

    /**
     * This call takes no header map, unlike the other signing calls.
     */
    @POST("/payment/signing/initiate-signing")
    fun initiateSigning(@Body requestBody: RequestBody): APICall<InitiateSigningResponse, ErrorResponse>
}
