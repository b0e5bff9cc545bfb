/*
 * Loads the debtor account list into a state flow, asking one of two repositories depending on a
 * feature toggle. loadDebtorAccount sets Idle while the repository call is waiting and then
 * publishes the result. On Success with the global flag enabled, it also keeps the data in
 * accountGroups.
 */
package payments.viewmodel

import accountrepository.AccountListRepository
import accountrepository.DebtorRepository
import androidx.lifecycle.ViewModel
import app.transactions.FeatureToggles
import com.priletia.app.newpayments.model.DebtorAccountList
import com.priletia.shared.payments.model.DebtorAccount
import app.config.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import payments.validation.LoadState

class DebtorAccountListViewModel(
    private val repository: DebtorRepository,
    private val newDebtorRepository: AccountListRepository,
    private val toggles: FeatureToggles
) : ViewModel() {

    /**
     * Starts as Empty so that the first load call gets past the guard.
     */
    private val _uiState = MutableStateFlow<LoadState>(LoadState.Empty)
    val uiState: SharedFlow<LoadState> = _uiState

    var accountGroups: ArrayList<DebtorAccountList>? = null
    var selectedDebtorAccount: DebtorAccount? = null

    /** The debtor list screen's name for loadDebtorAccount. */
    suspend fun fetchDebtors() = loadDebtorAccount()

    suspend fun loadDebtorAccount() {
        val currentState = _uiState.value
        // Only Empty or Error lets a load run, so calls after a Success, or while a call is
        // waiting in Idle, return without fetching.
        if (currentState is LoadState.Empty || currentState is LoadState.Error) {
            _uiState.value = LoadState.Idle
            val  result = if (toggles.isNewAccountFlowEnabled) {
                newDebtorRepository.returnAccountState()
            } else {
                repository.returnDebtorAccountListState()
            }
            if (result is LoadState.Success) {
                if (FeatureFlags.isEnabled()) {
                    // accountGroups changes only when both Success and the flag hold, and
                    // otherwise keeps its earlier value.
                    accountGroups= (result.data as ArrayList<DebtorAccountList>)
                }
            }
            // Publishes any result, including an Error, which lets the next call retry.
            _uiState.value = result
        }
    }
}
