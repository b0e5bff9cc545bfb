package investments.util

import com.priletia.shared.investments.ui.daterangedialog.DateRange
import numbers.Formatters

/**
 * The incomes' chosen period as its two dates, "start - end".
 */
object DateRangeFormatter {
    fun format(dateRange: DateRange): String =
        Formatters.toFormattedString(dateRange.startDate..dateRange.endDate)
}
