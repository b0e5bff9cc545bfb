package app.results.usecase

import app.investments.portfolio.Portfolio
import app.result.ApiResult
import app.results.Results
import app.ui.focus.toEpochMillis
import feature.results.repository.ResultsRepository
import java.time.LocalDate

/**
 * Loads a portfolio's results between two dates; the dates go to the API as epoch millis.
 */
class GetResultsUseCase(
    private val repository: ResultsRepository,
) {
    suspend fun getResults(portfolio: Portfolio, startDate: LocalDate, endDate: LocalDate): ApiResult<Results?> =
        repository.loadResults(requireNotNull(portfolio.id), startDate.toEpochMillis(), endDate.toEpochMillis())
}
