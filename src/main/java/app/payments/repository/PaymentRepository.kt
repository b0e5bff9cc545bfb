/*
 * Starts the three signing-API requests of a payment flow as asynchronous calls whose results
 * reach the caller's ApiCallback: sign objects, generate challenge and initiate payment. Each kind
 * of request keeps the latest call in its own field. No method touches another's field, so the
 * three requests can be in flight together.
 */
package app.payments.repository

import app.payments.api.SigningApi
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.GenerateChallengeResponse
import com.priletia.app.payments.model.initiatepayment.InitiatePaymentResponse
import com.priletia.app.payments.model.initiatepayment.SignObjectsResponse
import com.priletia.network.apiclient.APICall
import network.ApiCallback
import okhttp3.RequestBody

class PaymentRepository(private val paymentService: SigningApi) {
    /**
     * Holds the most recent call of its kind so that a repeat request can cancel it. It stays null
     * until the first request.
     */
    private var initiatePaymentCall: APICall<InitiatePaymentResponse, ErrorResponse>? = null
    private var signObjectsCall: APICall<SignObjectsResponse, ErrorResponse>? = null
    private var challengeCall: APICall<GenerateChallengeResponse, ErrorResponse>? = null

    fun signObjects(
        signObjectId: String,
        headers: Map<String, String>,
        callback: ApiCallback<SignObjectsResponse, ErrorResponse>
    ) {
        // Only an earlier call that was already executed is cancelled. One that was never executed
        // is simply replaced. The field holds the new call before enqueue, so it always ends up as
        // the latest request.
        signObjectsCall?.takeIf { it.isExecuted() }?.cancel()
        signObjectsCall = paymentService.getSignObjects(signObjectId, headers)
        signObjectsCall?.enqueue(callback)
    }

    fun generateChallenge(
        requestBody: RequestBody,
        headers: Map<String, String>,
        callback: ApiCallback<GenerateChallengeResponse, ErrorResponse>
    ) {
        challengeCall?.takeIf { it.isExecuted() }?.cancel()
        challengeCall = paymentService.generateChallenge(headers, requestBody)
        challengeCall?.enqueue(callback)
    }

    fun initiatePayment(
        requestBody: RequestBody,
        headers: Map<String, String>,
        callback: ApiCallback<InitiatePaymentResponse, ErrorResponse>
    ) {
        initiatePaymentCall?.takeIf { it.isExecuted() }?.cancel()
        initiatePaymentCall = paymentService.initiatePayment(headers, requestBody)
        initiatePaymentCall?.enqueue(callback)
    }
}
