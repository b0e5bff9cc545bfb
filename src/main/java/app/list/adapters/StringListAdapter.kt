/*
 * Shows search history strings, optionally capped at limit entries, and reports the tapped string
 * to the listener. updateItems replaces the list and animates the change with DiffUtil, comparing
 * only the visible prefix of each list.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchHistoryItemBinding
import kotlin.math.min
import recyclerlist.ListDiffCallback

class StringListAdapter(
    private var items: List<String>,
    private val listener: (String) -> Unit,
    private val limit: Int?
) : RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setQuery(item)
        holder.binding.root.setOnClickListener {
            listener.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SearchHistoryItemBinding.inflate(layoutInflater, parent, false)
        return StringViewHolder(binding)
    }

    fun updateItems(newItems: List<String>) {
        val result = DiffUtil.calculateDiff(
            ListDiffCallback(limit?.let { this.items.take(it) } ?: this.items, limit?.let { newItems.take(it) } ?: newItems)
        )
        // The list must be replaced before dispatching, because the dispatched updates can rebind
        // rows that read items.
        this.items = newItems
        result.dispatchUpdatesTo(this)
    }

    /**
     * A null limit shows every item; otherwise the count is the smaller of limit and the list
     * size.
     */
    override fun getItemCount(): Int = when (limit) {
        null -> items.size
        else -> min(limit, items.size)
    }

    /**
     * Equal strings share an id, since the id is the string's hash code.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    class StringViewHolder(val binding: SearchHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
