/*
 * Loads account operations page by page from the accounts API for one client, product type and
 * IBAN, using 1-based page numbers as keys. load fetches 20 items for a key and derives the
 * neighbour keys from the reported total pages; getRefreshKey picks the page to reload around the
 * user's position.
 */
package app.accounts.operations

import api.accounts2.AccountsApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import operations.Operation

class AccountOperationsSource(
    private val clientId: String,
    private val productType: String,
    private val iban: String,
    private val service: AccountsApi
) : PagingSource<Int, Operation>() {

    /**
     * Recovers the anchor's page from a neighbour key: prevKey 2 gives 3, or, on the first page,
     * nextKey 2 gives 1; null when nothing is anchored.
     */
    override fun getRefreshKey(state: PagingState<Int, Operation>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Operation> {
        val currentPage = params.key ?: 1

        return try {
            val response = service.fetchOperations(
                clientId = clientId,
                productType = productType,
                productId = iban,
                page = currentPage,
                size = 20
            )

            val operations = response.content ?: emptyList()
            // A missing page block counts as one page, so page 1 then ends the list.
            val totalPages = response.page?.totalPages ?: 1

            LoadResult.Page(
                data = operations,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                // Stop paging when there are no pages or the last page has been reached
                nextKey = if (response.page?.totalPages == 0 || response.page?.totalPages == currentPage || currentPage == totalPages) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
