// Stands in for the compose-material-dialogs date picker (io.github.vanpra.compose-material-dialogs:datetime,
// no registry here serves it): the picker drawn into a MaterialDialog and its colours, the members the app calls.
package com.vanpra.composematerialdialogs.datetime.date

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialogScope
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** The picker's colours: the header, the weekday row and the days (the active day is the selected one). */
interface DatePickerColors {
    val headerBackgroundColor: Color
    val headerTextColor: Color
    val calendarHeaderTextColor: Color

    fun dateBackgroundColor(active: Boolean): Color

    fun dateTextColor(active: Boolean): Color
}

private class DefaultDatePickerColors(
    override val headerBackgroundColor: Color,
    override val headerTextColor: Color,
    override val calendarHeaderTextColor: Color,
    private val dateActiveBackgroundColor: Color,
    private val dateInactiveBackgroundColor: Color,
    private val dateActiveTextColor: Color,
    private val dateInactiveTextColor: Color
) : DatePickerColors {
    override fun dateBackgroundColor(active: Boolean) = if (active) dateActiveBackgroundColor else dateInactiveBackgroundColor

    override fun dateTextColor(active: Boolean) = if (active) dateActiveTextColor else dateInactiveTextColor
}

object DatePickerDefaults {
    @Composable
    fun colors(
        headerBackgroundColor: Color = MaterialTheme.colors.primary,
        headerTextColor: Color = MaterialTheme.colors.onPrimary,
        calendarHeaderTextColor: Color = MaterialTheme.colors.onBackground,
        dateActiveBackgroundColor: Color = MaterialTheme.colors.primary,
        dateInactiveBackgroundColor: Color = Color.Transparent,
        dateActiveTextColor: Color = MaterialTheme.colors.onPrimary,
        dateInactiveTextColor: Color = MaterialTheme.colors.onBackground
    ): DatePickerColors = DefaultDatePickerColors(
        headerBackgroundColor, headerTextColor, calendarHeaderTextColor, dateActiveBackgroundColor,
        dateInactiveBackgroundColor, dateActiveTextColor, dateInactiveTextColor
    )
}

/**
 * A month calendar starting on initialDate: the header shows the title and the selected day, the arrows
 * change month, and a day the validator allows can be picked; each pick is reported through onDateChange.
 */
@Composable
fun MaterialDialogScope.datepicker(
    initialDate: LocalDate = LocalDate.now(),
    title: String = "SELECT DATE",
    colors: DatePickerColors = DatePickerDefaults.colors(),
    allowedDateValidator: (LocalDate) -> Boolean = { true },
    locale: Locale = Locale.getDefault(),
    onDateChange: (LocalDate) -> Unit = {}
) {
    var selected by remember(initialDate) { mutableStateOf(initialDate) }
    var month by remember(initialDate) { mutableStateOf(YearMonth.from(initialDate)) }
    Column {
        Column(modifier = Modifier.fillMaxWidth().background(colors.headerBackgroundColor).padding(16.dp)) {
            Text(text = title, color = colors.headerTextColor)
            Text(
                text = DateTimeFormatter.ofPattern("EEE, d MMM", locale).format(selected),
                color = colors.headerTextColor,
                style = MaterialTheme.typography.h5
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Months change only through these arrows and without bound, whereas the library pages
            // months by swiping, offers a year list and limits the months to its yearRange
            // parameter, which this stub lacks.
            TextButton(onClick = { month = month.minusMonths(1) }) { Text("<", color = colors.calendarHeaderTextColor) }
            Text(
                text = DateTimeFormatter.ofPattern("MMMM yyyy", locale).format(month),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                color = colors.calendarHeaderTextColor
            )
            TextButton(onClick = { month = month.plusMonths(1) }) { Text(">", color = colors.calendarHeaderTextColor) }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            DayOfWeek.values().forEach { day ->
                Text(
                    text = day.getDisplayName(TextStyle.NARROW, locale),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    color = colors.calendarHeaderTextColor
                )
            }
        }
        // Weeks start on Monday; the blanks before the first day fill its week.
        val leading = month.atDay(1).dayOfWeek.value - 1
        val cells = List(leading) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
        cells.chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth()) {
                (0 until 7).forEach { i ->
                    val date = week.getOrNull(i)
                    Box(modifier = Modifier.weight(1f).padding(2.dp), contentAlignment = Alignment.Center) {
                        if (date != null) {
                            val allowed = allowedDateValidator(date)
                            val active = date == selected
                            Box(
                                modifier = Modifier
                                    .size(36.dp)
                                    .background(colors.dateBackgroundColor(active), CircleShape)
                                    .clickable(enabled = allowed) {
                                        selected = date
                                        // Reported at once on each pick, whereas the library by
                                        // default holds the date until the dialog's positive
                                        // button is pressed and only then calls onDateChange, a
                                        // choice its waitForPositiveButton parameter sets and this
                                        // stub lacks.
                                        onDateChange(date)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = date.dayOfMonth.toString(),
                                    color = colors.dateTextColor(active).copy(alpha = if (allowed) 1f else 0.38f)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
