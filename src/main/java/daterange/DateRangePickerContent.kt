/*
 * Renders a scrolling list where the user either picks a preset search period or sets a custom
 * start and end date, and reports each choice as a SearchSheetAction through onAction. The
 * composable only reads DateRangePickerState and never changes it, so whatever handles the actions
 * must supply a new state before the tiles, date fields and buttons can show the choice. Tapping a
 * date field opens a platform DatePickerDialog through one of the two private helpers. Each helper
 * limits the selectable days by the other end of the range and by today, then sends SetStartDate
 * or SetEndDate once a day is confirmed.
 */
package daterange

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.sorting.stringRes
import app.transactions.composable.OutlinedTextFieldButton
import app.transactions.composable.SelectableTile
import app.ui.focus.toEpochMillis
import app.ui.widgets.EmeraldButtonBase
import app.ui.widgets.EmeraldButtonGhost
import com.priletia.core.resources.R
import java.time.LocalDate

@Composable
fun DateRangePickerContent(
    modifier: Modifier = Modifier,
    uiState: DateRangePickerState,
    onAction: (SearchSheetAction) -> Unit = {},
) {
    // This is read here in composable scope because the click lambdas below are not composable and
    // cannot read LocalContext, and the dialogs need this Context to be shown.
    val context = LocalContext.current

    LazyColumn(
        modifier = modifier,
    ) {
        item {
            Text(
                text = stringResource(R.string.investments_calculate_gains_title),
                modifier = Modifier.padding(horizontal = SpacingTokens.space_3),
                style = EmeraldTheme.typography.titleLarge,
                color = EmeraldTheme.emeraldColors.textPrimary,
            )

            Spacer(
                modifier = Modifier.size(SpacingTokens.space_4),
            )
        }

        // Each preset gets its own list item, in the order of SearchPeriods.periods; a tile is
        // highlighted only when it equals the selected period, so a null selection highlights
        // none.
        SearchPeriods.periods.forEach { searchPeriod ->
            item {
                SelectableTile(
                    title = stringResource(searchPeriod.stringRes()),
                    selected = searchPeriod == uiState.selectedSearchPeriod,
                    onClick = {
                        onAction(SearchSheetAction.SelectSearchPeriod(searchPeriod))
                    },
                )

                Divider(
                    color = EmeraldTheme.emeraldColors.divider,
                )
            }
        }

        item {
            Spacer(
                modifier = Modifier.size(SpacingTokens.space_4),
            )

            Text(
                text = stringResource(R.string.investments_select_range_title),
                modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
                style = EmeraldTheme.typography.titleSmall,
                color = EmeraldTheme.emeraldColors.textPrimary,
            )

            Spacer(
                modifier = Modifier.size(SpacingTokens.space_2),
            )

            // Both date fields take weight 1f, so they split the row width equally after the fixed
            // spacer between them.
            Row(
                modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
            ) {
                // The field shows the preformatted string from state, and its click opens the
                // start-date dialog using the state and context captured at the moment of the tap.
                OutlinedTextFieldButton(
                    modifier = Modifier.weight(1f),
                    value = uiState.formattedStartDate,
                    onClick = { showStartDatePicker(uiState, context, onAction) },
                    label = stringResource(R.string.investments_start_date),
                    trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                )

                Spacer(
                    modifier = Modifier.size(SpacingTokens.space_2),
                )

                OutlinedTextFieldButton(
                    modifier = Modifier.weight(1f),
                    value = uiState.formattedEndDate,
                    onClick = { showEndDatePicker(uiState, context, onAction) },
                    label = stringResource(R.string.investments_end_date),
                    trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                )
            }

            Spacer(
                modifier = Modifier.size(SpacingTokens.space_2),
            )

            Divider(
                color = EmeraldTheme.emeraldColors.divider,
            )

            // Apply is enabled only when both formatted dates are non-empty; the action carries no
            // dates, so its handler must take them from its own state.
            EmeraldButtonBase(
                text = stringResource(R.string.investments_apply),
                onClick = {
                    onAction(SearchSheetAction.ApplyDateRange)
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.space_2),
                enabled = uiState.formattedStartDate.isNotEmpty() && uiState.formattedEndDate.isNotEmpty(),
            )

            Spacer(
                modifier = Modifier.size(SpacingTokens.space_3),
            )

            // The clear button appears only while a preset period is selected, not when only
            // custom dates are set.
            if (uiState.selectedSearchPeriod != null) {
                EmeraldButtonGhost(
                    text = stringResource(R.string.investments_clearfilter),
                    onClick = {
                        onAction(SearchSheetAction.ClearDateRange)
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.space_2),
                )
            }

            Spacer(
                modifier = Modifier.size(SpacingTokens.space_4),
            )
        }
    }
}

/**
 * Builds and shows a new dialog on every tap, opening on the current start date or on today, and
 * sends a confirmed day as SetStartDate.
 */
private fun showStartDatePicker(
    uiState: DateRangePickerState,
    context: Context,
    onAction: (SearchSheetAction) -> Unit,
) {
    val date = uiState.startDate ?: LocalDate.now()
    // DatePickerDialog months are zero-based
    val startDatePickerDialog = DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            val startDate = LocalDate.of(year, month + 1, dayOfMonth)

            // A start on 15 March opens the dialog at month index 2, and a confirmed index 2 comes
            // back here as month 3.
            onAction(
                SearchSheetAction.SetStartDate(startDate),
            )

        },
        date.year,
        date.monthValue - 1,
        date.dayOfMonth,
    )

    // The latest selectable start is the current end date, or today when no end is set, so a start
    // picked here cannot fall after the end.
    startDatePickerDialog.datePicker.maxDate = (uiState.endDate ?: LocalDate.now()).toEpochMillis()
    startDatePickerDialog.show()
}

/**
 * Mirrors showStartDatePicker for the end date, opening on the current end date or on today.
 */
private fun showEndDatePicker(
    uiState: DateRangePickerState,
    context: Context,
    onAction: (SearchSheetAction) -> Unit,
) {
    val date = uiState.endDate ?: LocalDate.now()
    // DatePickerDialog months are zero-based
    val endDatePickerDialog = DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            val endDate = LocalDate.of(year, month + 1, dayOfMonth)

            onAction(
                SearchSheetAction.SetEndDate(endDate),
            )

        },
        date.year,
        date.monthValue - 1,
        date.dayOfMonth,
    )

    // The earliest selectable end is the current start date; with no start the bound falls back to
    // 0 epoch milliseconds.
    endDatePickerDialog.datePicker.minDate = uiState.startDate?.toEpochMillis() ?: 0
    // The end can never be later than today, whatever the start is.
    endDatePickerDialog.datePicker.maxDate = LocalDate.now().toEpochMillis()
    endDatePickerDialog.show()
}
