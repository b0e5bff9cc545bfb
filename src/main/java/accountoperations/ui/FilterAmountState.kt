package accountoperations.ui

/**
 * Represents the state of filtering by amount range.
 *
 * @property amountFrom The lower bound of the amount range.
 * @property amountTo The upper bound of the amount range.
 * @property sanitizedAmountRange The sanitized version of the amount range.
 * @property range The range of amounts.
 */
data class FilterAmountState(
    val amountFrom: String = "",
    val amountTo: String = "",
    val sanitizedAmountRange: Pair<Float?, Float?> = Pair(null, null),
    val range: String = "Amount",
)
