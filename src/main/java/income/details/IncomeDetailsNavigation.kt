package income.details

/**
 * One-time effects emitted by the Compose ViewModel.
 */
sealed interface IncomeDetailsNavigation {

    /** Copies [isin] to the clipboard and shows the success toast. */
    data class ShowCopiedIsin(val isin: String) : IncomeDetailsNavigation
}
