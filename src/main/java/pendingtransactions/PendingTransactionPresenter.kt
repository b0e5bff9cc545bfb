/*
 * Builds the pending-transactions view state inside composition. One effect starts the paged
 * schedule-payment flow for the account and stores it in remembered state. Another effect collects
 * incoming events through PendingEventCollector while the composable stays in composition. The
 * count-refresh lambda asks the repository for the count and sends it as an
 * UpdatePendingPaymentCount action.
 */
package pendingtransactions

import app.channels.ActionFlow
import com.priletia.feature.evvolix.model.SchedulePayment
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import androidx.paging.cachedIn
import effects.relaunchableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import schedule.paging.SchedulePaymentPager

@Composable
fun pendingTransactionsPresenter(
    globalAccountId: String,
    events: Flow<PendingTransactionsEvent>,
    action: ActionFlow<PendingTransactionsAction>,
    repository: SchedulePaymentPager
): PendingTransactionsViewState {

    // Starts null, so view states returned before the first effect runs carry no paging data;
    // writing the flow triggers a recomposition that returns it.
    val eventsState = remember { mutableStateOf<Flow<PagingData<SchedulePayment>>?>(null) }

    LaunchedEffect(
        key1 = Unit,
        block = {
            // The paging flow is cached in the effect's scope
            val pagingData = repository.getEvvoLix(globalAccountId).cachedIn(this)
            eventsState.updateEvents(pagingData)
        }
    )

    val updatePendingPaymentCount = relaunchableEffect {
        action.send(
            PendingTransactionsAction.UpdatePendingPaymentCount(
                count = repository.getCount()
            )
        )
    }

    // Keying on Unit starts the collection once, and it is cancelled only when the composable
    // leaves composition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            events.collect(PendingEventCollector(action, updatePendingPaymentCount))
        }
    )

    return PendingTransactionsViewState(
        pagingData = eventsState.events
    )
}

private var MutableState<Flow<PagingData<SchedulePayment>>?>.events: Flow<PagingData<SchedulePayment>>?
    get() =
        this.value
    set(value) {
        this.value = value
    }

private fun MutableState<Flow<PagingData<SchedulePayment>>?>.updateEvents(events: Flow<PagingData<SchedulePayment>>) {
    this.events = events
}
