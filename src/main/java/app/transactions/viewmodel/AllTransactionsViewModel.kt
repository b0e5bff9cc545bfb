/*
 * Holds AllTransactionsState in a StateFlow and loads transactions for the current portfolio over
 * a date range. The portfolio id comes from a flow collected in init, and each change resets the
 * sorting and reloads the default range. updateDateRange marks the state as loading, cancels any
 * earlier load and launches a repository call whose result sets the list and NO_DATA, DONE or
 * ERROR. All state changes go through updateState.
 */
package app.transactions.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.feature.transactions.model.Transaction
import app.ui.focus.toEpochMillis
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.LoadState
import portfolios.PortfoliosActivityRepository
import app.result.ApiResult
import app.transactions.state.AllTransactionsState
import app.transactions2.TransactionsRepository

class AllTransactionsViewModel(
    private val repository: TransactionsRepository,
    portfoliosActivityRepository: PortfoliosActivityRepository,
) : ViewModel() {

    private val mutableState   = MutableStateFlow(AllTransactionsState())
    val state: StateFlow<AllTransactionsState> = mutableState

    private var portfolioId: String? = null

    /**
     * Holds the in-flight load so that starting a new range cancels the one it replaces.
     */
    private var loadJob: Job? = null

    init {
        portfoliosActivityRepository.portfolioIdFlow()
            .onEach { portfolioId ->
                if (this.portfolioId != portfolioId) {
                    this.portfolioId = portfolioId
                    resetAndReload()
                }
            }.launchIn(viewModelScope)
    }

    fun resetAndReload() {
        // Only the sort order is reset here; loadDefaultDateRange then sets LOADING and the new
        // dates.
        updateState { it.resetLoadingState() }
        loadDefaultDateRange()
    }

    /**
     * A null list starts a fresh load of the default range, an empty one sets NO_DATA without
     * touching the stored list, and a non-empty one replaces the list but keeps responseState.
     */
    fun onTransactionsLoaded(transactions: List<Transaction>?) {
        if (transactions == null) {
            loadDefaultDateRange()
        } else if (transactions.isEmpty()) {
            updateState { it.setNoDataState() }
        } else {
            updateState { it.setTransactionsState(transactions) }
        }
    }

    fun loadDefaultDateRange() {
        updateDateRange(
            AllTransactionsState.defaultStartDate,
            AllTransactionsState.defaultEndDate,
        )
    }

    fun updateDateRange(startDate: LocalDate, endDate: LocalDate) {
        // Without a portfolio id the state becomes ERROR and no load starts, so any earlier
        // loadJob is left running.
        val portfolioId = portfolioId ?: run{
            updateState{it.setErrorState()}
            return
        }
        // LOADING and the new dates are written before the coroutine starts, so observers see the
        // range at once.
        updateState { it.setLoadingState(startDate, endDate) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val start = startDate.toEpochMillis()
            val end = endDate.toEpochMillis()
            when (val result = repository.loadTransactions(portfolioId, start, end)){
                is ApiResult.Success -> {
                    // A null value counts as empty, so it ends in NO_DATA.
                    val transactions = result.value ?: emptyList()
                    val responseState = if (transactions.isEmpty()) LoadState.NO_DATA
                    else LoadState.DONE
                    updateState {
                        it.copy(transactions = transactions, responseState = responseState)
                    }
                }
                else ->{
                    // Any result other than Success sets ERROR and keeps the previously loaded
                    // transactions.
                    updateState { it.copy(responseState = LoadState.ERROR) }
                }
            }
        }
    }


    fun updateState(update: (AllTransactionsState) -> AllTransactionsState) {
        // MutableStateFlow.update reruns the function if the state changed at the same moment, so
        // callers' lambdas may run more than once and should only build a new state.
        mutableState.update(update)
    }

    private fun AllTransactionsState.resetLoadingState(): AllTransactionsState = copy(

        ascending = false,
        sortingType = AllTransactionsState.defaultSortingType,
    )

    private fun AllTransactionsState.setNoDataState(): AllTransactionsState = copy(

        responseState = LoadState.NO_DATA,
    )

    private fun AllTransactionsState.setTransactionsState(
        transactions: List<Transaction>,
    ): AllTransactionsState = copy(

        transactions = transactions,
    )


    private fun AllTransactionsState.setErrorState(): AllTransactionsState = copy(

        responseState = LoadState.ERROR,
    )

    private fun AllTransactionsState.setLoadingState(
        startDate: LocalDate,
        endDate: LocalDate,
    ): AllTransactionsState = copy(
        responseState = LoadState.LOADING,
        startDate = startDate,
        endDate = endDate,
    )

}
