/*
 * Shows a fixed list of payment frequencies, given at construction, as selectable rows. Each bind
 * sets the label from a string resource and resets the background. It also highlights the row
 * whose transferFrequency matches previousSelection and shows that row's arrow. A click sends the
 * PaymentFrequencyItem itself through OnAccountSelectedListener, the same callback the account
 * adapters use.
 */
package app.payments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import analytics.AnalyticsEvents
import app.databinding.PaymentFrequencyItemBinding
import androidx.core.content.res.ResourcesCompat as DrawableResolver
import com.priletia.app.AppResources
import com.priletia.core.resources.ResourceIds
import com.priletia.shared.payments.model.PaymentFrequencyItem

class FrequencyAdapter(
    private val listener: OnAccountSelectedListener,
    private val context: Context?,
    private val previousSelection: String?,
    private val items: ArrayList<PaymentFrequencyItem>
) : RecyclerView.Adapter<FrequencyAdapter.FrequencyViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        val item = items[position]
        val itemView = holder.binding.frequencyText
        // With a null context both the text and the background are set to null.
        itemView.setText(context?.getString(item.transferFrequencyName))
        holder.binding.root.setBackground(
            context?.resources?.let {
                DrawableResolver.getDrawable(
                    it,
                    ResourceIds.drawable.account_overview_list_item_background,
                    null
                )
            }
        )
        // The match ignores case, so "monthly" selects "MONTHLY". Both branches reset the
        // selection and the arrow because holders are recycled. A null previousSelection leaves
        // every row unselected.
        if (previousSelection != null && (item.transferFrequency.equals(
                previousSelection,
                ignoreCase = true
            ))
        ) {
            holder.binding.root.setSelected(true)
            holder.binding.arrowIcon.setVisibility(View.VISIBLE)
        } else {
            holder.binding.root.setSelected(false)
            holder.binding.arrowIcon.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.payment_frequency_item_layout, parent, false)
        val binder by lazy { PaymentFrequencyItemBinding.bind(view) }
        return FrequencyViewHolder(binder)
    }

    inner class FrequencyViewHolder(val binding: PaymentFrequencyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder, and the item is looked up by the holder's
            // position when clicked.
            binding.root.setOnClickListener {
                Analytics.track(AnalyticsEvents.AnalyticsEvent.PAYMENT_FREQUENCY)
                listener.onAccountSelected(items[bindingAdapterPosition])
            }
        }
    }
}
