package network

import retrofit2.Response

/**
 * A failed answer (not 2xx) as ApiCallback hands it on, or an error the app makes itself from a
 * message. The error body is read once, as text, when first asked for.
 */
class ApiError<E>(val response: Response<*>?, val message: String?) {

    constructor(response: Response<*>) : this(response, response.message())

    constructor(message: String) : this(null, message)

    val code: Int
        get() = response?.code() ?: 0

    val errorText: String? by lazy { response?.errorBody()?.string() }

    /** The failed answer itself: callers read its message or its error body. */
    fun errorBody(): Response<*> = response!!

    override fun toString(): String = "ApiError(code=$code, message=$message)"
}
