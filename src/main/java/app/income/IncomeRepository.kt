/*
 * Contract for loading a portfolio's incomes, optionally limited to a date range, as an ApiResult.
 */
package app.income

import app.income2.Incomes
import app.result.ApiResult
import com.priletia.shared.investments.ui.daterangedialog.DateRange

interface IncomeRepository {
    suspend fun loadIncomes(portfolioId: String, dateRange: DateRange?): ApiResult<Incomes>
}
