/*
 * Events the screen sends to the view model: a tapped pending payment, or a request to update the
 * count.
 */
package pendingtransactions

import com.priletia.feature.evvolix.model.SchedulePayment

sealed interface PendingTransactionsEvent {
    data class OpenTransactionDetails(val pendingPayment: SchedulePayment) : PendingTransactionsEvent
    data object UpdatePendingPaymentCount : PendingTransactionsEvent
}
