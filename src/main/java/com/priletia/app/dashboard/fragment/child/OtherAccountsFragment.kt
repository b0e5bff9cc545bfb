/*
 * Shows the dashboard's checking and savings accounts section with a total balance, driven by the
 * shared DashboardViewModel's overviewState. Depending on the load state, the same list gets a
 * skeleton adapter, an error banner whose retry reloads the overview, or the real accounts
 * adapter, and the section root and total view are shown or hidden to match. A tap records the
 * account in the view model before navigating: to a loan screen for DAT accounts, to account
 * operations for other accounts, or to the cards overview. The state is observed only if
 * isReloadRequired is true when the view is created.
 */
package com.priletia.app.dashboard.fragment.child

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter
import basefragments.BaseAccountsFragment
import app.clientname.ActiveClientHolder
import app.databinding.DashboardOtherAccountsBinding
import com.priletia.core.resources.R
import com.priletia.shared.models.dashboard.payments.Account
import com.priletia.shared.models.dashboard.payments.AccountType
import dashboard.OtherAccountsAdapter
import javax.inject.Inject
import app.loan.nav.LoanNavigator
import app.accounts.navigation2.AccountNavigator
import app.accounts.navigation.AccountOperationsNavigator
import state.LoadState
import app.ui.focus.dpToPx
import viewbinding.viewBinding
import app.dashboard.viewmodel.DashboardViewModel
import ui.views.setSuperscriptText

class OtherAccountsFragment : BaseAccountsFragment() {

    val binding: DashboardOtherAccountsBinding by viewBinding {
        DashboardOtherAccountsBinding.inflate(layoutInflater)
    }

    @Inject lateinit var clientRepository: ActiveClientHolder

    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private fun handleAccountsState(state: LoadState?) {
        // Null or any unlisted state hides the whole section.
        when (state) {
            // While loading, the section stays visible without its total, and
            // LOADING_SKELETON_COUNT placeholder rows fill the list.
            LoadState.LOADING -> {
                binding.totalView.isVisible = false
                updateAccountsVisibility(true)
                updateTotalVisibility(false)
                val adapterLayout = com.priletia.app.R.layout.dashboard_skeleton_item
                binding.list.adapter = StaticLayoutAdapter(adapterLayout, LOADING_SKELETON_COUNT)
            }
            // Both error kinds show the same banner, with the section visible and the total
            // hidden.
            LoadState.ERROR,
            LoadState.CONNECTION_ERROR -> {
                updateAccountsVisibility(true)
                updateTotalVisibility(false)
                    val adapterMessage = getString(R.string.dashboard_error_accounts)
                    // Pads the banner by 8 dp on each side, converted to pixels for the display's
                    // density.
                    val adapterPaddingLeft = dpToPx(8, resources)
                    val adapterPaddingRight = dpToPx(8, resources)
                    // Retry asks the view model to reload, and the resulting states come back
                    // through the same observer, which replaces this banner.
                    val adapterRetryClick = View.OnClickListener { dashboardViewModel.loadAccountOverview() }
                    binding.list.adapter = ErrorBannerAdapter(
                        errorText = adapterMessage,
                        left = adapterPaddingLeft,
                        right = adapterPaddingRight,
                        listener = adapterRetryClick,
                    )
            }
            LoadState.DONE -> {
                val otherAccounts = dashboardViewModel.checkingSavingsAccounts
                val hasForeignCurrency = otherAccounts.any { it.currency != "EUR" }
                // The total is only shown when every account is held in euros
                val formattedTotalBalance = dashboardViewModel.formattedTotalBalance
                    .takeUnless { hasForeignCurrency }
                // An empty list hides both the root and the total, while a non-empty one shows
                // both and installs a new adapter.
                val isEmpty = otherAccounts.isEmpty()
                updateAccountsVisibility(!isEmpty)
                updateTotalVisibility(!isEmpty)
                if (isEmpty) {
                    updateAccountsVisibility(false)
                } else {
                    binding.totalView.setSuperscriptText(formattedTotalBalance)
                    binding.list.adapter = OtherAccountsAdapter(
                        accounts = otherAccounts,
                        onOtherAccountClick = { account -> onOtherAccountSelected(account) },
                        onCreditCardsClick = { account -> onCreditCardSelected(account) },
                    )
                }
            }
            else -> updateAccountsVisibility(false)
        }
    }

    private fun onOtherAccountSelected(account: Account) {
        // The selection is recorded in the view model on both branches, before any navigation.
        dashboardViewModel.selectAccount(account)
        // DAT accounts open the same loan screen that LoansFragment uses, and every other type
        // goes to account operations.
        if (account.accountType == AccountType.DAT) {
            LoanNavigator.openLoan(
                binding.root,
                clientRepository.clientLiveData.value,
                account,
            )
        } else {
            AccountOperationsNavigator.navigateToAccountOperations(binding.root)
        }
    }

    private fun onCreditCardSelected(account: Account) {
        dashboardViewModel.selectAccount(account)
        // requireActivity throws if the fragment is not attached when the card row is tapped.
        AccountNavigator.openCardsOverview(
            fragmentActivity = requireActivity(),
            view = binding.root,
            client = clientRepository.clientLiveData.value,
            account = account,
        )
    }

    /**
     * Hides the whole fragment root, not only the list, and reports the same flag to the view
     * model through setIncludePortfolios.
     */
    fun updateAccountsVisibility(shown: Boolean) {
        binding.root.isVisible = shown
        dashboardViewModel.setIncludePortfolios(shown)
    }

    fun updateTotalVisibility(shown: Boolean) {
        binding.totalView.isVisible = shown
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
        // Checked once per view creation, so if it is false, this fragment never reacts to
        // overviewState for that view.
        if (dashboardViewModel.isReloadRequired) {
            dashboardViewModel.overviewState.observe(viewLifecycleOwner) { state ->
                handleAccountsState(state)
            }
        }
    }

    companion object {
        /**
         * Number of placeholder rows shown while the accounts load.
         */
        private const val LOADING_SKELETON_COUNT = 3
    }
}
