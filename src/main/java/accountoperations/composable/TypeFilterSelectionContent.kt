/*
 * Renders the body of a sheet where the user picks a debit or credit type filter or clears it.
 * TypeFilterSelectionContent reads one FilterTypeState, works out whether reset is possible, and
 * hands the same two callbacks to the debit row, the credit row and the reset button. Each of
 * those first reports its choice through onFilterChange and then calls onDismissBottomSheet. The
 * selection rows pass their FilterType with false, while reset passes null with true.
 */
package accountoperations.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.priletia.core.resources.R
import accountoperations.ui.FilterType
import accountoperations.ui.FilterTypeState
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/**
 * Holds no state of its own. Highlights and reset availability come only from filterTypeState, so
 * the screen changes only if the caller updates that state after onFilterChange. onFilterChange
 * defaults to a no-op, in which case a tap only dismisses the sheet.
 */
@Composable
fun TypeFilterSelectionContent(
    onFilterChange: (FilterType?, Boolean) -> Unit = { _: FilterType?, _: Boolean -> },
    filterTypeState: FilterTypeState,
    onDismissBottomSheet: () -> Unit,
) {
    // Reset is enabled when at least one type is selected. With neither debit nor credit selected,
    // the reset button ignores taps and its label is hidden.
    val isResetEnabled = filterTypeState.isDebitSelected || filterTypeState.isCreditSelected

    Column {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.space_2),
            text = stringResource(R.string.search_type_filter_title),
            textAlign = TextAlign.Center,
            color = EmeraldTheme.colors.textTitle,
            style = EmeraldTheme.typography.h3,
        )
        Divider(color = EmeraldTheme.colors.strokeEnabled)
        DebitSelection(
            filterTypeState = filterTypeState,
            onFilterChange = onFilterChange,
            onDismissBottomSheet = onDismissBottomSheet,
        )
        Divider(color = EmeraldTheme.colors.strokeEnabled)
        CreditSelection(
            filterTypeState = filterTypeState,
            onFilterChange = onFilterChange,
            onDismissBottomSheet = onDismissBottomSheet,
        )
        Divider(color = EmeraldTheme.colors.strokeEnabled)
        ResetButton(isResetEnabled, onFilterChange, onDismissBottomSheet)
        Spacer(modifier = Modifier.height(SpacingTokens.space_8))
    }
}

/**
 * Shows the debit option as a full-width tappable row. When debit is selected, the row gets the
 * secondary background and a trailing check icon.
 */
@Composable
fun DebitSelection(
    filterTypeState: FilterTypeState,
    onFilterChange: (FilterType?, Boolean) -> Unit,
    onDismissBottomSheet: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (filterTypeState.isDebitSelected) {
                    EmeraldTheme.colors.bgSecondary
                } else {
                    Color.Transparent
                },
            )
            .clickable {
                // Sends DEBIT with false on every tap, even when debit is already selected, and
                // then closes the sheet. What the row shows afterwards depends on the state the
                // caller passes back in.
                onFilterChange(FilterType.DEBIT, false)
                onDismissBottomSheet()
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.space_2),
                text = stringResource(R.string.search_debit_filter_value),
                color = EmeraldTheme.colors.textPrimary,
                style = EmeraldTheme.typography.body1,
            )
            // The check icon is drawn only for the selected row. Its null contentDescription keeps
            // accessibility services from announcing it separately from the label.
            if (filterTypeState.isDebitSelected) {
                Icon(
                    painter = painterResource(R.drawable.sys_form_valid),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
                    tint = EmeraldTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Mirrors DebitSelection, using isCreditSelected and FilterType.CREDIT instead. The two rows read
 * separate flags, so both would be highlighted if the state set both to true.
 */
@Composable
fun CreditSelection(
    filterTypeState: FilterTypeState,
    onFilterChange: (FilterType?, Boolean) -> Unit,
    onDismissBottomSheet: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (filterTypeState.isCreditSelected) {
                    EmeraldTheme.colors.bgSecondary
                } else {
                    Color.Transparent
                },
            )
            .clickable {
                // Reports the credit choice before dismissing, in the same order as the debit row.
                onFilterChange(FilterType.CREDIT, false)
                onDismissBottomSheet()
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.space_2),
                text = stringResource(R.string.search_credit_filter_value),
                color = EmeraldTheme.colors.textPrimary,
                style = EmeraldTheme.typography.body1,
            )
            if (filterTypeState.isCreditSelected) {
                Icon(
                    painter = painterResource(R.drawable.sys_form_valid),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
                    tint = EmeraldTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Shows a centered clear action that spans the full width. The enabled flag controls both whether
 * taps are accepted and whether the label is visible.
 */
@Composable
fun ResetButton(
    enabled: Boolean,
    onFilterChange: (FilterType?, Boolean) -> Unit,
    onDismissBottomSheet: () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .clickable(enabled) {
                // Passes a null type with true, which is the only call in this file that sends
                // true. It then closes the sheet like the selection rows do.
                onFilterChange(null, true)
                onDismissBottomSheet()
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = Modifier
                .alpha(if (enabled) 1f else 0f)
                .padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.space_2),
            text = stringResource(R.string.search_bottom_sheet_clear),
            color = EmeraldTheme.colors.textPrimary,
            style = EmeraldTheme.typography.body1,
        )
    }
}
