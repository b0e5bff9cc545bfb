/*
 * Declares suspending calls that submit a contact payment or a payment summary, each returning an
 * ApiResult.
 */
package accountrepository

import com.priletia.app.newpayments.model.Contact

interface ContactPaymentService {
    suspend fun submitContactPayment(contact: Contact?): app.payment2.ApiResult
    suspend fun submitPaymentSummary(paymentSummeryRequest: Any?): app.payment2.ApiResult
}
