/*
 * Shows the dashboard's loan account groups in a list and opens a loan screen when an account is
 * tapped. It observes the activity-scoped DashboardViewModel's groupsState, but only if
 * isSyncEnabled is true when the view is created. On DONE, the groups come from loanAndBuLocGroups
 * or from the single accountGroups, depending on a feature flag, and every other state hides the
 * list. Each visibility change is also reported to the shared view model through
 * setIncludeInvestments.
 */
package com.priletia.app.dashboard.fragment.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import basefragments.BaseChildFragment
import app.clientname.ActiveClientHolder
import app.databinding.LoansBinding
import com.priletia.shared.models.dashboard.payments.Account
import dashboard.AccountGroupsAdapter
import features.FeatureFlags
import javax.inject.Inject
import app.loan.nav.LoanNavigator
import state.LoadState
import viewbinding.viewBinding
import app.dashboard.viewmodel.DashboardViewModel

class LoansFragment : BaseChildFragment() {

    /**
     * The binding is inflated from the fragment's own layoutInflater by the delegate, so
     * onCreateView ignores its inflater argument and returns this root.
     */
    val binding: LoansBinding by viewBinding { LoansBinding.inflate(layoutInflater) }

    @Inject lateinit var clientRepository: ActiveClientHolder

    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * The client LiveData's current value is read at tap time, not observed, so it is null if
     * nothing has been set yet.
     */
    fun navigateToLoan(account: Account) =
        LoanNavigator.openLoan(
            binding.root,
            clientRepository.clientLiveData.value,
            account,
        )

    /**
     * The observer is bound to viewLifecycleOwner, so this must run after the view exists and is
     * registered again for each new view.
     */
    fun observeGroupsState() =
        dashboardViewModel.groupsState.observe(viewLifecycleOwner) { state ->
            handleGroupsState(state)
        }

    private fun handleGroupsState(state: LoadState?) {
        // Null, LOADING and any error state fall to the else branch and hide the list.
        when (state) {
            LoadState.DONE -> {
                val groups = if (FeatureFlags.isLoanGroupsEnabled()) {
                    dashboardViewModel.loanAndBuLocGroups
                } else {
                    // listOfNotNull turns a null accountGroups into an empty list, which makes
                    // hasLoanAccounts false and hides the list.
                    listOfNotNull(dashboardViewModel.accountGroups)
                }
                // For example, two groups holding 0 and 3 accounts give true, while no groups or
                // only empty groups give false.
                val hasLoanAccounts = groups.any { it.accounts.isNotEmpty() }
                updateVisibility(hasLoanAccounts)
                if (hasLoanAccounts) {
                    // The adapter is replaced only when there is something to show, so an earlier
                    // adapter stays attached to the hidden list.
                    binding.loansList.adapter =
                        AccountGroupsAdapter(groups) { account -> navigateToLoan(account) }
                }
            }
            else -> updateVisibility(false)
        }
    }

    fun updateVisibility(shown: Boolean) {
        binding.loansList.isVisible = shown
        dashboardViewModel.setIncludeInvestments(shown)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is checked once per view creation, and later changes do not start observing.
        if (dashboardViewModel.isSyncEnabled) {
            observeGroupsState()
        }
    }
}
