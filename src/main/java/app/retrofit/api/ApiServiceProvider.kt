/*
 * Creates the Retrofit implementation of UrlRequestApi from a given Retrofit instance.
 */
package app.retrofit.api

import app.network.urlrequest.UrlRequestApi
import retrofit2.Retrofit

class ApiServiceProvider {
    fun createService(retrofit: Retrofit): UrlRequestApi =
        retrofit.create(UrlRequestApi::class.java)
}
