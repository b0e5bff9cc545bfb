/*
 * Sends signing requests through SigningBaseApi asynchronously. The latest initiate call and the
 * latest submit call are kept in separate fields. A repeat of the same request cancels the
 * previous one only if that one was already executed, then enqueues the new call with the given
 * callback.
 */
package app.payments.repository

import com.google.gson.JsonObject
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.InitiateSigningResponse
import com.priletia.network.apiclient.APICall
import network.ApiCallback
import app.payments.api.SigningBaseApi
import okhttp3.RequestBody

class SigningRepository(private val service: SigningBaseApi) {
    private var initiateSigningCall: APICall<InitiateSigningResponse, ErrorResponse>? = null
    private var submitSigningCall: APICall<JsonObject, ErrorResponse>? = null

    fun initiateSigning(requestBody: RequestBody, callback: ApiCallback<InitiateSigningResponse, ErrorResponse>) {
        initiateSigningCall?.takeIf { it.isExecuted() }?.cancel()
        initiateSigningCall = service.initiateSigning(requestBody)
        initiateSigningCall?.enqueue(callback)
    }

    /**
     * Unlike initiateSigning, this request carries headers and goes through service.galriRex. The
     * callback receives a raw JsonObject rather than a typed response.
     */
    fun submitSigning(requestBody: RequestBody, headers: Map<String, String>, callback: ApiCallback<JsonObject, ErrorResponse>) {
        submitSigningCall?.takeIf { it.isExecuted() }?.cancel()
        submitSigningCall = service.galriRex(headers, requestBody)
        submitSigningCall?.enqueue(callback)
    }
}
