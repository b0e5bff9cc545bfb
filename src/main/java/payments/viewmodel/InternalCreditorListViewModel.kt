/*
 * Loads internal creditor accounts from one of two repositories chosen by a toggle. When the load
 * succeeds and the global flag is on, buildUiState removes selectedDebtorAccount from the grouped
 * list before it is published, so the selection must be set before loading. buildUiState also sets
 * singleAccountSelected and turns a list with no groups left into Empty.
 */
package payments.viewmodel

import accountrepository.AccountStateRepository
import accountrepository.SepaCountryRepository
import androidx.lifecycle.ViewModel
import app.transactions.FeatureToggles
import com.priletia.app.newpayments.model.DebtorAccountList
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.shared.payments.model.DebtorAccount
import app.config.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import payments.validation.LoadState

class InternalCreditorListViewModel(
    private val repository: SepaCountryRepository?,
    private val newInternalCreditorRepository: AccountStateRepository?,
    private val toggle: FeatureToggles,
): ViewModel() {

    private val _uiState = MutableStateFlow<LoadState>(LoadState.Loading)
    val uiState: SharedFlow<LoadState> = _uiState
    var accountGroups: ArrayList<DebtorAccountList>? = null

    var selectedDebtorAccount: DebtorAccount? = null
    /**
     * True only when the list holds one group with one account, and that account's number matches
     * the selected account.
     */
    var singleAccountSelected = false
    var groupedAccountList: GroupedDebtorCreditorAccountList? = null

    suspend fun loadInternalCreditorAccounts() {
        // Unlike the debtor list, there is no guard here, so every call fetches.
        _uiState.value = LoadState.Idle
        val result = if (toggle.isNewAccountFlowEnabled) {
            newInternalCreditorRepository?.returnAccountStatus()
        } else {
            repository?.returnCountryListState()
        }
        var uiState = result
        when (result) {
            is LoadState.Success -> {
                if (FeatureFlags.isEnabled()) {
                    // This holds the same object that buildUiState then changes, so it reflects
                    // the removal.
                    groupedAccountList = result.data as? GroupedDebtorCreditorAccountList
                    uiState = buildUiState(result.data as? GroupedDebtorCreditorAccountList)
                }
            }

            else -> {
            }
        }
        // A null result, from a null repository, leaves the state Idle.
        uiState?.let { _uiState.value = it }
    }

    private fun buildUiState(createdData: GroupedDebtorCreditorAccountList?): LoadState {
        // Counts the groups before the first group that holds the selected account, and reaches
        // the group count if no group holds it.
        var index = 0
        // With no selection, nothing is removed and singleAccountSelected is left unchanged.
        if (selectedDebtorAccount != null) {
            var selectedAccount: DebtorAccount? = null
            run loop@{
                // return@loop leaves the run block, which ends the forEach at the first match.
                createdData?.accountGroups?.forEach { accountGroup ->
                    selectedAccount =
                        accountGroup?.accounts?.firstOrNull { it?.accountNumber == selectedDebtorAccount?.accountNumber }
                    if (selectedAccount != null) {
                        return@loop
                    }
                    index++
                }
            }
            val size: Int = createdData?.accountGroups?.size ?: 0
            // This is computed on the list before the removal.
            singleAccountSelected = (createdData?.accountGroups?.size == 1
                    && createdData.accountGroups?.get(0)?.accounts?.size == 1)
            if (singleAccountSelected) {
                singleAccountSelected =
                    createdData?.accountGroups?.get(0)?.accounts?.get(0)?.accountNumber
                        .equals(selectedAccount?.accountNumber)
            }
            // Remove the selected account from the whole list if exists
            if (index in 0..<size) {
                // For example, with groups A(2 accounts) and B(1) and the selection in B, index is
                // 1, and emptying B removes the group. With no match, index is 2, which is outside
                // 0..<2, so nothing is removed.
                createdData?.accountGroups?.get(index)?.accounts?.remove(selectedAccount)
                if (createdData?.accountGroups?.get(index)?.accounts?.size == 0) {
                    createdData.accountGroups?.removeAt(index)
                }
            }
        }
        // A null list has a null size, which is not 0, so it gives Success(null).
        return if (createdData?.accountGroups?.size == 0) {
            LoadState.Empty
        } else {
            LoadState.Success(createdData)
        }
    }
}
