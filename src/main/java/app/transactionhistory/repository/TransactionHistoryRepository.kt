/*
 * Gives callers two routes to the transaction history API: a single delete run on the IO
 * dispatcher with its outcome wrapped in ApiResult, and a paged stream of history entries for one
 * payment mode.
 */
package app.transactionhistory.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import app.transactions.items.PaymentMode
import com.priletia.app.dalnobex.model.DeletePaymentResponse
import com.priletia.app.dalnobex.model.TransactionHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import network.util.safeApiResult
import dalnobex.api.TransactionHistoryApi

class TransactionHistoryRepository(
    private val dispatchers: AppCoroutineDispatchers,
    private val service: TransactionHistoryApi
) {

    suspend fun deleteTransaction(transactionId: String): ApiResult<DeletePaymentResponse> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.deleteSepaTransfer(transactionId) }
        }
    }

    /**
     * Paging calls the factory again on each invalidation, so a fresh source is built every time;
     * the source never reads loadSize, so the API decides each page's length.
     */
    fun pagedTransactionHistory(paymentMode: PaymentMode): Flow<PagingData<TransactionHistory>> =
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { TransactionHistorySource(paymentMode, service) }
        ).flow
}
