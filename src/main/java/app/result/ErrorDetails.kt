package app.result

import e6.c_2

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class ErrorDetails(
    @c_2("status")
    val status: Int? = null,
    @c_2("code")
    val code: String? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("traceId")
    val traceId: String? = null
)
