package app.investment.api

import app.income2.Incomes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves out a null startDate or endDate from the query, so that end of the range is
 * unbounded. A non-2xx reply does not throw; callers check the Response.
 */
interface IncomesApi {
    /**
     * @param portfolioId ID of a portfolio the user wants to get all the cash flows for.
     * @param startDate    The start-date from when to get the cashflows for.
     * @param endDate      The end-date to when to get the cashflows for.
     */
    @GET("/investment/incomes/v2/{portfolioId}")
    suspend fun getIncomes(
        @Path("portfolioId") portfolioId: String,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?
    ): Response<Incomes>
}
