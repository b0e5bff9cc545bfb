/*
 * Groups debtor accounts under a group name, with the element type coming from the shared payments
 * model package.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName
import com.priletia.shared.payments.model.DebtorAccount

import java.util.ArrayList

data class DebtorAccountList (
    @SerializedName("groupName")
    var groupName: String? = null,

    @SerializedName("accounts")
    var accounts: ArrayList<DebtorAccount>? = null
)
