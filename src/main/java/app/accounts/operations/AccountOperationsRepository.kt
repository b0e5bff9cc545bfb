/*
 * Builds a paged stream of account operations: each call creates a Pager with 20-item pages and no
 * placeholders, whose factory makes a fresh AccountOperationsSource for the given client, product
 * type and IBAN.
 */
package app.accounts.operations

import api.accounts2.AccountsApi
import kotlinx.coroutines.flow.Flow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import operations.Operation

class AccountOperationsRepository(private val service: AccountsApi) {

    fun pagedOperations(
        clientId: String,
        productType: String,
        iban: String
    ): Flow<PagingData<Operation>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                AccountOperationsSource(clientId, productType, iban, service)
            }
        ).flow
    }
}
