package numbers

import java.time.LocalDate

/**
 * A date as the app shows dates (Formatters.formatDate); no date gives an empty text.
 */
fun LocalDate?.formatDate(): String = this?.let { Formatters.formatDate(it) } ?: ""
