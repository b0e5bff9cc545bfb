/*
 * Shows one loan account by driving a LoanViewModel that is shared with the hosting activity and
 * redrawing the screen on every LoadState it publishes. On view creation the fragment requests a
 * load unless the view model already holds the same loan. LOADING shows skeleton rows. DONE
 * derives the repaid percentage and subtitle, fills the pager and header, and lists the
 * account-type fields. Error and no-data states replace the list with retry or empty adapters.
 * Swipe-to-refresh and retry both go through loadLoan, so the loan itself lives only in the view
 * model.
 */
package com.priletia.app.accounts.loan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import ui.adapter.EmptyStateAdapter
import ui.adapter.RetryStateAdapter
import ui.adapter.StaticLayoutAdapter
import analytics.Analytics
import base.BaseFragment
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.priletia.app.R
import com.priletia.app.accounts.loan.fragment.args.LoanArgs
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.models.dashboard.payments.AccountType
import app.databinding.LoanFragmentBinding
import app.featureflags.FeatureFlags
import app.ui.infolist.InfoRowAdapter
import loan.Loan
import app.ui.dialog.MoneyFormatter
import state.LoadState
import app.util.AppUtils
import app.ui.focus.setActionBarTitle
import app.loan.viewmodel.LoanViewModel

@Suppress("TooManyFunctions")
class LoanFragment : BaseFragment() {

    companion object {
        const val ID = "loan_fragment"

        /**
         * Turns the repaid/initial ratio into a percentage; for example, 300 repaid of an initial
         * 1200 gives 300 * 100 / 1200 = 25.0.
         */
        private const val PERCENT_MULTIPLIER = 100

        /**
         * Number of placeholder rows the skeleton adapter shows while loading.
         */
        private const val LOADING_SKELETON_COUNT = 5
    }

    /**
     * Activity-scoped, so a loaded loan outlives this fragment's view, which is what lets
     * onViewCreated skip reloading.
     */
    private val viewModel: LoanViewModel by activityViewModels()

    /**
     * Read on first use; requireArguments throws if the fragment was created without an arguments
     * bundle.
     */
    private val args: LoanArgs by lazy {
        LoanArgs.fromBundle(requireArguments())
    }

