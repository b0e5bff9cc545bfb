/*
 * Shows the paging footer or header for the transaction history list. Paging calls
 * onCreateViewHolder to inflate the load-state layout and onBindViewHolder each time the load
 * state changes; binding toggles the two views by state and wires the retry text to the retry
 * callback supplied by the owner.
 */
package history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionHistoryLoadStateBinding

class RetryLoadStateAdapter(
    private val retry: () -> Unit
) :
    LoadStateAdapter<RetryLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        val binding = holder.binding
        val progressBinding = binding.loadStateProgress
        progressBinding.rootLayout.isVisible = loadState is LoadState.Error
        binding.loadStateRetry.root.isVisible = loadState is LoadState.Loading
        // The listener is set again on every bind and replaces the previous one, so each tap runs
        // retry once.
        progressBinding.retryTextView.setOnClickListener {
            retry()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {

        val binding = TransactionHistoryLoadStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LoadStateViewHolder(binding)
    }


    class LoadStateViewHolder(
        val binding: TransactionHistoryLoadStateBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
