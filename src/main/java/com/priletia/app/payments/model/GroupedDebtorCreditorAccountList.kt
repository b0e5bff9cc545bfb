/*
 * Gson wrapper whose only field, accountGroups, is private and nullable.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class GroupedDebtorCreditorAccountList(
    @SerializedName("accountGroups")
    private val accountGroups: ArrayList<DebtorAccountList>? = null,
)
