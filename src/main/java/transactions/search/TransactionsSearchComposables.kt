/*
 * Holds reusable Compose content for the transactions search screen. Two lambdas fill lazy list
 * items: a section title framed by spacers, and a full-width no-data message for searches with no
 * results. The other two render TransactionsContent with a fixed state. One uses
 * TransactionsProvider's transactions and the other an empty list. Both states share an empty
 * search text, a hidden date picker and a DateRangePickerState with null values and empty strings.
 */
package transactions.search

import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.Space_2
import app.emerald.theme.Space_4 as space_4
import app.ui.widgets.EmeraldNoData
import com.priletia.core.resources.R
import daterange.DateRangePickerState
import transactions.preview.TransactionsProvider
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope

internal object TransactionsSearchComposables {

    /**
     * Above the title is a space_4 spacer, the title itself is padded by Space_2, and a Space_2
     * spacer follows it.
     */
    val itemTitleContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.size(space_4)
        )
        Text(
            text = stringResource(R.string.portfolio_transactions),
            modifier = Modifier.padding(Space_2),
            color = EmeraldTheme.colors.textPrimary,
            style = EmeraldTheme.typography.title,
        )
        Spacer(
            Modifier.size(Space_2)
        )
    }

    /**
     * Uses the generic no-data title with the no-search-results subtitle, spanning the item width.
     */
    val noDataContent: @Composable LazyItemScope.() -> Unit = {
        EmeraldNoData(
            title = stringResource(R.string.generic_no_data_title),
            subtitle = stringResource(R.string.generic_no_search_results),
            Modifier.fillMaxWidth()
        )
    }

    /**
     * This fixed state has data: the list comes from TransactionsProvider.instance, so it matches
     * whatever that provider holds.
     */
    val searchFieldContent: @Composable () -> Unit = {
        TransactionsContent(
            uiState = TransactionsSearchState(
                searchText = "",
                transactions = TransactionsProvider.instance.transactions,
                showDateRangePicker = false,
                dateRangePickerState = DateRangePickerState(null, null, null, "", ""),
            )
        )
    }

    /**
     * Identical to searchFieldContent except for the empty transaction list, which drives the
     * screen into its empty case.
     */
    val emptyStateContent: @Composable () -> Unit = {
        TransactionsContent(
            uiState = TransactionsSearchState(
                searchText = "",
                transactions = emptyList(),
                showDateRangePicker = false,
                dateRangePickerState = DateRangePickerState(null, null, null, "", ""),
            )
        )
    }
}
