/*
 * Builds the portfolio performance stack in two steps. First Retrofit generates a
 * PortfolioPerformanceService, then that service and the shared coroutine dispatchers go into a
 * PortfolioPerformanceRepositoryImpl. The service must be created before the repository can be.
 */
package app.module.network

import app.coroutines.AppCoroutineDispatchers
import portfolio.api.PortfolioPerformanceService
import portfolio.repository.PortfolioPerformanceRepository
import portfolio.repository.PortfolioPerformanceRepositoryImpl
import retrofit2.Retrofit

internal object PortfolioModule {

    fun createPortfolioService(retrofit: Retrofit): PortfolioPerformanceService {
        return retrofit.create(PortfolioPerformanceService::class.java)
    }

    fun providePortfolioRepository(
        portfolioPerformanceService: PortfolioPerformanceService,
        appCoroutineDispatchers: AppCoroutineDispatchers
    ): PortfolioPerformanceRepository {
        return PortfolioPerformanceRepositoryImpl(portfolioPerformanceService, appCoroutineDispatchers)
    }
}
