package com.priletia.app.accounts.operations.belgium.model

import androidx.annotation.Keep
import e6.c_2
import lg.combine

/**
 * Every field defaults to null except adapterPosition, which starts at 0 yet stays nullable and
 * mutable. transactionDate is the only field without a c_2 name.
 */
@Keep
data class Operation(
    @c_2("accountNumber")
    val accountNumber: String? = null,
    @c_2("counterpartyName")
    val counterpartyName: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("counterpartyAccountNumber")
    val counterpartyAccountNumber: String? = null,
    @c_2("amount")
    val amount: String? = null,
    @c_2("formattedDate")
    val formattedDate: String? = null,
    @c_2("creditDebitIndicator")
    val creditDebitIndicator: String? = null,
    @c_2("transactionType")
    val transactionType: String? = null,
    @c_2("shortDescription")
    val shortDescription: String? = null,
    @c_2("transactionTypeId")
    val transactionTypeId: String? = null,
    @c_2("adapterPosition")
    var adapterPosition: Int? = 0,
    val transactionDate: String? = null
) {
    /**
     * A null type or short description becomes an empty string before combine runs, so this
     * property is never null.
     */
    val formattedTransactionName: String
        get() =
            transactionType.orEmpty()
                .combine(shortDescription.orEmpty())

}
