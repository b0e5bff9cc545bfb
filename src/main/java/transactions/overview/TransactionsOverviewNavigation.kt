/*
 * Closed set of navigation requests from the transactions overview: close, open search with a
 * transaction list, or open one transaction's details.
 */
package transactions.overview

import com.priletia.feature.transactions.model.Transaction

sealed interface TransactionsOverviewNavigation {
    object CloseNavigation : TransactionsOverviewNavigation
    data class ToTransactionsSearch(val transactions: List<Transaction>) : TransactionsOverviewNavigation
    data class ToTransactionDetails(val transaction: Transaction) : TransactionsOverviewNavigation
}
