/*
 * Pairs a nullable list of ErrorDetails with whether the network was enabled.
 */
package app.result

data class ErrorResponse(
    val errorList: List<ErrorDetails>?,
    val isNetworkEnabled: Boolean
)
