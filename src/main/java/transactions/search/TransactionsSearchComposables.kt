package transactions.search

import J0.i_2
import L.c1_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.space_2
import app.emerald.theme.space_4
import app.ui.widgets.EmeraldNoData
import com.priletia.core.resources.R
import daterange.DateRangePickerState
import sample.SampleTransactions
import w.X_2
import x.c_2

internal object TransactionsSearchComposables {

    /**
     * Header drawn as spacer, title, spacer. The title uses the theme's primary text colour and
     * title style.
     */
    val itemTitleContent: @Composable c_2.() -> Unit = {
        X_2.a(
            w_2.o(
                Modifier,
                space_4
            )
        )
        c1_2.b(
            text = i_2.a(R.string.portfolio_transactions),
            modifier = s_2.k(
                Modifier,
                space_2
            ),
            color = EmeraldTheme.colors.textPrimary,
            style = EmeraldTheme.typography.title,
        )
        X_2.a(
            w_2.o(
                Modifier,
                space_2
            )
        )
    }

    /**
     * Shown when a search yields nothing. It uses the generic no-data title and no-results
     * subtitle.
     */
    val noDataContent: @Composable c_2.() -> Unit = {
        EmeraldNoData(
            title = i_2.a(R.string.generic_no_data_title),
            subTitle = i_2.a(R.string.generic_no_search_results),
            w_2.h(
                Modifier
            )
        )
    }

    /**
     * Sample state with an empty query, sample transactions, not loading, and every date-picker
     * field null or empty.
     */
    val searchFieldContent: @Composable () -> Unit = {
        TransactionsContent(
            state = TransactionsSearchState(
                searchText = "",
                searchList = SampleTransactions.transactions(),
                isLoading = false,
                dateRangePickerState = DateRangePickerState(null, null, null, "", ""),
            )
        )
    }

    /**
     * Same state as searchFieldContent but with an empty list, so the empty result is rendered.
     */
    val emptyStateContent: @Composable () -> Unit = {
        TransactionsContent(
            state = TransactionsSearchState(
                searchText = "",
                searchList = emptyList(),
                isLoading = false,
                dateRangePickerState = DateRangePickerState(null, null, null, "", ""),
            )
        )
    }
}
