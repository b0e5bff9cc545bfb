/*
 * Shows one account's summary row above a tabbed pager of transaction pages, with a make-payment
 * button below. When the view is created, tab setup is posted to the pager; it builds the adapter,
 * adds the analytics listener, links tabs to pages, may jump to the scheduled payments tab, and
 * starts badge updates. The tracking toggle moves the scheduled payments tab from index 1 to 2 and
 * turns on the badge on tab 1, so several methods repeat that same index choice. Account data and
 * the badge count come from view models scoped to the activity.
 */
package com.priletia.app.accounts.transactionoverview.fragment

import adapter.TransactionsPagerAdapter
import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.priletia.app.accounts.overview.model.Accounts
import app.databinding.AccountTransactionOverviewBinding
import app.dashboard.PaymentNavigator
import directions.BaseFragment
import app.flags3.TransactionsViewModel
import app.ui.focus.isTablet
import app.accounts.formatting.AccountTransactionFormatter
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import flow.FlowType
import roles.PaymentRole
import roles.RoleBasedFunctionality
import app.transactions.FeatureToggles
import payments.validation.AccountValidator
import viewbinding.viewBinding
import viewmodel2.AccountsOverviewViewModel

class TransactionsOverviewFragment : BaseFragment() {

    private val binding by viewBinding { AccountTransactionOverviewBinding.inflate(layoutInflater) }

    /**
     * Scoped to the host activity, so its accounts and countState are shared with other fragments
     * of that activity.
     */
    private val overviewViewModel: AccountsOverviewViewModel by activityViewModels()
    private val accountViewModel: TransactionsViewModel by activityViewModels()

    @Inject
    lateinit var toggles: FeatureToggles

    @Inject
    lateinit var roleBasedFunctionality: RoleBasedFunctionality

    @Inject
    lateinit var paymentButtonViewUtils: PaymentNavigator

    // Setup tabs
    private fun setupTabs() {
        // Posting defers the setup until the pager's current layout work has run, so tabs and the
        // adapter are not available synchronously after onViewCreated.
        binding.transactionPager.post { setupViewPager() }
    }

    private fun setupViewPager() {
        // Using childFragmentManager and this fragment's lifecycle makes the page fragments owned
        // by this fragment.
        val adapter = TransactionsPagerAdapter(childFragmentManager, lifecycle, toggles)
        binding.transactionPager.adapter = adapter
        binding.tabLayout.tabMode =
            if (toggles.isTrackingEnabled()) TabLayout.MODE_AUTO else TabLayout.MODE_FIXED
        // A single page needs no tab strip, so the tabs are hidden unless there are at least two
        // items.
        binding.tabLayout.isVisible = adapter.items.size > 1
        // The listener is added before attach, so the first tab selected while attaching reaches
        // onTabSelected with position 0, which the duplicate guard ignores because
        // currentTabPosition starts at 0.
        addTabSelectionTracking()
        TabLayoutMediator(binding.tabLayout, binding.transactionPager) { tab, position ->
            configureTab(adapter, tab, position)
        }.attach()

        // Keeps one page on each side of the current page alive.
        binding.transactionPager.offscreenPageLimit = 1
        // Runs after attach so that the tabs exist and follow the pager when the page changes.
        selectScheduleTabIfPending()
        updatePaymentTrackingCount()
    }

    private fun configureTab(
        adapter: TransactionsPagerAdapter,
        tab: TabLayout.Tab,
        position: Int
    ) {
        val item = adapter.items[position]
        tab.text = getString(item.titleRes)
        // The adapter item is kept on the tab so it can be read back from the tab later.
        tab.tag = item
    }

    // Opens the scheduled payments tab after a scheduled payment was deleted.
    private fun selectScheduleTabIfPending() {
        // The edit mode lives on a shared object, so it is reset to NONE below; this makes the
        // jump happen once per delete rather than on every view setup.
        val pending = AccountValidator
        if (pending.flowEditMode == FlowType.FlowEditMode.DELETE_SCHEDULE_PAYMENT) {
            val index = if (toggles.isTrackingEnabled()) {
                2
            } else {
                1
            }
            // Jumps without the scroll animation, for example to index 2 when tracking is enabled.
            binding.transactionPager.setCurrentItem(index, false)
            pending.flowEditMode = FlowType.FlowEditMode.NONE
        }
    }

