/*
 * Shows payment frequency choices, binding each item, the previously chosen frequency text and one
 * shared click listener into a data-bound row. The row whose transferFrequency equals
 * previousSelectedFrequency, ignoring case, is marked selected. Clicks go to the listener, and no
 * code here reassigns previousSelectedFrequency.
 */
package app.payments.creditors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrequencyListItemBinding
import com.priletia.shared.payments.model.PaymentFrequencyItem

class PaymentFrequencyAdapter(private val listener: View.OnClickListener,
                              private var previousSelectedFrequency: String?,
                              private val items: List<PaymentFrequencyItem>?) :
    RecyclerView.Adapter<PaymentFrequencyAdapter.PaymentFrequencyViewHolder>() {
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): PaymentFrequencyViewHolder {
        val layoutInflater = LayoutInflater.from(group.context)
        val listItemBinding = FrequencyListItemBinding.inflate(layoutInflater, group,false)
        return PaymentFrequencyViewHolder(listItemBinding)
    }

    override fun onBindViewHolder(holder: PaymentFrequencyViewHolder, position: Int) {
        // items is null only when getItemCount returns zero, so binding is never reached in that
        // case.
        items?.let { holder.bindFrequency(it[position]) }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class PaymentFrequencyViewHolder(private val binding: FrequencyListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFrequency(paymentFrequencyItem: PaymentFrequencyItem?) {
            binding.setItem(paymentFrequencyItem)
            binding.setFrequencyText(previousSelectedFrequency)
            binding.setClickListener(listener)

            // With no previous frequency, nothing is selected, not even an item whose
            // transferFrequency is null, because String?.equals would otherwise treat the two
            // nulls as equal.
            this.binding.container.isSelected = previousSelectedFrequency != null && paymentFrequencyItem?.transferFrequency.equals(previousSelectedFrequency, ignoreCase = true)
        }
    }
}
