/*
 * Thin wrapper around a Retrofit Call that forwards every operation to it unchanged; the E type
 * parameter is used only in the callback type that enqueue accepts.
 */
package com.priletia.network.apiclient

import androidx.annotation.Keep
import java.io.IOException
import network.ApiCallback
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Response

/**
 * Keeps shrinking tools from removing or renaming this class.
 */
@Keep
class APICall<R, E>(
    private val call: Call<R>,
) {
    @Throws(IOException::class)
    fun execute(): Response<R> = call.execute()

    fun enqueue(callback: ApiCallback<R, E>) = call.enqueue(callback)

    fun request(): Request = call.request()

    fun cancel() = call.cancel()

    fun isExecuted(): Boolean = call.isExecuted()

    fun isCanceled(): Boolean = call.isCanceled()

    fun timeout(): Timeout = call.timeout()
}
