/*
 * Closed set of user actions the transactions overview emits: opening one transaction, refreshing,
 * going back or filtering.
 */
package transactions.overview

import com.priletia.feature.transactions.model.Transaction

sealed interface TransactionsOverviewAction {
    data class OpenTransaction(val transaction: Transaction) : TransactionsOverviewAction
    object RefreshAction : TransactionsOverviewAction
    object BackAction : TransactionsOverviewAction
    object FilterAction : TransactionsOverviewAction
}
