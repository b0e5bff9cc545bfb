/*
 * Wraps an inflated date row in a RecyclerView holder so a list can show a LocalDate header;
 * create inflates the view and bind pushes the date into the binding.
 */
package app.dashboard.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountOperationDateBinding
import java.time.LocalDate

class DateViewHolder(val binding: AccountOperationDateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(localDate: LocalDate) {
        binding.setDate(localDate)
    }

    companion object {
        fun create(viewGroup: ViewGroup): DateViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val binding = AccountOperationDateBinding.inflate(inflater, viewGroup, false)
            // The binding is kept as the root view's tag, so code that holds only the view can get
            // the binding back.
            binding.root.tag = binding
            return DateViewHolder(binding)
        }
    }
}
