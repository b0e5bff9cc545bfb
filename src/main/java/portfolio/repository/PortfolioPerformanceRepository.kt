package portfolio.repository

import app.result.ApiResult
import com.priletia.shared.investments.model.Performance

/** A portfolio's performance for one year. */
interface PortfolioPerformanceRepository {
    suspend fun getPerformance(portfolioId: String, year: Int): ApiResult<Performance>
}
