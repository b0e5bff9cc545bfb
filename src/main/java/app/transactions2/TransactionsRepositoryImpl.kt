/*
 * Implements the transactions repository over PortfolioApi: each load switches to the IO
 * dispatcher and runs the API call inside safeApiResult, so callers receive an ApiResult built
 * from that call.
 */
package app.transactions2

import app.coroutines.AppCoroutineDispatchers
import app.portfolio.PortfolioApi
import app.result.ApiResult
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction
import kotlinx.coroutines.withContext
import network.util.safeApiResult

class TransactionsRepositoryImpl(
    private val service: PortfolioApi,
    private val dispatchers: AppCoroutineDispatchers,
) : TransactionsRepository {

    override suspend fun loadOrders(portfolioId: String): ApiResult<List<Order>> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.getOrders(portfolioId)
            }
        }

    /**
     * Dates pass through unchanged, null included; this override declares no defaults, because
     * Kotlin applies the ones declared on the interface.
     */
    override suspend fun loadTransactions(
        portfolioId: String,
        startDate: Long?,
        endDate: Long?,
    ): ApiResult<List<Transaction>> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.getTransactions(
                    portfolioId = portfolioId,
                    startDate = startDate,
                    endDate = endDate,
                )
            }
        }
}
