package com.priletia.app.payments.model.error

import e6.c_2
import java.util.ArrayList

/**
 * Both fields can be null; treat a null errors list apart from an empty one.
 */
data class ErrorResponse(
	@c_2("success") val success: Boolean? = null,
	@c_2("errors") val errors: ArrayList<Error>? = null
)
