/*
 * Date helpers built on Calendar and SimpleDateFormat. They give epoch-millisecond bounds relative
 * to now, parse and format dd/MM/yyyy strings, format a localized short date, and convert
 * yyyy-MM-dd file dates to dd MMM yyyy. A formatter is created on each call rather than shared.
 * All results use the device's default time zone.
 */
package app.ui.focus

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val THREE_MONTHS = -3

private const val THIRTY_SIX_MONTHS = -36

private const val DATE_FORMAT = "dd/MM/yyyy"

/**
 * The file date comes with the pattern [PATTERN_EXISTING] and is converted to [PATTERN_NEW].
 */
private const val PATTERN_EXISTING = "yyyy-MM-dd"
private const val PATTERN_NEW = "dd MMM yyyy"

fun threeMonthsAgoMillis(): Long {
    val cal = Calendar.getInstance()
    // Calendar.add clamps the day when needed, so from 31 May the result is the last day of
    // February at the same time of day.
    cal.add(Calendar.MONTH, THREE_MONTHS)
    return cal.timeInMillis
}

fun nowMillis(): Long = Calendar.getInstance().timeInMillis

fun thirtySixMonthsAgoMillis(): Long {
    val cal = Calendar.getInstance()
    cal.add(Calendar.MONTH, THIRTY_SIX_MONTHS)
    return cal.timeInMillis
}

fun parseDateToMillis(dateFormat: String?): Long {
    // Because date starts at the current time, a null or unparseable input returns now instead of
    // throwing. For example, "31/12/2020" gives local midnight of that day.
    var date = Date()
    val format = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
    try {
        if (dateFormat != null) date = format.parse(dateFormat)
    } catch (exception: ParseException) {
        exception.printStackTrace()
    }
    return date.time
}

/**
 * For the "be" language the "." separators of the short date format are replaced with "/".
 */
fun Long.formatDateLocalized(context: Context): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    var dateString = DateFormat.getDateFormat(context).format(calendar.time)

    // The check reads the default locale's language, not the context's, so a context with another
    // locale is still matched by the default; for example, 31.12.2020 becomes 31/12/2020.
    if (Locale.getDefault().language == "be") {
        if (dateString.contains(".")) {
            dateString = dateString.replace(".", "/")
        }
    }

    return dateString
}

fun formatDate(timeInMillis: Long): String {
    val calendar = Calendar.getInstance().apply {
        this.timeInMillis = timeInMillis
    }

    // The English locale keeps the output digits and layout independent of the device language;
    // for example, 0 ms in UTC+1 gives 01/01/1970.
    val formatter = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
    return formatter.format(calendar.time)
}

fun min(fromDate: Long, toDate: Long): Long {
    // On equal values either one is returned, so ties need no separate case.
    return if (fromDate > toDate) {
        toDate
    } else {
        fromDate
    }
}

fun max(fromDate: Long, toDate: Long): Long {
    return if (toDate < fromDate) {
        fromDate
    } else {
        toDate
    }
}

/**
 * See [PATTERN_EXISTING] and [PATTERN_NEW]
 */
fun convertDateFormat(fileDate: String): String =
    SimpleDateFormat(PATTERN_NEW, Locale.ENGLISH).format(
        SimpleDateFormat(
            PATTERN_EXISTING,
            Locale.ENGLISH,
        ).parse(fileDate),
    )
