/*
 * Draws the transactions overview from a TransactionsOverviewState and hosts it on a screen.
 * TransactionsOverviewScreen gets the view model from Hilt and collects its state with the
 * lifecycle. It passes every row tap back to the view model as an event and turns each navigation
 * the view model emits into a back press or a call on the portfolio screens' delegate.
 */
package transactions.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.emerald.theme.EmeraldTheme
import app.transactions.composable.TransactionItem
import app.ui.widgets.emeraldDivider
import events.onAction
import navigation.OrdersNavigationDelegate

/**
 * The portfolio's transactions as a list: skeleton rows while loading, the no-data message for an
 * empty list or a failed load, otherwise one row per transaction that opens its details.
 */
@Composable
fun TransactionsOverviewContent(
    state: TransactionsOverviewState,
    modifier: Modifier = Modifier,
    onEvent: (TransactionsOverviewAction) -> Unit = {},
) {
    // The background is set on the list itself, so it also shows behind the single loading or
    // empty item.
    LazyColumn(modifier = modifier.background(EmeraldTheme.emeraldColors.background)) {
        when (state) {
            // The initial and loading states share the skeleton rows, so nothing else appears
            // before the first result.
            TransactionsOverviewState.InitialState,
            TransactionsOverviewState.LoadingState ->
                item(content = TransactionsOverviewComposables.loadingItemContent)

            is TransactionsOverviewState.Error ->
                item(content = TransactionsOverviewComposables.emptyItemContent)

            is TransactionsOverviewState.Loaded ->
                if (state.transactions.isEmpty()) {
                    // An empty list and a failed load both end in this same no-data item.
                    item(content = TransactionsOverviewComposables.emptyItemContent)
                } else {
                    // Each transaction becomes its own lazy item holding the row and a divider, so
                    // three transactions give three items, and a divider follows the last row too.
                    state.transactions.forEach { transaction ->
                        item {
                            TransactionItem(
                                transaction = transaction,
                                onClick = { onEvent(TransactionsOverviewAction.OpenTransaction(transaction)) },
                            )
                            emeraldDivider()
                        }
                    }
                }
        }
    }
}

/**
 * Hosts the overview's view model and hands its navigation to the portfolio screens' delegate.
 */
@Composable
fun TransactionsOverviewScreen(
    activity: FragmentActivity,
    navigationDelegate: OrdersNavigationDelegate,
    modifier: Modifier = Modifier,
) {
    // The view model is scoped to the nearest view-model store owner, so it survives recomposition
    // and configuration change.
    val viewModel = hiltViewModel<TransactionsOverviewViewModel>()
    viewModel.actionFlow.onAction { navigation ->
        when (navigation) {
            // Going through the back dispatcher lets any registered back callbacks handle the
            // close before the activity does.
            TransactionsOverviewNavigation.CloseNavigation -> activity.onBackPressedDispatcher.onBackPressed()
            is TransactionsOverviewNavigation.ToTransactionDetails ->
                navigationDelegate.showTransactionDetails(activity, navigation.transaction)
            is TransactionsOverviewNavigation.ToTransactionsSearch ->
                navigationDelegate.showTransactionsSearch(activity, navigation.transactions)
        }
    }

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Row taps reach the view model only through sendEvent; the content itself keeps no state.
    TransactionsOverviewContent(
        state = state,
        modifier = modifier,
        onEvent = { event -> viewModel.sendEvent(event) },
    )
}
