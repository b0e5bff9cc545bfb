/*
 * Request body naming a client, an account and an account type, serialized by Gson under these
 * keys; any of the three may be null.
 */
package banking.model

import com.google.gson.annotations.SerializedName

data class AccountBalanceRequest(
    @SerializedName("clientId") private val clientId: String?,
    @SerializedName("accountId") private val accountId: String?,
    @SerializedName("accountType") private val accountType: String?
)
