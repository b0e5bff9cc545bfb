/*
 * Creates the investment results service from a Retrofit instance, then wraps it with dispatchers
 * in a ResultsRepository.
 */
package app.di.repository

import retrofit2.Retrofit
import app.coroutines.AppCoroutineDispatchers
import feature.results.repository.ResultsRepository
import investment.InvestmentResultsApi

object RepositoryModule {

  fun createRepository(
    service: InvestmentResultsApi,
    dispatchers: AppCoroutineDispatchers,
  ): ResultsRepository =
    ResultsRepository(service, dispatchers)

  /**
   * Call this first, because its result is the service that createRepository takes.
   */
  fun createService(retrofit: Retrofit): InvestmentResultsApi =
    retrofit.create(InvestmentResultsApi::class.java)

}
