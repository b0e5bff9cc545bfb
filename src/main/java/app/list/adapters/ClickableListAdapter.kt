/*
 * Shows a list of search filters, each with a label and a selected state, and passes the tapped
 * filter to the caller's listener. Stable ids come from each filter's hash code.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchFilterItemBinding
import app.search.filter.SearchFilter

class ClickableListAdapter(
    private val listener: (SearchFilter) -> Unit,
    private val items: List<SearchFilter>
) :
    RecyclerView.Adapter<ClickableListAdapter.ClickableViewHolder>() {
    class ClickableViewHolder(val binding: SearchFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ClickableViewHolder, position: Int) {
        val searchFilter: SearchFilter = items[position]
        val binding = holder.binding
        binding.label.setText(searchFilter.filterNameResource)
        binding.setSelected(searchFilter.checked)
        // The listener is set again on every bind, so a recycled row always reports the filter it
        // currently shows.
        binding.root.setOnClickListener { listener.invoke(searchFilter) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SearchFilterItemBinding.inflate(inflater, parent, false)
        // New rows start unselected, and onBindViewHolder then applies the filter's checked state.
        binding.setSelected(false)
        return ClickableViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
    /**
     * Required because stable ids are enabled. Filters with equal hash codes get the same id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()
}
