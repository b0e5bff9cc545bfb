package daterange

import java.time.LocalDate

/**
 * A period to search in: one of the presets of [SearchPeriods], or a custom range whose bounds may
 * still be missing while the user picks them.
 */
sealed class SearchPeriod {
    object Last30Days : SearchPeriod()
    object Last3Months : SearchPeriod()
    object LastHalfYear : SearchPeriod()
    object LastYearAgo : SearchPeriod()
    data class CustomPeriod(val fromDate: LocalDate?, val toDate: LocalDate?) : SearchPeriod()
}
