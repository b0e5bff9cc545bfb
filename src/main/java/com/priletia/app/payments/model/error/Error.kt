package com.priletia.app.payments.model.error

import e6.c_2

/**
 * Every field defaults to null, so check each before use.
 */
data class Error(
	@c_2("status") val status: Int? = null,
	@c_2("code") val code: String? = null,
	@c_2("label") val label: String? = null,
	@c_2("message") val message: String? = null,
	@c_2("traceId") val traceId: String? = null
)
