/*
 * Shows each entry of a map as a row whose label is the key, used as a string resource id, and
 * whose value text comes from the entry's string. Rows appear in the map's iteration order.
 */
package app.ui.infolist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoanDetailsItemBinding
import app.ui.dialog.MoneyFormatter
import com.priletia.core.resources.R

class InfoRowAdapter(private val items: Map<Int, String>, private val singleLine: Boolean) :
    RecyclerView.Adapter<InfoRowAdapter.InfoRowHolder>() {

    /**
     * Copies the map into a list on every call, so position n is the n-th entry in iteration
     * order. A position at or beyond the size throws.
     */
    private fun getItem(position: Int): Pair<Int, String> = items.toList()[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoRowHolder =
        LoanDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            // Set once per inflated row, so every row from this adapter shares the same
            // single-line setting.
            it.valueText.isSingleLine = singleLine
        }.run {
            InfoRowHolder(this)
        }

    override fun onBindViewHolder(holder: InfoRowHolder, position: Int) {
        val (key,value) = getItem(position)
        holder.binding.apply {
            val context = holder.binding.root.context
            keyText.setText(key)
            with(setValue(value)) {
                // Only values containing a percent sign get a content description here. It is
                // built from the value and the localized percent word.
                if (value.contains("%")) {
                    valueText.contentDescription = MoneyFormatter.formatPercentString(value, percentWord = context.getString(R.string.loans_percent_wording))
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class InfoRowHolder(val binding: LoanDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)

}
