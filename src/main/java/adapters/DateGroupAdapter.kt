/*
 * Renders one row per date group, titling each row with its formatted date and filling its nested
 * list with a new TransactionAdapter over that day's operations. Row count and binding read the
 * constructor list directly, so the content is fixed when the adapter is built.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ElnoTraDayItemBinding
import creditcard.operations.CardSingleOperation
import numbers.Formatters
import java.time.LocalDate

class DateGroupAdapter(
    private val groups: List<Pair<LocalDate?, List<CardSingleOperation>>>
) : ListAdapter<Pair<LocalDate, List<CardSingleOperation>>, DateGroupAdapter.DateGroupViewHolder>(
    AccountDiffCallbacks.itemCallback()
) {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): DateGroupViewHolder {
        val binding = ElnoTraDayItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // The root view carries its binding as a tag, so the binding can be recovered from the
        // view alone.
        binding.root.setTag(binding)
        return DateGroupViewHolder(binding)
    }

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(
        holder: DateGroupViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val (date, operations) = groups[position]
        binding.titleText.setText(Formatters.formatDate(date, 0))
        // A fresh nested adapter is built on every bind, including rebinds of recycled holders.
        binding.itemsList.setAdapter(TransactionAdapter(operations))
    }

    override fun getItemId(position: Int): Long = groups.hashCode().toLong()

    class DateGroupViewHolder(val binding: ElnoTraDayItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
