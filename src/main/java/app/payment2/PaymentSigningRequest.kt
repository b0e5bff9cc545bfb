/*
 * Four mutable nullable strings: debtor and creditor account numbers, creditor IBAN, and amount.
 */
package app.payment2

data class PaymentSigningRequest(
    var debtorAccountNumber: String?,
    var creditorAccountNumber: String?,
    var creditorIban: String?,
    var transactionAmount: String?
)
