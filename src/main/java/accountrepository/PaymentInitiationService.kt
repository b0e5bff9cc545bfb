/*
 * Declares a suspending call that initiates a payment from a NewPaymentInitiationRequestWithHeader
 * and returns an ApiResult.
 */
package accountrepository

import app.payment2.NewPaymentInitiationRequestWithHeader

interface PaymentInitiationService {
    suspend fun initiatePayment(paymentInitiationRequest: NewPaymentInitiationRequestWithHeader): app.payment2.ApiResult
}
