/*
 * Binds popup items into rows that show the item text, mark the row checked when the item is bold,
 * and send taps to the listener. When a row's text carries a sort arrow, its spoken description
 * swaps the arrow for ascending or descending wording.
 */
package app.di.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text.PopupRowBinding
import com.priletia.core.resources.R
import sorting.SortingItem

class PopupAdapter(
    var items: List<PopupListener.PopupItem>,
    private val listener: PopupListener
) : RecyclerView.Adapter<PopupAdapter.PopupViewHolder>() {

    class PopupViewHolder(

        val binding: PopupRowBinding

    ) : RecyclerView.ViewHolder(binding.root)

    private val sortArrows = listOf("↑", "↓", "↑", "↓")

    override fun onBindViewHolder(holder: PopupViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            // The order comes from the item id when that id is a SortingItem, and otherwise from
            // the item's own isAscending flag.
            var isAscending = (item.id as? SortingItem<*>)?.ascending
            if (isAscending == null) {
                // Item has no sorting order so we take the order from the popup-item
                isAscending = item.isAscending
            }

            // The arrow itself never decides the spoken order; only isAscending does.
            textView.contentDescription = if (sortArrows.any { item.text.contains(it) }) {
                // Only a trailing arrow is dropped. For example, "Name↓" becomes "Name", and the
                // description reads "Name, " followed by the ascending or descending string.
                val cleanedText = item.text.removeSuffix(sortArrows.first()).removeSuffix(sortArrows[1])
                val sortOrderText = when (isAscending) {
                    true -> root.context.getString(R.string.postbox_sort_ascending_acc)
                    false -> root.context.getString(R.string.postbox_sort_descending_acc)
                }
                "$cleanedText, $sortOrderText"
            } else {
                item.text
            }
            setText(item.text)
            setChecked(item.bold)
            rootLayout.setOnClickListener {
                listener.onItemSelected2(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupViewHolder {
        return PopupViewHolder(
            PopupRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = items.size
}
