/*
 * Holds one account operation as Gson reads it from JSON, with every value, including amount, kept
 * as the string received. Since all constructor parameters have defaults, Kotlin emits a
 * no-argument constructor, so keys missing from the JSON keep these defaults. transactionDate is
 * read from a key spelled exactly like the property, so renaming it changes the key.
 * adapterPosition takes part in equals and hashCode, so changing it alters an instance stored in a
 * hashed collection.
 */
package com.priletia.app.accounts.operations.belgium.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import lg.combine

/**
 * Every field defaults to null except adapterPosition, which starts at 0 yet stays nullable and
 * mutable. transactionDate is the only field without a SerializedName name.
 */
@Keep
data class Operation(
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("counterpartyName")
    val counterpartyName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("counterpartyAccountNumber")
    val counterpartyAccountNumber: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("formattedDate")
    val formattedDate: String? = null,
    @SerializedName("creditDebitIndicator")
    val creditDebitIndicator: String? = null,
    @SerializedName("transactionType")
    val transactionType: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("transactionTypeId")
    val transactionTypeId: String? = null,
    @SerializedName("adapterPosition")
    var adapterPosition: Int? = 0,
    val transactionDate: String? = null
) {
    /**
     * Recomputed on every read and has no backing field, so Gson neither writes nor reads it. A
     * null transactionType or shortDescription reaches combine as an empty string.
     */
    val formattedTransactionName: String
        get() =
            transactionType.orEmpty()
                .combine(shortDescription.orEmpty())

}
