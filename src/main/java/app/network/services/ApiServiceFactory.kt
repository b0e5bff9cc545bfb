package app.network.services

import api.accountops.AccountOperationsApi
import retrofit2.Retrofit

object ApiServiceFactory {
    /**
     * Creates the instance of the service implementation with the given [Retrofit] implementation.
     */
    fun createService(retrofit: Retrofit): AccountOperationsApi {
        // Delegates to the given instance on every call; nothing is cached here.
        return retrofit.create(AccountOperationsApi::class.java)
    }
}
