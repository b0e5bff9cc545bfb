/*
 * Loads external creditor accounts, keeping the list in LiveData and the load state in a
 * StateFlow. Each call sets Idle, then either republishes the cached list as Success or asks the
 * repository. A Success from the repository refills the cache.
 */
package payments.viewmodel

import accountrepository.ExternalCreditorRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priletia.app.newpayments.model.ExternalCreditorAccount
import app.config.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import flow.FlowType.FlowEditMode
import payments.validation.AccountValidator
import payments.validation.LoadState

class ExternalCreditorAccountListViewModel(private val repository: ExternalCreditorRepository?) :
    ViewModel() {

    /**
     * Starts as Loading, and the getter exposes the mutable flow itself.
     */
    private val _uiState = MutableStateFlow<LoadState>(LoadState.Loading)
    val uiState: MutableStateFlow<LoadState> get() = _uiState

    private val _creditorAccounts: MutableLiveData<ArrayList<ExternalCreditorAccount>?> =
        MutableLiveData()
    val creditorAccounts: LiveData<ArrayList<ExternalCreditorAccount>?> = _creditorAccounts

    suspend fun makeCreditorAccountApiCall() {
        _uiState.value = LoadState.Idle
        // The cache is reused only when it is non-empty and the edit mode is not
        // ADDRESS_BOOK_IN_PAYMENT_FLOW, and in that mode every call fetches again.
        if (!creditorAccounts.value.isNullOrEmpty() &&
            AccountValidator.sessionInstance.currentFlowEditMode !=
            FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW
        ) {
            _uiState.value = LoadState.Success(creditorAccounts.value)
        } else {
            // With a null repository the result is null, and the state stays Idle.
            val result = repository?.returnCreditorAccountListState(1)
            if (result != null) {
                when (result) {
                    is LoadState.Success -> {
                        // Only Success refills the cache. If the data is another type, the safe
                        // cast stores null, so the next call fetches again.
                        _creditorAccounts.value = result.data as? ArrayList<ExternalCreditorAccount>
                    }

                    is LoadState.Empty -> {

                    }

                    else -> {

                    }
                }
                // Empty and other results are published but leave the cache as it was.
                _uiState.value = result
            }
        }
    }
}
