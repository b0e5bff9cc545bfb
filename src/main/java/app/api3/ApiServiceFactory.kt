/*
 * Builds an AuthApiService implementation from the supplied Retrofit instance.
 */
package app.api3

import app.api.service.AuthApiService
import retrofit2.Retrofit

class ApiServiceFactory {
    fun createService(retrofit: Retrofit): AuthApiService =
        retrofit.create(AuthApiService::class.java)
}
