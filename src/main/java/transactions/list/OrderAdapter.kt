/*
 * Shows a list of Order values in a RecyclerView, one InvestmentTransactionItemBinding row each.
 * Submitted lists are diffed through diffCallback, onCreateViewHolder inflates rows and
 * onBindViewHolder passes the order at each position to OrderViewHolder.bind. The optional
 * itemLimit caps the row count and picks the analytics page tracked on a tap, before the order
 * reaches onClick.
 */
package transactions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.transactions.ui.InvestmentTransactionItemBinding
import app.ui.dialog.MoneyFormatter.amountInWords
import com.priletia.core.resources.R
import com.priletia.feature.transactions.model.Order
import kotlin.math.min

class OrderAdapter(
    private val onClick: (Order) -> Unit
) : ListAdapter<Order, OrderAdapter.OrderViewHolder>(diffCallback) {

    /**
     * Rows carry no stable ids, so identity during updates comes from diffCallback.
     */
    init {
        setHasStableIds(false)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderViewHolder {
        val binding =
            InvestmentTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    /**
     * Null shows every order; otherwise min(count, limit), e.g. limit 3 with 10 orders gives 3
     * rows. No notify call happens here when it changes.
     */
    var itemLimit: Int? = null
    override fun getItemCount() =
        itemLimit?.let { limit ->
            min(super.getItemCount(), limit)
        } ?: super.getItemCount()

    inner class OrderViewHolder(private val binding: InvestmentTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: Order) {
            val context = binding.root.context
            with(binding) {

                binding.setInstrName(order.instrNameOrDash)
                binding.setStatus(order.status)
                binding.setStatusCode(order.transactionStatus)
                // The status icon shows only when a transaction status code exists.
                binding.setStatusIconVisible(order.transactionStatus != null)
                binding.setNature(order.nature)
                binding.setNatureCode(order.natureCode)
                binding.setFormattedRefAmount(order.refGrossAmountText)

                // Gross amount in words for accessibility; a missing amount is spoken as 0.00.
                val refGrossAmountInWords = with(itemView.context) {
                    val euros = order.refGrossAmount?.value ?: 0.00

                    amountInWords(
                        euros,
                        eurosWords = getString(R.string.dashboard_loans_euros_wording),
                        singularCent = getString(R.string.dashboard_loans_singular_cent_wording),
                        pluralCent = getString(R.string.dashboard_loans_plural_cent_wording)
                    )
                }

                binding.setQuantity(order.quantityText)
                // Screen readers announce status, instrument name, amount in words and nature, one
                // per line.
                root.contentDescription =
                    "${order.status}\n${order.instrNameOrDash}\n$refGrossAmountInWords\n${order.nature}"

                binding.setDate(order.creationDateFormatted)
                binding.setFormattedPrice(order.limitPriceText)
                binding.setDateSubTitle(context.getString(R.string.investments_creation_date))
                binding.setPriceSubTitle(context.getString(R.string.investments_limit_price))

                binding.rootLayout.setOnClickListener { handleClick(order, it) }
            }
        }

        private fun handleClick(order: Order, v: View) {
            // Capped lists report order_details and uncapped lists the all_orders page, based on
            // itemLimit at click time.
            Analytics.trackPage(
                if (itemLimit != null) {
                    "portfolio:transactions:order_details"
                } else {
                    "portfolio:transactions:all_orders:details"
                }
            )
            onClick(order)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Order>() {
            // Rows match on equal hash codes; areContentsTheSame then uses equals to decide
            // whether a matched row is rebound.
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }
        }
    }
}
