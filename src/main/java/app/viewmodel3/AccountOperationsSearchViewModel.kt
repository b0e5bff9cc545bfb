package app.viewmodel3

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.accounts.formatting.AccountTransactionFormatter
import state.LoadState
import app.result.ApiResult
import repository2.AccountOperationsSearchDataStore
import repository2.AccountOperationsSearchRepository
import app.search.filter.CreditDebitFilter
import searchstate.SearchState
import validation.BooleanCombiner

import com.priletia.app.accounts.operations.belgium.model.AccountOperationDetails
import com.priletia.app.accounts.operations.belgium.model.FilterAmount
import com.priletia.app.accounts.operations.belgium.model.OperationData
import com.priletia.app.accounts.operations.belgium.model.Transactions

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel to Search Operations.
 *
 * @param repository: [AccountOperationsSearchRepository]
 */
class AccountOperationsSearchViewModel(
    private val repository: AccountOperationsSearchRepository,
    private val dataStoreManager: AccountOperationsSearchDataStore,
) : ViewModel() {

    private var operationDetails: AccountOperationDetails? = null

    private var hasLoadError: Boolean = false

    private var filterJob: Job? = null

    private val _loadState = MutableLiveData(SearchState.DONE)
    val loadState: LiveData<SearchState> = _loadState

    var accountId = ""

    private val _operations = MutableLiveData<ArrayList<OperationData>>()
    val operations: LiveData<ArrayList<OperationData>> = _operations

    private val _query = MutableLiveData<String>()
    val query: LiveData<String> = _query

    /**
     * Determines if the query string is valid.
     *
     * @return `true` if the query string is not blank and not empty; otherwise, `false`.
     */
    val queryValid = query.map { it: String? ->
        !it.isNullOrBlank()
    }

    private val _filterType = MutableLiveData<CreditDebitFilter>()
    val filterType: LiveData<CreditDebitFilter> = _filterType

    /**
     * Determines if a type filter is applied.
     *
     * @return `true` if a type filter is applied; otherwise, `false`.
     */
    val hasTypeFilter = filterType.map { it: CreditDebitFilter? -> it != null }

    private val _amountFilter = MutableLiveData<FilterAmount>()
    val amountFilter: LiveData<FilterAmount> = _amountFilter

    /**
     * Determines if an amount filter is applied.
     *
     * @return `true` if a amount filter is applied; otherwise, `false`.
     */
    val hasAmountFilter = amountFilter.map { it: FilterAmount? -> it != null }

    private val _searchHistory = MutableLiveData<Set<String>>()
    val searchHistoryItems: LiveData<Set<String>> = _searchHistory

    private val _uiState = MutableLiveData<LoadState>()
    val uiState: LiveData<LoadState> = _uiState

    /**
     * Recomputed whenever any of the three inputs changes. The other two are read as current
     * values and may be null before they are first set.
     */
    val searchEnabled = MediatorLiveData<Boolean>().apply {
        addSource(queryValid) { isValid ->
            value = BooleanCombiner.combine(
                isValid,
                hasAmountFilter.value,
                hasTypeFilter.value
            )
        }
        addSource(hasAmountFilter) { hasFilter ->
            value = BooleanCombiner.combine(
                queryValid.value,
                hasFilter,
                hasTypeFilter.value
            )
        }
        addSource(hasTypeFilter) { hasFilter ->
            value = BooleanCombiner.combine(
                queryValid.value,
                hasAmountFilter.value,
                hasFilter
            )
        }
    }

    /**
     * Load search history.
     */
    fun getSearchHistory() {
        _uiState.value = LoadState.LOADING
        viewModelScope.launch {
            // collect keeps running and updates on every emission. An empty emission leaves the
            // previously shown history in _searchHistory.
            dataStoreManager.searchHistoryFlow.collect { searchHistory ->
                if (searchHistory.isEmpty()) {
                    _uiState.value = LoadState.NO_DATA
                } else {
                    _searchHistory.value = searchHistory
                    _uiState.value = LoadState.DONE
                }
            }
        }
    }

    /**
     * Builds and updates the operations.
     *
     * @param data
     *
     * @return Unit
     */
    private fun updateOperations(data: AccountOperationDetails) {

        val operations = arrayListOf<OperationData>()
        val accountNumber = data.account?.accountNumber
        // Null transactions are treated as empty, which ends in NO_DATA.
        val transactions = data.transactions?.filterNotNull() ?: emptyList()
        val history = AccountTransactionFormatter.buildOperations(transactions, accountNumber)

        // Rows with an amount get view type 1. Rows without one get type 0 and act as date
        // headers. A header is skipped when the previous row already has the same formattedDate,
        // so one date never shows two headers in a row.
        history.forEach { operation ->
            if (!operation.amount.isNullOrEmpty()) {
                operations.add(OperationData(1, operation))
            } else {
                val lastOperation = if (operations.isNotEmpty()) {
                    operations.last().operation.formattedDate
                } else {
                    ""
                }
                // Operations without an amount act as date headers, added once per date
                if (operations.isEmpty() || (lastOperation != operation.formattedDate)) {
                    operations.add(OperationData(0, operation))
                }
            }
        }

        _operations.value = operations

        if (operations.isEmpty()) {
            _loadState.value = SearchState.NO_DATA
        } else {
            _loadState.value = SearchState.DONE
        }
    }

    /**
     * Load operations.
     *
     * @return Job
     */
    fun loadOperations(): Job {
        return viewModelScope.launch {
            loadOperations(accountId)
        }
    }

    private suspend fun loadOperations(globalAccountId: String) {
        _loadState.value = SearchState.LOADING
        val result = repository.getAccountSearchOperations(globalAccountId)
        // Reset on every fetch, so one successful load clears an earlier error.
        hasLoadError = result is ApiResult.Failure
        when (result) {
            is ApiResult.Success -> {
                val data = result.value
                if (data != null && globalAccountId == accountId) {
                    operationDetails = data
                    updateOperations(data)
                } else {
                    // operationDetails stays null here (no list, or the list of an account whose search was
                    // left, e.g. by clearFilters' loads), so the next filtered load fetches again.
                    _loadState.value = SearchState.NO_DATA
                }
            }

            is ApiResult.Failure -> {
                _loadState.value = SearchState.ERROR
            }
        }
    }

    /**
     * Each default reads the current LiveData value at call time, so changing one filter still
     * applies the other two as they stand.
     */
    private fun loadOperationsWithFilters(
        amount: FilterAmount? = _amountFilter.value,
        type: CreditDebitFilter? = _filterType.value,
        query: String? = _query.value,
    ) {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            _loadState.value = SearchState.LOADING
            // The full list is fetched once and kept in operationDetails; later filter changes
            // reuse it, and it is fetched again only while it is still null.
            if (operationDetails == null) {
                loadOperations(accountId)
            }
            // After a failed fetch, the ERROR state from loadOperations is left in place and no
            // filtering runs.
            if (!hasLoadError) {
                val filteredTransactions = filterTransactions(
                    operationDetails?.transactions?.filterNotNull(),
                    amount,
                    type,
                    query
                )
                val filteredDetails = AccountOperationDetails(
                    filteredTransactions,
                    null,
                    operationDetails?.account
                )
                // On an empty result, _operations keeps its previous list and only the state
                // changes to NO_DATA.
                if (filteredDetails.transactions?.isEmpty() == true) {
                    _loadState.value = SearchState.NO_DATA
                } else {
                    updateOperations(filteredDetails)
                }
            }
        }
    }

    /**
     * Applies an amount filter and loads the operations with the filter applied.
     *
     * @param newFilter The new amount filter to apply.
     */
    fun applyAmountFilter(newFilter: FilterAmount?) {
        // The filter is stored before validation, so a rejected filter stays in amountFilter and
        // later loads will still use it. The max bound is checked before the min bound.
        _amountFilter.value = newFilter

        newFilter?.max?.toDouble()?.let { maxAmount ->
            if (!isAmountWithinLimit(maxAmount)) {
                _loadState.value = SearchState.AMOUNT_EXCEEDED
                return // Exit the function to prevent further actions
            }
        }

        // Similar check for the minimum amount
        newFilter?.min?.toDouble()?.let { minAmount ->
            if (!isAmountWithinLimit(minAmount)) {
                _loadState.value = SearchState.AMOUNT_EXCEEDED
                return // Exit the function to prevent further actions
            }
        }

        loadOperationsWithFilters(amount = newFilter)
    }

    /**
     * Applies a query filter and loads the operations with it.
     *
     * @param newQuery The new query filter to apply.
     */
    fun applyQueryFilter(newQuery: String?) {
        // An invalid query is still stored but triggers no load; a null query skips validation and
        // reloads without a text filter.
        _query.value = newQuery
        newQuery?.let { query ->
            when {
                !isValidQuery(query) -> {
                    _loadState.value = SearchState.INVALID
                    return // Exit the function to prevent further actions
                }

                else -> {
                    setSearchHistory(query)
                }
            }
        }
        loadOperationsWithFilters(query = newQuery)
    }

    /**
     * Applies a type filter and loads the operations with it.
     *
     * @param newType The new type filter to apply.
     */
    fun applyTypeFilter(newType: CreditDebitFilter?) {
        _filterType.value = newType
        loadOperationsWithFilters(type = newType)
    }

    private fun setSearchHistory(query: String?) {
        if (!query.isNullOrEmpty()) {
            val currentSet = _searchHistory.value?.toMutableSet() ?: mutableSetOf()
            viewModelScope.launch {
                if (currentSet.contains(query)) {
                    currentSet.remove(query)
                }
                // setOf(query) + currentSet keeps insertion order, so the newest query comes first
                // and a repeated query moves to the front. currentSet is the history as it stood
                // before the launch.
                dataStoreManager.dataStore.edit { prefs ->
                    prefs[dataStoreManager.searchKeys] = setOf(query) + currentSet
                }
            }
        }
    }

    private fun isAmountWithinLimit(amount: Double): Boolean {
        // The upper limit is inclusive; negative amounts always pass.
        return amount <= 999999999.99
    }

    private fun isValidQuery(query: String?): Boolean {
        val pattern =
            "[^a-zA-Z\\d éàèùâêîôûçëïü@\$%&;\\-=:’',.]"
        val regex = pattern.toRegex()
        // Accepts 3 to 29 characters, and none may fall outside the listed character class.
        return query != null && !regex.containsMatchIn(query) && query.length < 30 && query.length > 2
    }

    /**
     * Clear the filters.
     */
    fun clearFilters() {
        // Each call starts its own filtered load before accountId and operationDetails are reset,
        // so the next filter change fetches again.
        applyTypeFilter(null)
        applyQueryFilter(null)
        applyAmountFilter(null)
        accountId = ""
        operationDetails = null
    }

    private fun filterTransactions(
        transactions: List<Transactions>?,
        filterAmount: FilterAmount?,
        filterType: CreditDebitFilter?,
        filterQuery: String?,
    ): List<Transactions> {
        var filteredList = transactions

        // Both bounds are inclusive. With min 10 and max 100, amounts of 10, 50 and 100 are kept.
        // A transaction with a null amount is dropped whenever either bound is set.
        filterAmount?.min?.toDouble()?.let { minAmount ->
            filteredList = filteredList?.filter { transaction ->
                transaction.amount?.let { amount -> amount >= minAmount } ?: false
            }
        }

        filterAmount?.max?.toDouble()?.let { maxAmount ->
            filteredList = filteredList?.filter { transaction ->
                transaction.amount?.let { amount -> amount <= maxAmount } ?: false
            }
        }

        filterType?.let { type ->
            filteredList = filteredList?.filter { transaction ->
                type.code == transaction.creditDebitIndicator
            }
        }

        filterQuery?.let { query ->
            filteredList = filteredList?.filter { transaction ->
                val fieldsToSearch = listOf(
                    transaction.shortDescription,
                    transaction.counterpartyName,
                    transaction.counterpartyAccountNumber,
                    transaction.transactionType
                )

                // Matches case-insensitively if any one of the four fields contains the query;
                // null fields never match.
                fieldsToSearch.any { field ->
                    field?.contains(query, ignoreCase = true) == true
                }
            }
        }

        // A null transaction list yields an empty list.
        return filteredList ?: emptyList()
    }
}
