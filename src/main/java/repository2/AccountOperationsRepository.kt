package repository2

import api.accountoperations.AccountOperationsApi
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.app.accounts.operations.belgium.model.AccountOperationDetails
import kotlinx.coroutines.withContext
import network.util.safeApiResult

// copy of AccountOperationsSearchRepository -> only difference is
// api calling function -> both repositories can b merged
class AccountOperationsRepository(
    private val service: AccountOperationsApi,
    private val dispatchers: AppCoroutineDispatchers,
) {

    /**
     * Get account operations
     */
    suspend fun getAccountOperations(
        key: String,
        search: String?,
    ): ApiResult<AccountOperationDetails?> {
        // The fetch runs on the IO dispatcher, so callers may call this from the main thread; the
        // caller's context is restored on return.
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.fetchOperations(key, search)
            }
        }
    }

}
