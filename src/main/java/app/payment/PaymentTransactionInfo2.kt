/*
 * Gson-mapped transaction details that SignObject2 nests under paymentTransactionInfo: creditor
 * and debtor account data, an execution date, and an amount with its currency.
 */
package app.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a JSON object that lacks keys still
 * deserializes, and callers must null-check each value.
 */
data class PaymentTransactionInfo2(
    @SerializedName("creditorAccountNumber")
    val creditorAccountNumber: String? = null,
    @SerializedName("creditorAccountType")
    val creditorAccountType: String? = null,
    @SerializedName("creditorName")
    val creditorName: String? = null,
    @SerializedName("debtorAccountNumber")
    val debtorAccountNumber: String? = null,
    @SerializedName("debtorAccountType")
    val debtorAccountType: String? = null,
    @SerializedName("debtorName")
    val debtorName: String? = null,
    @SerializedName("executionDate")
    val executionDate: String? = null,
    @SerializedName("instructionAmount")
    val instructionAmount: Double? = null,
    @SerializedName("instructionCurrency")
    val instructionCurrency: String? = null
) {
    /**
     * The string lists all nine fields, account numbers and names included, so logging it writes
     * them out in full.
     */
    override fun toString(): String =
        "PaymentTransactionInfo(creditorAccountNumber=$creditorAccountNumber, creditorAccountType=$creditorAccountType, creditorName=$creditorName, debtorAccountNumber=$debtorAccountNumber, debtorAccountType=$debtorAccountType, debtorName=$debtorName, executionDate=$executionDate, instructionAmount=$instructionAmount, instructionCurrency=$instructionCurrency)"
}
