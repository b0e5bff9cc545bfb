package network

import Gk.d_2
import Gk.f_2
import Gk.w_2

/**
 * Callback that splits call results into responses, errors and failures.
 */
interface ApiCallback<R, E> : f_2<R> {

    /**
     * Called for responses that are not successful.
     */
    fun onError(error: ApiError<E>)

    /**
     * Called for successful responses.
     */
    fun onResponse(response: ApiResponse<R>)

    /**
     * Called when the call fails with an exception.
     */
    fun onFailure(t: Throwable)

    /**
     * When m() on the call is true the failure is dropped and onFailure is not called.
     */
    override fun a(call: d_2<R>, t: Throwable) {
        if (!call.m()) {
            onFailure(t)
        }
    }

    /**
     * Each response goes to exactly one of onResponse or onError, chosen by f().
     */
    override fun b(call: d_2<R>, response: w_2<R>) {
        when {
            response.f() -> onResponse(
                ApiResponse(response)
            )
            else -> onError(
                ApiError(response)
            )
        }
    }
}
