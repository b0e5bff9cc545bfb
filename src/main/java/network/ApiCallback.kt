package network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback that splits call results into responses, errors and failures.
 */
interface ApiCallback<R, E> : Callback<R> {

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
     * When isCanceled() on the call is true the failure is dropped and onFailure is not called.
     */
    override fun onFailure(call: Call<R>, t: Throwable) {
        if (!call.isCanceled()) {
            onFailure(t)
        }
    }

    /**
     * Each response goes to exactly one of onResponse or onError, chosen by isSuccessful().
     */
    override fun onResponse(call: Call<R>, response: Response<R>) {
        when {
            response.isSuccessful() -> onResponse(
                ApiResponse(response)
            )
            else -> onError(
                ApiError(response)
            )
        }
    }
}
