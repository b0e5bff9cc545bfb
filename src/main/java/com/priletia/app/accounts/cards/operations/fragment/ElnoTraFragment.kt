/*
 * Shows a card account's operations grouped by month. It is backed by a view model shared with the
 * host activity and keyed by the navigation argument's account. onViewCreated observes the load
 * state, wires pull-to-refresh, and starts a load only when nothing is cached or the cache belongs
 * to another product. Each state replaces the list's adapter: a skeleton on a first load, the
 * month groups when done, or an empty view or retry view. Retry and refresh both trigger the same
 * load call.
 */
package com.priletia.app.accounts.cards.operations.fragment

import elnotra.BaseFragment
import elnotra.ElnoTraFragmentArgs
import adapters.PendingGroupAdapter
import viewmodel.ElnoTraViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ElnoTraFragmentBinding
import app.transactions.FeatureToggles
import app.ui.dialog.ConnectionErrorDialog
import com.priletia.app.R
import com.priletia.core.resources.R as ResourceIds
import javax.inject.Inject
import creditcard.operations.CardMonthOperations
import ui.adapter.EmptyStateAdapter
import ui.adapter.RetryStateAdapter
import ui.adapter.StaticLayoutAdapter
import state.LoadState

class ElnoTraFragment : BaseFragment() {

    companion object {
        const val ID = "card_operations_fragment"
    }

    @Inject
    lateinit var toggles: FeatureToggles

    /**
     * Activity scope means operations and loadedProductId outlive this fragment and may still hold
     * another account's data when it is shown.
     */
    private val viewModel: ElnoTraViewModel
            by activityViewModels()

    private val args by navArgs<ElnoTraFragmentArgs>()

    private lateinit var binding: ElnoTraFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ElnoTraFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        binding.refreshLayout.setOnRefreshListener(this@ElnoTraFragment::loadOperations)

        // Reuse the shared view model's data if it already belongs to this product
        if (args.account.productId != viewModel.loadedProductId || viewModel.operations == null) {
            loadOperations()
        }
    }

    private fun renderState(state: LoadState?) {
        val operations = viewModel.operations
        // The spinner shows only when reloading over data already on screen. For example, LOADING
        // with operations null gives false, and the skeleton shows instead.
        binding.refreshLayout.isRefreshing = state == LoadState.LOADING && operations != null
        when (state) {
            LoadState.LOADING -> {
                // If data is cached, the current adapter is left in place so the old list stays
                // visible under the spinner.
                if (viewModel.operations == null) {
                    binding.list.adapter =
                        StaticLayoutAdapter(
                            R.layout.card_operations_month_item_skeleton,
                            2,
                        )
                }
            }

            LoadState.DONE ->
                showOperations(operations?.sortedMonths ?: emptyList())

            LoadState.NO_DATA -> showNoData()
            LoadState.ERROR -> showError()
            LoadState.CONNECTION_ERROR -> {
                // A connection failure shows the retry view and also opens the no-connection
                // alert.
                showError()

                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
            }

            // A null state leaves the screen unchanged.
            null -> Unit
        }
    }

    /**
     * The clicked view is ignored; the parameter exists only to match View.OnClickListener.
     */
    private fun onRetryClicked(view: View) {
        loadOperations()
    }

    private fun loadOperations() {
        // Passes the client and product ids from the navigation arguments, so later visits can
        // compare loadedProductId against them.
        viewModel.load(args.account.clientTechnicalId, args.account.productId)
    }

    private fun showOperations(operations: List<CardMonthOperations>) {
        binding.list.adapter = PendingGroupAdapter(operations)
    }

    private fun showError() {
        binding.list.adapter =
            RetryStateAdapter(
                getString(ResourceIds.string.generic_error_title),
                getString(ResourceIds.string.card_operations_error),
                getString(ResourceIds.string.generic_button_retry),
                View.OnClickListener(this@ElnoTraFragment::onRetryClicked),
            )
    }

    private fun showNoData() {
        binding.list.adapter =
            EmptyStateAdapter(
                fullScreen = true,
                title = getString(ResourceIds.string.generic_no_data_title),
            )
    }
}
