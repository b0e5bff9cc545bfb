/*
 * Deletes a payment and reports progress through state. It sets LOADING first, then
 * CONNECTION_ERROR when offline, otherwise DONE or ERROR once the repository call in
 * viewModelScope returns. A success also posts a toast event, and a failure keeps its errors in
 * accounts for the screen to read.
 */
package app.payments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.result.ApiResult.Failure as ApiFailure
import app.result.ApiResult.Success as ApiSuccess
import app.transactionhistory.repository.TransactionHistoryRepository
import app.util.Resource
import payments.validation.AccountValidator as AppEvents
import com.priletia.app.dalnobex.model.TransactionHistory
import network.ConnectivityChecker
import flow.FlowType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.LoadState

class TransactionHistoryViewModel(
        private val repository: TransactionHistoryRepository,
        private val connectivity: ConnectivityChecker
) : ViewModel() {

    var transactionHistory: TransactionHistory? = null
    /**
     * Errors from the last failed delete. The value is cleared just before a request is sent, not
     * when offline, and stays null after a success or after a result that is neither success nor
     * failure.
     */
    var accounts: List<ApiResult.Errors>? = null
        private set

    /**
     * Null until the first delete is requested.
     */
    private val mutableState = MutableStateFlow<Resource<LoadState>?>(null)
    val state: StateFlow<Resource<LoadState>?> = mutableState.asStateFlow()

    fun deleteTransaction(paymentId: String) {
        // LOADING is set before the connectivity check, so an offline call also passes through
        // LOADING on its way to CONNECTION_ERROR.
        mutableState.value = Resource(LoadState.LOADING)

        if (!connectivity.isConnected()) {
            mutableState.value = Resource(LoadState.CONNECTION_ERROR)
            return
        }

        accounts = null
        viewModelScope.launch {
            when (val result = repository.deleteTransaction(paymentId)) {
                is ApiSuccess -> {
                    mutableState.value = Resource(LoadState.DONE)
                    // Event for showing the toast message of the deleted payment
                    AppEvents.paymentEvents.postValue(Resource(data = FlowType.PaymentEvent.DELETE_PAYMENT_TOAST))
                }
                is ApiFailure -> {
                    accounts = result.errors
                    mutableState.value = Resource(LoadState.ERROR)
                }
                else -> {
                    mutableState.value = Resource(LoadState.ERROR)
                }
            }
        }
    }
}
