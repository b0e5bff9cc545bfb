/*
 * Wraps Retrofit Calls in APICall, optionally first passing them through a delivery adapter.
 */
package network

import retrofit2.Call
import retrofit2.CallAdapter
import com.priletia.network.apiclient.APICall
import java.lang.reflect.Type

/**
 * Adapts a call into an [APICall].
 */
class ApiCallAdapter<R, E>(
    private val responseType: Type,
    private val delivery: CallAdapter<R, Call<R>>? = null
) : CallAdapter<R, APICall<R, E>> {

    override fun responseType(): Type = responseType

    /**
     * With delivery null the raw Call is wrapped as is; otherwise the Call that delivery returns
     * is wrapped.
     */
    override fun adapt(call: Call<R>): APICall<R, E> =
        APICall(delivery?.adapt(call) ?: call)
}
