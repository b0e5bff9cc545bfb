/*
 * Loads debtor accounts, paged external creditor contacts and internal beneficiary accounts from
 * AccountsApi. Each request runs on the IO dispatcher and is wrapped in safeApiResult, so callers
 * receive an ApiResult rather than making the call themselves. The methods share no state, so they
 * can be called in any order.
 */
package app.payments.repository

import app.payments.api.AccountsApi
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.app.payments.model.ExternalCreditorContactList
import kotlinx.coroutines.withContext
import network.util.safeApiResult

class DebtorCreditorRepository(
    private val debtorCreditorService: AccountsApi,
    private val dispatchers: AppCoroutineDispatchers
) {
    suspend fun loadDebtorAccountBE(): ApiResult<GroupedDebtorCreditorAccountList> =
        withContext(dispatchers.ioDispatcher) { safeApiResult { debtorCreditorService.getDebtorAccounts() } }

    /**
     * page and pageSize go to getContacts unchecked, so any paging limits are left to the API.
     */
    suspend fun loadExternalCreditorAccount(page: Int, pageSize: Int): ApiResult<ExternalCreditorContactList> =
        withContext(dispatchers.ioDispatcher) { safeApiResult { debtorCreditorService.getContacts(page, pageSize) } }

    suspend fun loadInternalCreditorAccountBE(): ApiResult<GroupedDebtorCreditorAccountList> =
        withContext(dispatchers.ioDispatcher) { safeApiResult { debtorCreditorService.getInternalBeneficiaryAccounts() } }
}
