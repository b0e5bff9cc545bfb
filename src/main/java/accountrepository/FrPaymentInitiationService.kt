/*
 * Declares a suspending call that initiates an existing payment by id with a
 * PaymentInitiationRequestFR body.
 */
package accountrepository

import com.priletia.shared.payments.model.PaymentInitiationRequestFR

interface FrPaymentInitiationService {
    suspend fun initiatePaymentById(paymentId: String, requestBody: PaymentInitiationRequestFR): app.payment2.ApiResult
}
