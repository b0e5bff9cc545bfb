package com.priletia.app.accounts.operations.belgium.model

import androidx.annotation.Keep
import e6.c_2

/**
 * amount and transactionId are Double here, while Operation keeps amount as a String, so copying
 * between the two needs a conversion. Every field may be null, additionalInformationLines
 * included.
 */
@Keep
data class Transactions(
    @c_2("amount")
    val amount: Double? = null,
    @c_2("counterpartyAccountNumber")
    val counterpartyAccountNumber: String? = null,
    @c_2("counterpartyName")
    val counterpartyName: String? = null,
    @c_2("transactionDateTime")
    val transactionDateTime: String? = null,
    @c_2("transactionType")
    val transactionType: String? = null,
    @c_2("transactionId")
    val transactionId: Double? = null,
    @c_2("additionalInformationLines")
    val additionalInformationLines: List<String>? = null,
    @c_2("creditDebitIndicator")
    val creditDebitIndicator: String? = null,
    @c_2("bookDate")
    val bookDate: String? = null,
    @c_2("transactionTypeId")
    val transactionTypeId: String? = null,
    @c_2("shortDescription")
    val shortDescription: String? = null,
)
