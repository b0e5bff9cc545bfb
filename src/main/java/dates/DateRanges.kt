package dates

import java.time.LocalDate

/**
 * Closed date ranges: both bounds are inclusive, and a start after the end gives an empty range.
 */
object DateRanges {
    fun between(start: LocalDate, end: LocalDate): ClosedRange<LocalDate> = start..end
}

fun rangeOf(start: LocalDate, end: LocalDate): ClosedRange<LocalDate> = DateRanges.between(start, end)
