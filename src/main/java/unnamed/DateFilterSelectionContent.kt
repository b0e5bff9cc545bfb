/*
 * Renders a date-range filter panel: two read-only fields show the caller's range, and the
 * calendar icon on each opens one shared date-picker dialog after recording whether the start or
 * the end is being picked. Each day picked in the calendar updates a remembered LocalDate and a
 * matching UTC date-time. OK hands the side, dd/MM/yyyy text, date and timestamp text to
 * onSelected. The range text is owned by the caller, so the fields change only when the caller
 * recomposes with a new dateRange. Apply and Clear both end through onDismiss, with false and true
 * respectively, and are usable only while some range text exists.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.priletia.core.resources.R

import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.datetime.date.DatePickerDefaults
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

import buttons.filterButtonColors
import accountoperations.accountOverviewDateSelectionColor as filterTextFieldColors

import app.ui.widgets.emeraldDivider as HorizontalSeparator

import app.emerald.components.EmeraldText as StyledText

import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

import accountoperations.ui.DateType
import accountoperations.ui.FilterDateState

import account.search.AccountOperationsUtils

/**
 * The four defaults let the panel be built with no arguments: an empty range, and callbacks that
 * do nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DateFilterSelectionContent(
    filter: FilterDateState = FilterDateState(),
    dateRange: Pair<String, String> = Pair("", ""),
    onSelected: (DateType, String, LocalDate, String) -> Unit = { _, _, _, _ -> },
    onDismiss: (Boolean) -> Unit = {}
) {

    // Starts at the device's today. If OK is pressed before any day is picked, today is what gets
    // dispatched, whatever initial date the picker showed.
    var selectedDate by remember { mutableStateOf(LocalDate.now()) }
    // derivedStateOf reads selectedDate, so the text is rebuilt only when that state changes. Day
    // 5 of month 3 becomes "05/03/" followed by the four-digit year.
    val formattedDate by remember {
        derivedStateOf {
            DateTimeFormatter.ofPattern("dd/MM/yyyy").format(selectedDate)
        }
    }

    // Read on every recomposition, but the derivedStateOf lambda below is remembered, so it keeps
    // the value from the first composition.
    val timeZoneOffset = AccountOperationsUtils.getTimeZoneOffset()
    // Initially the device's local wall-clock time tagged with offset zero, with no shift of the
    // clock. onDateChange replaces it through toOffsetDateTime.
    var offsetDateTime by remember { mutableStateOf(LocalDateTime.now().atOffset(ZoneOffset.UTC)) }
    val offsetDateTimeText by remember {
        derivedStateOf {
            // The pattern prints no offset, so the offset text is appended as a suffix: a midnight
            // value yields "...T00:00:00" followed by that suffix.
            DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss").format(offsetDateTime) + timeZoneOffset
        }
    }

    // The From and To icons share this one dialog state. The picked side lives only in
    // currentFilterType.
    val dialogState = rememberMaterialDialogState()
    // Both state writes in an icon's click handler happen before the next recomposition. The
    // dialog content therefore always reads the side of the icon that opened it.
    var currentFilterType by remember { mutableStateOf(DateType.FROM) }

    Column(
        modifier = Modifier.background(EmeraldTheme.backgroundColors.surface)
    ) {
        StyledText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.getSpace_2()),
            text = stringResource(R.string.search_date_filter_title),
            textAlign = TextAlign.Center,
            style = EmeraldTheme.typography.title,
            color = EmeraldTheme.contentColors.title
        )
        Spacer(modifier = Modifier.height(1.dp))

        Row(
            modifier = Modifier.padding(
                horizontal = SpacingTokens.getSpace_2(),
                vertical = SpacingTokens.getSpace_2()
            )
        ) {
            // onValueChange ignores input and the field is read-only, so the shown value comes
            // only from dateRange.first. The To field below mirrors this with dateRange.second.
            OutlinedTextField(
                value = dateRange.first,
                onValueChange = {},
                modifier = Modifier.weight(1f),
                readOnly = true,
                placeholder = { Text(text = "From") },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            dialogState.show()
                            currentFilterType = DateType.FROM
                        }
                    ) {
                        Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                    }
                },
                colors = filterTextFieldColors()
            )
            Spacer(modifier = Modifier.width(SpacingTokens.getItemSpacing()))
            OutlinedTextField(
                value = dateRange.second,
                onValueChange = {},
                modifier = Modifier.weight(1f),
                readOnly = true,
                placeholder = { Text(text = "To") },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            dialogState.show()
                            currentFilterType = DateType.TO
                        }
                    ) {
                        Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                    }
                },
                colors = filterTextFieldColors()
            )
        }

        // The ripple provided for the buttons has zero dragged, focused and hovered alpha, so only
        // a press shows feedback, at 10% alpha.
        MaterialDialog(
            dialogState = dialogState,
            backgroundColor = EmeraldTheme.backgroundColors.surface,
            buttons = {
                CompositionLocalProvider(
                    LocalRippleConfiguration provides RippleConfiguration(
                        color = EmeraldTheme.backgroundColors.ripple,
                        rippleAlpha = RippleAlpha(0f, 0f, 0f, 0.1f)
                    )
                ) {
                    // Passes the values derived from the last picked day along with the side
                    // recorded when the dialog opened.
                    positiveButton(
                        text = stringResource(R.string.generic_button_ok),
                        textStyle = EmeraldTheme.typography.button.merge(
                            TextStyle(color = EmeraldTheme.contentColors.accent)
                        ),
                        onClick = {
                            dispatchSelection(
                                currentFilterType,
                                onSelected,
                                formattedDate,
                                selectedDate,
                                offsetDateTimeText
                            )
                        }
                    )
                    // Cancel only hides the dialog. selectedDate keeps the last picked day, so a
                    // later OK on either side can dispatch it.
                    negativeButton(
                        text = stringResource(R.string.generic_button_cancel),
                        textStyle = EmeraldTheme.typography.button.merge(
                            TextStyle(color = EmeraldTheme.contentColors.accent)
                        ),
                        onClick = { dialogState.hide() }
                    )
                }
            }
        ) {
            // The starting day comes from the filter's stored original date for the active side.
            // AccountOperationsUtils decides which days can be picked, given that side and the
            // filter. The calendar is shown in the French locale.
            datepicker(
                initialDate = getFilterDate(currentFilterType, filter),
                title = stringResource(R.string.investments_date_picker_view_title),
                colors = DatePickerDefaults.colors(
                    headerBackgroundColor = EmeraldTheme.contentColors.accent,
                    headerTextColor = EmeraldTheme.backgroundColors.onAccent,
                    calendarHeaderTextColor = EmeraldTheme.contentColors.text,
                    dateActiveBackgroundColor = EmeraldTheme.contentColors.accent,
                    dateActiveTextColor = EmeraldTheme.backgroundColors.onAccent,
                    dateInactiveTextColor = EmeraldTheme.contentColors.text
                ),
                allowedDateValidator = {
                    AccountOperationsUtils.isDateValidForFilter(it, currentFilterType, filter)
                },
                locale = Locale.FRANCE,
                onDateChange = {
                    selectedDate = it
                    offsetDateTime = toOffsetDateTime(selectedDate)
                }
            )
        }

        HorizontalSeparator(Modifier.background(EmeraldTheme.contentColors.divider), false)

        // Computed once per recomposition and used both to enable Apply and to show Clear, so the
        // two always agree.
        val hasRange = hasDateRange(dateRange)
        Button(
            onClick = { onDismiss(false) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.getItemSpacing()),
            enabled = hasRange,
            shape = RoundedCornerShape(0.dp),
            colors = filterButtonColors()
        ) {
            Text(text = "Apply")
        }

        // Clear is left out entirely, not just disabled, when both sides are empty.
        if (hasRange) {
            Spacer(modifier = Modifier.height(1.dp))
            Box(modifier = Modifier.clickable { onDismiss(true) }) {
                StyledText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SpacingTokens.getItemSpacing()),
                    text = stringResource(R.string.search_bottom_sheet_clear),
                    textAlign = TextAlign.Center,
                    style = EmeraldTheme.typography.button,
                    color = EmeraldTheme.contentColors.accent
                )
            }
        }

        Spacer(modifier = Modifier.height(SpacingTokens.getSpace_8()))
    }
}

/**
 * Maps the side being picked to the filter's original date, which seeds the picker's initial day.
 */
