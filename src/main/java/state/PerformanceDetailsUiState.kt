package state

import com.priletia.shared.investments.model.PerformanceItem

/**
 * The performance details screen: the selected month and the quarter that holds it.
 */
data class PerformanceDetailsUiState(
    val currentItem: PerformanceItem? = null,
    val comparisonItem: PerformanceItem? = null,
)
