/*
 * Binds one transaction history entry into a list row and passes taps on the row to a handler
 * supplied by the caller. The create factory inflates the row layout against the parent without
 * attaching it.
 */
package app.transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priletia.app.dalnobex.model.TransactionHistory
import com.priletia.core.resources.ResourceIds
import app.databinding.TransactionHistoryItemBinding
import numbers.Formatters

class TransactionViewHolder(
    private val binding: TransactionHistoryItemBinding,
    private val onTransactionItemClick: (TransactionHistory) -> Unit

    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(transactionHistory: TransactionHistory) {
        // amountText receives the counterparty's last name, formatted through the "to" string
        // resource.
        binding.amountText.text = binding.root.context.getString(
            ResourceIds.string.transaction_history_to,
            transactionHistory.counterpartyLastName
        )
        binding.ibanView.text = transactionHistory.counterpartyIban
        // The amount is converted to a Double and formatted with the instructed currency. A null
        // amount sets empty text, which also clears a value left over from a recycled row.
        binding.titleText.text = transactionHistory.instructedAmount?.toDouble()?.let {
            Formatters.formatAmount(
                it,
                transactionHistory.instructedCurrency
            )
        } ?: ""
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.rootLayout.setOnClickListener { onTransactionItemClick.invoke(transactionHistory) }
    }

    companion object Factory {
        fun create(viewGroup: ViewGroup, onTransactionItemClick: (TransactionHistory) -> Unit ): TransactionViewHolder {
            return TransactionViewHolder(
                TransactionHistoryItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                onTransactionItemClick
            )
        }
    }
}
