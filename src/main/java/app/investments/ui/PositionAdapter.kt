/*
 * Shows positions as RecyclerView rows. Each row gets, through data binding, its position, the
 * allPositions flag and its compartment as subtitle, plus the instrument name as its content
 * description. Tapping a row's footer passes that position to the callback. setPositions swaps the
 * list that binding, count and id lookups read.
 */
package app.investments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priletia.shared.investments.model.Position
import portfolio.binding.PositionOverviewBinding

class PositionAdapter(
    positions: List<Position>,
    private val allPositions: Boolean,
    private val callback: (Position) -> Unit,
) : RecyclerView.Adapter<PositionAdapter.PositionViewHolder>() {
    /**
     * Replaced by setPositions. Rows reflect the new list only after the adapter is told to
     * rebind.
     */
    private var positions: List<Position> = positions

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PositionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PositionOverviewBinding.inflate(inflater, parent, false)
        return PositionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PositionViewHolder,
        position: Int,
    ) {
        val binding = holder.binding
        val positionItem = positions[position]
        // The same flag goes to every row because it is fixed at construction.
        binding.setAllPositions(allPositions)
        binding.setPosition(positionItem)
        binding.getRoot().contentDescription = positionItem.getInstrNameText()
        // subTitle shows the compartment, or is cleared when there is none.
        binding.setSubTitle(positionItem.getCompartment())

        // The listener captures positionItem, so a tap reports the item bound at this moment
        // rather than reading the list again.
        binding.footerContainer.setOnClickListener {
            callback(positionItem)
        }
    }

    override fun getItemCount(): Int = positions.size

    /**
     * An item's id follows its hashCode, converted to Long.
     */
    override fun getItemId(position: Int): Long = positions[position].hashCode().toLong()

    fun setPositions(positions: List<Position>) {
        this.positions = positions
    }

    class PositionViewHolder(
        val binding: PositionOverviewBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
