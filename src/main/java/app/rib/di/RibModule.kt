/*
 * Supplies the account service that Retrofit creates and a RibRepository built on that service and
 * the coroutine dispatchers; each call makes a new instance.
 */
package app.rib.di

import api.accounts.AccountService
import app.coroutines.AppCoroutineDispatchers
import app.rib.repository.RibRepository
import retrofit2.Retrofit

object RibModule {

    fun provideRibService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    fun provideRibRepository(ribService: AccountService, dispatchers: AppCoroutineDispatchers): RibRepository {
        return RibRepository(ribService, dispatchers)
    }
}
