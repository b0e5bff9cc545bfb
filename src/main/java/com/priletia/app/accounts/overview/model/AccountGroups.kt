/*
 * Gson-mapped group of accounts, with its name and id read from identically named JSON keys.
 */
package com.priletia.app.accounts.overview.model

import com.google.gson.annotations.SerializedName

data class AccountGroups(

    @SerializedName("groupName")
    var groupName: String,

    @SerializedName("groupId")
    var groupId: String,

    @SerializedName("accounts")
    var accounts: List<Accounts>
)
