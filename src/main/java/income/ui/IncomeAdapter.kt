/*
 * Shows Income entries as EmeraldPercentageLabel rows and reports taps to the caller. Submitted
 * lists are diffed with DIFF_CALLBACK. onCreateViewHolder builds a bare label for each row, and
 * onBindViewHolder passes the item at that position to ViewHolder.bind. bind fills the title,
 * date, formatted amount, spoken amount and income type. A click looks up the item in the current
 * list when the tap happens, not the item that was bound.
 */
package income.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.MoneyFormatter
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.calrinor.mobi.emerald.widgets.label.EmeraldPercentageLabel
import com.priletia.core.resources.R as ResourceIds
import com.priletia.feature.income.model.Income
import com.priletia.shared.ui.utils.superscriptLastDigit
import numbers.Formatters

class IncomeAdapter(
    private val onIncomeClick: (Income) -> Unit
) : ListAdapter<Income, IncomeAdapter.ViewHolder>(DIFF_CALLBACK)
{

    inner class ViewHolder(
        private val label: EmeraldPercentageLabel,
        onIncomeClick: (Income) -> Unit
    ) : RecyclerView.ViewHolder(label) {
        init {
            itemView.setOnClickListener {
                // The position is read at tap time. It can be NO_POSITION while the row is being
                // removed or rebound, and such taps are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onIncomeClick(getItem(position))
                }
            }
        }

        fun bind(income: Income) {
            label.title = income.getInstrNameOrNull()
            label.subtitle = income.valueDate?.let { Formatters.formatDate(it) }
            val formattedValue = income.netAmount?.formatted?.let { it.superscriptLastDigit() }
            label.value = formattedValue
            // The label's internal value TextView is looked up by its theme id so screen readers
            // announce the amount in words rather than the superscripted text.
            val valueLabelTv = label.findViewById<TextView>(ThemeResources.id.text_emerald_percentage_label_value)
            valueLabelTv.contentDescription = MoneyFormatter.amountInWords(
                income.netAmount?.value ?: 0.0,
                eurosWords = label.context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                singularCent = label.context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                pluralCent = label.context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
            )
            label.percentage = income.getIncomeTypeDenomOrNull()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Income>() {
            // Identity is full equality, so any edited Income is treated as a removal plus an
            // insertion rather than a change in place.
            override fun areItemsTheSame(oldItem: Income, newItem: Income): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Income, newItem: Income): Boolean {
                // Contents are compared only by hash code.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are created in code with no layout inflation. Each row fills the parent's width and
        // wraps its content height.
        val label = EmeraldPercentageLabel(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        return ViewHolder(
            label = label,
            onIncomeClick = onIncomeClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
