/*
 * Hosts the search screen. It reads the transaction list once from the saved-state arguments and
 * passes it, with analytics and the event and action flows, to presentSearch, whose result is the
 * screen state.
 */
package transactions.search

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.channels.ActionFlow
import com.priletia.feature.transactions.model.Transaction
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

class TransactionsSearchViewModel(
    private val analytics: SearchAnalytics,
    savedStateHandle: SavedStateHandle,
) : ComposeViewModel<TransactionsSearchState, SearchEvent, TransactionEvent>() {
    companion object {
        const val ARG_TRANSACTIONS = "ARG_TRANSACTIONS"
    }

    /**
     * A missing argument gives an empty list, so the screen shows no results instead of failing.
     */
    private val transactions: List<Transaction> =
        savedStateHandle.get<List<Transaction>>(ARG_TRANSACTIONS) ?: emptyList()

    @Composable
    override fun Content(
        events: Flow<SearchEvent>,
        action: ActionFlow<TransactionEvent>,
    ): TransactionsSearchState {
        return presentSearch(
            analytics = analytics,
            transactions = transactions,
            events = events,
            navigate = action,
        )
    }
}
