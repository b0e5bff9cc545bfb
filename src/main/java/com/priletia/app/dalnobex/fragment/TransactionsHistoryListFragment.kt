package com.priletia.app.dalnobex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TransactionHistoryListBinding
import app.transactions.items.TransactionType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.Analytics
import analytics.AnalyticsEvents
import history.TransactionPagerAdapter
import ixvoza.BaseFragment
import payments.validation.AccountValidator
import viewbinding.viewBinding
import flow.FlowType

class TransactionsHistoryListFragment : BaseFragment() {
    // Inflates with the fragment's own layout inflater, not the one handed to the lambda
    val binding by viewBinding { TransactionHistoryListBinding.inflate(layoutInflater) }

    /**
     * Each tab gets its TransactionType as the tag, and TabSelectionListener reads that tag to
     * choose the analytics event. The listener is added after attach, so the tabs already exist.
     */
    private fun setupTabs() {
        val adapter = TransactionPagerAdapter(childFragmentManager, lifecycle)
        binding.historyViewPager.adapter = adapter

        val tabs = binding.historyTabLayout
        val viewpager = binding.historyViewPager
        val tabLayoutMediator =
            TabLayoutMediator(tabs, viewpager) { tab, position ->
                val tabType = adapter.tabTypes[position]
                tab.text = getString(tabType.titleRes)
                tab.tag = tabType
            }
        tabLayoutMediator.attach()

        binding.historyTabLayout.addOnTabSelectedListener(TabSelectionListener(binding.historyTabLayout))
    }

    /**
     * Runs once after an edit-payments flow. It moves to the second tab and clears flowType so a
     * later recreation stays on the default tab. If there is no tab at index 1, nothing is
     * selected but the flag is still cleared.
     */
    fun resetEditPaymentTab() {
        val accountValidator = AccountValidator
        if (
            accountValidator.flowType == FlowType.FlowEditMode.EDIT_PAYMENTS_CANCEL_FLOW ||
                accountValidator.flowType == FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW
        ) {
            binding.historyTabLayout.getTabAt(1)?.select()
            accountValidator.flowEditMode = FlowType.FlowEditMode.NONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tabs must be built before resetEditPaymentTab can select one. Because the listener is
        // already registered, that selection is tracked.
        setupTabs()
        resetEditPaymentTab()
        return binding.root
    }
}

// Tracks the payment type of a newly selected tab, skipping the position already tracked
private class TabSelectionListener(private val layout: TabLayout) : TabLayout.OnTabSelectedListener {
    /**
     * Starts at 0 to match the tab selected at creation, so the initial tab is never tracked.
     */
    private var lastSelectedPosition = 0

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && lastSelectedPosition == tab.position) return
        // Stored from the layout's current selection rather than from the tab argument.
        lastSelectedPosition = layout.selectedTabPosition

        // A null tab or any other tag sends no event.
        when (tab?.tag) {
            TransactionType.SINGLE -> Analytics.track(AnalyticsEvents.AnalyticsEvent.PAYMENT_ONE_TIME_PAYMENT)
            TransactionType.RECURRING -> Analytics.track(AnalyticsEvents.AnalyticsEvent.PAYMENT_RECURRING_PAYMENT)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
