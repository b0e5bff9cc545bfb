package pendingtransactions

import app.channels.ActionFlow
import com.priletia.feature.evvolix.model.SchedulePayment
import flow.Flow
import flow.pagingFlow
import paging.PagingData
import paging.cacheInScope
import effects.relaunchableEffect
import runtime.Composable
import runtime.LaunchedEffect
import runtime.MutableState
import runtime.mutableStateOf
import runtime.remember
import schedule.paging.SchedulePaymentPager

@Composable
fun pendingTransactionsPresenter(
    globalAccountId: String,
    events: Flow<PendingTransactionsEvent>,
    action: ActionFlow<PendingTransactionsAction>,
    repository: SchedulePaymentPager
): PendingTransactionsViewState {

    // Stays null until the first effect runs, so the first state returned has no pending payments
    // flow.
    val eventsState = remember { mutableStateOf<Flow<PagingData<SchedulePayment>>?>(null) }

    // Keyed on Unit, so it runs once when entering composition, not on every recomposition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            // The paging flow is cached in the effect's scope
            val pagingData = pagingFlow(repository.getEvvoLix(globalAccountId)).cacheInScope(this)
            eventsState.updateEvents(pagingData)
        }
    )

    // Each trigger asks the repository for a fresh count and sends it as an action.
    val updatePendingPaymentCount = relaunchableEffect {
        action.send(
            PendingTransactionsAction.UpdatePendingPaymentCount(
                count = repository.getCount()
            )
        )
    }

    // Events are collected once for the composable's lifetime.
    LaunchedEffect(
        key1 = Unit,
        block = {
            events.collect(PendingEventCollector(action, updatePendingPaymentCount))
        }
    )

    return PendingTransactionsViewState(
        pendingPayments = eventsState.events
    )
}

private var MutableState<Flow<PagingData<SchedulePayment>>?>.events: Flow<PagingData<SchedulePayment>>?
    get() =
        this.getValue()
    set(value) =
        this.setValue(value)

private fun MutableState<Flow<PagingData<SchedulePayment>>?>.updateEvents(events: Flow<PagingData<SchedulePayment>>) {
    this.events = events
}
