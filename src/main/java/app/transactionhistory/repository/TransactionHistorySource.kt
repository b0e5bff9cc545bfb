/*
 * Feeds Paging with transaction history fetched for one payment mode, keyed by 1-based page
 * numbers. Each page is sorted newest first before it is emitted, and any exception becomes a
 * LoadResult.Error.
 */
package app.transactionhistory.repository

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.transactions.items.PaymentMode
import com.priletia.app.dalnobex.model.TransactionHistory
import kotlin.comparisons.compareValues
import dalnobex.api.TransactionHistoryApi

class TransactionHistorySource(
    private val paymentMode: PaymentMode,
    private val service: TransactionHistoryApi
) : PagingSource<Int, TransactionHistory>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionHistory> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            val list = service.fetchTransactionOverview(paymentMode.value, page)
            // Sorting is per page, so order across page boundaries follows the API.
            val data = list.content?.sortedWith(TransactionHistoryComparator()) ?: emptyList()
            // A missing page block counts as one page, so paging then stops after page 1.
            val totalPages = list.page?.totalPages ?: 1
            // With totalPages 3, page 2 gives keys 1 and 3 and page 3 gives 2 and null; totalPages
            // 0 also gives nextKey null.
            LoadResult.Page(
                data = data,
                prevKey = if (page == 1) null else page - 1,
                // No next page for an empty result or once the last page is reached
                nextKey = if (
                    listOf(null, 0).none { it == totalPages } && page != totalPages && page != totalPages ?: 1
                ) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TransactionHistory>): Int? {
        // Reloads the page nearest the anchor: a prevKey of 2 yields 3, otherwise a nextKey of 4
        // yields 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }


    class TransactionHistoryComparator: Comparator<TransactionHistory> {
        override fun compare(o1: TransactionHistory, o2: TransactionHistory): Int {
            // Arguments are swapped to sort newest first; a null bookingDateTime sorts after every
            // date.
            return compareValues(o2.bookingDateTime, o1.bookingDateTime)
        }
    }
}
