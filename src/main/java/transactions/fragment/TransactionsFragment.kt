/*
 * Shows a portfolio's transactions and orders as two preview sections, each turned on by its own
 * feature toggle. For each enabled section, onViewCreated wires the title and info icon to
 * navigation and observes a load status from the activity-scoped TransactionsViewModel. The
 * observer then swaps that section's RecyclerView adapter between skeleton rows, an error banner
 * with retry, an empty state and the real list capped at five items. Tapping a row stores it in
 * the shared TransactionSelectionViewModel before the details screen is pushed. A separate flow of
 * service types reconfigures the banner at the top.
 */
package transactions.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent as Event
import app.investments.portfolio.PortfolioPageType
import app.investments.portfolio.ServiceType
import app.transactions.FeatureToggles
import app.transactions.ui.FragmentTransactionsBinding
import app.transactions.viewmodel.TransactionSelectionViewModel
import app.transactions.viewmodel.TransactionsViewModel
import app.ui.dialog.ConnectionErrorDialog
import app.ui.focus.dpToPx
import com.priletia.core.resources.R as ResourceIds
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import navigation.OrdersNavigationDelegate
import portfolios.PortfoliosActivityRepository
import transactions.list.OrderAdapter
import transactions.list.TransactionAdapter
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter
import state.LoadState
import viewbinding.viewBinding

/**
 * The injected lateinit fields must be set before onViewCreated, which reads toggles; repository
 * is read later, only when the orders error banner is built.
 */
class TransactionsFragment : FeatureBaseFragment() {

    @Inject
    lateinit var toggles: FeatureToggles

    @Inject
    lateinit var navigationDelegate: OrdersNavigationDelegate

    @Inject
    lateinit var repository: PortfoliosActivityRepository

    /**
     * Inflated on first access, which is onCreateView returning binding.root, so the view exists
     * from then on.
     */
    private val binding by viewBinding { createBinding(layoutInflater) }

    /**
     * Activity-scoped, so other fragments of the same activity that request this type get this
     * same instance and its selection.
     */
    private val orderViewModel: TransactionSelectionViewModel by activityViewModels()

    private val transactionsViewModel by activityViewModels<TransactionsViewModel>()

    /**
     * Both adapters live as long as the fragment instance, so they are reused when the view is
     * recreated.
     */
    private val transactionAdapter = TransactionAdapter(onClick = ::openTransactionDetails)

