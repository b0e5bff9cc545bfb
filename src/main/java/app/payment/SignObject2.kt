/*
 * Gson-mapped sign object combining an id, a TransactionType, optional PaymentTransactionInfo2
 * details and a map of extra values keyed by KeyName; all default to null.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class SignObject2(
    @SerializedName("signObjectId")
    val signObjectId: String? = null,
    @SerializedName("transactionType")
    val transactionType: TransactionType? = null,
    @SerializedName("paymentTransactionInfo")
    val paymentTransactionInfo: PaymentTransactionInfo2? = null,
    @SerializedName("keyValues")
    val keyValues: Map<KeyName, String>? = null
) {
    override fun toString(): String =
        "SignObject(signObjectId=$signObjectId, transactionType=$transactionType, paymentTransactionInfo=$paymentTransactionInfo, keyValues=$keyValues)"
}
