/*
 * Creates the account operations search API from Retrofit and a local data store from the
 * Application. A repository combines that API with coroutine dispatchers.
 */
package app.di.core

import android.app.Application
import api.accountoperations.AccountOperationsSearchApi
import repository2.AccountOperationsSearchDataStore
import repository2.AccountOperationsSearchRepository
import app.coroutines.AppCoroutineDispatchers
import retrofit2.Retrofit

object CoreModule {

    fun provideService(retrofit: Retrofit): AccountOperationsSearchApi =
        retrofit.create(AccountOperationsSearchApi::class.java)
    /**
     * The store is built from the Application and is not passed to the repository below.
     */
    fun provideLocalDataSource(application: Application): AccountOperationsSearchDataStore =
        AccountOperationsSearchDataStore(application)

    /**
     * Takes the API that provideService creates.
     */
    fun provideRepository(
        service: AccountOperationsSearchApi,
        dispatchers: AppCoroutineDispatchers
    ): AccountOperationsSearchRepository =
        AccountOperationsSearchRepository(service, dispatchers)
}
