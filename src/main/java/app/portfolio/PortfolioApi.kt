/*
 * Retrofit endpoints for a portfolio's orders and transactions; each suspends and returns the raw
 * Response, so callers check the status and body themselves.
 */
package app.portfolio

import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PortfolioApi {

    @GET("/investment/portfolios/v2/{portfolioId}/orders")
    suspend fun getOrders(@Path("portfolioId") portfolioId: String): Response<List<Order>>

    /**
     * Retrofit omits a null date from the query string.
     */
    @GET("/investment/portfolios/v2/{portfolioId}/transactions")
    suspend fun getTransactions(
        @Path("portfolioId") portfolioId: String,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?
    ): Response<List<Transaction>>
}
