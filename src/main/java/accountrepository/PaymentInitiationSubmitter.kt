/*
 * Declares a suspending call that submits an untyped payment initiation request and returns an
 * ApiResult.
 */
package accountrepository

interface PaymentInitiationSubmitter {
    suspend fun submitPaymentInitiation(paymentInitiationRequest: Any?): app.payment2.ApiResult
}
