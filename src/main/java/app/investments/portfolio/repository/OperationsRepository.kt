package app.investments.portfolio.repository

import app.coroutines.AppCoroutineDispatchers
import app.investments.portfolio.PortfolioList
import app.result.ApiResult
import kotlinx.coroutines.withContext
import network.util.safeApiResult

class OperationsRepository(
    private val service: PortfoliosService,
    private val dispatchers: AppCoroutineDispatchers,
) {

    /**
     * The client's portfolios, loaded on the IO dispatcher; the toggle goes to the service unchanged.
     */
    suspend fun fetchPortfolios(portfoliosToggle: Boolean): ApiResult<PortfolioList?> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.getPortfolios(portfoliosToggle)
            }
        }
}
