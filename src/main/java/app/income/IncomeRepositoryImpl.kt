/*
 * Loads a portfolio's incomes by calling the incomes API on the IO dispatcher. It converts the
 * optional date range's bounds to epoch milliseconds and wraps the call in ApiUtils.safeApiResult.
 */
package app.income

import app.coroutines.AppCoroutineDispatchers
import app.income2.Incomes
import app.investment.api.IncomesApi
import app.result.ApiResult
import app.ui.focus.toEpochMillis
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import kotlinx.coroutines.withContext
import network.util.ApiUtils

class IncomeRepositoryImpl(
    private val service: IncomesApi,
    private val dispatchers: AppCoroutineDispatchers
) : IncomeRepository {
    override suspend fun loadIncomes(portfolioId: String, dateRange: DateRange?): ApiResult<Incomes> =
        withContext(dispatchers.ioDispatcher) {
            ApiUtils.safeApiResult {
                service.getIncomes(
                    portfolioId = portfolioId,
                    startDate = dateRange?.startDate?.toEpochMillis(),
                    endDate = dateRange?.endDate?.toEpochMillis()
                )
            }
        }
}
