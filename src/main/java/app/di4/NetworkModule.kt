/*
 * Builds the income data path: provideService creates the IncomesApi client from a Retrofit
 * instance, and provideRepository wraps that client and the dispatchers in a new
 * IncomeRepositoryImpl.
 */
package app.di4

import app.coroutines.AppCoroutineDispatchers
import app.income.IncomeRepository
import app.income.IncomeRepositoryImpl
import app.investment.api.IncomesApi
import retrofit2.Retrofit

object NetworkModule {

    fun provideService(
        retrofit: Retrofit
    ): IncomesApi = retrofit.create(IncomesApi::class.java)

    fun provideRepository(
        service: IncomesApi,
        dispatchers: AppCoroutineDispatchers
    ): IncomeRepository {
        return IncomeRepositoryImpl(
            service = service,
            dispatchers = dispatchers
        )
    }
}
