package network

import retrofit2.Response

/**
 * A successful answer (2xx) as ApiCallback hands it on: the decoded body and the raw response.
 */
class ApiResponse<R>(val response: Response<R>) {

    val body: R? = response.body()

    fun body(): R? = body

    val data: R?
        get() = body

    val code: Int
        get() = response.code()
}
