package app.results.usecase

import app.coroutines.AppCoroutineDispatchers
import app.investments.portfolio.Portfolio
import app.result.ApiResult
import app.results.Results
import app.ui.focus.toEpochMillis
import investment.InvestmentResultsApi
import java.time.LocalDate
import network.util.safeApiResultOnDispatcher

/**
 * Loads a portfolio's results between two dates; the dates go to the API as epoch millis.
 */
class GetResultsUseCase(
    private val api: InvestmentResultsApi,
    private val dispatchers: AppCoroutineDispatchers,
) {
    suspend fun getResults(portfolio: Portfolio, startDate: LocalDate, endDate: LocalDate): ApiResult<Results?> =
        safeApiResultOnDispatcher(dispatchers.io) {
            api.getInvestmentResults(requireNotNull(portfolio.id), startDate.toEpochMillis(), endDate.toEpochMillis())
        }
}
