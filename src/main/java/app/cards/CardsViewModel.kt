package app.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.repository.CardsRepository
import app.result.ApiResult
import state.LoadState
import banking.model.AccountBalance
import kotlinx.coroutines.launch

/**
 * Holds the state and result of one account balance request. Observers should read accountBalance
 * and accountId once status changes.
 */
class CardsViewModel (private val repository: CardsRepository) : ViewModel() {

    private val status = MutableLiveData<LoadState>()
    fun getStatus(): LiveData<LoadState> {
        return status
    }

    var accountBalance: AccountBalance? = null
        private set
    var accountId: String? = null
        private set
    fun loadAccountBalance(clientTechnicalId: String, accountId: String,
                           accountType: String) {
        // Set before launching so observers see LOADING straight away, even before the request
        // starts.
        status.value = LoadState.LOADING

        viewModelScope.launch {
            val result = repository.getAccountBalance(clientTechnicalId, accountId, accountType)

            if (result is ApiResult.ApiSuccess) {
                // Both fields are set before DONE so an observer reacting to DONE reads the new
                // values.
                this@CardsViewModel.accountBalance = result.value
                this@CardsViewModel.accountId = accountId
                status.value = LoadState.DONE
            } else {
                // Cleared on any non-success result, so ERROR never comes with a balance left from
                // an earlier account.
                this@CardsViewModel.accountBalance = null
                this@CardsViewModel.accountId = null
                status.value = LoadState.ERROR
            }
        }
    }
}
