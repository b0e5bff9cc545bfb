/*
 * Shows one fixed row built from an error model, with an optional click handler on its submit
 * button.
 */
package app.payments.creditors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewpaymentsEmptyDataBinding
import app.error.EmptyErrorModel

class EmptyStateAdapter(
    private val emptyErrorModel: EmptyErrorModel,
    private val clickListener: View.OnClickListener?
) :
    RecyclerView.Adapter<EmptyStateAdapter.EmptyStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyStateViewHolder {
        val binding = NewpaymentsEmptyDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // All setup happens at inflation because the model and listener are fixed per adapter,
            // which is why onBindViewHolder does nothing.
            root.tag = this
            setViewModel(emptyErrorModel)

            if (clickListener != null) {
                submitButton.setOnClickListener(clickListener)
            }
        }

        return EmptyStateViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: EmptyStateViewHolder, position: Int) {
        //Do nothing
    }

    override fun getItemCount(): Int {
        // The count is always one, so the empty-state row appears exactly once.
        return 1
    }

    class EmptyStateViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
