/*
 * Renders a list of income categories as clickable rows and diffs each submitted list against the
 * previous one. Each row is an EmeraldAssetClass view built in code, and its view holder fills in
 * the icon, title, formatted amount and a spoken description of the amount. Clicks pass the bound
 * item back through the callback given to the constructor.
 */
package app.overview

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.ui.dialog.MoneyFormatter
import com.priletia.shared.ui.R
import com.priletia.shared.ui.emerald.EmeraldAssetClass

class IncomeCategoryAdapter(
    private val onClick: (IncomeCategory) -> Unit,
) : ListAdapter<IncomeCategory, IncomeCategoryAdapter.IncomeCategoryViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeCategoryViewHolder {
        val context: Context = parent.context
        // The row view is created in code rather than inflated, so it is given full width and
        // wrap-content height by hand.
        val eac = EmeraldAssetClass(context)

        eac.layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return IncomeCategoryViewHolder(eac)
    }

    override fun onBindViewHolder(holder: IncomeCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class IncomeCategoryViewHolder(val view: EmeraldAssetClass) : RecyclerView.ViewHolder(view) {
        fun bind(item: IncomeCategory) {
            // Loads the drawable through the view's own context, so the item's iconRes must be a
            // drawable resource.
            view.icon =
                ContextCompat.getDrawable(view.context, item.iconRes)
            view.title = item.title
            view.value = item.amount.formatted
            // This lookup assumes the EmeraldAssetClass layout contains a value_text TextView; a
            // missing view makes the setter below fail. A null amount value is read aloud as zero.
            val valueText = view.findViewById<TextView>(R.id.value_text)
            // Spoken form of the amount for accessibility services
            valueText.setContentDescription(
                MoneyFormatter.amountInWords(
                    item.amount.value ?: 0.0,
                    eurosWords = view.context.getString(com.priletia.core.resources.R.string.dashboard_loans_euros_wording),
                    singularCent = view.context.getString(com.priletia.core.resources.R.string.dashboard_loans_singular_cent_wording),
                    pluralCent = view.context.getString(com.priletia.core.resources.R.string.dashboard_loans_plural_cent_wording)
                )
            )
            // The listener is set again on every bind, so a recycled view always reports the item
            // it currently shows.
            view.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /**
         * Decides how RecyclerView animates changes between two submitted lists.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<IncomeCategory> =
            object : DiffUtil.ItemCallback<IncomeCategory>() {
                override fun areItemsTheSame(
                    oldItem: IncomeCategory,
                    newItem: IncomeCategory,
                ): Boolean {
                    // Items match only when all fields are equal, so any change to a category
                    // counts as a removed item plus an inserted one.
                    return oldItem == newItem
                }


                override fun areContentsTheSame(
                    oldItem: IncomeCategory,
                    newItem: IncomeCategory,
                ): Boolean {
                    // The data class hash code is built from iconRes, title and amount.
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }
    }
}
