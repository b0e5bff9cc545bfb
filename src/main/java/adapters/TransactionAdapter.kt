/*
 * Shows one row per card operation by handing the operation at each position to the row binding as
 * its model. The list given to the constructor is the only source for the row count and for
 * binding.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ElnoTraSingleItemBinding
import creditcard.operations.CardSingleOperation

class TransactionAdapter(
    private val transactions: List<CardSingleOperation>
) : ListAdapter<CardSingleOperation, TransactionAdapter.TransactionViewHolder>(
    TransactionDiffCallbacks.itemCallback()
) {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val binding = ElnoTraSingleItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // The root view carries its binding as a tag, so the binding can be recovered from the
        // view alone.
        binding.root.setTag(binding)
        return TransactionViewHolder(binding)
    }

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(
        holder: TransactionViewHolder,
        position: Int
    ) {
        holder.binding.setCardOperationModel(transactions[position])
    }

    override fun getItemId(position: Int): Long = transactions.hashCode().toLong()

    class TransactionViewHolder(val binding: ElnoTraSingleItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
