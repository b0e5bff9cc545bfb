package app.payment

import e6.c_2

/**
 * All nine fields default to null, so PaymentTransactionInfo2() with no arguments is valid and any
 * subset may be missing. The amount and its currency are separate fields, so either can be null
 * while the other is set.
 */
internal data class PaymentTransactionInfo2(
    @c_2("creditorAccountNumber")
    val creditorAccountNumber: String? = null,
    @c_2("creditorAccountType")
    val creditorAccountType: String? = null,
    @c_2("creditorName")
    val creditorName: String? = null,
    @c_2("debtorAccountNumber")
    val debtorAccountNumber: String? = null,
    @c_2("debtorAccountType")
    val debtorAccountType: String? = null,
    @c_2("debtorName")
    val debtorName: String? = null,
    @c_2("executionDate")
    val executionDate: String? = null,
    @c_2("instructionAmount")
    val instructionAmount: Double? = null,
    @c_2("instructionCurrency")
    val instructionCurrency: String? = null
) {
    /**
     * Prints the name without the 2 suffix; a default instance shows every field as null.
     */
    override fun toString(): String =
        "PaymentTransactionInfo(creditorAccountNumber=$creditorAccountNumber, creditorAccountType=$creditorAccountType, creditorName=$creditorName, debtorAccountNumber=$debtorAccountNumber, debtorAccountType=$debtorAccountType, debtorName=$debtorName, executionDate=$executionDate, instructionAmount=$instructionAmount, instructionCurrency=$instructionCurrency)"
}
