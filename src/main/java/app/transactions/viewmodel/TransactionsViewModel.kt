/*
 * Loads orders and transactions for whichever portfolio the activity repository currently selects,
 * and exposes each load's progress as LiveData. Every id emitted by portfolioIdFlow is stored and
 * triggers both loads. Each load sets LOADING, calls the repository in viewModelScope, and
 * discards the result if the selected id changed meanwhile, so a slow reply for an old portfolio
 * cannot overwrite newer state. The lists themselves are plain nullable fields read through
 * getters, with sorted newest-first copies also available.
 */
package app.transactions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import state.LoadState
import portfolios.PortfoliosActivityRepository
import app.investments.portfolio.ServiceType
import app.result.ApiResult
import app.transactions.state.AllTransactionsState
import app.transactions2.TransactionsRepository
import app.ui.focus.toEpochMillis
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TransactionsViewModel(
    private val repository: TransactionsRepository,
    private val portfoliosActivityRepository: PortfoliosActivityRepository
) : ViewModel() {

    /**
     * Becomes DONE only for a non-empty successful result; an empty success gives NO_DATA, and a
     * missing portfolio id gives ERROR without any request.
     */
    private val transactionsStatus: MutableLiveData<LoadState> = MutableLiveData()
    fun getTransactionsStatus(): LiveData<LoadState> = transactionsStatus

    private val ordersStatus: MutableLiveData<LoadState> = MutableLiveData()
    fun getOrdersStatus(): LiveData<LoadState> = ordersStatus

    /**
     * Null before the first load and after a failed one; not observable itself, so changes are
     * signalled only through the status LiveData.
     */
    private var transactions: List<Transaction>? = null
    fun getTransactions() = transactions

    private var orders: List<Order>? = null
    fun getOrders() = orders

    private var selectedPortfolioId: String? = null
    fun getSelectedPortfolioId() = selectedPortfolioId

    fun getSortedTransactions(): List<Transaction> {
        // Returns a new sorted list and leaves the stored one as is; a null list yields an empty
        // list.
        return transactions?.sortedByDescending { it.operationDate } ?: listOf()
    }

    fun getSortedOrders(): List<Order> = orders?.sortedByDescending { it.creationDate } ?: listOf()

    fun getActivityFlow(): SharedFlow<ServiceType?> {
        return portfoliosActivityRepository.serviceTypeFlow()
    }

    /**
     * Each emission, even a repeated id, reloads both lists; a null id makes both loads report
     * ERROR.
     */
    init {
        portfoliosActivityRepository.portfolioIdFlow().onEach { portfolioId ->
            selectedPortfolioId = portfolioId
            loadOrders()
            loadTransactions()
        }.launchIn(viewModelScope)
    }

    fun loadOrders() {
        // Captured locally so the check after the suspend call compares against the id this
        // request was made for.
        val portfolioId = selectedPortfolioId
        if (portfolioId == null) {
            ordersStatus.value = LoadState.ERROR
            return
        }
        ordersStatus.value = LoadState.LOADING
        viewModelScope.launch {
            val response = repository.loadOrders(portfolioId)
            // Stale reply for a previously selected portfolio: returns without touching orders or
            // status, leaving the newer request's state in place.
            if (portfolioId != selectedPortfolioId) return@launch
            when (response) {
                is ApiResult.Success -> {
                    orders = response.value
                    if (!orders.isNullOrEmpty()) {
                        ordersStatus.value = LoadState.DONE
                    } else {
                        ordersStatus.value = LoadState.NO_DATA
                    }
                }
                else -> {
                    orders = null
                    ordersStatus.value = LoadState.ERROR
                }
            }
        }
    }

    fun loadTransactions() {
        val portfolioId = selectedPortfolioId
        if (portfolioId == null) {
            transactionsStatus.value = LoadState.ERROR
            return
        }
        transactionsStatus.value = LoadState.LOADING
        viewModelScope.launch {
            // The date range always comes from AllTransactionsState defaults, converted by
            // toEpochMillis.
            val startDate = AllTransactionsState.defaultStartDate.toEpochMillis()
            val endDate = AllTransactionsState.defaultEndDate.toEpochMillis()
            val response = repository.loadTransactions(portfolioId, startDate, endDate)
            if (portfolioId != selectedPortfolioId) return@launch
            when (response) {
                is ApiResult.Success -> {
                    transactions = response.value
                    if (!transactions.isNullOrEmpty()) {
                        transactionsStatus.value = LoadState.DONE
                    } else {
                        transactionsStatus.value = LoadState.NO_DATA
                    }
                }
                else -> {
                    // Failure clears earlier data, so getTransactions() never returns an older
                    // list alongside ERROR.
                    transactions = null
                    transactionsStatus.value = LoadState.ERROR
                }
            }
        }
    }
}
