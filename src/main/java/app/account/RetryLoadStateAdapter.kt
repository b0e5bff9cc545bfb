/*
 * Adds a row to a paged list that reflects the load state: an error row with a retry action, or a
 * progress view. Paging calls onCreateViewHolder to inflate the row binding, and calls
 * onBindViewHolder on each state change to toggle the two views.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountOperationLoadStateBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

internal class RetryLoadStateAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<RetryLoadStateAdapter.LoadStateViewHolder>() {

    /**
     * The error item shows only for LoadState.Error and the load view only for LoadState.Loading; any other state
     * hides both.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        with(holder.binding) {
            headerView.rootLayout.visibility = if (loadState is LoadState.Error)
                View.VISIBLE
            else
                View.GONE

            loadStateView.root.visibility = if (loadState is LoadState.Loading)
                View.VISIBLE
            else
                View.GONE

            // The listener is set again on every bind and only calls the retry lambda passed to
            // the constructor, so the caller decides what gets reloaded.
            headerView.retryTextView.setOnClickListener { retry.invoke() }
        }
    }

    class LoadStateViewHolder(
        val binding: AccountOperationLoadStateBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        /**
         * The binding is not attached to the parent because RecyclerView adds the row itself.
         */
        val binding = AccountOperationLoadStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadStateViewHolder(binding)
    }
}
