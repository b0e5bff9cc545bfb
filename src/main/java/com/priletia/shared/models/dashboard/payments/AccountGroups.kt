/*
 * Holds one group of accounts from the overview response, with its nested Account list defaulting
 * to empty. groupType resolves groupId through AccountGroupType.fromId, and formattedTotalBalance
 * formats totalBalance with currency through Formatters.instance.
 */
package com.priletia.shared.models.dashboard.payments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import numbers.Formatters

/**
 * Represents an AccountGroups API response item
 */
@Keep
data class AccountGroups(
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("totalBalance")
    val totalBalance: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("accounts")
    val accounts: List<Account> = emptyList()
) {

    /**
     * Returns an object of type [AccountGroupType]
     */
    val groupType: AccountGroupType?
        get() = if (null != groupId) AccountGroupType.fromId(groupId) else null

    /**
     * Returns a formatted [totalBalance] with [currency]
     */
    val formattedTotalBalance: String
        get() = if (null != totalBalance) {
            // This gives an empty string when the formatter returns null; a missing totalBalance
            // also gives one through the else branch.
            Formatters.instance.format(totalBalance, currency) ?: ""
        } else ""

}
