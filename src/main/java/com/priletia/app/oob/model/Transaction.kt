/*
 * Holds one transaction parsed from JSON by Gson, with each property bound to the key named in its
 * @SerializedName annotation. Every value, amounts and dates included, is a nullable String, so
 * any number or date parsing happens wherever these fields are read.
 */
package com.priletia.app.oob.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Transaction(
    @SerializedName("beneficiaryName")
    val beneficiaryName: String? = null,
    @SerializedName("debtorName")
    val debtorName: String? = null,
    @SerializedName("creditorName")
    val creditorName: String? = null,
    @SerializedName("tireName")
    val tireName: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("debitAccount")
    val debitAccount: String? = null,
    @SerializedName("creditorAccount")
    val creditorAccount: String? = null,
    @SerializedName("creditAccount")
    val creditAccount: String? = null,
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("realCreditCardNumber")
    val realCreditCardNumber: String? = null,
    @SerializedName("chequeType")
    val chequeType: String? = null,
    @SerializedName("numberOfCheque")
    val numberOfCheque: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("newEmailAddress")
    val newEmailAddress: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("executionDate")
    val executionDate: String? = null,
    @SerializedName("expirationDateVCC")
    val expirationDateVCC: String? = null,
    @SerializedName("creditorAccountType")
    val creditorAccountType: String? = null,
    @SerializedName("debtorAccountType")
    val debtorAccountType: String? = null
)
