package com.priletia.shared.models.dashboard.payments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents the account overview response
 */
@Keep
data class AccountOverview(
    @SerializedName("accountGroups")
    val accountGroups: List<AccountGroups>? = null
) {

    /**
     * Returns the first group whose [AccountGroups.groupType] matches [type], or null
     */
    fun getAccountGroupWithType(type: AccountGroupType) = accountGroups?.find {
        // Only the first match is returned; groups without a groupId never match.
        type == it.groupType
    }

    /**
     * True for both a null and an empty list.
     */
    fun isNoData() = accountGroups.isNullOrEmpty()
}
