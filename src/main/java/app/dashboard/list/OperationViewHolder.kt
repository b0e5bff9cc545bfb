/*
 * Shows one Operation as a list row. bindOperation fills the binding, writes the amount with its
 * currency and sign, and sets a spoken amount for accessibility. It also routes clicks on the row
 * to the OperationExecutor given at creation.
 */
package app.dashboard.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accounts.formatting.AccountTransactionFormatter
import app.databinding.AccountOperationItemBinding
import app.ui.dialog.MoneyFormatter
import com.priletia.core.resources.R
import operation.exec.OperationExecutor
import operations.Operation

class OperationViewHolder(
    private val binding: AccountOperationItemBinding, private val callback: OperationExecutor
) : RecyclerView.ViewHolder(binding.root) {
    fun bindOperation(operation: Operation) {
        val context = binding.root.context
        binding.setItem(operation)
        // The sign from creditDebitIndicator is passed apart from the amount, so the view formats
        // amount, currency and sign together.
        binding.amount.setTextWithCurrencyAndCreditDebitIndicatorWithFormatting(
            operation.transactionAmount.toString(),
            TextView.BufferType.NORMAL,
            operation.transactionCurrency.toString(),
            AccountTransactionFormatter.creditDebitSign(operation.creditDebitIndicator)
        )

        // The second parameter of amountInWords keeps its default value
        binding.amount.contentDescription = MoneyFormatter.amountInWords(
            (AccountTransactionFormatter.creditDebitSign(operation.creditDebitIndicator) + operation.transactionAmount.toString()).toDouble(),
            eurosWords = context.getString(R.string.dashboard_loans_euros_wording),
            singularCent = context.getString(R.string.dashboard_loans_singular_cent_wording),
            pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording)
        )

        // Each bind sets a new listener that captures the current operation, so a recycled holder
        // runs the operation of the row it now shows.
        binding.layout.setOnClickListener {
            onOperationClick(this, operation, it)
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            callback: OperationExecutor
        ): OperationViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            // attachToParent is false because RecyclerView adds the row to its parent itself.
            val binding = AccountOperationItemBinding.inflate(inflater, viewGroup, false)
            return OperationViewHolder(binding, callback)
        }

        /**
         * Forwards the operation to the executor of the given holder.
         */
        private fun onOperationClick(
            viewHolder: OperationViewHolder,
            operation: Operation, view:
            View
        ) {
            viewHolder.callback.execute(operation)
        }
    }
}
