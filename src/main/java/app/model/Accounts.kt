/*
 * Wraps the JSON "accounts" array as a list of Account records.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Accounts(
    @SerializedName("accounts")
    var accounts: List<Account>
)
