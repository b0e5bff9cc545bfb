/*
 * Fetches debtor accounts on the injected IO dispatcher and turns the API result into a LoadState.
 * loadDebtorAccount wraps the Retrofit call in safeApiResult. returnDebtorAccountListState maps a
 * missing or empty group list to Empty, any other group list to Success, and a failure's message
 * to Error.
 */
package accountrepository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import kotlinx.coroutines.withContext
import app.network.api.DebtorAccountApi
import network.util.safeApiResult
import payments.validation.LoadState

class DebtorRepositoryImpl (
    private val debtorRetrofitService: DebtorAccountApi,
    private val dispatchers: AppCoroutineDispatchers
) : DebtorRepository {
    override suspend fun returnDebtorAccountListState(): LoadState {
        return when (val result = loadDebtorAccount()) {

            is ApiResult.Success -> {
                // The elvis operator binds tighter than ==, so this reads as (size ?: 0) == 0. A
                // null value or a null group list therefore counts as size 0 and yields Empty.
                if (result.value?.accountGroups?.size ?: 0 == 0) {
                    LoadState.Empty
                } else
                    LoadState.Success(result.value?.accountGroups)
            }

            is ApiResult.Failure -> {
                LoadState.Error(result.message)
            }
        }
    }

    private suspend fun loadDebtorAccount(): ApiResult<GroupedDebtorCreditorAccountList> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult {
               debtorRetrofitService.getDebtorAccounts()
            }
        }
}
