/*
 * Pages opinions from the factsheet API, keyed by item offset from 0 in steps of 20; a failed
 * request yields an error result instead of throwing.
 */
package opinion.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.opinion.Opinion
import factsheet.FactsheetApi

class OpinionPagingSource constructor(
    private val opinionRetrofitService: FactsheetApi
) : PagingSource<Int, Opinion>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Opinion> {
        try {
            val position = params.key ?: OPINION_START_INDEX
            val response = opinionRetrofitService.getOpinions(position)
            // Offset 0 has no earlier page; from offset 40 the previous key is 20.
            val prevKey =
                if (position == OPINION_START_INDEX) null
                else position - PAGING_LIMIT
            // Builds on the offset the server reports, not the requested one; an empty page ends
            // paging.
            val nextKey =
                if (response.data.isNotEmpty()) response.offset + PAGING_LIMIT
                else null

            return LoadResult.Page(response.data, prevKey, nextKey)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Recovers the anchor page's own offset: prevKey 20 or nextKey 60 both give 40.
     */
    override fun getRefreshKey(state: PagingState<Int, Opinion>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(PAGING_LIMIT)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(PAGING_LIMIT)
        }

    companion object {
        private const val OPINION_START_INDEX = 0
        private const val PAGING_LIMIT = 20
    }
}
