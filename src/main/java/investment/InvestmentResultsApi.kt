/*
 * Retrofit definition for fetching a portfolio's investment results between two dates. The id
 * fills the URL path, and both Long bounds are sent as query parameters.
 */
package investment

import app.results.Results
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestmentResultsApi {
    @GET(value = "/investment/results/v1/{portfolioId}")
    suspend fun getInvestmentResults(
            @Path("portfolioId") portfolioId: String,
            @Query("startDate") startDate: Long,
            @Query("endDate") endDate: Long
    ): Response<Results>
}
