/*
 * Loads internal credit accounts on the IO dispatcher and reports them as a LoadState. A non-empty
 * list is grouped by account group and wrapped in GroupedDebtorCreditorAccountList, and a failure
 * becomes Error with the API message.
 */
package accountrepository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.app.newpayments.model.DebtorAccountList
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.shared.payments.model.DebtorAccount
import kotlinx.coroutines.withContext
import network.util.safeApiResult
import payment.api.InternalCreditAccountApi
import payments.validation.LoadState

class NewInternalCreditorRepositoryImpl(
	private val creditorAccountRetrofitService: InternalCreditAccountApi,
	private val dispatchers: AppCoroutineDispatchers
) :
	AccountStateRepository {

	override suspend fun returnAccountStatus(): LoadState {
		return withContext(dispatchers.ioDispatcher){
			when (val result =
				safeApiResult { creditorAccountRetrofitService.getInternalCreditAccounts() }) {
				is ApiResult.Success -> {
					// Only an empty, non-null list counts as Empty; a null value or null accounts
					// goes to Success.
					if ((result.value as DebtorAccountList?)?.accounts?.isEmpty() == true) {
						LoadState.Empty
					} else {
						LoadState.Success(
							GroupedDebtorCreditorAccountList(
								(result.value as DebtorAccountList?)?.accounts?.let {
									// When accounts is null the let is skipped, so the wrapper is
									// built with null instead of a list.
									groupAccountsByGroup(
										it
									)
								} as ArrayList<DebtorAccountList>?
							)
						)
					}
				}

				is ApiResult.Failure -> LoadState.Error(result.message)
			}
		}

	}

	// Groups the accounts by account group, keeping the order in which groups first appear
	private fun groupAccountsByGroup(accounts: List<DebtorAccount>): List<DebtorAccountList> {
		// Each group gets its own ArrayList copy of its accounts.
		return accounts.groupBy { it.accountGroup }
			.map { (accountGroup, accountsInGroup) -> DebtorAccountList(accountGroup, ArrayList(accountsInGroup)) }
	}
}
