/*
 * Declares a Retrofit endpoint that fetches one portfolio's performance for a given year.
 */
package portfolio.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.priletia.shared.investments.model.Performance

interface PortfolioPerformanceService {

    /**
     * portfolioId fills the path segment, and year is sent as the year query parameter.
     */
    @GET(value = "/investment/portfolios/{portfolioId}/performance")
    suspend fun getPortfolioPerformance(@Path("portfolioId") portfolioId: String, @Query(value = "year") year: Int): Response<Performance>
}
