/*
 * Turns each screen action from a flow into a navigation message or a reload. Refresh is tracked
 * and then calls the reload callback. Filter reads the shared transactions state when it runs, so
 * search gets whatever list is loaded at that moment.
 */
package transactions.overview

import androidx.compose.runtime.MutableState
import app.channels.ActionFlow
import com.priletia.feature.transactions.model.Transaction
import kotlinx.coroutines.flow.FlowCollector

class TransactionsEventCollector(
    private val analytics: TransactionsOverviewAnalytics,
    private val reload: () -> Unit,
    private val navigate: ActionFlow<TransactionsOverviewNavigation>,
    private val transactions: MutableState<List<Transaction>?>
) : FlowCollector<TransactionsOverviewAction> {

    override suspend fun emit(value: TransactionsOverviewAction) {
        when (value) {
            TransactionsOverviewAction.BackAction -> navigate.send(TransactionsOverviewNavigation.CloseNavigation)
            is TransactionsOverviewAction.OpenTransaction -> navigate.send(TransactionsOverviewNavigation.ToTransactionDetails(value.transaction))
            // A null list means nothing is loaded yet or the last load failed; search then gets an
            // empty list instead of waiting.
            TransactionsOverviewAction.FilterAction -> navigate.send(TransactionsOverviewNavigation.ToTransactionsSearch(transactions.value ?: emptyList()))
            TransactionsOverviewAction.RefreshAction -> {
                analytics.trackRefresh()
                reload()
            }
        }
    }
}
