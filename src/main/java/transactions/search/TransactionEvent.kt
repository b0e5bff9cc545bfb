/*
 * Events the transactions search flow emits, to open details or close.
 */
package transactions.search

import com.priletia.feature.transactions.model.Transaction

sealed interface TransactionEvent {

    data class ToTransactionDetails(val transaction: Transaction) : TransactionEvent

    object CloseEvent : TransactionEvent
}
