package accountoperations.ui

/**
 * Data class representing the filter data for account operations.
 *
 * @property clearFilter Indicates whether the filter should be cleared.
 * @property filter The selection for the filter.
 * @property isResettable Indicates whether the filter can be reset.
 * @property filterState The state of the filter.
 */
data class FilterData(
    val clearFilter: Boolean = false,
    val filter: Filter = Filter(),
    val isResettable: Boolean = false,
    val filterState: FilterState = FilterState(),
)
