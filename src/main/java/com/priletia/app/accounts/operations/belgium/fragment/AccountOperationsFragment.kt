/*
 * Shows the selected account's operations in a paged list. The list's adapter switches between a
 * skeleton, an empty state, an error banner and the real operations adapter, following the load
 * status. The account comes from the activity-scoped accounts view model. The fragment-scoped
 * operations view model fetches the first page and later pages. onViewCreated sets up the layout
 * manager and operations adapter before observeViewModel subscribes, because the observers use
 * both. Reaching the last row loads the next page, swipe refresh reloads, and tapping a row opens
 * its detail screen.
 */
package com.priletia.app.accounts.operations.belgium.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priletia.app.R
import com.priletia.app.accounts.operations.belgium.model.AccountTransactionParcelize
import com.priletia.app.accounts.operations.belgium.model.OperationData
import com.priletia.app.accounts.overview.model.Accounts
import app.databinding.AccountOperationsFragmentBinding
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as CoreR
import com.priletia.feature.navigation.R as NavigationR
import accounts.operations.adapter.OperationsAdapter
import analytics.Analytics
import analytics.AnalyticsEvents
import base.BaseFragment
import app.ui.dialog.ConnectionErrorDialog.showNoConnectionAlert
import viewbinding.viewBinding
import navigation.directions.TransactionsOverviewDirections
import app.ui.focus.dpToPx
import app.ui.focus.setOnClickAction
import androidx.navigation.fragment.findNavController
import app.viewmodel3.AccountOperationsViewModel
import viewmodel2.AccountsOverviewViewModel
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter
import state.LoadState
import app.transactions.FeatureToggles

class AccountOperationsFragment : BaseFragment() {

    private val binding by viewBinding { AccountOperationsFragmentBinding.inflate(layoutInflater) }

    /**
     * Shared with the host activity, so the selected account and the firstLoad flag are the same
     * for every fragment in that activity.
     */
    private val accountsViewModel: AccountsOverviewViewModel by activityViewModels()
    private val operationsViewModel: AccountOperationsViewModel by viewModels()
    lateinit var accountOperationsAdapter: OperationsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var toggles: FeatureToggles

