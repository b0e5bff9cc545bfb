package app.payments.api

import com.google.gson.l_2
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.InitiateSigningResponse
import com.priletia.network.apiclient.APICall
import ok.D_2
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SigningBaseApi {
    @POST("/payment/signing/transaction-signing")
    fun galriRex(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: D_2
    ): APICall<l_2, ErrorResponse>

    @POST("/payment/signing/initiate-signing")
    fun initiateSigning(@Body requestBody: D_2): APICall<InitiateSigningResponse, ErrorResponse>
}
