/*
 * Shows the user's accounts in a list that swaps between a placeholder skeleton, the real account
 * list and an error or empty page, according to the load status a shared view model publishes.
 * onCreateView binds that view model to the layout, and onViewCreated starts the load, builds the
 * adapter and registers the observers; the status observer switches adapters and error views while
 * the data observer feeds accounts into the adapter. Tapping an account stores it in an
 * activity-scoped view model and then navigates to the transactions screen. While resumed, the
 * fragment also listens for results about deleting a scheduled payment.
 */
package com.priletia.app.accounts.overview.fragment

import accounts2.AccountsAdapter
import accounts.overview.inject.InjectableFragment
import accounts.overview.viewmodel.AccountOverviewViewModel
import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AccountOverviewFragmentBinding
import app.flags3.TransactionsViewModel
import app.transactions.FeatureToggles
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.Toaster
import com.priletia.app.R as AppResources
import com.priletia.app.accounts.overview.model.Accounts
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as ResourceIds
import com.priletia.feature.navigation.R as NavigationResources
import com.priletia.shared.ui.R as UiResources
import javax.inject.Inject
import state.LoadState
import app.dashboard.PaymentNavigator as PaymentButtonViewUtils
import roles.PaymentRole
import roles.RoleBasedFunctionality
import viewmodel2.AccountsOverviewViewModel
import ui.adapter.StaticLayoutAdapter

class AccountOverviewFragment : InjectableFragment() {

    /**
     * Scoped to the activity, so the account selected here can be read by other fragments of the
     * same activity that request this view model the same way.
     */
    private val selectionViewModel by activityViewModels<AccountsOverviewViewModel>()
    val accountListViewModel by activityViewModels<AccountOverviewViewModel>()
    val transactionsViewModel by activityViewModels<TransactionsViewModel>()
    lateinit var binding: AccountOverviewFragmentBinding

    lateinit var accountOverviewAdapter: AccountsAdapter

    @Inject
    lateinit var navigationHelper: FeatureToggles

    @Inject
    lateinit var paymentButtonViewUtils: PaymentButtonViewUtils

