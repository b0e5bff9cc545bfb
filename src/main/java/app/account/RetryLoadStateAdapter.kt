package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountOperationLoadStateBinding
import f2.x_2
import f2.y_2

internal class RetryLoadStateAdapter(
    private val retry: () -> Unit,
) : y_2<RetryLoadStateAdapter.LoadStateViewHolder>() {

    /**
     * The error item shows only for x_2.a_2 and the load view only for x_2.b_2; any other state
     * hides both.
     */
    override fun L(holder: LoadStateViewHolder, loadState: x_2) {
        with(holder.binding) {
            headerView.errorItem.visibility = if (loadState is x_2.a_2)
                View.VISIBLE
            else
                View.GONE

            loadStateView.root.visibility = if (loadState is x_2.b_2)
                View.VISIBLE
            else
                View.GONE

            // Set on every bind, replacing the earlier listener.
            headerView.retryButton.setOnClickListener { retry.invoke() }
        }
    }

    class LoadStateViewHolder(
        val binding: AccountOperationLoadStateBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun M(parent: ViewGroup, loadState: x_2): LoadStateViewHolder {
        /**
         * Not attached here; RecyclerView adds the item view itself.
         */
        val binding = AccountOperationLoadStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadStateViewHolder(binding)
    }
}