    private fun bindAccountDetails(accountDetails: Accounts) {
        with(binding.accountRow) {
            // The account icon is set only on tablets; on phones it is left untouched.
            if (requireContext().isTablet()) {
                accountIcon.setImageResource(
                    AccountTransactionFormatter.accountIconRes(
                        productType = accountDetails.productName
                    )
                )
            }

            accountInfoBorder.isVisible = true

            accountName.text = accountDetails.holderName

            // The amount is shown unsigned and the sign is passed separately; a book balance of
            // -250 gives the value "250.0" and the indicator from amountSign(-250.0), while a null
            // balance gives a null value and an empty indicator.
            accountAmt.setTextWithCurrencyAndCreditDebitIndicator(
                value = accountDetails.bookBalance?.toDouble()?.absoluteValue?.toString(),
                type = TextView.BufferType.NORMAL,
                currencyCode = accountDetails.currencyCode.orEmpty(),
                creditDebitIndicator = accountDetails.bookBalance
                    ?.toDouble()
                    ?.let {
                        AccountTransactionFormatter.amountSign(it).orEmpty()
                    }
                    .orEmpty()
            )

            accountNumber.text = accountDetails.accountNumber

            accountType.text = AccountTransactionFormatter.localizeAccountType(
                requireContext(),
                accountDetails.productName
            )
        }
    }

    // Sends an analytics event when a tab is selected
    private fun addTabSelectionTracking() {
        val tabLayout = binding.tabLayout
        // Captured by the listener below, so it keeps the last handled position between callbacks.
        var currentTabPosition = 0
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                //                if this tab is already selected, prevent duplicate
                if (currentTabPosition == tab?.position) return
                currentTabPosition = tabLayout.selectedTabPosition
                // Only the transactions and scheduled tabs send an event; any other position just
                // updates the stored position.
                when (tab?.position) {
                    0 -> {
                        Analytics.track(
                            AnalyticsEvents.AnalyticsEvent.ACCOUNT_TRANSACTION_TRANSACTION_TAB_SELECT
                        )
                    }

                    (if (toggles.isTrackingEnabled()) 2 else 1) -> {
                        // The matched index is the one selectScheduleTabIfPending uses: 2 when
                        // tracking is enabled, else 1.
                        Analytics.track(
                            AnalyticsEvents.AnalyticsEvent.ACCOUNT_TRANSACTION_SCHEDULE_TAB_SELECT
                        )
                    }
                }
            }

            // Reselecting the current tab sends no event.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun updatePaymentTrackingCount() {
        if (toggles.isTrackingEnabled()) {
            // The view lifecycle scope cancels collection when the view is destroyed;
            // repeatOnLifecycle stops it below STARTED and restarts it on return, and
            // collectLatest drops handling of a count once a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    overviewViewModel.countState.collectLatest { count ->
                        if (count == 0) {
                            // A count of 0 removes the badge; any other count, for example 3,
                            // shows a visible badge with that number.
                            binding.tabLayout.getTabAt(1)?.removeBadge()
                        } else {
                            binding.tabLayout.getTabAt(1)?.orCreateBadge?.apply {
                                number = count
                                isVisible = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        if (toggles.isTrackingEnabled()) {
            binding.tabLayout.getTabAt(1)?.removeBadge()
        }
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        // With no account data the summary row keeps its layout defaults.
        overviewViewModel.accounts?.let {
            bindAccountDetails(it)
        }
        // Whether the current user has the payment role is passed along with the
        // "account_overview" source tag.
        paymentButtonViewUtils.bindMakePaymentButton(
            btnMakePayment = binding.makePaymentButton,
            activity = requireActivity(),
            roleGiven = roleBasedFunctionality.hasRole(PaymentRole.ROLE_PAYMENT),
            whereFrom = "account_overview"
        )
    }
}