    /**
     * Assigned in onCreateView and used by every render method, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: LoanFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoanFragmentBinding.inflate(inflater, container, false).apply {
            // Binds data-binding observers to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Both binding flags start false; each state branch below sets them again.
            this.setLoading(false)
            this.setRefreshing(false)
        }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackEvent("dashboard:loans")
        observeState()
        // A pull refresh reloads the same portfolio and loan ids taken from the arguments.
        binding.swipeRefresh.setOnRefreshListener {
            loadLoan()
        }

        // Only load if we don't have the loan already or if the loan changed.
        if (viewModel.loanId != args.account.loanId || viewModel.loan == null) {
            loadLoan()
        }
    }

    private fun loadLoan() {
        // Ids always come from the arguments; the result arrives through the observed state, not a
        // return value.
        viewModel.loadLoan(args.portfolioId, args.account.loanId)
    }

    private fun observeState() {
        // Bound to the view lifecycle, so a recreated view receives the current state again and
        // redraws without a new load.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.header.rootLayout.isVisible = viewModel.loan != null
            // The full placeholder panel appears only on a first load with no cached loan; when a
            // loan is already shown, the swipe spinner indicates the reload instead.
            binding.filterPanel.root.isVisible =
                state == LoadState.LOADING && viewModel.loan == null
            binding.swipeRefresh.isRefreshing =
                state == LoadState.LOADING && viewModel.loan != null

            when (state) {
                LoadState.LOADING -> {
                    binding.setLoading(false)
                    binding.setRefreshing(false)
                    // Replaces whatever list was shown, including an error or empty state, with
                    // skeleton rows.
                    binding.recyclerView.adapter =
                        StaticLayoutAdapter(
                            R.layout.investment_details_skeleton_item,
                            LOADING_SKELETON_COUNT
                        )
                }

                LoadState.DONE -> {
                    val loanAccount = viewModel.loan
                    // Null when there is no loan or when either amount is missing; in that case
                    // the progress bar is left untouched.
                    val amountRepaidPercentage =
                        loanAccount?.let {
                            val initialBalance = it.getInitialBalance()?.toDouble()
                            val amountRepaid = it.getAmountRepaid()
                            if (initialBalance != null && amountRepaid != null) {
                                amountRepaid * PERCENT_MULTIPLIER / initialBalance
                            } else {
                                null
                            }
                        }
                    // DAT accounts are titled by the loan type, others by the subtype; the same
                    // string becomes the action-bar title and the pager superscript.
                    val subtype =
                        if (args.account.accountType == AccountType.DAT) {
                            loanAccount?.getType()
                        } else {
                            loanAccount?.getSubtype()
                        }
                    subtype.let { showTitleBar(it) }
                    renderLoan(loanAccount, amountRepaidPercentage, subtype)
                    // A missing loan falls back to an empty map, so DONE without a loan shows an
                    // empty list instead of failing.
                    binding.recyclerView.adapter = InfoRowAdapter(
                        items = loanAccount?.getFieldsForAccountType(
                            args.account.accountType
                        )
                            ?: emptyMap(),
                        singleLine = false
                    )
                }

                LoadState.ERROR -> {
                    showError(
                        ResourceIds.string.loans_error_title,
                        ResourceIds.string.loans_error_message
                    )
                }

                LoadState.NO_DATA -> {
                    showNoData()
                }

                LoadState.CONNECTION_ERROR -> {
                    showError(
                        ResourceIds.string.no_internet_connection_title,
                        ResourceIds.string.no_internet_connection_message
                    )
                }
            }
        }
    }

    private fun renderLoan(
        loanAccount: Loan?,
        amountRepaidPercentage: Double?,
        subtype: String?
    ) {
        val root = binding.root
        val context = root.context
        // The spoken amount comes from the account's booked balance in the arguments, not the
        // loan; it is null when that balance is absent, which clears both content descriptions.
        val spokenMoney =
            args.account.bookedBalance?.let {
                MoneyFormatter.amountInWords(
                    amount = it.toDouble(),
                    eurosWords = context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                    singularCent = context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                    pluralCent = context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
                )
            }

        binding.apply {
            setLoading(true)
            pager.setPrimaryText(args.account.formattedBookedBalance)
            pager.tvPrimary.contentDescription = spokenMoney
            header.nameText.contentDescription = spokenMoney
            // Here the refreshing binding flag follows the feature flag rather than any load
            // progress.
            setRefreshing(FeatureFlags.isEnabled())
            header.setLoanSummary(loanAccount)
            // Uses the same condition that makes the percentage non-null, so this flag and the
            // progress update below match.
            header.setLoading(
                loanAccount?.getAmountRepaid() != null && loanAccount.getInitialBalance() != null
            )
            if (amountRepaidPercentage != null) {
                // toInt truncates, so 33.9 percent shows as 33.
                header.loadingIndicator.setProgressCompat(amountRepaidPercentage.toInt(), true)
            }
            // When no account-type enum resolves, the previous icon stays in place.
            loanAccount?.getAccountTypeEnum()?.let { pager.headerTabletIcon.setImageResource(it.iconResource) }
            pager.setSecondaryText(loanAccount?.getAccountNumber())
            pager.setSuperscriptText(subtype)
        }
    }

    /**
     * Does nothing for a null title or for any host activity other than NewAuthActivity.
     */
    private fun showTitleBar(titleString: String?) {
        if (titleString == null) return
        val activity = requireActivity()
        if (activity !is NewAuthActivity) return
        activity.setActionBarTitle(
            AppUtils.styleTextWithFont(titleString, ThemeResources.font.abnamrosans_semi_bold),
            getString(ResourceIds.string.home_button)
        )
    }

    /**
     * The retry button calls loadLoan, which sends state back through LOADING and this observer.
     */
    private fun showError(titleTextResource: Int, messageTextResource: Int) {
        binding.apply {
            setLoading(false)
            setRefreshing(false)
            recyclerView.adapter =
                RetryStateAdapter(
                    title = getString(titleTextResource),
                    description = getString(messageTextResource),
                    retryText = getString(ResourceIds.string.generic_button_retry),
                    listener = { loadLoan() }
                )
        }
    }

    private fun showNoData() {
        // Unlike showError, this sets the loading flag to true before showing the empty-state
        // adapter.
        binding.setLoading(true)
        binding.recyclerView.adapter =
            EmptyStateAdapter(title = getString(ResourceIds.string.generic_no_data_title))
    }
}
