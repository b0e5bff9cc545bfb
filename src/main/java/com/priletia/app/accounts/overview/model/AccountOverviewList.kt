/*
 * Top-level account overview response; both fields default to null when Gson finds no matching
 * key.
 */
package com.priletia.app.accounts.overview.model

import com.google.gson.annotations.SerializedName

data class AccountOverviewList(

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("accountGroups")
    val accountGroups: ArrayList<AccountGroups>? = null
)
