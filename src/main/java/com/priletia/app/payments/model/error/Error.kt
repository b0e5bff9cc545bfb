/*
 * One error entry that Gson parses from a JSON body; any key the body omits leaves its field null.
 */
package com.priletia.app.payments.model.error

import com.google.gson.annotations.SerializedName

data class Error(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("code") val code: String? = null,
	@SerializedName("label") val label: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("traceId") val traceId: String? = null
)
