/*
 * Decides whether a transaction falls inside a SearchPeriod, and maps each period to its start
 * date and label text.
 */
package app.sorting

import com.priletia.core.resources.R
import com.priletia.feature.transactions.model.Transaction
import daterange.SearchPeriod
import dates.DateRanges
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

fun SearchPeriod.isInPeriod(transaction: Transaction): Boolean {
    // Transactions without an operation date never match any period.
    val operationDateMillis = transaction.operationDate ?: return false
    // The epoch milliseconds are turned into a calendar day using the device's default time zone.
    val date = Instant.ofEpochMilli(operationDateMillis).atZone(ZoneId.systemDefault()).toLocalDate()
    return when (this) {
        is SearchPeriod.CustomPeriod -> {
            val start = fromDate
            val end = toDate
            // A custom period matches only when both ends are set; the range includes both the
            // start day and the end day.
            if (start != null && end != null) date in start..end else false
        }
        else -> {
            // Preset periods count back from today: for example, Last3Months starts three months
            // before today's date.
            val start = getPeriodStartDate(LocalDate.now())
            date in DateRanges.between(start, LocalDate.now())
        }
    }
}

fun SearchPeriod.getPeriodStartDate(referenceDate: LocalDate): LocalDate = when (this) {
    SearchPeriod.Last30Days -> referenceDate.minusDays(30)
    SearchPeriod.Last3Months -> referenceDate.minusMonths(3)
    SearchPeriod.LastHalfYear -> referenceDate.minusMonths(6)
    SearchPeriod.LastYearAgo -> referenceDate.minusYears(1)
    is SearchPeriod.CustomPeriod -> referenceDate
}

@androidx.annotation.StringRes
fun SearchPeriod.stringRes(): Int = when (this) {
    SearchPeriod.Last30Days -> R.string.investments_searchperiod_last_30_days
    SearchPeriod.Last3Months -> R.string.investments_searchperiod_last_3_months
    SearchPeriod.LastHalfYear -> R.string.investments_searchperiod_last_half_year
    SearchPeriod.LastYearAgo -> R.string.investments_searchperiod_a_year_ago
    is SearchPeriod.CustomPeriod -> R.string.empty_string
}
