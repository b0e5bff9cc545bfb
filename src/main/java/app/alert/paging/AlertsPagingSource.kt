/*
 * Serves alerts to the Paging library page by page, keyed by a zero-based page number with 20
 * items per page. getRefreshKey reloads from the page around the scroll anchor.
 */
package app.alert.paging

import alerts2.Alert
import alerts3.AlertService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class AlertsPagingSource(private val alertsService: AlertService) : PagingSource<Int, Alert>() {

    override fun getRefreshKey(state: PagingState<Int, Alert>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own number from a neighbour key, e.g. prevKey 2 gives 3,
            // or nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Alert> {
        return try {
            val page = params.key ?: 0
            val pageSize = 20
            val alerts = alertsService.getAlerts(page, pageSize)

            // Page 0 has no previous key, an empty result stops further appends, and thrown
            // exceptions become LoadResult.Error.
            LoadResult.Page(
                data = alerts.alerts,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (alerts.alerts.isEmpty()) null else page + 1
            )

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
