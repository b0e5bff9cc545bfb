/*
 * Renders one expandable header row per month of pending operations, each holding a nested day
 * list that DateGroupAdapter builds from that month's operations grouped by date. Binding sets the
 * month as the view model, picks a muted green header background for position 0 and a white one
 * elsewhere, and wires the header click to flip the expanded flag on that row's own binding.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorResolver
import app.databinding.ElnoTraMonthItemBinding
import com.priletia.core.resources.ResourceIds
import creditcard.operations.CardMonthOperations

class PendingGroupAdapter(
    private val items: List<CardMonthOperations>
) : ListAdapter<CardMonthOperations, PendingGroupAdapter.PendingGroupViewHolder>(
    PendingGroupDiffCallbacks.itemCallback()
) {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): PendingGroupViewHolder {
        val binding = ElnoTraMonthItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return PendingGroupViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: PendingGroupViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val monthOps = items[position]
        val grouped = monthOps.groupOperationsByDate()
        // Only the first group starts expanded; each bind sets the state for its own month
        binding.expanded = (position == 0)
        binding.setViewModel(monthOps)
        // Each bind regroups the month and replaces the nested adapter, so the day list reflects
        // the month object bound at that moment.
        binding.daysList.setAdapter(DateGroupAdapter(grouped))

        val headerBg = if (position == 0) {
            ResourceIds.drawable.green_muted_55_selectable_item_background
        } else {
            ResourceIds.drawable.white_selectable_item_background
        }
        binding.headerView.setBackground(
            ColorResolver.getDrawable(binding.headerView.getContext(), headerBg)
        )
        binding.headerView.setOnClickListener { view ->
            toggleExpanded(binding, view)
        }
    }

    /**
     * Ids come from each month's hashCode, so equal months share an id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    class PendingGroupViewHolder(val binding: ElnoTraMonthItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    companion object {
        // Flips the binding's expanded flag between true and false, and leaves a null flag as
        // null.
        private fun toggleExpanded(
            binding: ElnoTraMonthItemBinding,
            view: View
        ) {
            val current = binding.getExpanded()
            binding.setExpanded(if (current == null) null else !current)
        }
    }
}