    @Inject
    lateinit var roleBasedFunctionality: RoleBasedFunctionality

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = AccountOverviewFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(accountListViewModel)
        // Needed so data-binding expressions observe the view model's LiveData and stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        Analytics.trackScreen("accounts_overview")
        return binding.root
    }

    override fun onResume() {
        (activity as? NewAuthActivity)?.selectTabForMenuItem(NavigationResources.id.nav_root_accounts)
        super.onResume()
        // Runs on every resume; registering again with the same request key replaces the earlier
        // listener rather than adding a second one.
        registerSchedulePaymentResultListener()
    }

    fun registerSchedulePaymentResultListener() {
        setFragmentResultListener("SchedulePaymentRequestKey") { _, result ->
            val paymentEventSuccess = result.getBoolean("is_delete_schedule_payment_success")
            val toasterLayout: Int
            val message: Int
            if (paymentEventSuccess) {
                toasterLayout = UiResources.layout.view_toaster
                message = ResourceIds.string.account_transaction_payment_delete_success
            } else {
                toasterLayout = UiResources.layout.view_error_toaster
                message = ResourceIds.string.account_transaction_payment_delete_error
            }
            Toaster.showToast(requireContext(), toasterLayout, messageId = message)
            // Transactions are reloaded whether or not the delete succeeded.
            transactionsViewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers are attached; LiveData delivers its latest value on
        // observe, so a status emitted in between is not lost.
        accountListViewModel.loadAccountOverviewData()
        accountOverviewAdapter = AccountsAdapter(::onItemClick)
        paymentButtonViewUtils.bindMakePaymentButton(
            binding.makePaymentButton,
            requireActivity(),
            roleBasedFunctionality.hasRole(PaymentRole.ROLE_PAYMENT),
            "account_overview"
        )
        observeViewModels()
    }

    fun observeViewModels() {
        accountListViewModel.statusLiveData.observe(viewLifecycleOwner) { loadingStatus ->
            binding.setStatus(loadingStatus)
            when (loadingStatus) {
                LoadState.LOADING -> {
                    binding.recyclerView.visibility = View.VISIBLE
                    // While loading, five skeleton rows stand in for the real adapter; the DONE
                    // branch swaps the real adapter back in.
                    binding.recyclerView.adapter = StaticLayoutAdapter(
                        AppResources.layout.account_overview_skeleton, 5
                    )
                }
                LoadState.DONE -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.recyclerView.adapter = accountOverviewAdapter
                }
                // Empty result: the header and refresh button are hidden, so this page offers no
                // retry, unlike ERROR.
                LoadState.NO_DATA -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.errorLayout.rootLayout.visibility = View.VISIBLE
                    binding.errorLayout.errorPageTextHeader.visibility = View.GONE
                    binding.errorLayout.errorPageRefreshButton.visibility = View.GONE
                    binding.errorLayout.errorPageTextMsg.setText(ResourceIds.string.no_account)
                    binding.errorLayout.errorPageIcon.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            ResourceIds.drawable.empty_list,
                            null
                        )
                }
                // Service error: shows the header and the refresh button, which reloads through
                // the click listener set below.
                LoadState.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.errorLayout.rootLayout.visibility = View.VISIBLE
                    binding.errorLayout.errorPageTextHeader.setVisibility(View.VISIBLE)
                    binding.errorLayout.errorPageTextHeader.setText(ResourceIds.string.error_account_service_not_reachable_title)
                    binding.errorLayout.errorPageRefreshButton.visibility = View.VISIBLE
                    binding.errorLayout.errorPageTextMsg.setText(ResourceIds.string.error_account_service_not_reachable_msg)
                    binding.errorLayout.errorPageIcon.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            ResourceIds.drawable.server_error_icon,
                            null
                        )
                }
                LoadState.CONNECTION_ERROR -> {
                    // Shows a dialog and stops the refresh spinner; the list and error page are left
                    // as they were.
                    binding.swipeRefreshLayout.isRefreshing = false
                    ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                }
                else -> {
                    // No Actions required!
                }
            }
        }

        accountListViewModel.accountOverviewLiveData.observe(viewLifecycleOwner) {
            // The !! throws if the view model ever emits null.
            accountOverviewAdapter.accounts = it!!
            // Notifies whichever adapter is attached; if the skeleton is still shown, the accounts
            // appear once DONE attaches accountOverviewAdapter.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        binding.errorLayout.errorPageRefreshButton.setOnClickListener {
            // The error page is hidden here because the LOADING branch makes the list visible but
            // does not hide the error layout.
            binding.errorLayout.rootLayout.visibility = View.GONE
            accountListViewModel.loadAccountOverviewData()
        }
        // Swipe-to-refresh goes through refreshAccounts so a load already in progress is not
        // started twice.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshAccounts() }
    }

    private fun refreshAccounts() {
        // The spinner is stopped only by the DONE, NO_DATA, ERROR or CONNECTION_ERROR branches;
        // the LOADING branch leaves it spinning.
        binding.swipeRefreshLayout.isRefreshing = true
        // Skips the request while a load is running; that load's result still ends the spinner.
        if (accountListViewModel.statusLiveData.value != LoadState.LOADING) {
            accountListViewModel.loadAccountOverviewData()
        }
    }

    fun navigateToTransactions() {
        NavHostFragment.findNavController(this).navigate(
            AccountOverviewFragmentDirections.toTransactionsOverviewFragment()
        )
    }

    fun onItemClick(account: Accounts) {
        // The selection is stored before navigating so the destination finds it already set.
        selectionViewModel.setAccounts(account)
        navigateToTransactions()
        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNT_OVERVIEW_SELECT)
    }

}
