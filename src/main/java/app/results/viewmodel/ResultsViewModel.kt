/*
 * Drives a results screen through two state flows: a load status and a filter state holding the
 * date range, the results and the management begin date. Date ranges come from the portfolio dates
 * use case, from a user-chosen range or from a reset. Each of these writes the dates into the
 * filter state and then calls updateState, which checks the portfolio and connectivity before
 * launching a single results load. The selected portfolio also gives the performance use case its
 * id, and that use case's graph state is exposed as performance.
 */
package app.results.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.investments.portfolio.Portfolio
import app.investments.portfolio.PortfolioDateRange
import app.result.ApiResult
import app.results.Results
import app.results.usecase.GetResultsUseCase
import com.priletia.feature.results.state.ResultsUiState
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import java.time.LocalDate
import network.ConnectivityChecker
import performance.PortfolioPerformanceUseCase
import performancegraph.PerformanceGraphState
import portfolios.PortfoliosActivityRepository
import state.LoadState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.portfolio.defaultRange
import usecase.portfolio.PortfolioDatesUseCase

class ResultsViewModel(
    private val connectivity: ConnectivityChecker,
    private val portfoliosActivityRepository: PortfoliosActivityRepository,
    private val portfolioPerformanceUseCase: PortfolioPerformanceUseCase,
    private val getResultsUseCase: GetResultsUseCase,
    getPortfolioDatesUseCase: PortfolioDatesUseCase,
) : ViewModel() {

    /**
     * Starts as LOADING, so the screen shows loading until updateState settles on another state.
     */
    private val loadingState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.LOADING)
    val loadingStateFlow: StateFlow<LoadState> = loadingState

    private val uiState: MutableStateFlow<ResultsUiState> = MutableStateFlow(ResultsUiState())
    val filterState: StateFlow<ResultsUiState> = uiState

    // Each new portfolio date range replaces the dates in the filter state and reloads the results.
    private val dateRangeFlow: StateFlow<PortfolioDateRange> = getPortfolioDatesUseCase.getPortfolioDates().onEach { portfolioDates ->
        uiState.update {
            // Fields not set here, such as results and managementBeginDate, keep their current
            // values.
            it.copy(
                startDate = portfolioDates.dateRange.startDate,
                endDate = portfolioDates.dateRange.endDate,
                isCustomDateRange = false
            )
        }
        // No dates are passed here, so updateState takes them from filterState, which the update
        // above has just set to the new range.
        updateState(portfolio = portfoliosActivityRepository.portfolio().value)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, defaultRange)

    val portfolioId: StateFlow<String?> = portfoliosActivityRepository.selectedPortfolioId

    val performance: StateFlow<PerformanceGraphState> =
        portfolioPerformanceUseCase.performanceIn(viewModelScope)


    init {
        // Null portfolios are filtered out, but requireNotNull still throws if a portfolio arrives
        // without an id.
        portfoliosActivityRepository
            .portfolio()
            .filterNotNull()
            .onEach { portfolio ->
                portfolioPerformanceUseCase.setPortfolioId(requireNotNull(portfolio.id))
                uiState.update { it.copy(managementBeginDate = portfolio.getManagementBeginLocalDate()) }
            }
            .launchIn(viewModelScope)
    }

    fun forceRefreshPerformance() {
        viewModelScope.launch {
            portfolioPerformanceUseCase.refresh()
        }
    }

    private var loadResultsJob: Job? = null

    /**
     * The defaults are read when the call is made, so callers that have just updated uiState can
     * call this without arguments.
     */
    fun updateState(
        portfolio: Portfolio? = portfoliosActivityRepository.portfolio().value,
        startDate: LocalDate? = filterState.value.startDate,
        endDate: LocalDate? = filterState.value.endDate,
    ) {
        loadingState.value = LoadState.LOADING
        // A missing portfolio or id gives ERROR before connectivity is checked, and no connection
        // gives CONNECTION_ERROR; in both cases no load starts.
        if (portfolio?.id == null) {
            loadingState.value = LoadState.ERROR
            return
        } else {
            if (!connectivity.isConnected()) {
                loadingState.value = LoadState.CONNECTION_ERROR
                return
            }
        }

        // If either date is null, the method returns with the state still LOADING.
        if (startDate == null || endDate == null) return

        // Cancelling the earlier load means a slower response for an older range cannot overwrite
        // results or load state for the newer one.
        loadResultsJob?.cancel()
        loadResultsJob = viewModelScope.launch {
            when (val result = getResultsUseCase.getResults(portfolio, startDate, endDate)) {
                is ApiResult.Success<Results?> -> {
                    uiState.update { it.copy(results = result.value) }
                    // Null results or empty asset class details give NO_DATA, even though the
                    // results were still stored above.
                    if (result.value?.assetClassesDetails.isNullOrEmpty()) {
                        loadingState.value = LoadState.NO_DATA
                    } else {
                        loadingState.value = LoadState.DONE
                    }
                }

                else -> loadingState.value = LoadState.ERROR
            }
        }
    }

    /**
     * Takes the latest range from dateRangeFlow, which is defaultRange until the use case first
     * emits.
     */
    fun resetDateRange() {
        uiState.update {
            it.copy(
                startDate = dateRangeFlow.value.dateRange.startDate,
                endDate = dateRangeFlow.value.dateRange.endDate,
                isCustomDateRange = false
            )
        }
        updateState()
    }

    fun setDateRange(dateRange: DateRange) {
        uiState.update {
            it.copy(
                startDate = dateRange.startDate,
                endDate = dateRange.endDate,
                isCustomDateRange = true
            )
        }
        updateState()
    }

    /**
     * Only changes the year in the performance graph; results and dates stay as they are.
     */
    fun selectYear(year: Int) {
        portfolioPerformanceUseCase.selectYear(year)
    }
}
