package income.details

/**
 * User actions emitted by the income details screen.
 */
sealed interface IncomeDetailsEvent {

    /** Copy the income ISIN to the clipboard. */
    data class CopyIsin(val isin: String) : IncomeDetailsEvent
}
