package performancegraph

import com.priletia.shared.investments.model.Performance

/**
 * What the performance graph shows: its skeleton while loading, an error banner, the empty state,
 * or the performance of the selected year (currentYear - 5 stands for the five-year view).
 */
sealed class PerformanceGraphState {

    open val isLoading: Boolean get() = false
    open val isGraphVisible: Boolean get() = false
    /** The list under the graph holds the error banner or the empty state. */
    open val isRecyclerVisible: Boolean get() = false

    data object Loading : PerformanceGraphState() {
        override val isLoading: Boolean get() = true
    }

    data object Error : PerformanceGraphState() {
        override val isRecyclerVisible: Boolean get() = true
    }

    data object NoData : PerformanceGraphState() {
        override val isRecyclerVisible: Boolean get() = true
    }

    data class Loaded(
        val performance: Performance,
        val selectedYear: Int,
        val currentYear: Int
    ) : PerformanceGraphState() {
        override val isGraphVisible: Boolean get() = true
    }
}
