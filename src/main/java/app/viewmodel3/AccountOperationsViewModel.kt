/*
 * Loads pages of account operations from the repository and publishes them as one flat list of
 * rows: type 0 for entries with no amount, used as date rows, and type 1 for entries with an
 * amount. doAccountOperationsApiCall fetches the first page and reports through the status
 * LiveData. loadAccountOperations fetches a given page and reports through detailsLoading and
 * detailsError. Both hand successful bodies to applyDetails, which rebuilds the list and stores
 * the next page key. All LiveData writes use setValue, from callers or from viewModelScope
 * coroutines on the main dispatcher.
 */
package app.viewmodel3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.util.ErrorLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priletia.app.accounts.operations.belgium.model.AccountOperationDetails
import com.priletia.app.accounts.operations.belgium.model.OperationData
import kotlinx.coroutines.launch
import repository2.AccountOperationsRepository
import app.accounts.formatting.AccountTransactionFormatter
import network.ConnectivityChecker
import state.LoadState

class AccountOperationsViewModel(
    private val repository: AccountOperationsRepository,
    private val crashlytics: FirebaseCrashlytics,
    private val connectivity: ConnectivityChecker
) : ViewModel() {

    private val operations = MutableLiveData<List<OperationData>>()
    private val status = MutableLiveData<LoadState>()
    /**
     * Stored on every load call, even when it is null or the load is rejected.
     */
    var globalAccountId: String? = null
        private set
    val nextPageKey = MutableLiveData<String>()
    val detailsError = MutableLiveData<Boolean>(false)
    val detailsLoading = MutableLiveData<Boolean>(false)

    val operationsList: LiveData<List<OperationData>> get() = operations
    val statusLiveData: LiveData<LoadState> get() = status

    /**
     * @return true if there is a next page of operations
     */
    fun hasNextPage(): Boolean {
        // A null or empty key, as left after a failed page load, means there is no further page.
        return !nextPageKey.value.isNullOrEmpty()
    }

    /**
     * Loads the operations of the given account for the given page key. Reports a connection error
     * when there is no connection or no account ID.
     * @param globalAccountID The account ID used for loading the details of the selected account
     * @param nextPageKey The key of the page to load
     * @param nextPage «true» to append the loaded operations to the current list, «false» to replace it
     */
    fun loadAccountOperations(globalAccountID: String?, nextPageKey: String, nextPage: Boolean) {
        this.globalAccountId = globalAccountID
        // Unlike doAccountOperationsApiCall, a missing account ID here reports CONNECTION_ERROR
        // rather than ERROR.
        if (!connectivity.isConnected() || globalAccountID == null) {
            status.setValue(LoadState.CONNECTION_ERROR)
        } else {
            loadAccountOperationDetails(globalAccountID, nextPageKey, nextPage)
        }
    }

    /**
     * This triggers the api call for fetching account operations.
     */
    fun doAccountOperationsApiCall(globalAccountID: String?) {
        globalAccountId = globalAccountID

        if (!connectivity.isConnected()) {
            status.setValue(LoadState.CONNECTION_ERROR)
            return
        }

        if (globalAccountID == null) {
            status.setValue(LoadState.ERROR)
            return
        }

        status.setValue(LoadState.LOADING)

        viewModelScope.launch {
            // An empty page key requests the first page.
            when (val result = repository.getAccountOperations(globalAccountID, "")) {
                is ApiResult.Success -> {
                    val details = result.value
                    // A success without a body counts as no data rather than as an error.
                    if (details != null) {
                        applyDetails(result = details)
                    } else {
                        status.setValue(LoadState.NO_DATA)
                    }
                }
                else -> {
                    status.setValue(LoadState.ERROR)
                    ErrorLogger.recordError(crashlytics, "Account Overview", "503")
                }
            }
        }
    }

    /**
     * Rebuilds the row list from one response. With nextPage, the existing rows are kept in front;
     * otherwise they are replaced.
     */
    fun applyDetails(result: AccountOperationDetails, nextPage: Boolean = false) {
        val tmpList = ArrayList<OperationData>()

        val accNum = result.account?.accountNumber

        val operationsRoot = result.transactions?.filterNotNull() ?: emptyList()

        if (nextPage) {
            operations.value?.let { tmpList.addAll(it) }
        }

        val operationList = AccountTransactionFormatter.buildOperations(
            operationsRoot, accNum
        )

        val iterator = operationList.iterator()

        while (iterator.hasNext()) {
            val operation = iterator.next()
            if (operation.amount.isNullOrEmpty()) {
                // Date
                val lastDate = if (tmpList.isNotEmpty()) {
                    tmpList.last().operation.formattedDate
                } else ""
                // The items already contains a date
                if (tmpList.isNotEmpty() && lastDate == operation.formattedDate) continue
                tmpList.add(
                    OperationData(
                        0,
                        operation
                    )
                )
            } else {
                tmpList.add(
                    OperationData(
                        1,
                        operation
                    )
                )
            }
        }

        // A null key from the response ends paging, because hasNextPage then returns false.
        nextPageKey.setValue(result.nextPageKey)
        operations.setValue(tmpList)

        // Checks the raw transactions before nulls are filtered out, so a page of only null
        // entries still reports DONE. An empty later page leaves the status unchanged.
        if (!result.transactions.isNullOrEmpty()) {
            status.setValue(LoadState.DONE)
        } else {
            if (!nextPage) {
                status.setValue(LoadState.NO_DATA)
            }
        }
    }

    fun loadAccountOperationDetails(
        globalAccountID: String,
        newNextPageKey: String,
        nextPage: Boolean
    ) {
        detailsLoading.setValue(true)
        viewModelScope.launch {
            when (val result =
                repository.getAccountOperations(globalAccountID, newNextPageKey)) {

                is ApiResult.Success -> {
                    val details = result.value

                    if (details != null) {
                        applyDetails(details, nextPage)

                        detailsLoading.setValue(false)
                        detailsError.setValue(false)
                    } else {
                        // A success without a body only stops loading and leaves detailsError as
                        // it was.
                        detailsLoading.setValue(false)
                    }
                }

                else -> {
                    // Clearing the key makes hasNextPage false after a failed page load; status is
                    // not touched on this path.
                    nextPageKey.setValue(null)
                    detailsLoading.setValue(false)
                    detailsError.setValue(true)
                }
            }
        }
    }
}
