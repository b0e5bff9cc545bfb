package app.clientauth

/**
 * A sealed class representing the outcome of an API operation.
 * It can either be a [Success] containing data
 * or an [Error] containing an error message.
 **/
sealed class ApiResult {

    /**
     * Represents a successful result containing optional data.
     * @property data The string data returned by the API call, may be null.
     */
    data class Success(val data: String?) : ApiResult()

    /**
     * Represents an error result containing a message describing the error.
     * @property message A human-readable error message.
     */
    data class Error(val message: String) : ApiResult()
}
