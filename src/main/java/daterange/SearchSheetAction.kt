/*
 * User intents emitted by the picker: choose a preset, set either date, apply the custom range, or
 * clear the range.
 */
package daterange

import java.time.LocalDate

sealed interface SearchSheetAction {
    data class SelectSearchPeriod(val searchPeriod: SearchPeriod): SearchSheetAction
    data class SetStartDate(val startDate: LocalDate): SearchSheetAction
    data class SetEndDate(val endDate: LocalDate): SearchSheetAction
    object ApplyDateRange: SearchSheetAction
    object ClearDateRange: SearchSheetAction
}
