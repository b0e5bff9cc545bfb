/*
 * Describes a creditor account whose fields are all nullable and mutable; Gson maps annotated
 * fields to the named JSON keys and the unannotated ones under their own field names. Read-only
 * getters then expose some of these values under other names.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class CreditorAccount(
    @SerializedName("globalAccountId")
    var globalAccountId: String? = null,

    @SerializedName("accountNumberType")
    var accountNumberType: String? = null,

    @SerializedName("accountNumber")
    var accountNumber: String? = null,

    @SerializedName("productName")
    var productName: String? = null,

    @SerializedName("currencyCode")
    var currencyCode: String? = null,

    @SerializedName("holderName")
    var holderName: String? = null,

    @SerializedName("balance")
    var balance: Double? = 0.0,

    var beneficiaryLastname: String? = null,
    var balanceCurrency: String? = null,
    var type: String? = null,
    var subtype: String? = null,
    var scheme: String? = null,
    var iban: String? = null,
    var state: String? = null,
    var address: String? = null,
    var contactId: String? = null
) {
    /**
     * These computed aliases have no backing field, so Gson neither reads nor writes them; each
     * returns the current value of its source field.
     */
    val globalId: String? get() = globalAccountId
    val accountHolderName: String? get() = holderName
    val accountNumberAlt: String? get() = accountNumber
    /**
     * Both always return an empty string, whatever the account holds.
     */
    val emptyValue: String get() = ""
    val emptyDefault: String get() = ""
}
