/*
 * Represents a call result as either a Success holding a value or a Failure with optional codes,
 * messages, error details and an offline flag.
 */
package app.result

sealed class ApiResult<out T> {

    /**
     * Null for any Failure, and also for a Success whose value is null.
     */
    val valueOrNull: T?
        get() = (this as? Success)?.value

    data class Success<T>(val value: T) : ApiResult<T>()

    data class Failure(
        val code: String? = null,
        val message: String? = null,
        val errors: List<Errors>? = null,
        val httpCode: Int? = null,
        val noInternetConnection: Boolean = false
    ) : ApiResult<Nothing>()

    data class Errors(
        val status: Int? = null,
        val code: String? = null,
        val label: String? = null,
        val message: String? = null,
        val traceId: String? = null
    )

}
