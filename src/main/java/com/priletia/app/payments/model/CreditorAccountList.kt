/*
 * Groups creditor accounts under a group name, both nullable until Gson fills them from JSON.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CreditorAccountList (
    @SerializedName("groupName")
    var groupName: String? = null,

    @SerializedName("accounts")
    var accounts: ArrayList<CreditorAccount>? = null
)
