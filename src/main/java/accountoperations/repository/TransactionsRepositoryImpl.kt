/*
 * Adapts the account-operations API into a Paging flow: each collected flow is backed by a Pager
 * whose pages come from a TransactionPagingSource holding the given filters and service.
 */
package accountoperations.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.accountops.AccountOperationsApi
import app.accountoperations.datasource.TransactionPagingSource
import com.priletia.feature.accountoperations.models.Search
import com.priletia.feature.accountoperations.models.Transaction
import kotlinx.coroutines.flow.Flow

class TransactionsRepositoryImpl(
    private val service: AccountOperationsApi,
) : TransactionsRepository {

    /**
     * Pages hold 20 items, and the factory builds a fresh source whenever Paging invalidates the
     * old one, since a PagingSource can't be reused.
     */
    override fun getTransactions(
        clientId: String?,
        accountId: String?,
        typeId: String?,
        search: Search,
    ): Flow<PagingData<Transaction>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 1,
        ),
        pagingSourceFactory = {
            TransactionPagingSource(clientId, accountId, typeId, search, service)
        },
    ).flow
}
