/*
 * Either a Success value or a Failure wrapping an ErrorResponse.
 */
package app.result

sealed class Outcome<T> {
    data class Success<T>(val value: T) : Outcome<T>()
    data class Failure<T>(val errorResponse: ErrorResponse) : Outcome<T>()
}
