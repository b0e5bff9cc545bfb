package app.di.repository

import Gk.x_2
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
   * Pass the service built here to createRepository, together with the dispatchers.
   */
  fun createService(retrofit: x_2): InvestmentResultsApi =
    retrofit.b(InvestmentResultsApi::class.java)

}
