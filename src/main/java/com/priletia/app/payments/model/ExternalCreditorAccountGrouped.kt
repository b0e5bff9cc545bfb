/*
 * Gson model that pairs an alphabet key with its list of creditor accounts; either may be null.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class ExternalCreditorAccountGrouped(
    @SerializedName("alphabet")
    val alphabet: String? = null,
    @SerializedName("accounts")
    val accounts: ArrayList<ExternalCreditorAccount>? = null,

    )
