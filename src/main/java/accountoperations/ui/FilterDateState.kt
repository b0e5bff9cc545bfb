package accountoperations.ui

import java.time.LocalDate

/**
 * Represents the state of a filter for date range.
 * @property fromDate The start date of the range.
 * @property toDate The end date of the range.
 * @property range The range as a string.
 */
data class FilterDateState(
    val fromDate: String = "",
    val toDate: String = "",
    val range: String = "Date",
    val fromDateOriginal: LocalDate = LocalDate.now(),
    val toDateOriginal: LocalDate = LocalDate.now(),
    val fromDateUtc: String? = null,
    val toDateUtc: String? = null,
)
