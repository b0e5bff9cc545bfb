/*
 * Declares a contract that yields a paged stream of transactions for optional client, account and
 * type identifiers plus a search filter.
 */
package accountoperations.repository

import androidx.paging.PagingData
import com.priletia.feature.accountoperations.models.Search
import com.priletia.feature.accountoperations.models.Transaction
import kotlinx.coroutines.flow.Flow

interface TransactionsRepository {
    fun getTransactions(
        clientId: String?,
        accountId: String?,
        typeId: String?,
        search: Search,
    ): Flow<PagingData<Transaction>>
}
