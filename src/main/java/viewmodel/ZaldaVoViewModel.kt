/*
 * Holds the performance shown, publishes its months once loaded, and keeps the chosen month with
 * its comparison quarter in uiState. Call loadPerformance before selectPeriod: the quarter lookup
 * reads the stored performance.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import com.priletia.shared.investments.model.Performance
import com.priletia.shared.investments.model.PerformanceItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import state.PerformanceDetailsUiState

/**
 * Performance details: the months of a performance to choose from, and for the chosen month the
 * quarter that holds it.
 */
class ZaldaVoViewModel : ViewModel() {

    /**
     * Starts as a blank Performance, so a selectPeriod before any load searches an empty one.
     */
    private var performance: Performance = Performance()

    private val mutablePerformanceItems = MutableStateFlow<List<PerformanceItem>?>(null)
    /**
     * filterNotNull hides the initial null, so collectors get nothing until loadPerformance runs.
     */
    val performanceItems: Flow<List<PerformanceItem>> = mutablePerformanceItems.filterNotNull()

    private val mutableUiState = MutableStateFlow(PerformanceDetailsUiState())
    val uiState: StateFlow<PerformanceDetailsUiState> = mutableUiState.asStateFlow()

    fun loadPerformance(performance: Performance) {
        this.performance = performance
        mutablePerformanceItems.value = performance.months
        // The first month is chosen by default; an empty list leaves uiState unchanged.
        performance.months.firstOrNull()?.let(::selectPeriod)
    }

    fun selectPeriod(item: PerformanceItem) {
        // An item without finalDate gets a null comparisonItem.
        mutableUiState.value = PerformanceDetailsUiState(
            currentItem = item,
            comparisonItem = item.finalDate?.let(performance::findQuarterItem),
        )
    }
}
