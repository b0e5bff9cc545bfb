package numbers

import java.time.LocalDate

/**
 * A date as the app shows dates (Formatters.formatDate); no date gives an empty text.
 */
fun LocalDate?.formatDate(): String = this?.let { Formatters.formatDate(it) } ?: ""

/**
 * A date in one of java.text.DateFormat's styles (Formatters.formatDate); no date gives an empty text.
 */
fun formatDate(date: LocalDate?, style: Int): String = Formatters.formatDate(date, style)
