package accountoperations.ui

/**
 * Represents the selection state for filtering account operations.
 *
 * @property isTypeSelected Indicates whether the type filter is selected.
 * @property isDateSelected Indicates whether the date filter is selected.
 * @property isAmountSelected Indicates whether the amount filter is selected.
 */
data class Filter(
    val isTypeSelected: Boolean = false,
    val isDateSelected: Boolean = false,
    val isAmountSelected: Boolean = false,
)
