/*
 * Turns each collected CopyIsin action into an analytics call, followed by a ShowCopiedIsin UI
 * event that carries the same ISIN.
 */
package app.transactions.orderdetails

import app.channels.ActionFlow
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val analytics: OrderDetailsAnalytics,
    private val navigate: ActionFlow<OrderDetailsUiEvent>
) : FlowCollector<CopyIsinAction> by FlowCollector({ event ->
    when (event) {
        is CopyIsinAction.CopyIsin -> {
            analytics.trackCopyIsin()
            navigate.send(OrderDetailsUiEvent.ShowCopiedIsin(event.isin))
        }
    }
})
