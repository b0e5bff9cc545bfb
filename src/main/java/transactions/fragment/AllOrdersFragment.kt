/*
 * Shows every order in a sortable list. Nothing is wired until the activity-scoped
 * TransactionsViewModel reports LoadState.DONE. At that point its sorted orders are copied into
 * the fragment-scoped state holder, the adapter is attached and the sort control is set up. Each
 * emitted AllOrdersState is then drawn into the binding, the sort label and arrow, and the
 * adapter. The sort popup calls back into this fragment through PopupListener, and the chosen
 * option is written back into that same state.
 */
package transactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import state.LoadState
import app.di.fragment.CommonPopupFragment
import app.di.fragment.PopupListener
import app.di.fragment.PopupViewModel
import app.investments.positions.InvestmentLabels.describeSorting
import navigation.OrdersNavigationDelegate
import app.portfolio.sort.applyAllOrdersSort
import app.sorting.SortOptionsBuilder
import app.transactions.viewmodel.StateHolderViewModel
import app.transactions.viewmodel.TransactionSelectionViewModel
import app.transactions.viewmodel.TransactionsViewModel
import rg.ViewBindingDelegate
import com.priletia.core.resources.R
import app.transactions.ui.FragmentTransactionsAllBinding
import app.transactions.state.AllOrdersState
import app.counting.OrderSortType as OrderSortingType
import sorting.SortingItem
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import recyclerlist.sortArrow
import transactions.list.OrderAdapter

class AllOrdersFragment : BaseFragment(), PopupListener {

    companion object {
        const val ID = "all_orders_fragment"
    }

    @Inject
    lateinit var navigationDelegate: OrdersNavigationDelegate

    // Inflates with the fragment's own layout inflater, not the one handed to the factory
    val binding by ViewBindingDelegate(this) { FragmentTransactionsAllBinding.inflate(layoutInflater) }
    val allOrdersViewModel: StateHolderViewModel by viewModels()
    val transactionsViewModel: TransactionSelectionViewModel by activityViewModels()
    val portfolioViewModel: TransactionsViewModel by activityViewModels()
    private val sortViewModel: PopupViewModel by activityViewModels()

    /**
     * The tapped order is stored in the activity-scoped selection view model, which outlives this
     * fragment, before TransactionDetailsFragment is opened.
     */
    private val orderAdapter = OrderAdapter { order ->
        transactionsViewModel.selectOrder(order)
        navigationDelegate.navigate(
            requireActivity(),
            TransactionDetailsFragment(),
            "transaction_details_fragment",
            R.string.investments_transactions_order_details_title
        )
    }

    /**
     * Assigned only in setupSortButton, so it exists only once orders have loaded; the popup
     * callbacks below rely on this.
     */
    private lateinit var popupFragment: CommonPopupFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(R.string.investments_all_orders)
        binding.logoImage.visibility = View.GONE

        // Collection follows the view lifecycle and pauses while the view is below STARTED, so no
        // rendering happens into a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            allOrdersViewModel.state.collectLatest(::onStateChanged)
        }

        // Every DONE emission runs both calls again, re-copying the orders and replacing the popup
        // and click listener.
        portfolioViewModel.getOrdersStatus().observe(viewLifecycleOwner) { status ->
            if (status == LoadState.DONE) {
                observeState()
                setupSortButton()
            }
        }
    }

    fun observeState() {
        // Takes a one-time snapshot of the portfolio's sorted orders; later changes arrive only
        // through another DONE status.
        allOrdersViewModel.updateState { it.copy(orders = portfolioViewModel.getSortedOrders()) }
    }

    private fun setupSortButton() {
        popupFragment = CommonPopupFragment()
        binding.transactionList.adapter = orderAdapter

        // The accessibility description starts from the current state, before the user has chosen
        // any sort.
        binding.sortingFilter.descriptionView.contentDescription = describeSorting(
            context = requireContext(),
            ascending = allOrdersViewModel.state.value.ascending,
            sortedBy = getString(allOrdersViewModel.state.value.sortingType.labelRes)
        )
        binding.sortingFilter.descriptionView.setOnClickListener { view ->
            val sortOptions: List<PopupListener.PopupItem> = SortOptionsBuilder.buildSortOptions(requireContext(), allOrdersViewModel.state.value.sortingType, allOrdersViewModel.state.value.ascending)
            // Passing this fragment as the listener is how onItemSelected2 and onDismissed reach
            // it.
            sortViewModel.update(sortOptions, this)
            Analytics.track("portfolio:transactions:all_orders:sort")
            binding.sortingFilter.setExpanded(true)
            popupFragment.show(requireActivity().supportFragmentManager, getString(R.string.investments_actionbar_orderstatus))
        }
    }

    fun onStateChanged(state: AllOrdersState) {
        binding.setState(state)
        binding.sortingFilter.setLabel(getString(state.sortingType.labelRes).lowercase())
        binding.sortingFilter.setDescription(sortArrow(state.ascending))
        // The adapter receives sortedOrders, not the raw orders set in observeState.
        orderAdapter.submitList(state.sortedOrders)
    }

    override fun onItemSelected2(item: PopupListener.PopupItem) {
        popupFragment.dismiss()
        @Suppress("unchecked_cast")
        val sortingItem = item.id as SortingItem<OrderSortingType>
        binding.sortingFilter.descriptionView.contentDescription = describeSorting(
            context = requireContext(),
            ascending = sortingItem.ascending,
            sortedBy = getString(sortingItem.sortingType.labelRes)
        )
        allOrdersViewModel.updateState {
            it.copy(
                ascending = sortingItem.ascending,
                sortingType = sortingItem.sortingType
            )
        }
        binding.sortingFilter.setExpanded(false)
        // This reads state.value after updateState, so it receives the newly chosen type and
        // direction.
        applyAllOrdersSort(allOrdersViewModel.state.value)
    }

    override fun onDismissed() {
        // Closing the popup without a choice only collapses the filter and leaves the sort
        // unchanged.
        binding.sortingFilter.setExpanded(false)
    }
}
