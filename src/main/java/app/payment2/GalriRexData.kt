/*
 * Holds payment details as values: only pulsarTokenName is required, pin5 is untyped, and every
 * other field is a nullable string.
 */
package app.payment2

data class GalriRexData(
    val pulsarTokenName: String,
    val pin5: Any?,
    val debtorAccountNumber: String?,
    val creditorAccountNumber: String?,
    val creditorIban: String?,
    val transactionAmount: String?,
    val transactionDateTime: String?,
    val signItemId: String?,
    val beneficiaryName: String?,
    val beneficiaryIban: String?
)
