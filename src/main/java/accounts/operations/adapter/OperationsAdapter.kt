/*
 * Keeps a flat list of date headers and operations and binds each to its own row layout, choosing
 * the layout from each item's viewType. submitItems replaces the whole list and setCurrencyCode
 * changes the currency for every amount row. Both redraw all rows, so either can be called first.
 */
package accounts.operations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.accounts.formatting.AccountTransactionFormatter
import app.databinding.AccountOperationSectionHeaderBinding
import app.databinding.AccountOperationsRowBinding
import com.priletia.app.accounts.operations.belgium.model.OperationData

/**
 * An account's operations as the operations view models list them: row type 0 is a date header,
 * row type 1 an operation (its name and amount in the account's currency). Tapping an operation
 * hands it to [onClick]; headers are not clickable.
 */
class OperationsAdapter(
    private val onClick: (OperationData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<OperationData>()
    private var currencyCode: String? = null

    fun submitItems(operations: List<OperationData>) {
        items.clear()
        items.addAll(operations)
        notifyDataSetChanged()
    }

    fun setCurrencyCode(code: String?) {
        currencyCode = code
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only viewType 0 builds a header. Every other value gets an operation row.
        return if (viewType == DATE) {
            DateHolder(AccountOperationSectionHeaderBinding.inflate(inflater, parent, false))
        } else {
            OperationHolder(AccountOperationsRowBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Headers and operations both read item.operation, and a header shows only its
        // formattedDate.
        val operation = item.operation
        when (holder) {
            is DateHolder -> holder.binding.titleText.text = operation.formattedDate
            is OperationHolder -> {
                holder.binding.accountName.text = operation.formattedTransactionName
                // The sign comes from the credit/debit indicator, and the currency is whatever
                // setCurrencyCode last set, which may be null.
                holder.binding.accountAmount.setMoney(operation.amount, currencyCode, AccountTransactionFormatter.creditDebitSign(operation.creditDebitIndicator))
                // The listener is set again on each bind, so a recycled row always reports the
                // item now at its position.
                holder.binding.rootLayout.setOnClickListener { onClick(item) }
            }
        }
    }

    class DateHolder(val binding: AccountOperationSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class OperationHolder(val binding: AccountOperationsRowBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val DATE = 0
    }
}
