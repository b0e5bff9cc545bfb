/*
 * Renders paged transaction history that mixes transaction rows with date separators.
 * getItemViewType maps each item kind to its layout resource id, onCreateViewHolder builds the
 * matching holder from that id, and onBindViewHolder casts the holder back and fills it. The three
 * must keep the same mapping or the casts fail. Rows are diffed with TransactionDiffCallbacks.
 */
package history

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.transactionhistory.ui.DateHeaderViewHolder
import app.transactionhistory.ui.TransactionViewHolder
import app.transactions.items.TransactionListItem
import com.priletia.app.R
import com.priletia.app.dalnobex.model.TransactionHistory

class TransactionHistoryAdapter(
    private val onTransactionItemClick: (TransactionHistory) -> Unit
) :
    PagingDataAdapter<TransactionListItem, RecyclerView.ViewHolder>(TransactionDiffCallbacks.diffCallback()) {


    override fun getItemViewType(position: Int): Int {
        // A null item, such as a paging placeholder, falls to the else branch and throws.
        return when (getItem(position)) {
            is TransactionListItem.TransactionHistoryItem -> R.layout.account_operation_item
            is TransactionListItem.SeparatorItem -> R.layout.account_operation_date
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is TransactionListItem.TransactionHistoryItem -> {
                (holder as TransactionViewHolder).bind(item.transactionHistory)
            }
            is TransactionListItem.SeparatorItem -> {
                (holder as DateHeaderViewHolder).bindDate(
                    item.date,
                    item.paymentMode
                )
            }
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the transaction row layout builds a date header holder.
        return if (viewType == R.layout.account_operation_item) {
            TransactionViewHolder.create(parent, onTransactionItemClick)
        } else {
            DateHeaderViewHolder.create(parent)
        }
    }
}
