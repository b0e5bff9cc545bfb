/*
 * Renders paged transaction search results under a title that gives the total count, with a footer
 * for the next page's loading or error state. The rows come from groupTransactionResults over the
 * items loaded so far. Until that grouping has an entry, a loading view shows instead of the list.
 */
package accountoperations.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.priletia.core.resources.R
import com.priletia.feature.accountoperations.models.Transaction
import feature.accountoperations.grouping.TransactionDetail
import feature.accountoperations.grouping.groupTransactionResults
import app.theme.AppTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.LazyLoading
import app.ui.widgets.PaginatedError

/**
 * Only the append state is checked. A spinner without text shows while the next page loads, and an
 * error view whose refresh retries the failed load shows when it fails. Any other append state
 * draws nothing.
 */
@Composable
private fun HandleLoadState(transactions: LazyPagingItems<Transaction>) {
    when {
        transactions.loadState
            .append is LoadState.Loading -> LazyLoading(
            modifier = Modifier.fillMaxWidth(),
            showText = false
        )

        transactions.loadState
            .append is LoadState.Error -> PaginatedError(
            title = stringResource(R.string.generic_error),
            modifier = Modifier.wrapContentSize(), onRefresh = { transactions.retry() }
        )
    }
}

@Composable
fun SearchResultsList(
    transactions: LazyPagingItems<Transaction>,
    onItemClick: (TransactionDetail) -> Unit,
) {
    // The total is read from the first loaded item's amountOfElements. An empty snapshot gives
    // null, which becomes 0.
    val itemCount = transactions.itemSnapshotList.items.let {
        if (it.isNotEmpty()) {
            it.first().amountOfElements
        } else {
            null
        }
    } ?: 0
    // Counts of 0 and 1 both use the singular title. A count of 5 uses the plural string with 5
    // filled in.
    val title = if (itemCount > 1) {
        stringResource(R.string.movement_search_result_count_france, itemCount)
    } else {
        stringResource(R.string.movement_search_singular_result_france)
    }

    // Group the loaded transactions for display
    val groupedTransactions = groupTransactionResults(transactions.itemSnapshotList.items)
    if (groupedTransactions.isNotEmpty()) {
        Box(modifier = Modifier.background(AppTheme.colors.background)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.title,
                    modifier = Modifier.padding(
                        start = SpacingTokens.space_2,
                        top = SpacingTokens.space_3,
                        bottom = SpacingTokens.space_2
                    )
                )
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The row count is the pager's item count, but rows draw from the grouped
                    // list, so indices past its size draw nothing.
                    items(transactions.itemCount) { index ->
                        if (index < groupedTransactions.size) {
                            val element = groupedTransactions[index]
                            SearchResultItem(searchResult = element, onClick = onItemClick)
                        }
                        // Indexing the paging items tells the pager which position is shown, which
                        // is what starts loading the next page near the end of the list.
                        transactions[index]
                    }

                    item { HandleLoadState(transactions = transactions) }
                }
            }
        }
    } else {
        LoadingContent()
    }
}
