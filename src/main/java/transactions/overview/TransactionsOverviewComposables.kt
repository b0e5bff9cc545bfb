/*
 * Reusable composable lambdas for the transactions overview. Two are LazyItemScope item bodies: a
 * loading skeleton and an empty-list message. Four render TransactionsOverviewContent, each with
 * one fixed state: LoadingState, InitialState, an Error with a sample portfolio ID, or Loaded. The
 * Loaded state is filled from TransactionsProvider data with the execution-only service type. None
 * keep state, and each can be passed wherever a composable is expected.
 */
package transactions.overview

import androidx.compose.ui.res.stringResource as a
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth as h
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.priletia.core.resources.R
import androidx.compose.ui.graphics.Color
import app.investments.portfolio.ServiceType
import app.ui.widgets.EmeraldNoData
import app.ui.widgets.SkeletonLoading
import transactions.preview.TransactionsProvider
import androidx.compose.foundation.lazy.LazyItemScope

object TransactionsOverviewComposables {
    /**
     * The "Loading" test tag is how UI tests find the skeleton, so renaming it breaks lookups by
     * that tag.
     */
    val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
        SkeletonLoading(
            modifier = Modifier
                .background(color = Color.White)
                .testTag("Loading")
        )
    }

    val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
        EmeraldNoData(
            title = a(R.string.generic_no_data_title),
            subtitle = a(R.string.investments_nodata_transaction),
            modifier = Modifier
                .h(),
        )
    }

    val defaultFilterContent: @Composable () -> Unit = {
        TransactionsOverviewContent(
            state = TransactionsOverviewState.LoadingState,
        )
    }

    val headerContent: @Composable () -> Unit = {
        TransactionsOverviewContent(
            state = TransactionsOverviewState.InitialState,
        )
    }

    val accountIdContent: @Composable () -> Unit = {
        TransactionsOverviewContent(
            state = TransactionsOverviewState.Error(
                portfolioID = "140218475-P"
            ),
        )
    }

    /**
     * Reads the shared TransactionsProvider.instance list, so it shows whatever transactions that
     * provider holds.
     */
    val executionServiceContent: @Composable () -> Unit = {
        TransactionsOverviewContent(
            state = TransactionsOverviewState.Loaded(
                transactions = TransactionsProvider.instance.transactions,
                serviceType = ServiceType.EXECUTION_ONLY_SERVICE_TYPE,
            ),
        )
    }
}
