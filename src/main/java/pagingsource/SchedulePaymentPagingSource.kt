/*
 * Feeds the Paging library pending payments of one account, PAGE_SIZE at a time, from
 * PaymentsOverviewApi. load turns each response into a page with neighbour keys, and getRefreshKey
 * picks the page to restart from.
 */
package pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.payments.overview.PaymentsOverviewApi
import com.priletia.feature.evvolix.model.SchedulePayment

/**
 * Pages through the pending (bank-processing) payments of one account, page numbers starting at
 * 0. getItemCount is the total the server reported with the last page loaded, 0 before any.
 */
class SchedulePaymentPagingSource(
    private val service: PaymentsOverviewApi,
    private val globalAccountId: String?
) : PagingSource<Int, SchedulePayment>() {

    private var itemCount = 0

    fun getItemCount(): Int = itemCount

    override fun getRefreshKey(state: PagingState<Int, SchedulePayment>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The anchor page's key is found from its neighbours. For example, prevKey 2 gives
            // page 3. A first page has no prevKey, so its nextKey 1 gives 0. With neither key set
            // this returns null.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SchedulePayment> {
        return try {
            // A null key, as on the first load or a refresh with no anchor, starts at page 0.
            val page = params.key ?: 0
            val response = service.getPendingPayments(globalAccountId = globalAccountId, pageNumber = page, pageSize = PAGE_SIZE)
            val payments = response.payments.orEmpty()
            itemCount = response.totalElements
            // With 120 total elements: page 0 covers 50 and gets next key 1, page 1 covers 100 and
            // gets 2, and page 2 reaches 150 ≥ 120, so there is no next key. An empty page also
            // ends paging, whatever total the server reports.
            LoadResult.Page(
                data = payments,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (payments.isEmpty() || (page + 1) * PAGE_SIZE >= response.totalElements) null else page + 1
            )
        } catch (e: Exception) {
            // Any failure becomes an error page, and itemCount keeps the value from the last
            // successful load.
            LoadResult.Error(e)
        }
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
