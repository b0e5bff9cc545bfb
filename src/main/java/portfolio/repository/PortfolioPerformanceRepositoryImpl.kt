/*
 * Loads one portfolio's performance for a year from the performance service, runs the call on the
 * io dispatcher, and returns its outcome as an ApiResult built by safeApiResultOnDispatcher.
 */
package portfolio.repository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.shared.investments.model.Performance
import network.util.safeApiResultOnDispatcher
import portfolio.api.PortfolioPerformanceService

class PortfolioPerformanceRepositoryImpl(
    private val service: PortfolioPerformanceService,
    private val dispatchers: AppCoroutineDispatchers,
) : PortfolioPerformanceRepository {

    override suspend fun getPerformance(portfolioId: String, year: Int): ApiResult<Performance> =
        safeApiResultOnDispatcher(dispatchers.io) { service.getPortfolioPerformance(portfolioId, year) }
}
