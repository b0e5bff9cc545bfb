/*
 * Renders a paged list of pending scheduled payments and routes taps and count updates through the
 * view model. PendingTransactionsScreen collects the view state and the action flow, and turns
 * each action into one of the navigation or count callbacks given by the caller. Once the state
 * holds a paging flow, that flow is collected into LazyPagingItems and passed to
 * PendingTransactionsContent. That composable draws one row plus a divider for each loaded item,
 * an empty-state message, and the loading, error or append row picked by handleLoadStates. A tap
 * only becomes an OpenTransactionDetails event; navigation happens only when a
 * GoToTransactionDetails action comes back.
 */
package pendingtransactions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.priletia.core.resources.R
import com.priletia.feature.evvolix.model.SchedulePayment
import bravonia.composable.BravoNiaItemContent
import bravonia.composable.SkeletonLoadingForSchedulePayment
import bravonia.composable.TiledError
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import events.onAction
import androidx.compose.material.Text as AppText
import app.ui.widgets.emeraldDivider

@Composable
fun PendingTransactionsScreen(
    viewModel: PendingTransactionsViewModel,
    updateListCount: (Int) -> Unit,
    navigateToDetails: (SchedulePayment) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Actions arrive from the view model's channel, and each one maps to exactly one caller
    // callback, so navigation and count reporting stay outside this composable.
    viewModel.actionFlow.onAction { action ->
        when (action) {
            is PendingTransactionsAction.GoToTransactionDetails -> navigateToDetails(action.pendingPayment)
            is PendingTransactionsAction.UpdatePendingPaymentCount -> updateListCount(action.count)
        }
    }
    // While pagingData is null nothing is drawn at all, not even the loading skeleton, because all
    // of the content sits inside this let.
    uiState.pagingData?.collectAsLazyPagingItems()?.let { pagingItems ->
        if (pagingItems.itemCount > 0) {
            // The event carries no number. It is sent only after at least one item has loaded, and
            // it is sent again on every recomposition while that holds.
            viewModel.sendEvent(PendingTransactionsEvent.UpdatePendingPaymentCount)
        }
        PendingTransactionsContent(
            pagedItems = pagingItems,
            onPaymentClick = { viewModel.sendEvent(PendingTransactionsEvent.OpenTransactionDetails(it)) },
        )
    }
}

@Composable
private fun PendingTransactionsContent(
    pagedItems: LazyPagingItems<SchedulePayment>,
    onPaymentClick: (SchedulePayment) -> Unit,
) {
    // Reads the snapshot of items that have already loaded, which does not by itself ask the pager
    // for more data.
    val items = pagedItems.itemSnapshotList.items
    LazyColumn(
        modifier = Modifier
            .background(EmeraldTheme.instance.emeraldColors.background)
            .fillMaxWidth()
    ) {
        // The row count follows the loaded snapshot, so 3 loaded payments give 3 rows, each
        // followed by a divider.
        items(items.size) { index ->
            items[index].also { schedulePayment ->
                BravoNiaItemContent(
                    payment = schedulePayment,
                    modifier = Modifier
                        .clickable { onPaymentClick(schedulePayment) }
                )
                emeraldDivider(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(EmeraldTheme.instance.emeraldColors.background)
                        .fillMaxHeight()
                        .height(SpacingTokens.space_1)
                )
                // Indexing LazyPagingItems, unlike reading the snapshot, tells Paging which
                // position was accessed. That is what lets it load the next page as the user
                // scrolls near the end. The returned value is discarded.
                pagedItems[index]
            }
        }

        // Needs itemCount 0 and no loading or error state, so the message never appears next to
        // rows, a skeleton or an error tile.
        if (shouldShowEmptyState(pagedItems)) {
            item {
                AppText(
                    text = stringResource(R.string.account_transaction_list_no_transactions),
                    modifier = Modifier
                        .padding(top = SpacingTokens.space_3)
                        .fillMaxWidth(),
                    style = EmeraldTheme.instance.emeraldTypography.body.copy(
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }

        // Status rows are added after the items and the empty message, so an append error shows at
        // the bottom of the loaded list.
        handleLoadStates(pagedItems)
    }
}

// Adds loading, error or append-loading rows depending on the paging load states, then a bottom spacer.
private fun LazyListScope.handleLoadStates(lazyPagingItems: LazyPagingItems<SchedulePayment>) {
    when {
        // Branches are checked in order and at most one status row is added. A running refresh
        // wins, so refresh Loading together with append Error shows only the skeleton.
        lazyPagingItems.loadState.refresh is LoadState.Loading -> {
            item {
                SkeletonLoadingForSchedulePayment()
            }
        }
        // Either failure shows the same tile, and retry asks Paging to repeat the failed load.
        lazyPagingItems.loadState.append is LoadState.Error || lazyPagingItems.loadState.refresh is LoadState.Error -> {
            item {
                TiledError(
                    title = stringResource(
                        R.string.error_account_service_not_reachable_msg,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.space_1),
                    onRetry = {
                        lazyPagingItems.retry()
                    }
                )
            }
        }
        // Reached only when no refresh is running and nothing has failed. A divider row marks that
        // the next page is loading.
        lazyPagingItems.loadState.append is LoadState.Loading -> {
            item {
                emeraldDivider()
            }
        }
    }
    // Added in every case, including the empty state, to leave space at the bottom after the last
    // row.
    item {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(SpacingTokens.space_1)
        )
    }
}

// True when nothing was loaded and no load is running or has failed.
private fun shouldShowEmptyState(lazyPagingItems: LazyPagingItems<SchedulePayment>): Boolean =
    lazyPagingItems.itemCount == 0 &&
        lazyPagingItems.loadState.append !is LoadState.Loading &&
        lazyPagingItems.loadState.refresh !is LoadState.Loading &&
        lazyPagingItems.loadState.append !is LoadState.Error &&
        lazyPagingItems.loadState.refresh !is LoadState.Error
