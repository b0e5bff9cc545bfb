/*
 * Declares the one-shot actions the screen handles: opening a pending payment's details or
 * reporting a count.
 */
package pendingtransactions

import com.priletia.feature.evvolix.model.SchedulePayment

sealed interface PendingTransactionsAction {
    data class GoToTransactionDetails(val pendingPayment: SchedulePayment) : PendingTransactionsAction
    data class UpdatePendingPaymentCount(val count: Int) : PendingTransactionsAction
}
