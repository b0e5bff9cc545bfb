package accountoperations.ui

/**
 * Represents the filter type state for account operations.
 *
 * @property isDebitSelected Indicates whether the debit filter is selected.
 * @property isCreditSelected Indicates whether the credit filter is selected.
 */
data class FilterTypeState(
    val isDebitSelected: Boolean = false,
    val isCreditSelected: Boolean = false,
)
