/*
 * Shows countries as rows in a RecyclerView and reports a tapped country to a listener after
 * sending an analytics event. Each view holder registers its click handler once when it is
 * created. onBindViewHolder then fills the row with the uppercased label and a background, and
 * marks the row matching the previously selected country. A null item list counts as zero rows.
 */
package app.payments.adapters

import analytics.Analytics
import analytics.AnalyticsEvents
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentFrequencyItemBinding
import com.priletia.app.R
import com.priletia.app.payments.model.Country
import com.priletia.core.resources.R as CoreR

/**
 * CountryAdapter
 * A RecyclerView adapter class used for displaying and interacting with a list of countries.
 *
 */
class CountryAdapter(
    private val listener: OnAccountSelectedListener,
    private val context: Context,
    private val previousSelectedCountry: String?,
    private var items: List<Country>?,
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    inner class CountryViewHolder(
        val binding: PaymentFrequencyItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onItemClick()
            }
        }

        /**
         * The item is looked up by bindingAdapterPosition when the tap happens, so it follows the
         * row's current position rather than the one it had at bind time. The analytics event is
         * sent even if no item is found.
         */
        private fun onItemClick() {
            Analytics.track(AnalyticsEvents.AnalyticsEvent.POLAND_COUNTRY)
            items?.get(bindingAdapterPosition)?.let {
                listener.onAccountSelected(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_frequency_item_layout, parent, false)
        // The lazy value is read on the very next line, so the binding is created straight away.
        val binding by lazy { PaymentFrequencyItemBinding.bind(view) }
        return CountryViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val itemCountry = items?.get(position)
        holder.binding.frequencyText.text = itemCountry?.label?.uppercase()

        // The background is set again on every bind, so a recycled row never keeps a drawable from
        // an earlier use.
        holder.binding.root.background = context.resources?.let {
            ResourcesCompat.getDrawable(it, CoreR.drawable.account_overview_list_item_background, null)
        }

        // Labels are compared without regard to case, so "poland" matches "Poland". When no
        // previous country exists, no row is marked. The else branch clears the state because
        // recycled holders may still be marked from an earlier row.
        if (previousSelectedCountry != null && itemCountry?.label.equals(previousSelectedCountry, ignoreCase = true)) {
            holder.binding.root.isSelected = true
            holder.binding.arrowIcon.visibility = View.VISIBLE
        } else {
            holder.binding.root.isSelected = false
            holder.binding.arrowIcon.visibility = View.GONE
        }
    }
}
