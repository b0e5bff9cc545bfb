/*
 * Gson model for one page of account operations, holding the transaction list, a nextPageKey
 * string and the account; the list and its elements may be null.
 */
package com.priletia.app.accounts.operations.belgium.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountOperationDetails(
	@SerializedName("transactions") val transactions: List<Transactions?>? = null,
	@SerializedName("nextPageKey") val nextPageKey: String? = null,
	@SerializedName("account") val account: Account? = null
)
