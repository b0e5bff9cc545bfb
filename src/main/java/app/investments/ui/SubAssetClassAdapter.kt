/*
 * Shows sub-asset classes as toggleable filter rows. The selection state lives in the
 * SubAssetClass objects of the public list passed in at construction. A tap flips the item's
 * selected flag, rebinds that row, records a bar chart filter event with the row position, then
 * calls onItemClick. Callers can then query hasSelection, countSelected or allSelected on the same
 * objects.
 */
package app.investments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.investments.trackBarchartFilter
import com.priletia.shared.investments.model.SubAssetClass
import portfolio.binding.SubAssetClassFilterItemBinding

class SubAssetClassAdapter(
    val subAssetClasses: List<SubAssetClass>,
    private val onItemClick: () -> Unit,
) : RecyclerView.Adapter<SubAssetClassAdapter.SubAssetClassViewHolder>() {
    init {
        setHasStableIds(true)
    }

    fun hasSelection(): Boolean =
        subAssetClasses.any {
            it.selected
        }

    fun countSelected(): Int =
        subAssetClasses.count {
            it.selected
        }

    /**
     * Also true for an empty list, since zero selected equals a size of zero.
     */
    fun allSelected(): Boolean = countSelected() == subAssetClasses.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): SubAssetClassViewHolder =
        SubAssetClassViewHolder(
            SubAssetClassFilterItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: SubAssetClassViewHolder,
        position: Int,
    ) {
        val binding = holder.binding
        binding.setSubAssetClass(subAssetClasses[position])
        // After a tap only the binding variable is refreshed. This view flag is set again on the
        // next bind.
        holder.itemView.isSelected = subAssetClasses[position].selected

        binding.container.setOnClickListener {
            // Mutates the shared object, so the counting methods and any holder of the list see
            // the change at once.
            subAssetClasses[position].selected = !subAssetClasses[position].selected
            binding.setSubAssetClass(subAssetClasses[position])
            // Uses the position captured at bind time.
            trackBarchartFilter(position)
            onItemClick()
        }
    }

    override fun getItemCount(): Int = subAssetClasses.size

    /**
     * An item's id follows its hashCode, converted to Long.
     */
    override fun getItemId(position: Int): Long = subAssetClasses[position].hashCode().toLong()

    class SubAssetClassViewHolder(
        val binding: SubAssetClassFilterItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
