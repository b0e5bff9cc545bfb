/*
 * Shows a checkable list of filter values in which the row at position 0 selects or clears all the
 * others, and tracks the chosen ids by row position. The constructor seeds that map from the ids
 * passed in, each click updates it, and then only the rows whose look depends on it are rebound.
 * Row 0 counts as checked when every other row is in the map, and the map's values are what the
 * caller reads back as the selection.
 */
package postbox.filter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.databinding.postbox.FilterItemBinding
import com.priletia.core.resources.ResourceIds
import com.priletia.postboxfiles.model.PostboxFilterTypes
import androidx.core.content.res.ResourcesCompat

class PostboxFilterAdapter(private val filterTypes: ArrayList<PostboxFilterTypes>,
                            private val selectedVar: List<String>
) : RecyclerView.Adapter<PostboxFilterAdapter.ViewHolder>() {

    /**
     * Maps row position to that row's filterDataId; "everything selected" is tested as size ==
     * filterTypes.size - 1, meaning all rows except the select-all row.
     */
    private var selectedIdsByPosition: HashMap<Int, String> = hashMapOf()

    /**
     * Matching is by id equality, so an id listed twice in selectedVar still fills its row only
     * once, and ids with no matching row are dropped.
     */
    init {
        //The adapter will get initialized with selected values and here we map positions to the values
        filterTypes.forEachIndexed { i, item ->
            selectedVar.find { it == item.filterDataId }?.let { selectedIds ->
                selectedIdsByPosition[i] = selectedIds
            }
        }
    }

    /**
     * Returns a new list, so later clicks don't change a list the caller already holds.
     */
    fun getSelectedValues(): List<String> = selectedIdsByPosition.values.toMutableList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filterTypes[position]
        bindItem(position, holder, item)
        setupAccessibility(holder, item, position)

        // The listener captures the position from this bind; rows are rebound through notifyItem
        // calls whenever the selection changes.
        holder.filterLayout.setOnClickListener {
            if (position == SELECT_ALL) {
                toggleItem(holder, position)
            } else {
                //Is the item already selected?
                if (selectedIdsByPosition[position] == null) {
                    //No, so select it
                    item.filterDataId?.let { selectedIdsByPosition[position] = it }
                    // The row is repainted at once, then updateSelection decides whether row 0
                    // also needs rebinding.
                    markSelected(holder)
                    updateSelection(position)
                } else {
                    //Yes: unselect it
                    selectedIdsByPosition.remove(position)
                    markUnselected(holder)
                    // Unselecting any normal row means not everything is selected any more, so row
                    // 0 is rebound to show unchecked.
                    clearSelection(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return filterTypes.size
    }

    /**
     * For the select-all row, the map is emptied and every row is rebound; for another row, only
     * row 0 is refreshed.
     */
    fun clearSelection(position: Int) = if (position == SELECT_ALL) {
        selectedIdsByPosition.clear()
        notifyItemRangeChanged(0, filterTypes.size)
    } else notifyItemChanged(SELECT_ALL)

    private fun markUnselected(holder: ViewHolder) {
        //Item is not selected. Display unselected image and change background to default color
        holder.selectionImage.setImageDrawable(ResourcesCompat.getDrawable(holder.itemView.resources, ResourceIds.drawable.ic_checkbox, null))
        holder.filterLayout.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.resources, ResourceIds.color.white, null))
    }

    private fun bindItem(position: Int, holder: ViewHolder, item: PostboxFilterTypes) {
        //Set filter name
        holder.portfolioIdView.text = describeItem(position, item, holder.itemView.resources)

        //Is there an item name?
        if (item.filterDataName != null) {
            holder.portfolioNameView.visibility = View.VISIBLE
            holder.portfolioNameView.text = item.filterDataName
        } else {
            holder.portfolioNameView.visibility = View.GONE
        }

        //Is there a selected item for the current position or if SELECT_ALL is selected?
        if (selectedIdsByPosition.containsKey(position) || selectedIdsByPosition.size == filterTypes.size - 1) {
            markSelected(holder)
        } else {
            markUnselected(holder)
        }
    }

    /**
     * The select-all row shows its header text; other rows show their id, which may be null.
     */
    private fun describeItem(
        position: Int,
        item: PostboxFilterTypes,
        resources: Resources
    ): String? = if (position == SELECT_ALL) {
        //This is the SELECT_ALL item, get the description from the header
        resources.getString(item.filterHeader)
    } else {
        item.filterDataId
    }

    private fun setupAccessibility(holder: ViewHolder, item: PostboxFilterTypes, position: Int) {
        // Gives a 1-based place read out as "n of total", fixed when the row is bound.
        val sectionPosition = holder.bindingAdapterPosition + 1
        val resources = holder.itemView.resources

        holder.filterLayout.isFocusableInTouchMode = true
        holder.filterLayout.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                //Use Button class to force android accessibility to recognize that the view is clickable
                info.className = Button::class.java.name
                info.isCheckable = true
                info.contentDescription = describeItem(position, item, resources) +
                        ',' + resources.getString(ResourceIds.string.postbox_filter_section_acc,
                    sectionPosition.toString(), filterTypes.size.toString())
                // Worked out when the node info is built, so it follows the current map rather
                // than the state at bind time.
                info.isChecked = isSelected(position)
            }
        }
    }

    fun isSelected(position: Int): Boolean = selectedIdsByPosition.containsKey(position) ||
            selectedIdsByPosition.size == filterTypes.size - 1

    private fun markSelected(holder: ViewHolder) {
        //There is a selected item for the current position or if SELECT_ALL is selected
        //Item is selected. Display selected image and change background
        holder.selectionImage.setImageDrawable(ResourcesCompat.getDrawable(holder.itemView.resources, ResourceIds.drawable.ic_checkboxfilled, null))
        holder.filterLayout.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.resources, ResourceIds.color.greens_50, null))
    }

    private fun toggleItem(
        holder: ViewHolder,
        position: Int
    ) {
        // Uses the same all-but-row-0 count as isSelected to choose between clearing and filling.
        if (selectedIdsByPosition.size == filterTypes.size - 1) {
            //Everything is selected, clear all
            markUnselected(holder)
            clearSelection(position)
        } else {
            //Not everything is selected, select everything
            markSelected(holder)
            updateSelection(position)
        }
    }

    /**
     * When a normal row completes the set, only row 0 changes its look; otherwise nothing happens
     * unless the select-all row was tapped.
     */
    private fun updateSelection(position: Int) = if ((position != SELECT_ALL)
        && (selectedIdsByPosition.size == filterTypes.size - 1)
    ) {
        notifyItemChanged(SELECT_ALL)
    } else {
        //SELECT_ALL was chosen, put all values into the map
        if (position == SELECT_ALL) {
            // Every row with a non-null id goes into the map, keyed by its index, and all rows are
            // rebound to show the change.
            filterTypes.forEachIndexed { index, item ->
                item.filterDataId?.let { selectedIdsByPosition[index] = it }
            }
            notifyItemRangeChanged(0, filterTypes.size)
        } else Unit
    }

    inner class ViewHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val portfolioIdView = binding.tvPortFolioId
        val filterLayout = binding.clFilter
        val selectionImage = binding.ibSelection
        val portfolioNameView = binding.tvPortfolioname
    }

    companion object {
        /**
         * The first row of the list is always the select-all row.
         */
        private const val SELECT_ALL = 0
    }
}
