/*
 * Factory functions that create the account operations API service from a Retrofit instance and
 * wrap it, together with coroutine dispatchers, in a repository; the service has to exist first
 * because the repository takes it.
 */
package app.provider2

import api.accountoperations.AccountOperationsApi
import repository2.AccountOperationsRepository
import app.coroutines.AppCoroutineDispatchers

object ServiceProviders {

    /**
     * Provides the AccountOperationsRepository
     */
    fun provideRepository(
        service: AccountOperationsApi,
        dispatchers: AppCoroutineDispatchers
    ): AccountOperationsRepository {
        return AccountOperationsRepository(service, dispatchers)
    }

    /**
     * Creates Retrofit service for AccountOperationsApi
     */
    fun provideApiService(retrofit: retrofit2.Retrofit): AccountOperationsApi {
        // Retrofit builds the implementation from the interface's annotations.
        return retrofit.create(AccountOperationsApi::class.java)
    }
}
