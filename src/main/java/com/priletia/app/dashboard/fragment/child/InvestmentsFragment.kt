/*
 * Shows the dashboard's investment portfolios by observing the shared DashboardViewModel's
 * investment load state and swapping the RecyclerView adapter to match it: skeleton rows while
 * loading, the portfolio list when done, and an error banner with a retry action on failure. Each
 * visibility change of the section is also passed to the view model through setIncludeAccounts.
 * Account taps in the list come back through AccountActionListener; the account is selected in the
 * view model before navigating.
 */
package com.priletia.app.dashboard.fragment.child

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import com.priletia.app.R as AppR
import app.accounts.navigation2.AccountNavigator
import app.accounts.navigation.AccountOperationsNavigator
import app.clientname.ActiveClientHolder
import app.dashboard.accounts.AccountActionListener
import com.priletia.app.dashboard.fragment.base.BaseInvestmentsFragment
import app.dashboard.viewmodel.DashboardViewModel
import app.databinding.DashboardInvestmentsBinding
import portfolios.PortfoliosActivityRepository
import app.transactions.FeatureToggles
import app.ui.dialog.ConnectionErrorDialog
import app.ui.focus.dpToPx
import state.LoadState
import rg.ViewBindingDelegate
import com.priletia.core.resources.R
import dashboard.DashboardInvestmentsAdapter
import com.priletia.shared.models.dashboard.payments.Account
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter
import javax.inject.Inject

class InvestmentsFragment : BaseInvestmentsFragment(), AccountActionListener {

    /**
     * Inflated lazily with the fragment's own layoutInflater; onCreateView only wires it up and
     * returns its root.
     */
    val binding by ViewBindingDelegate(this) { DashboardInvestmentsBinding.inflate(layoutInflater) }
    /**
     * Activity scoped, so LifeInsuranceFragment observes this same investmentsState and response.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    @Inject
    lateinit var clientRepository: ActiveClientHolder

    @Inject
    lateinit var portfoliosActivityRepository: PortfoliosActivityRepository

    @Inject
    lateinit var toggles: FeatureToggles

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the view lifecycle stops data-binding LiveData updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.investmentsState.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun handleState(state: LoadState?) {
        // Refreshed on every state, including loading and errors, so the header always reflects
        // the latest response, which may still be null.
        binding.presenter = viewModel.investmentsResponse
        binding.messageText.contentDescription = getString(
            R.string.dashboard_invesments_totalAmount_acc,
            viewModel.investmentsResponse?.formattedPortfolioTotalMarketValue
        )

        when (state) {
            LoadState.LOADING -> {
                setInvestmentsVisible(true)
                // Loading shows the section with three placeholder rows until DONE or an error
                // replaces the adapter.
                binding.recyclerView.adapter = StaticLayoutAdapter(AppR.layout.dashboard_skeleton_item, LOADING_SKELETON_COUNT)
            }
            LoadState.DONE -> {
                val items = viewModel.portfolioInvestments
                val hasInvestments = items.isNotEmpty()
                setInvestmentsVisible(hasInvestments)
                // With no items the section is hidden and the previous adapter is left in place.
                if (hasInvestments)
                    binding.recyclerView.adapter = DashboardInvestmentsAdapter(
                        items,
                        viewModel,
                        this,
                        portfoliosActivityRepository::updateActiveInvestment,
                        toggles)
            }
            LoadState.NO_DATA -> setInvestmentsVisible(false)
            // Errors keep the current visibility and only replace the list with the retry banner.
            LoadState.ERROR -> showError()
            LoadState.CONNECTION_ERROR -> {
                showError()
                // A connection error also raises the no-connection alert on top of the banner.
                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
            }
            else -> {}
        }
    }

    /**
     * Wired as the error banner's listener, so the retry tap restarts loading and a new state
     * flows back through handleState.
     */
    private fun onRefreshClicked (view: View) {
        // The view model is activity scoped, so reloading it refreshes the shown data.
        Analytics.log(AnalyticsEvent.DASHBOARD_REFRESH_INVESTMENTS)
        viewModel.loadInvestments()
    }

    /**
     * The account is selected first so the navigation that follows works on it.
     */
    override fun onAccountSelected(account: Account) {
        viewModel.selectAccount(account)
        openOperationForSelectedAccount()
    }

    override fun onAccountUpdated(account: Account) {
        viewModel.selectAccount(account)
        navigateToCardsOverview(account)
    }

    private fun openOperationForSelectedAccount() {
        AccountOperationsNavigator.navigateToAccountOperations(binding.root)
    }

    private fun navigateToCardsOverview(account: Account) {
        AccountNavigator.openCardsOverview(
            requireActivity(),
            binding.root,
            clientRepository.client.value,
            account
        )
    }
    fun setInvestmentsVisible(isVisible: Boolean) {
        binding.groupLayout.isVisible = isVisible
        // The view model is told whether investment accounts are shown, keeping it in step with
        // the visible section.
        viewModel.setIncludeAccounts(isVisible)
    }

    @SuppressLint("StringFormatInvalid")
    fun showError() {
        // Falls back to an empty name when no client is loaded.
        val clientName = clientRepository.client.value?.lastName ?: ""
        binding.recyclerView.adapter = ErrorBannerAdapter(
            errorText = getString(R.string.dashboard_error_get_investments, clientName),
            left = dpToPx(24, resources),
            top = dpToPx(2, resources),
            right = dpToPx(24, resources),
            bottom = dpToPx(40, resources),
            listener = this::onRefreshClicked
        )
    }

    companion object {
        private const val LOADING_SKELETON_COUNT = 3
    }
}
