/*
 * Builds the DiffUtil callback for the transaction history list: row identity depends on the row
 * kind, and row content on equals.
 */
package history

import androidx.recyclerview.widget.DiffUtil
import app.transactions.items.TransactionListItem

/** How the history list tells its rows apart: a date header by its date, a transaction by its id. */
object TransactionDiffCallbacks {

    fun diffCallback(): DiffUtil.ItemCallback<TransactionListItem> =
        object : DiffUtil.ItemCallback<TransactionListItem>() {
            // Rows of different kinds never match: a date header replaced by a transaction at the
            // same position is reported as a removal plus an insertion, not a change.
            override fun areItemsTheSame(oldItem: TransactionListItem, newItem: TransactionListItem): Boolean =
                when {
                    oldItem is TransactionListItem.SeparatorItem && newItem is TransactionListItem.SeparatorItem ->
                        oldItem.date == newItem.date
                    oldItem is TransactionListItem.TransactionHistoryItem && newItem is TransactionListItem.TransactionHistoryItem ->
                        oldItem.transactionHistory.id == newItem.transactionHistory.id
                    else -> false
                }

            // DiffUtil asks this only for pairs that areItemsTheSame matched; any difference under
            // equals redraws the row.
            override fun areContentsTheSame(oldItem: TransactionListItem, newItem: TransactionListItem): Boolean =
                oldItem == newItem
        }
}
