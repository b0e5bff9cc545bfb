package app.result

import e6.c_2

/**
 * Both fields are nullable, so callers must handle either being absent.
 */
data class ErrorContent(
    @c_2("errorCode")
    val errorCode: String?,
    @c_2("errorMessage")
    val errorMessage: String?
)
