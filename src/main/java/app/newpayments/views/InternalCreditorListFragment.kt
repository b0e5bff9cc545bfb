package app.newpayments.views

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import analytics.Analytics
import analytics.AnalyticsEvents
import com.priletia.app.databinding.InternalCreditorListBinding
import com.priletia.app.newpayments.model.DebtorAccountList
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import app.transactions.FeatureToggles
import app.ui.dialog.ConnectionErrorDialog
import com.priletia.app.ui.focus.dpToPx
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import app.payments.creditors.AccountListAdapter
import app.payments.creditors.DebtorAccountListAdapter
import com.priletia.core.resources.R
import payments.validation.AccountActionHandler
import payments.validation.LoadState
import payments.viewmodel.InternalCreditorListViewModel
import com.priletia.shared.payments.model.DebtorAccount
import network.ConnectivityChecker
import dagger.hilt.android.AndroidEntryPoint
import app.config.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists the internal creditor accounts for a payment. Account state comes from an activity-scoped
 * view model and is rendered by swapping adapters on one RecyclerView.
 */
@AndroidEntryPoint
class InternalCreditorListFragment : Fragment() {
    /**
     * Scoped to the activity, so the load state and account groups outlive this fragment and are
     * shared with its siblings.
     */
    private val viewModel: InternalCreditorListViewModel by activityViewModels()

    @Inject
    lateinit var toggle: FeatureToggles

    @Inject
    lateinit var connectivity: ConnectivityChecker

    lateinit var binding: InternalCreditorListBinding
    private var debtorAccount: DebtorAccount? = null
    private var selectedCreditor: DebtorAccount? = null
    private var listener: AccountActionHandler? = null

    constructor() : super()
    /**
     * These values are kept only in fields, not in arguments. When the framework recreates the
     * fragment through the empty constructor, the debtor, the selection and the listener stay
     * null.
     */
    constructor(
        debtorAccount: DebtorAccount?,
        selectedInternalCreditor: DebtorAccount?,
        listener: AccountActionHandler
    ) : this() {
        this.debtorAccount = debtorAccount
        selectedCreditor = selectedInternalCreditor
        this.listener = listener
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InternalCreditorListBinding.inflate(inflater, container, false).apply {
            fragment = this@InternalCreditorListFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("payment_internal_creditor_account")
        // Set before the load starts in checkNdoApiCall, so the load sees the current debtor.
        viewModel.selectedDebtorAccount = debtorAccount
        setObserver()
        checkNdoApiCall()
    }

    private fun checkNdoApiCall() {
        if (connectivity.isConnected()) {
            // Runs in the view model's scope, so the load is not cancelled when this view is
            // destroyed.
            viewModel.viewModelScope.launch {
                viewModel.loadAccounts()
            }
        } else {
            // Nothing is loaded offline. Closing the dialog leaves this screen.
            ConnectionErrorDialog.showNoConnectionWithCallback(requireContext()) {
                findNavController().navigateUp()
            }
        }
    }

    private fun showList() {
        binding.spinner.visibility = View.GONE
        binding.spinner.hide()
        binding.rvInternalCreditorList.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setObserver() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the current state is
            // rendered again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        is LoadState.Success -> {
                            showList()
                            // Yields null for any other payload type. Both setters then do
                            // nothing, and the previous adapter stays in place.
                            val data = it.data as? GroupedDebtorCreditorAccountList
                            if (FeatureFlags.isEnabled()) {
                                setGroupedAccounts(data)
                            } else {
                                setFlatAccounts(data)
                            }
                        }

                        is LoadState.Empty -> {
                            showList()
                            showEmptyState()
                        }

                        is LoadState.Error -> {
                            showList()
                            showErrorState()
                        }

                        is LoadState.Idle -> {
                            // Only Idle shows the spinner. Loading keeps the list visible.
                            showLoading()
                        }

                        LoadState.Loading -> {
                            showList()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showEmptyState() {
        val message: String = if (FeatureFlags.isEnabled()) {
            if (viewModel.singleAccountSelected) {
                getString(R.string.payment_no_another_account)
            } else {
                getString(R.string.no_account)
            }
        } else {
            getString(R.string.no_credit_internal_account)
        }

        // Replacing the adapter replaces the whole list content with a single full-screen message.
        binding.rvInternalCreditorList.adapter = EmptyStateAdapter(fullScreen = true, title = message)
        binding.rvInternalCreditorList.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showErrorState() {
        // Retry repeats the connectivity check, so an offline retry shows the dialog instead of
        // loading.
        binding.rvInternalCreditorList.adapter =
            ErrorBannerAdapter(
                message = if (FeatureFlags.isEnabled()) getString(R.string.payments_creditor_service_not_reachable_msg) else getString(R.string.payment_generic_error_message),
                paddingStart = dpToPx(24, resources),
                paddingTop = dpToPx(24, resources),
                paddingEnd = dpToPx(24, resources),
                paddingBottom = dpToPx(40, resources),
                onRetryClick = {
                    checkNdoApiCall()
                    Analytics.track(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_RETRY)
                }
            )
        binding.rvInternalCreditorList.adapter?.notifyDataSetChanged()
    }

    private fun showLoading() {
        binding.spinner.visibility = View.VISIBLE
        binding.spinner.show()
        binding.rvInternalCreditorList.visibility = View.GONE
    }

    private fun setGroupedAccounts(groupedDebtorCreditorAccountList: GroupedDebtorCreditorAccountList?) {
        // Stored even when null, so the view model's groups always match the last success.
        viewModel.accountGroups = groupedDebtorCreditorAccountList?.accountGroups
        groupedDebtorCreditorAccountList?.accountGroups?.let { accountGroups: ArrayList<DebtorAccountList> ->
            val accountListAdapter = DebtorAccountListAdapter(
                showCollapsedAccount = true,
                listener = listener,
                accountGroups = accountGroups,
                selectedAccount = selectedCreditor,
                false,
                commonApi = toggle.getCommonApi()
            )
            binding.rvInternalCreditorList.adapter = accountListAdapter
        }
    }

    private fun setFlatAccounts(groupedDebtorCreditorAccountList: GroupedDebtorCreditorAccountList?) {
        groupedDebtorCreditorAccountList?.accountGroups?.let { accountGroups: ArrayList<DebtorAccountList> ->
            // Without grouping only the accounts of the first group are listed
            val accountGroup = accountGroups[0]
            // A null group or null account list leaves the current adapter unchanged.
            accountGroup?.accounts?.let { debtorAccounts ->
                val accountListAdapter = AccountListAdapter(
                    listener = listener,
                    selectedAccount = selectedCreditor,
                    showAmount = true,
                    commonApi = toggle.getCommonApi()
                )
                accountListAdapter.setAccounts(debtorAccounts)
                binding.rvInternalCreditorList.adapter = accountListAdapter
            }
        }
    }
}
