/*
 * Describes one account as Gson reads it: identifiers, holder, bank codes, currency and two
 * nullable balances.
 */
package com.priletia.app.accounts.overview.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class gets a no-argument constructor and absent keys keep
 * their defaults. title has no SerializedName, starts as an empty string rather than null, and is
 * the only var, so it can be set after parsing.
 */
data class Accounts(

    @SerializedName("globalAccountId")
    val globalAccountId: String? = null,

    @SerializedName("accountNumberType")
    val accountNumberType: String? = null,

    @SerializedName("accountNumber")
    val accountNumber: String? = null,

    @SerializedName("productName")
    val productName: String? = null,

    @SerializedName("currencyCode")
    val currencyCode: String? = null,

    @SerializedName("holderName")
    val holderName: String? = null,

    @SerializedName("bankCountryCode")
    val bankCountryCode: String? = null,

    @SerializedName("bankIdentifierCode")
    val bankIdentifierCode: String? = null,

    @SerializedName("bookBalance")
    val bookBalance: Double? = null,

    @SerializedName("availableBalance")
    val availableBalance: Double? = null,

    var title: String? = ""
)
