/*
 * Shows a paged list of account items, pairing each item type with a layout. getItemViewType maps
 * an item to a layout id, onCreateViewHolder turns that id back into a holder, and
 * onBindViewHolder casts the holder to match the item, so all three must keep the same mapping.
 */
package app.account

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.list.DateViewHolder
import app.dashboard.list.OperationViewHolder
import com.priletia.app.R
import androidx.paging.PagingDataAdapter
import model.AccountItem
import operation.exec.OperationExecutor

class AccountOperationAdapter(
    private val callback: OperationExecutor,
) : PagingDataAdapter<AccountItem, RecyclerView.ViewHolder>(ItemDiffCallback.create()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than the operation layout gets a date holder, so a new item type
            // needs its own branch here.
            R.layout.account_operation_item ->
                OperationViewHolder.create(parent, callback)
            else -> DateViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is AccountItem.OperationItem -> (holder as OperationViewHolder).bindOperation(item.operation)
            is AccountItem.DateItem -> (holder as DateViewHolder).bind(item.date)
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, which paging returns for a placeholder, matches neither branch and throws.
        return when (val item = getItem(position)) {
            is AccountItem.OperationItem -> R.layout.account_operation_item
            is AccountItem.DateItem -> R.layout.account_operation_date
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }
}
