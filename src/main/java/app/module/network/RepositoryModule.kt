/*
 * Turns a configured Retrofit into an InvestmentApi proxy, and wraps that proxy in a
 * ValuationRepository.
 */
package app.module.network

import api.investment.InvestmentApi
import portfolio3.ValuationRepository
import retrofit2.Retrofit

internal object RepositoryModule {

    fun createApiService(retrofit: Retrofit): InvestmentApi {
        return retrofit.create(InvestmentApi::class.java)
    }

    fun createRepository(service: InvestmentApi): ValuationRepository {
        return ValuationRepository(service)
    }
}
