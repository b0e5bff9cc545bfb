/*
 * Builds the PaymentsOverviewApi implementation from a Retrofit instance the caller configures.
 */
package app.network

import app.payments.overview.PaymentsOverviewApi
import retrofit2.Retrofit

/**
 * Factory for creating Retrofit service instances.
 */
object RetrofitServiceFactory {
    fun createApiService(
        retrofit: Retrofit
    ): PaymentsOverviewApi {
        return retrofit.create(PaymentsOverviewApi::class.java)
    }
}
