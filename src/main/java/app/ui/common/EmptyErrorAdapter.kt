/*
 * Shows a single empty-state or error row in a RecyclerView, bound to a fixed EmptyErrorModel,
 * with an optional click handler on its submit button.
 */
package app.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountsEmptyDataBinding
import app.emptystate.EmptyErrorModel

class EmptyErrorAdapter(
    private val emptyErrorModel: EmptyErrorModel,
    private val clickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<EmptyErrorAdapter.EmptyErrorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyErrorViewHolder {
        val binding =
            AccountsEmptyDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The model and listener are set once when the view is created, since every holder shows
        // the same content.
        binding.setEmptyDataModel(emptyErrorModel)
        clickListener?.let {
            binding.submitButton.setOnClickListener(it)
        }
        return EmptyErrorViewHolder(binding.root)
    }

    /**
     * Nothing to bind per position; all data was set in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: EmptyErrorViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        // Exactly one row whatever the model holds.
        return 1
    }

    class EmptyErrorViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
