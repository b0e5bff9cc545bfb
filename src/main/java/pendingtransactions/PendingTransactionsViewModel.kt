/*
 * Supplies the pending-transactions view state by passing the account id, the event flow, the
 * action channel and the pager to pendingTransactionsPresenter, which composes the state.
 */
package pendingtransactions

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import schedule.paging.SchedulePaymentPager
import kg.ComposeViewModel

class PendingTransactionsViewModel(
    private val pendingPaymentRepository: SchedulePaymentPager,
    savedStateHandle: SavedStateHandle,
) : ComposeViewModel<PendingTransactionsViewState, PendingTransactionsEvent, PendingTransactionsAction>() {

    /**
     * Resolved lazily on first read. A missing GLOBAL_ACCOUNT_ID entry therefore throws
     * IllegalArgumentException when uiState first composes, not when the view model is built.
     */
    private val globalAccountId: String by lazy {
        savedStateHandle.get<String>("GLOBAL_ACCOUNT_ID")
            ?: throw IllegalArgumentException("Required globalAccountId param was not passed")
    }

    @Composable
    override fun uiState(
        events: Flow<PendingTransactionsEvent>,
        action: Channel<PendingTransactionsAction>,
    ): PendingTransactionsViewState = pendingTransactionsPresenter(
        globalAccountId = globalAccountId,
        events = events,
        action = action,
        repository = pendingPaymentRepository,
    )
}
