/*
 * Loads debit accounts on the IO dispatcher and reports them as a LoadState. A non-empty list is
 * split into one DebtorAccountList per account group, and a failure becomes Error with the API
 * message.
 */
package accountrepository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.app.newpayments.model.DebtorAccountList
import com.priletia.shared.payments.model.DebtorAccount
import kotlinx.coroutines.withContext
import network.util.safeApiResult
import payment.api.DebitAccountApi
import payments.validation.LoadState

class NewDebtorRepositoryImpl(
	private val debtorRetrofitService: DebitAccountApi,
	private val dispatchers: AppCoroutineDispatchers
) : AccountListRepository {

	override suspend fun returnAccountState(): LoadState {
		return withContext(dispatchers.ioDispatcher) {
			when (val result = safeApiResult { debtorRetrofitService.getDebitAccounts() }) {
				is ApiResult.Success -> {
					if ((result.value as DebtorAccountList?)?.accounts?.isEmpty() == true) {
						LoadState.Empty
					} else {
						// Null accounts fall back to an empty list, so Success then carries an
						// empty grouping instead of Empty.
						LoadState.Success(groupAccountsByGroup((result.value as DebtorAccountList?)?.accounts ?: emptyList()))
					}
				}

				is ApiResult.Failure -> LoadState.Error(result.message)
			}
		}

	}

	// Groups the accounts by account group, keeping the order in which groups first appear
	fun groupAccountsByGroup(accounts: List<DebtorAccount>): List<DebtorAccountList> {
		// For example, accounts in groups A, B, A become [A: first and third, B: second].
		return accounts.groupBy { it.accountGroup }
			.map { (accountGroup, accountsInGroup) -> DebtorAccountList(accountGroup, ArrayList(accountsInGroup)) }
	}
}
