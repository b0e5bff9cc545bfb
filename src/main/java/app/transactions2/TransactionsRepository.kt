/*
 * Suspending contract for a portfolio's transactions, with optional Long start and end dates
 * defaulting to null, and its orders, both returned as ApiResult.
 */
package app.transactions2

import app.result.ApiResult
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction

interface TransactionsRepository {
    suspend fun loadTransactions(
        portfolioId: String,
        startDate: Long? = null,
        endDate: Long? = null,
    ): ApiResult<List<Transaction>>

    suspend fun loadOrders(portfolioId: String): ApiResult<List<Order>>
}