private fun getFilterDate(dateType: DateType, filter: FilterDateState): LocalDate =
    when (dateType) {
        DateType.FROM -> filter.fromDateOriginal
        DateType.TO -> filter.toDateOriginal
    }

// Today keeps the current Amsterdam time converted to UTC; any other day starts at midnight UTC.
private fun toOffsetDateTime(date: LocalDate): OffsetDateTime {
    // LocalDate.now() and LocalDateTime.now() read the device's default zone. atZone then treats
    // that wall-clock time as Amsterdam time without shifting it, and withZoneSameInstant moves it
    // to UTC. For example, 14:30 during Amsterdam summer time (UTC+2) becomes 12:30 at offset
    // zero.
    if (LocalDate.now() == date) {
        return LocalDateTime.now()
            .atZone(ZoneId.of("Europe/Amsterdam"))
            .withZoneSameInstant(ZoneId.of("UTC"))
            .toOffsetDateTime()
    }
    // Past or future days get 00:00 with offset zero, so the formatted text ends in T00:00:00
    // before the offset suffix.
    return date.atStartOfDay().atOffset(ZoneOffset.UTC)
}

/**
 * True when at least one side is non-empty: ("", "") gives false, while a From date with an empty
 * To gives true.
 */
fun hasDateRange(dateRange: Pair<String, String>): Boolean =
    dateRange.first != "" || dateRange.second != ""

/**
 * Each branch forwards the same DateType it matched, so the call is equivalent to
 * onSelected(dateType, dateText, date, dateTimeText).
 */
private fun dispatchSelection(
    dateType: DateType,
    onSelected: (DateType, String, LocalDate, String) -> Unit,
    dateText: String,
    date: LocalDate,
    dateTimeText: String
) {
    when (dateType) {
        DateType.FROM -> onSelected(DateType.FROM, dateText, date, dateTimeText)
        DateType.TO -> onSelected(DateType.TO, dateText, date, dateTimeText)
    }
}
