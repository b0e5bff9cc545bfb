package app.evvolix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.evvolix.api.EvvoLixApi
import com.priletia.feature.evvolix.model.SchedulePayment

/**
 * Pages through the planned payments of one account (all accounts when globalAccountId is null),
 * page numbers starting at 0. The last page is the one that reaches the total the server reports.
 */
class EvvoLixPagingSource(
    private val service: EvvoLixApi,
    private val globalAccountId: String?
) : PagingSource<Int, SchedulePayment>() {

    override fun getRefreshKey(state: PagingState<Int, SchedulePayment>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SchedulePayment> {
        return try {
            val page = params.key ?: 0
            val response = service.getEvvoLix(globalAccountId = globalAccountId, pageNumber = page, pageSize = PAGE_SIZE)
            val payments = response.payments.orEmpty()
            LoadResult.Page(
                data = payments,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (payments.isEmpty() || (page + 1) * PAGE_SIZE >= response.totalElements) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
