/*
 * Loads pages of account transactions for the Paging library. Each load posts a request built from
 * the client, account, type and search filters, with the incoming key as the page token and a
 * fixed page size of 20, then maps the response into Transaction items. Paging only moves forward,
 * following the server's nextPageKey. Any exception, including a missing response body, is
 * returned as LoadResult.Error rather than thrown.
 */
package app.accountoperations.datasource

import api.accountops.AccountOperationsApi
import com.priletia.feature.accountoperations.models.Search
import com.priletia.feature.accountoperations.models.Transaction
import com.priletia.feature.accountoperations.models.TransactionRequest
import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.json.JSONArray
import org.json.JSONObject

class TransactionPagingSource(
    private val clientId: String?,
    private val accountId: String?,
    private val typeId: String?,
    private val search: Search,
    private val transactionRetrofitService: AccountOperationsApi

): PagingSource<Int, Transaction>() {

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Transaction> {
        // The key is null on the first load, so the first request carries no page token.
        val pageToLoad = params.key?.toString()
        return try {
            val jsonObject = JSONObject().apply {
                put("amountFrom", search.amountFrom)
                put("amountTo", search.amountTo)
                put("debitCredit", search.debitCredit)
                put("fromDateTime", search.fromDateTime)
                put("toDateTime", search.toDateTime)
                put("searchText", search.searchText)
            }

            val queryArray = JSONArray()
            queryArray.put(jsonObject)

            val transactionsRequest = TransactionRequest(
                clientId = clientId,
                accountId = accountId,
                typeId = typeId,
                pageSize = 20,
                pageToLoad = pageToLoad,
                search = search,
            )

            val response = transactionRetrofitService.fetchTransactions(transactionsRequest)

            val transactions = response.body()
                ?: throw IllegalStateException("Transactions response is null")

            // A null nextPageKey gives a null nextKey, which tells Paging that no further pages
            // exist.
            val nextKey = transactions.nextPageKey?.toInt()

            // prevKey is always null, so pages are only appended and never loaded backwards.
            PagingSource.LoadResult.Page(
                data = transactions.transactions.map {
                    // Every item copies the response-wide numberOfElementsMatched, so any loaded
                    // item can report the total match count.
                    Transaction(
                        it.id,
                        it.transactionType,
                        it.bookDate,
                        it.shortDescription,
                        it.counterpartyAccountNumber,
                        it.creditDebitIndicator,
                        it.amount,
                        it.additionalInformationLines,
                        transactions.numberOfElementsMatched
                    )
                },
                prevKey = null,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }

    /**
     * The refresh key is taken from the page at the anchor position. For example, if prevKey yields 3,
     * the key is 4. It is null when there is no anchor or neither key is set.
     */
    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        // load always sets prevKey to null, so the nextKey branch decides the result here; for
        // example, a page with nextKey 5 gives a refresh key of 4.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1)
                }
                ?: state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                    anchorPage.nextKey?.minus(1)
                }
        }
    }
}
