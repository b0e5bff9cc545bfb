/*
 * Reformats a date string into a long weekday, day, month name and year form through Formatters,
 * and declares the ALERT_ID constant.
 */
package alerts4

import java.time.format.DateTimeFormatter
import numbers.Formatters

const val ALERT_ID = "ALERT_ID"
private const val EEEE_D_MMMM_YYYY_DATE_FORMAT = "EEEE d MMMM yyyy"

fun String.formatDate(): String {
    return Formatters.formatDateString(
        this,
        formatter = DateTimeFormatter.ofPattern(EEEE_D_MMMM_YYYY_DATE_FORMAT)
    )
}
