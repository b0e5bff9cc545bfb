/*
 * Keeps one graph state flow and refills it whenever the portfolio or year changes. The view model
 * hands in its scope with performanceIn or observe and collects the flow. setPortfolioId/load and
 * selectYear/select cancel the previous job and relaunch fetch in that scope, while refresh runs
 * fetch in the caller's own coroutine. A fetch with an id shows Loading, then NoData, Loaded or
 * Error.
 */
package performance

import app.result.ApiResult
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import performancegraph.PerformanceGraphState
import portfolio.repository.PortfolioPerformanceRepository

/**
 * The performance graph of the selected portfolio and year. The screen's view model hands in its
 * scope once (performanceIn/observe); a new portfolio or year reloads in that scope, cancelling
 * the load still running. The year defaults to the current one.
 */
class PortfolioPerformanceUseCase(
    private val repository: PortfolioPerformanceRepository,
) {
    private val state = MutableStateFlow<PerformanceGraphState>(PerformanceGraphState.Loading)
    private var scope: CoroutineScope? = null
    private var job: Job? = null
    private var portfolioId: String? = null
    private var selectedYear: Int = LocalDate.now().year

    fun performanceIn(scope: CoroutineScope): StateFlow<PerformanceGraphState> {
        this.scope = scope
        return state
    }

    fun observe(scope: CoroutineScope): StateFlow<PerformanceGraphState> = performanceIn(scope)

    fun setPortfolioId(portfolioId: String) {
        this.portfolioId = portfolioId
        reload()
    }

    fun load(portfolioId: String) = setPortfolioId(portfolioId)

    fun selectYear(year: Int) {
        selectedYear = year
        reload()
    }

    fun select(year: Int) = selectYear(year)

    suspend fun refresh() {
        job?.cancel()
        fetch()
    }

    private fun reload() {
        // Without a scope nothing loads: an id or year set before performanceIn is stored and is
        // fetched only on the next change or refresh.
        val scope = scope ?: return
        job?.cancel()
        job = scope.launch { fetch() }
    }

    private suspend fun fetch() {
        val id = portfolioId ?: return
        // Read before the suspending call, so Loaded reports the year that was asked for.
        val year = selectedYear
        state.value = PerformanceGraphState.Loading
        state.value = when (val result = repository.getPerformance(id, year)) {
            is ApiResult.Success ->
                if (result.value.months.isEmpty()) PerformanceGraphState.NoData
                else PerformanceGraphState.Loaded(result.value, year, LocalDate.now().year)
            is ApiResult.Failure -> PerformanceGraphState.Error
        }
    }
}
