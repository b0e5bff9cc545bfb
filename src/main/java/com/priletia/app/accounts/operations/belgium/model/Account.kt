/*
 * Gson model for an account; each field maps to the JSON key of the same name and stays null when
 * that key is missing.
 */
package com.priletia.app.accounts.operations.belgium.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Account(
	@SerializedName("currencyCode") val currencyCode: String? = null,
	@SerializedName("accountNumber") val accountNumber: String? = null,
	@SerializedName("globalAccountId") val globalAccountId: String? = null
)
