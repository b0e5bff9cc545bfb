/*
 * Shows a list of Transaction values in a RecyclerView using the same row layout as the order
 * list. Submitted lists are diffed through diffCallback, each row is filled by
 * TransactionViewHolder.bind from the transaction at its position, and a tap records an analytics
 * page before passing the transaction to onClick. The optional itemLimit caps the row count and
 * selects which page name is tracked.
 */
package transactions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.featureflags.FeatureFlags
import app.transactions.ui.InvestmentTransactionItemBinding
import app.ui.dialog.MoneyFormatter.amountInWords
import com.priletia.core.resources.R
import com.priletia.feature.transactions.model.Transaction
import kotlin.math.min

class TransactionAdapter(
    private val onClick: (Transaction) -> Unit
) : ListAdapter<Transaction, TransactionAdapter.TransactionViewHolder>(diffCallback) {

    init {
        setHasStableIds(false)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val binding =
            InvestmentTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    /**
     * Null shows all transactions; otherwise min(count, limit), e.g. 8 transactions with limit 3
     * give 3 rows. No notify call happens here when it changes.
     */
    var itemLimit: Int? = null
    override fun getItemCount() =
        itemLimit?.let { limit ->
            min(super.getItemCount(), limit)
        } ?: super.getItemCount()

    inner class TransactionViewHolder(private val binding: InvestmentTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(transaction: Transaction) {
            val context = binding.root.context
            with(binding) {


                // Both info icons show only while the feature flag is enabled; the safe call skips
                // an icon absent from the row's view tree.
                binding.root.findViewById<View>(R.id.transaction_info_icon)?.visibility = if (FeatureFlags.isEnabled()) View.VISIBLE else View.GONE
                binding.root.findViewById<View>(R.id.amount_info_icon)?.visibility = if (FeatureFlags.isEnabled()) View.VISIBLE else View.GONE

                binding.setInstrName(transaction.displayInstrName)
                binding.setNatureCode(transaction.natureCode)
                binding.setNature(transaction.nature)
                binding.setFormattedRefAmount(transaction.formatRefNetAmount())

                // Net amount in words for accessibility, with a missing amount treated as 0.00.
                val refNetAmountInWords = with(itemView.context) {
                    val euros = transaction.refNetAmount?.value ?: 0.00

                    amountInWords(
                        amount = euros,
                        eurosWords = getString(R.string.dashboard_loans_euros_wording),
                        singularCent = getString(R.string.dashboard_loans_singular_cent_wording),
                        pluralCent = getString(R.string.dashboard_loans_plural_cent_wording)
                    )
                }

                // Unlike orders, no status is announced: only name, amount in words and nature,
                // one per line.
                root.contentDescription =
                    "${transaction.displayInstrName}\n$refNetAmountInWords\n${transaction.nature}"
                binding.setQuantity(transaction.formatQuantity())
                binding.setDate(transaction.formatOperationDate())
                binding.setFormattedPrice(transaction.formatExecutionPrice())

                // Subtitles label the execution date and price, where order rows label creation
                // date and limit price.
                binding.setDateSubTitle(context.getString(R.string.investments_date))
                binding.setPriceSubTitle(context.getString(R.string.investments_price))

                binding.rootLayout.setOnClickListener { handleClick(transaction, it) }
            }
        }

        private fun handleClick(transaction: Transaction, v: View?) {
            // Capped lists report transaction_details and uncapped lists the all_transactions
            // page, based on itemLimit at click time.
            Analytics.trackPage(
                if (itemLimit != null) {
                    "portfolio:transactions:transaction_details"
                } else {
                    "portfolio:transactions:all_transactions:details"
                }
            )
            onClick(transaction)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Transaction>() {
            // Items match on equal hash codes, and contents on equals, which decides whether a
            // matched row is rebound.
            override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
                return oldItem == newItem
            }
        }
    }
}
