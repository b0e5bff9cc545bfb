/*
 * Loads investment results for a currency and a start and end range from the service, running the
 * call on the ioDispatcher and returning an ApiResult.
 */
package feature.results.repository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import app.results.Results
import investment.InvestmentResultsApi
import kotlinx.coroutines.withContext
import network.util.ApiUtils

class ResultsRepository(
    private val service: InvestmentResultsApi,
    private val dispatchers: AppCoroutineDispatchers
) {

    suspend fun loadResults(currency: String, startDate: Long, endDate: Long): ApiResult<Results?> {
        // withContext suspends the caller until the block finishes and returns the block's
        // ApiResult as this method's result.
        return withContext(dispatchers.ioDispatcher) {
            ApiUtils.safeApiResult { service.getInvestmentResults(currency, startDate, endDate) }
        }
    }
}
