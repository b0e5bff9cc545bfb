/*
 * Maps one transaction record from JSON. amount and transactionId arrive as Double numbers rather
 * than the strings Operation holds, and additionalInformationLines is a list of strings. Every
 * field is nullable with a null default, so keys absent from the JSON stay null.
 */
package com.priletia.app.accounts.operations.belgium.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Transactions(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("counterpartyAccountNumber")
    val counterpartyAccountNumber: String? = null,
    @SerializedName("counterpartyName")
    val counterpartyName: String? = null,
    @SerializedName("transactionDateTime")
    val transactionDateTime: String? = null,
    @SerializedName("transactionType")
    val transactionType: String? = null,
    @SerializedName("transactionId")
    val transactionId: Double? = null,
    @SerializedName("additionalInformationLines")
    val additionalInformationLines: List<String>? = null,
    @SerializedName("creditDebitIndicator")
    val creditDebitIndicator: String? = null,
    @SerializedName("bookDate")
    val bookDate: String? = null,
    @SerializedName("transactionTypeId")
    val transactionTypeId: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
)
