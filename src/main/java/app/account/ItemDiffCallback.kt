/*
 * Builds the DiffUtil callback for a list that mixes date headers with operation rows.
 */
package app.account

import androidx.recyclerview.widget.DiffUtil
import model.AccountItem

/**
 * Diffs the rows of AccountOperationAdapter: operations match by id, date headers by date.
 */
object ItemDiffCallback {
    fun create(): DiffUtil.ItemCallback<AccountItem> = object : DiffUtil.ItemCallback<AccountItem>() {
        override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean =
            when {
                // A header and an operation never match each other, so a change of row kind counts
                // as a removal plus an insertion.
                oldItem is AccountItem.OperationItem && newItem is AccountItem.OperationItem ->
                    oldItem.operation.id == newItem.operation.id
                oldItem is AccountItem.DateItem && newItem is AccountItem.DateItem ->
                    oldItem.date == newItem.date
                else -> false
            }

        // Relies on the rows' equals, so an operation with the same id but changed fields is
        // rebound in place.
        override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean =
            oldItem == newItem
    }
}
