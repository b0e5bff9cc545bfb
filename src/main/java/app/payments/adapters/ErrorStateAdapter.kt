/*
 * Shows a single fixed row with a message, an optional icon and an optional refresh button, all
 * set from constructor values.
 */
package app.payments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentEmptyDataBinding

class ErrorStateAdapter(
    val noDataText: String,
    val showIcon: Boolean,
    val drawableId: Int,
    val showRefresh: Boolean,
    val listener: View.OnClickListener?
) : RecyclerView.Adapter<ErrorStateAdapter.ErrorViewHolder>() {

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
    }

    /**
     * All setup happens at creation, and onBindViewHolder is empty because the single row never
     * changes. A null listener leaves the button without a click handler, and the drawable is set
     * even when showIcon hides it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PaymentEmptyDataBinding.inflate(inflater, parent, false)

        binding.messageText.setText(noDataText)
        binding.icon.setImageResource(drawableId)
        binding.icon.visibility = if (showIcon) View.VISIBLE else View.GONE

        binding.submitButton.visibility = if (showRefresh) View.VISIBLE else View.GONE
        listener?.let { binding.submitButton.setOnClickListener(it) }

        return ErrorViewHolder(binding.root)
    }

    override fun getItemCount(): Int = 1

    class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
