/*
 * Draws a horizontally scrollable row with three filter chips (type, date and amount) and, when
 * filters can be reset, a reset link at the end. The chip labels come from
 * AccountOperationsUtils.translateFilterText, which turns the three filter states into three
 * texts. Each chip takes its selected flag from filterData.filter and reports its FilterKind
 * through onFilterSelected. The composable keeps no filter state of its own: the caller must pass
 * new states and filterData for the row to change.
 */
package accountoperations.composable

import account.search.AccountOperationsUtils
import accountoperations.ui.FilterAmountState
import accountoperations.ui.FilterDateState
import accountoperations.ui.FilterData
import accountoperations.ui.FilterKind
import accountoperations.ui.FilterTypeState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.emerald.components.EmeraldText
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

@Composable
fun HorizontalFilterSelection(
    onReset: () -> Unit = {

    },
    onFilterSelected: (FilterKind) -> Unit = {},
    amountFilterState: FilterAmountState,
    dateFilterState: FilterDateState,
    filterTypeState: FilterTypeState,
    filterData: FilterData
) {
    // A plain local var, not remembered state, so it is read again from filterData.isResettable on
    // every recomposition.
    var resettable = filterData.isResettable
    val scrollState = rememberScrollState()

    // The result is destructured by position, so its order must stay type, date, amount to match
    // the chips below.
    val (typeDisplay, dateDisplay, amountDisplay) = AccountOperationsUtils.translateFilterText(
        filterTypeState,
        dateFilterState,
        amountFilterState
    )

    Row(
        modifier = Modifier
            .horizontalScroll(state = scrollState)
            .padding(horizontal = SpacingTokens.space_2),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // One modifier is shared by all three chips; it adds space only at the end, which
        // separates each chip from the next one.
        val modifierSearchFilter = Modifier.padding(
            start = 0.dp,
            end = SpacingTokens.space_1,
            top = 0.dp,
            bottom = 0.dp
        )
        // Chips are marked excluded exactly when there is nothing to reset, and included once
        // isResettable is true.
        SearchFilter(
            modifier = modifierSearchFilter,
            excluded = resettable.not(),
            text = typeDisplay,
            selected = filterData.filter.isTypeSelected,
            onClick = {
                onFilterSelected(FilterKind.TYPE)
            }
        )
        SearchFilter(
            modifier = modifierSearchFilter,
            excluded = resettable.not(),
            text = dateDisplay,
            selected = filterData.filter.isDateSelected,
            onClick = {
                onFilterSelected(FilterKind.DATE)
            }
        )
        SearchFilter(
            modifier = modifierSearchFilter,
            excluded = resettable.not(),
            text = amountDisplay,
            selected = filterData.filter.isAmountSelected,
            onClick = {
                onFilterSelected(FilterKind.AMOUNT)
            }
        )
        // The reset link is composed only while filterData reports resettable, so it disappears
        // after the caller supplies non-resettable data.
        if (resettable) {
            val message = stringResource(id = R.string.account_search_filter_reset)
            val typo = EmeraldTheme.typography.body
            val color = EmeraldTheme.emeraldColors.textLink
            EmeraldText(
                text = message,
                style = typo,
                modifier = Modifier
                    .padding(vertical = 0.dp, horizontal = SpacingTokens.space_0_5)
                    .clickable {
                        resettable = true
                        // The caller's onReset must clear the filters; this row only forwards the
                        // click.
                        onReset()
                    },
                color = color
            )
        }
    }
}
