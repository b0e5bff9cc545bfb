/*
 * Turns a Retrofit instance into the debtor account API and wraps that API, together with the
 * coroutine dispatchers, in a repository. The service returned by provideDebtorService is the
 * input that provideDebtorRepository expects.
 */
package app.di.factories2

import retrofit2.Retrofit
import accountrepository.DebtorRepository
import accountrepository.DebtorRepositoryImpl
import app.coroutines.AppCoroutineDispatchers
import app.network.api.DebtorAccountApi

object DebtorModule {

    fun provideDebtorService(
        retrofit: Retrofit
    ): DebtorAccountApi {
        return retrofit.create(DebtorAccountApi::class.java)
    }

    fun provideDebtorRepository(
        debtorRetrofitService: DebtorAccountApi,
        dispatchers: AppCoroutineDispatchers
    ): DebtorRepository {
        return DebtorRepositoryImpl(debtorRetrofitService, dispatchers)
    }
}
