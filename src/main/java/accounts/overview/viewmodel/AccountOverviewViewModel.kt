/*
 * Loads the account overview from the repository and exposes it as flat list rows plus a load
 * status for the UI to observe. loadAccountOverviewData checks connectivity, sets LOADING and
 * calls the repository in viewModelScope. A non-null Success goes through publishAccounts, which
 * flattens the groups and tags each row before posting the list and DONE.
 */
package accounts.overview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import network.ConnectivityChecker
import app.util.ErrorLogger
import state.LoadState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priletia.app.accounts.overview.model.AccountGroups
import com.priletia.app.accounts.overview.model.AccountOverviewData
import com.priletia.app.accounts.overview.model.AccountOverviewList
import com.priletia.app.accounts.overview.model.Accounts
import com.priletia.app.accounts.overview.repository.AccountOverviewRepository
import kotlinx.coroutines.launch

class AccountOverviewViewModel(private val repository: AccountOverviewRepository,
                               private val crashlytics: FirebaseCrashlytics,
                               private val connectivity: ConnectivityChecker) : ViewModel(){

    /**
     * Set only in publishAccounts, so NO_DATA and ERROR outcomes keep any earlier list.
     */
    private val accountOverviewState = MutableLiveData<ArrayList<AccountOverviewData>>()
    val accountOverviewLiveData  : LiveData<ArrayList<AccountOverviewData>> = accountOverviewState

    private val statusState = MutableLiveData<LoadState>()
    val statusLiveData  : LiveData<LoadState> = statusState

    /**
     * Each group yields a header Accounts titled with its groupName, then that group's accounts;
     * groups A (a1, a2) and B (b1) give A, a1, a2, B, b1.
     */
    private fun flattenAccounts(accountGroups: ArrayList<AccountGroups>): List<Accounts> {

        var accountList: List<Accounts> = emptyList()

        for (accountGroup in accountGroups) {
            accountList = accountList + Accounts(title = accountGroup.groupName) + accountGroup.accounts
        }

        return accountList
    }


    private fun publishAccounts(entityResult: AccountOverviewList) {
        // The success flag must be exactly true, so null fails, and there must be at least one
        // group; otherwise only the status changes, to NO_DATA.
        if (entityResult.success == true && !entityResult.accountGroups.isNullOrEmpty()) {
            val result = ArrayList<AccountOverviewData>()

            flattenAccounts(entityResult.accountGroups).forEach {
                // A null or empty title gives view type 1, and any other title gives 0.
                if(it.title.isNullOrEmpty())
                    result.add(AccountOverviewData(1,it))
                else
                    result.add(AccountOverviewData(0,it))
            }
            accountOverviewState.value = result
            statusState.value = LoadState.DONE
        } else {
            statusState.value = LoadState.NO_DATA
        }
    }

    fun loadAccountOverviewData() {

        // When offline, no request is made and the status becomes CONNECTION_ERROR.
        if (!connectivity.isConnected()) {
            statusState.value = LoadState.CONNECTION_ERROR
            return
        }

        statusState.value = LoadState.LOADING
        viewModelScope.launch {
            when (val entityResult = repository.loadAccountOverview()) {
                is ApiResult.Success -> {
                    // A Success with a null value is reported as NO_DATA.
                    val accountOverviewList = entityResult.value ?: run {
                        statusState.value = LoadState.NO_DATA
                        return@launch
                    }
                    publishAccounts(accountOverviewList)
                }
                else ->{
                    // Any non-Success result sets ERROR and records an "Account Overview" error
                    // through ErrorLogger.
                    statusState.value = LoadState.ERROR
                    ErrorLogger.recordError(crashlytics, "Account Overview", "503")
                }
            }
        }


    }

}
