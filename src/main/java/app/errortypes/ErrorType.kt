/*
 * Closed set of error kinds: generic with a DownloadFileType, no-internet, and server.
 */
package app.errortypes

sealed class ErrorType {
    data class GenericErrorType(val type: DownloadFileType) : ErrorType()
    object NoInternetErrorType : ErrorType()
    object ServerErrorType : ErrorType()
}
