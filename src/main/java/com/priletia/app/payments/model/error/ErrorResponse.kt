/*
 * Pairs a success flag with a list of Error entries, and either may be null.
 */
package com.priletia.app.payments.model.error

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ErrorResponse(
	@SerializedName("success") val success: Boolean? = null,
	@SerializedName("errors") val errors: ArrayList<Error>? = null
)