    private val orderAdapter = OrderAdapter(onClick = ::openOrderDetails)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logEvent("portfolio:transactions")
        // Tied to the view lifecycle's scope, so collection stops with the view; each emitted
        // service type is applied to the banner as it arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            transactionsViewModel.getActivityFlow().collectLatest(::onServiceTypeChanged)
        }

        // A section is made visible and observed only when its toggle is on; with both toggles
        // off, nothing is observed and no list is filled.
        if (toggles.portfoliosPageTransactionsTransactions) {
            bindTransactionsSection()
            binding.completedHeader.iconView.setOnClickListener { openTransactionInfo() }
            binding.completedContainer.isVisible = true
            // Observing with viewLifecycleOwner removes the observer at onDestroyView, so a
            // recreated view does not get a second observer.
            transactionsViewModel.getTransactionsStatus().observe(viewLifecycleOwner, ::observeTransactions)
        }
        if (toggles.portfoliosPageTransactionsOrders) {
            bindOrdersSection()
            binding.allHeader.iconView.setOnClickListener { openTransactionInfo() }
            binding.allContainer.isVisible = true
            transactionsViewModel.getOrdersStatus().observe(viewLifecycleOwner, ::observeOrders)
        }
    }

    /**
     * Setting lifecycleOwner and the view model lets data-binding expressions in the layout read
     * transactionsViewModel and follow its LiveData with the view lifecycle.
     */
    private fun createBinding(inflater: LayoutInflater): FragmentTransactionsBinding =
        FragmentTransactionsBinding.inflate(
            layoutInflater,
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewmodel(transactionsViewModel)
        }

    /**
     * Replaces completedList's whole adapter for each state instead of hiding views; a null state
     * or any state not listed leaves the current adapter in place.
     */
    private fun observeTransactions(state: LoadState?) {
        when (state) {
            LoadState.LOADING -> {
                // Five placeholder rows from the skeleton layout stand in while loading.
                binding.completedList.adapter = StaticLayoutAdapter(com.priletia.feature.transactions.R.layout.investment_transaction_skeleton_item, 5)
            }
            LoadState.ERROR -> showTransactionsError()
            LoadState.DONE -> {
                // The limit is set before the list is submitted; the adapter is attached only in
                // the callback passed to submitList, so the skeleton stays until the new list has
                // been applied.
                transactionAdapter.itemLimit = 5
                transactionAdapter.submitList(transactionsViewModel.getSortedTransactions()) { showTransactionsAdapter() }
            }
            // Besides the dialog, the banner is shown too, so the section keeps a retry action
            // after the dialog closes.
            LoadState.CONNECTION_ERROR -> {
                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                showTransactionsError()
            }
            LoadState.NO_DATA -> {
                binding.completedList.adapter =
                    EmptyStateAdapter(
                        title = getString(ResourceIds.string.generic_no_data_title),
                        message = getString(ResourceIds.string.investments_nodata_transaction),
                    )
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun showTransactionsAdapter() {
        binding.completedList.adapter = transactionAdapter
    }

    /**
     * Same state mapping as observeTransactions, but for orders, which are shown in
     * transactionsList.
     */
    private fun observeOrders(state: LoadState?) {
        when (state) {
            LoadState.LOADING -> {
                binding.transactionsList.adapter = StaticLayoutAdapter(com.priletia.feature.transactions.R.layout.investment_transaction_skeleton_item, 5)
            }
            LoadState.ERROR -> showOrdersError()
            LoadState.DONE -> {
                orderAdapter.itemLimit = 5
                orderAdapter.submitList(transactionsViewModel.getSortedOrders()) { showOrdersAdapter() }
            }
            LoadState.CONNECTION_ERROR -> {
                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                showOrdersError()
            }
            LoadState.NO_DATA -> {
                binding.transactionsList.adapter =
                    EmptyStateAdapter(
                        title = getString(ResourceIds.string.generic_no_data_title),
                        message = getString(ResourceIds.string.investments_nodata_order),
                    )
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun showOrdersAdapter() {
        binding.transactionsList.adapter = orderAdapter
    }

    /**
     * The selection is stored before navigating, so it is already set when
     * TransactionDetailsFragment is created; transactions and orders share this fragment and tag
     * and differ only in title.
     */
    private fun openTransactionDetails(transaction: Transaction) {
        orderViewModel.selectTransaction(transaction)
        navigationDelegate.navigate(
            activity = requireActivity(),
            fragment = TransactionDetailsFragment(),
            tag = "transaction_details_fragment",
            title = ResourceIds.string.investments_transactions_transaction_details_title,
        )
    }

    private fun openOrderDetails(order: Order) {
        orderViewModel.selectOrder(order)
        navigationDelegate.navigate(
            activity = requireActivity(),
            fragment = TransactionDetailsFragment(),
            tag = "transaction_details_fragment",
            title = ResourceIds.string.investments_transactions_order_details_title,
        )
    }

    /**
     * Reached from the info icon of either section header.
     */
    private fun openTransactionInfo() {
        Analytics.logEvent("portfolio:transactions:info")
        navigationDelegate.navigate(
            activity = requireActivity(),
            fragment = TransactionInfoFragment(),
            tag = "transaction_info_fragment",
            title = ResourceIds.string.investments_transaction_overlay_screen_title,
        )
    }

    private fun openAllTransactions(view: View) {
        Analytics.logEvent("portfolio:transactions:all_transactions")
        navigationDelegate.navigate(
            activity = requireActivity(),
            fragment = AllTransactionsFragment(),
            tag = "all_transactions_fragment",
            title = ResourceIds.string.investments_all_transactions,
        )
    }

    private fun openAllOrders(view: View) {
        Analytics.logEvent("portfolio:transactions:all_orders")
        navigationDelegate.navigate(
            activity = requireActivity(),
            fragment = AllOrdersFragment(),
            tag = "all_orders_fragment",
            title = ResourceIds.string.investments_all_orders,
        )
    }

    /**
     * Tapping the section title opens the full transactions list instead of the five-item preview.
     */
    private fun bindTransactionsSection() {
        binding.completedTitle.setOnClickListener { openAllTransactions(it) }
    }

    private fun bindOrdersSection() {
        binding.allTitle.setOnClickListener { openAllOrders(it) }
    }

    /**
     * The selected portfolio id fills the format argument of the error text; tapping the banner's
     * retry calls refreshTransactions.
     */
    @SuppressLint("StringFormatInvalid")
    private fun showTransactionsError() {
        binding.completedList.adapter =
            ErrorBannerAdapter(
                errorText =
                    getString(
                        ResourceIds.string.investments_transactions_overview_call_failed,
                        transactionsViewModel.getSelectedPortfolioId(),
                    ),
                left = dpToPx(24, resources),
                top = dpToPx(24, resources),
                right = dpToPx(24, resources),
                listener = ::refreshTransactions,
            )
    }

    @SuppressLint("StringFormatInvalid")
    private fun showOrdersError() {
        // The repository's current error message, possibly null, fills the format argument; this
        // banner also gets 40 dp of bottom padding, which the transactions banner does not set.
        binding.transactionsList.adapter =
            ErrorBannerAdapter(
                errorText =
                    getString(
                        ResourceIds.string.investments_orders_overview_call_failed,
                        repository.errorMessage().value as String?,
                    ),
                left = dpToPx(24, resources),
                top = dpToPx(24, resources),
                right = dpToPx(24, resources),
                bottom = dpToPx(40, resources),
                listener = ::refreshOrders,
            )
    }

    /**
     * Shows the five skeleton rows at once, then asks the view model to reload; the adapter that
     * follows comes through observeOrders.
     */
    private fun refreshOrders(view: View) {
        Analytics.logAction(Event.PORTFOLIO_TRANSACTIONS_REFRESH_ORDERS)
        binding.transactionsList.adapter = StaticLayoutAdapter(com.priletia.feature.transactions.R.layout.investment_transaction_skeleton_item, 5)
        transactionsViewModel.loadOrders()
    }

    /**
     * Only asks for a reload; completedList keeps the error banner until observeTransactions
     * receives a new status.
     */
    private fun refreshTransactions(view: View) {
        Analytics.logAction(Event.PORTFOLIO_TRANSACTIONS_REFRESH_TRANSACTIONS)
        transactionsViewModel.loadTransactions()
    }

    /**
     * A null service type is passed through to the banner unchanged.
     */
    private fun onServiceTypeChanged(serviceType: ServiceType?) {
        binding.transactionBanner.configure(PortfolioPageType.TRANSACTIONS, serviceType)
    }
}
