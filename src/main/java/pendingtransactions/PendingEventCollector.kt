/*
 * Turns the screen's event stream into work. An open-details event becomes a
 * GoToTransactionDetails action, sent on the action flow with the same pending payment, and a
 * count-update event runs the injected callback.
 */
package pendingtransactions

import app.channels.ActionFlow
import kotlinx.coroutines.flow.FlowCollector

class PendingEventCollector(
    private val actionFlow: ActionFlow<PendingTransactionsAction>,
    private val updatePendingPaymentCount: () -> Unit
) : FlowCollector<PendingTransactionsEvent> {

    override suspend fun emit(value: PendingTransactionsEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: PendingTransactionsEvent) {
        when (event) {
            is PendingTransactionsEvent.OpenTransactionDetails -> {
                actionFlow.send(
                    PendingTransactionsAction.GoToTransactionDetails(
                        pendingPayment = event.pendingPayment
                    )
                )
            }

            is PendingTransactionsEvent.UpdatePendingPaymentCount -> {
                // Only the callback runs here; sending any resulting action is left to whoever
                // supplied it.
                updatePendingPaymentCount.invoke()
            }
        }
    }
}
