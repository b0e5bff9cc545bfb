/*
 * Immutable snapshot the picker reads: the chosen preset, the raw dates and their display strings.
 */
package daterange

import java.time.LocalDate

data class DateRangePickerState(
    val selectedSearchPeriod: SearchPeriod?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val formattedStartDate: String,
    val formattedEndDate: String,
)
