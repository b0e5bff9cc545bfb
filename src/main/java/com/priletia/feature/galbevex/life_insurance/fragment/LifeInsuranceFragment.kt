/*
 * Hosts the life insurance pages in a tabbed view pager and shows a header for the selected
 * insurance. It switches between skeleton, content and error views based on the load state of an
 * activity-scoped view model. onViewCreated builds the pager and error view first, and then wires
 * two triggers to showLifeInsuranceHeader: the repository's portfolio id flow while the view is
 * started, and the state LiveData reaching DONE. Tapping the header opens the insurance picker
 * only after loading is DONE, and the retry button reloads and hides the error view.
 */
package com.priletia.feature.galbevex.life_insurance.fragment

import app.hilt.fragments.PaymentInjectedFragment
import analytics.AnalyticsEvents
import analytics.Analytics.logEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.dialog.ConnectionErrorDialog
import app.ui2.registerBackStackListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.priletia.core.resources.R
import com.priletia.feature.galbevex.life_insurance.adapter.LifeInsuranceAdapter
import insurance.LifeInsurance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import state.LoadState
import portfolio.binding.FragmentPortfoliosBinding
import galbevex.viewmodel.PortfoliosViewModel
import portfolios.PortfoliosActivityRepository
import ui.navigation.FragmentNavigator
import app.hilt.fragments.SwitchLifeInsuranceFragment

/**
 * Container fragment for life insurance products.
 */
@AndroidEntryPoint
class LifeInsuranceFragment : PaymentInjectedFragment() {

    companion object {
        /** Id of this page */
        const val ID = "life_insurance_fragment"
    }

    /**
     * Navigation delegate used to open the life insurance picker.
     */
    @Inject
    lateinit var navigationDelegate: FragmentNavigator

    /**
     * Assigned in onCreateView. As a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPortfoliosBinding

    /**
     * Shared view model holding the load state, scoped to the activity
     */
    val viewModel: PortfoliosViewModel by activityViewModels()

    /**
     * Its portfolio id flow only acts as a change signal. The emitted id is ignored and the
     * selection is re-read from the view model.
     */
    @Inject
    lateinit var repository: PortfoliosActivityRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than in the view callbacks, so it runs once per fragment
        // instance and not again each time the view is recreated.
        childFragmentManager.registerBackStackListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        binding = FragmentPortfoliosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the collectors below, because showLifeInsuranceHeader casts
        // viewPager.adapter to LifeInsuranceAdapter, and a null adapter would make that cast
        // throw.
        setupTabs()

        setupErrorView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each id is mapped to the view model's current selection. distinctUntilChanged
                // skips a repeated equal selection, so the pager is not reset for nothing.
                repository.portfolioIdFlow()
                    .map { viewModel.findSelectedItem() }
                    .distinctUntilChanged()
                    .collectLatest(::showLifeInsuranceHeader)
            }
        }
        // LiveData delivers its current value as soon as it is observed, so a state that is
        // already DONE shows the header at once.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.setShowFrame(LoadState.DONE == state)
            binding.setShowSkeletonHeader(LoadState.LOADING == state)
            // Tabs are hidden on every state change. showLifeInsuranceHeader turns them on again
            // only when the adapter has more than one page.
            binding.setShowTabs(false) // will be set on .DONE
            when (state) {
                LoadState.DONE -> {
                    // With no selected item, the header is not refreshed and the tabs stay hidden.
                    viewModel.findSelectedItem()?.let { insurance ->
                        showLifeInsuranceHeader(insurance)
                    }
                }
                // The error view is made visible only here. A later DONE state does not hide it;
                // only onRetryClick does.
                LoadState.NO_DATA, LoadState.ERROR -> showErrorView()
                LoadState.CONNECTION_ERROR -> {
                    showErrorView()
                    ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                }
                else -> Unit
            }
        }

        binding.includedNotificationBinding.root.setOnClickListener(::onSelectLifeInsuranceClick)
    }

    /**
     * Configures the view pager and its tabs
     */
    private fun setupTabs() = with(binding) {
        val adapter = LifeInsuranceAdapter(childFragmentManager, lifecycle)
        viewPager.adapter = adapter

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(adapter, tab, position)
        }.attach()
    }

    /**
     * Configure the tab for insurance dashboard
     */
    private fun configureTab(
        adapter: LifeInsuranceAdapter,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The position comes from the mediator, which counts pages by the adapter's item count.
        val item = adapter.tabs[position]
        tab.text = getString((item.titleRes))
        tab.tag = item
    }

    /**
     * Sets up the error view texts and the retry action
     */
    private fun setupErrorView() = with(binding.includedPortfolioBinding) {
        subtitleView.text = getString(R.string.portfolios_get_error)
        titleView.text = getString(R.string.portfolios_please_retry)
        retryButton.text = getString(R.string.investments_retry)
        // The retry listener is set once per view. The texts come from resources, so they follow
        // the current locale.
        retryButton.setOnClickListener(::onRetryClick)
    }

    /**
     * Shows the error view if the portfolio loading failed.
     */
    private fun showErrorView() {
        binding.includedPortfolioBinding.root.isVisible = true
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showLifeInsuranceHeader(lifeInsurance: LifeInsurance?) {
        // An unchecked cast that relies on setupTabs having installed this adapter type.
        val adapter = binding.viewPager.adapter as LifeInsuranceAdapter
        adapter.setLifeInsurance(lifeInsurance)
        // Rebinds every page, since a new insurance can change which pages exist. That is why the
        // lint warning is suppressed.
        binding.viewPager.adapter?.notifyDataSetChanged()

        binding.includedNotificationBinding.leadingIcon?.setImageResource(R.drawable.pr_privacy_verified)
        // For example, a single page hides the tab strip, while two pages show it.
        binding.setShowTabs(adapter.itemCount > 1)

        // A null insurance is passed on unchanged to the header binding.
        binding.includedNotificationBinding.setPortfolio(lifeInsurance)
        binding.includedNotificationBinding.setShowSwitchIcon(true)

    }



    /* ************************************************************************************************
     * Click callbacks
     * ***********************************************************************************************/

    /**
     * Opens the life insurance picker once the data is loaded
     */
    fun onSelectLifeInsuranceClick(view: View) {
        // Ignores taps while loading or after an error. A null state value, before any load, also
        // returns here.
        if (viewModel.state.value != LoadState.DONE) return

        logEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_OPEN_SELECT_LIFE_INSURANCE_POPUP)
        navigationDelegate.showFragment(
            requireActivity(),
            SwitchLifeInsuranceFragment(),
            "pbi_life_insurance_switch_page",
            getString(R.string.life_insurance_switch_life_insurance)
        )
    }

    /**
     * Retry button click triggers a reload and hides the error view
     */
    fun onRetryClick(view: View) {
        logEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_REFRESH_LIFE_INSURANCES)
        viewModel.loadPortfolios()
        // Hidden at once. The reload's outcome then reaches the state observer, which may show the
        // error view again.
        binding.includedPortfolioBinding.root.isVisible = false
    }
}
