package app.payment

import e6.c_2

/**
 * The keyValues map is keyed by KeyValueName, so each name appears at most once per object.
 */
internal data class SignObject2(
    @c_2("signObjectId")
    val signObjectId: String? = null,
    @c_2("transactionType")
    val transactionType: TransactionType? = null,
    @c_2("paymentTransactionInfo")
    val paymentTransactionInfo: PaymentTransactionInfo2? = null,
    @c_2("keyValues")
    val keyValues: Map<KeyValueName, String>? = null
) {
    override fun toString(): String =
        "SignObject(signObjectId=$signObjectId, transactionType=$transactionType, paymentTransactionInfo=$paymentTransactionInfo, keyValues=$keyValues)"
}
