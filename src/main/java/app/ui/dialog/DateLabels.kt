package app.ui.dialog

import android.content.Context
import app.text2.applyLocaleCase
import com.priletia.core.resources.R
import java.time.LocalDate
import numbers.Formatters

/**
 * Converts this [LocalDate] into a localized UI label.
 *
 * Mapping rules:
 * - If the date equals today → returns [R.string.today]
 * - If the date equals tomorrow → returns [R.string.tomorrow]
 * - If the date equals yesterday → returns [R.string.yesterday]
 * - Otherwise → returns the date formatted using [Formatters.formatDate]
 *
 * Example:
 *   LocalDate.now().dateToLabel(context)
 *     → "Today"
 *
 *   LocalDate.now().plusDays(1).dateToLabel(context)
 *     → "Tomorrow"
 *
 * @param context Context used to resolve string resources.
 * @return User-friendly date label or formatted date string.
 */
fun LocalDate.dateToLabel(context: Context): String {
    // These dates come from the system clock and default zone, so the labels are relative to the
    // device's current date.
    val today = LocalDate.now()
    val tomorrow = today.plusDays(1)
    val yesterday = today.minusDays(1)

    // Dates are compared by equality. Every other date goes to Formatters.formatDate with 0, and
    // the result is passed through applyLocaleCase.
    return when (this) {
        today -> context.getString(R.string.today)
        tomorrow -> context.getString(R.string.tomorrow)
        yesterday -> context.getString(R.string.yesterday)
        else -> applyLocaleCase(Formatters.formatDate(this, 0))
    }
}
