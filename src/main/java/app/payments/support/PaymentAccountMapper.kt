/*
 * Converts two payment-initiation response types into the same PaymentSigningRequest. Both methods
 * read the debit account number, the credit account number, the credit IBAN and the instructed
 * amount from the first content item. Later items are ignored.
 */
package app.payments.support

import app.payment2.PaymentSigningRequest
import com.priletia.app.payments.model.initiatepayment.InitiatePaymentResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse

internal class PaymentAccountMapper {
    fun mapInitiateResponse(response: InitiatePaymentResponse): PaymentSigningRequest {
        // getOrNull(0) and the safe calls give null instead of throwing when content is null or
        // empty, or when a nested object is missing.
        val debitAccountNumber = response.content?.getOrNull(0)?.debitAccount?.accountNumber
        val creditAccountNumber = response.content?.getOrNull(0)?.creditAccount?.accountNumber
        val creditIban = response.content?.getOrNull(0)?.creditAccount?.iban
        val amount = response.content?.getOrNull(0)?.transactionInfo?.instructedAmount

        // Debit maps to debtor and credit to creditor, and null values pass through unchanged.
        return PaymentSigningRequest(
            debtorAccountNumber = debitAccountNumber,
            creditorAccountNumber = creditAccountNumber,
            creditorIban = creditIban,
            transactionAmount = amount
        )
    }

    /**
     * Performs the same steps as mapInitiateResponse, so any change to one mapping likely needs
     * mirroring here.
     */
    fun mapPaymentResponse(response: PaymentInitiationResponse): PaymentSigningRequest {
        val debitAccountNumber = response.content?.getOrNull(0)?.debitAccount?.accountNumber
        val creditAccountNumber = response.content?.getOrNull(0)?.creditAccount?.accountNumber
        val creditIban = response.content?.getOrNull(0)?.creditAccount?.iban
        val amount = response.content?.getOrNull(0)?.transactionInfo?.instructedAmount

        return PaymentSigningRequest(
            debtorAccountNumber = debitAccountNumber,
            creditorAccountNumber = creditAccountNumber,
            creditorIban = creditIban,
            transactionAmount = amount
        )
    }
}
