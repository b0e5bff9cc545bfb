/*
 * Fixed order of the preset periods shown as tiles in the picker.
 */
package daterange

object SearchPeriods {

    val periods = listOf(
        SearchPeriod.Last30Days,
        SearchPeriod.Last3Months,
        SearchPeriod.LastHalfYear,
        SearchPeriod.LastYearAgo,
    )
}
