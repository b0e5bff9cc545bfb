/*
 * Fetches operations matching a search string from the search API on the IO dispatcher, and
 * returns the response as an ApiResult built by safeApiResult.
 */
package repository2

import api.accountoperations.AccountOperationsSearchApi
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.app.accounts.operations.belgium.model.AccountOperationDetails
import kotlinx.coroutines.withContext
import network.util.safeApiResult

class AccountOperationsSearchRepository(
    private val service: AccountOperationsSearchApi,
    private val dispatchers: AppCoroutineDispatchers,
) {
    suspend fun getAccountSearchOperations(
        search: String,
    ): ApiResult<AccountOperationDetails?> {
        // withContext moves the network call off the caller's dispatcher and suspends until it
        // returns.
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.fetchSearchedOperations(search)
            }
        }
    }
}