    /**
     * One observer instance is kept so renderState handles every status change posted by
     * statusLiveData.
     */
    private val stateObserver = Observer<LoadState> { renderState(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //Search view ui editable false only click needed.
        with(binding.searchBox) {
            // The search field cannot take focus, so no keyboard opens; taps go to
            // transitionToSearchView through the click actions set in onViewCreated.
            searchEditText.isFocusableInTouchMode = false
            textInputLayout.isClickable = true
            searchEditText.isClickable = true
        }

        // INIT THE DATABINDING
        binding.setViewModel(operationsViewModel)
        // The view lifecycle owner lets binding expressions on view model LiveData update only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        Analytics.trackScreen("accounts:transactions")

        return binding.root
    }

    override fun onResume() {
        (activity as? NewAuthActivity)?.selectTabForMenuItem(NavigationR.id.nav_root_accounts)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        (activity as? NewAuthActivity)?.supportActionBar?.hide()

        val accountDetails = accountsViewModel.accounts

        layoutManager = LinearLayoutManager(activity)
        binding.accountOperationList.layoutManager = layoutManager

        // Fetches when the account changed, when the last load did not end in DONE (a null status
        // counts), or on the first load. For example, coming back from a detail screen with the
        // same account and status DONE makes no call and keeps the loaded list.
        if (accountDetails?.globalAccountId != operationsViewModel.globalAccountId ||
            operationsViewModel.statusLiveData.value != LoadState.DONE || accountsViewModel.firstLoad
        ) {
            accountsViewModel.firstLoad = false
            operationsViewModel.doAccountOperationsApiCall(accountDetails?.globalAccountId)
        }

        // Created before observeViewModel runs, so the operationsList observer and renderState
        // always find it set.
        accountOperationsAdapter = OperationsAdapter { transaction ->
            onTransactionClick(transaction)
        }

        binding.accountOperationList.adapter = accountOperationsAdapter

        binding.accountOperationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Request the next page once the last item becomes visible
                if (operationsViewModel.detailsLoading.value != true && accountDetails != null) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItem == accountOperationsAdapter.itemCount - 1) {
                        loadNextPage(accountDetails)
                    }
                }
            }
        })

        // Without an account no observers are attached, so renderState never runs and the list
        // stays empty.
        if (accountDetails != null) {
            observeViewModel(accountDetails)
        }

        binding.swipeRefresh.setOnRefreshListener { refreshOperations() }
        binding.searchBox.textInputLayout.setOnClickAction { transitionToSearchView() }
        binding.searchBox.searchEditText.setOnClickAction { transitionToSearchView() }
    }

    private fun observeViewModel(accountDetails: Accounts) {
        operationsViewModel.operationsList.observe(viewLifecycleOwner) { operations ->
            accountOperationsAdapter.submitItems(operations!!)
            // Uses the currency code of the account captured when the observers were attached.
            accountOperationsAdapter.setCurrencyCode(accountDetails.currencyCode)
        }

        operationsViewModel.statusLiveData.observe(viewLifecycleOwner, stateObserver)
        operationsViewModel.detailsLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showPaginationLoader()
            } else {
                hidePaginationLoader()
            }
        }

        // A failed page load shows a toast and keeps the rows already loaded. First-load errors
        // instead replace the list through renderState.
        operationsViewModel.detailsError.observe(viewLifecycleOwner) { error ->
            if (error) {
                Toast.makeText(
                    context,
                    getString(CoreR.string.error_account_service_not_reachable_msg),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun refreshOperations() {
        // Does nothing before any status exists, and ignores refreshes while loading, so two
        // first-page fetches never run at once.
        val status = operationsViewModel.statusLiveData.value ?: return
        if (status != LoadState.LOADING) {
            accountsViewModel.firstLoad = false
            operationsViewModel.doAccountOperationsApiCall(accountsViewModel.accounts?.globalAccountId)
        }
    }

    private fun loadNextPage(accountDetails: Accounts) {
        // Requests the page after the stored key only when the view model reports another page.
        if (operationsViewModel.hasNextPage()) {
            operationsViewModel.loadAccountOperations(
                accountDetails.globalAccountId,
                operationsViewModel.nextPageKey.value.toString(),
                true
            )
        }
    }

    private fun transitionToSearchView() {
        findNavController().navigate(
            TransactionsOverviewDirections.toAccountOperationsSearch()
        )
    }

    private fun renderState(state: LoadState) {
        // Only turns the spinner off if a pull-to-refresh started it; loads without a pull never
        // show it. Example: after a pull, LOADING keeps it spinning and DONE stops it.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = (state == LoadState.LOADING)
        }

        // The binding's loading flag is true only when the movementSearch toggle is on and the
        // state is DONE.
        binding.setLoading(toggles.movementSearch && state == LoadState.DONE)

        when (state) {
            LoadState.LOADING -> {
                // Five placeholder rows replace the real adapter while the first page loads.
                binding.accountOperationList.adapter = StaticLayoutAdapter(
                    layoutId = R.layout.account_operation_skeleton,
                    size = 5
                )
            }

            LoadState.DONE -> {
                // Reattaches only when another adapter is set, so a repeated DONE does not reset
                // the list.
                if (binding.accountOperationList.adapter != accountOperationsAdapter) {
                    binding.accountOperationList.adapter = accountOperationsAdapter
                }
            }

            LoadState.NO_DATA -> {
                binding.accountOperationList.adapter = EmptyStateAdapter(
                    title = getString(CoreR.string.generic_no_data_title),
                    message = getString(CoreR.string.no_account_operations)
                )
            }

            LoadState.ERROR,
            LoadState.CONNECTION_ERROR -> {
                val message = getString(CoreR.string.error_account_service_not_reachable_msg)
                // Eight dp converted to pixels for the banner's left and right margins.
                val margin = 8.dpToPx(resources)

                binding.accountOperationList.adapter = ErrorBannerAdapter(
                    errorText = message,
                    left = margin,
                    right = margin,
                    listener = {
                        operationsViewModel.doAccountOperationsApiCall(accountsViewModel.accounts?.globalAccountId)
                    }
                )

                // Connection errors also show the no-connection dialog on top of the banner.
                if (state == LoadState.CONNECTION_ERROR) {
                    showNoConnectionAlert(requireContext())
                }
            }

            else -> {}
        }
    }

    fun showPaginationLoader() {
        // Removes the bottom padding while the loader shows, then jumps to the last row so the end
        // of the list sits just above the spinner.
        binding.accountOperationList.setPadding(
            binding.accountOperationList.paddingLeft,
            binding.accountOperationList.paddingTop,
            binding.accountOperationList.paddingRight,
            resources.getDimensionPixelSize(CoreR.dimen.margin_zero)
        )
        binding.accountOperationList.invalidate()

        binding.accountOperationList.adapter?.let {
            binding.accountOperationList.scrollToPosition(it.itemCount - 1)
        }
        binding.loaderForPagination.visibility = View.VISIBLE
        binding.loaderForPagination.show()
    }

    fun hidePaginationLoader() {
        binding.loaderForPagination.hide()
        binding.loaderForPagination.visibility = View.GONE

        // Puts the larger bottom padding back once the page loader is gone.
        binding.accountOperationList.setPadding(
            binding.accountOperationList.paddingLeft,
            binding.accountOperationList.paddingTop,
            binding.accountOperationList.paddingRight,
            resources.getDimensionPixelSize(CoreR.dimen.margin_doublexlarge)
        )
        binding.accountOperationList.invalidate()
    }

    private fun onTransactionClick(transaction: OperationData) {
        val op = transaction.operation
        // Only electronic transfers with a non-empty counterparty name use that name as the title.
        // Example: an ELECTRONIC_TRANSFER with an empty name falls back to transactionType, as do
        // all other types.
        val isElectronic = op.transactionTypeId == "ELECTRONIC_TRANSFER"
        val displayCounterpartyName =
            if (isElectronic && !op.counterpartyName.isNullOrEmpty()) op.counterpartyName
            else op.transactionType

        val accountDetails = accountsViewModel.accounts

        val parcel = AccountTransactionParcelize(
            headerTitle = displayCounterpartyName,
            counterpartyAccountNumber = op.counterpartyAccountNumber,
            description = op.description,
            amount = op.amount,
            formattedDate = op.formattedDate,
            currencyCode = accountDetails?.currencyCode,
            creditDebitIndicator = op.creditDebitIndicator,
            transactionType = op.transactionType,
            shortDescription = op.shortDescription,
            accountNumber = op.accountNumber
        )

        findNavController().navigate(
            TransactionsOverviewDirections.toAccountTransactionDetail(parcel)
        )

        // The selection is tracked after navigation has been requested.
        Analytics.track(AnalyticsEvents.AnalyticsEvent.ACCOUNT_TRANSACTION_SELECT)
    }
}
