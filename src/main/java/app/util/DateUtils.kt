package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's date as one fixed text, so that a stored date can be compared with the current one.
 */
object DateUtils {
    private const val DATE_PATTERN = "dd/MM/yyyy"

    fun formatDate(): String = SimpleDateFormat(DATE_PATTERN, Locale.ROOT).format(Date())

    fun currentDate(): String = formatDate()
}
