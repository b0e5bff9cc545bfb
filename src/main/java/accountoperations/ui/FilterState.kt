package accountoperations.ui

/**
 * Represents the state of filters applied for account operations.
 *
 * @property filterTypeState The state of the filter type.
 * @property filterDateState The state of the filter date.
 * @property filterAmountState The state of the filter amount.
 */
data class FilterState(
    val filterTypeState: FilterTypeState = FilterTypeState(),
    val filterDateState: FilterDateState = FilterDateState(),
    val filterAmountState: FilterAmountState = FilterAmountState(),
)
