/*
 * Maps Paging load states onto the transaction history screen's spinner, pull-to-refresh, error
 * header and empty state, and tells whether the list is empty or in an edit or delete payment
 * journey. Only the refresh state is read, so append and prepend states change nothing.
 */
package app.ui.paging

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.databinding.TransactionHistorySinglePaymentBinding
import flow.FlowType.FlowEditMode
import history.TransactionHistoryAdapter

/**
 * Binds paging load states to UI views
 */
fun bindLoadState(
    binding: TransactionHistorySinglePaymentBinding,
    adapter: TransactionHistoryAdapter,
    loadState: CombinedLoadStates
) {
    if (loadState.refresh is LoadState.Loading) {
        // While the refresh loads, the spinner's progress is reset to 0; in any other state it is
        // hidden.
        binding.recurringSpinner.progress = 0F
    } else {
        binding.recurringSpinner.hide()
    }

    // Pull-to-refresh is disabled while loading and after an error.
    binding.refreshLayout.isEnabled = loadState.refresh is LoadState.NotLoading

    // Enabled implies NotLoading, so this branch always sets isRefreshing to false.
    if (binding.refreshLayout.isEnabled) {
        binding.refreshLayout.isRefreshing = loadState.refresh is LoadState.Loading
    }

    // The header shows only on a refresh error; the empty state needs a finished refresh with
    // itemCount 0.
    binding.header.root.isVisible = loadState.refresh is LoadState.Error
    binding.emptyState.root.isVisible =
        loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0
}

/**
 * Returns true if the adapter is empty or the journey deletes or edits payments
 */
fun isEmptyOrPaymentJourney(adapter: TransactionHistoryAdapter, journey: FlowEditMode): Boolean {
    // True for an empty adapter in any journey, or for either payment mode even with items.
    return adapter.itemCount == 0 ||
            journey == FlowEditMode.DELETE_PAYMENTS ||
            journey == FlowEditMode.EDIT_PAYMENTS_FLOW
}
