/*
 * Shows the internal creditor accounts for a payment and passes taps on them to an action handler.
 * When the view is created, the fragment gives the debtor to the activity-scoped view model,
 * starts collecting `uiState`, and starts a load only if the device is online. Each `LoadState`
 * sets the spinner and list visibility and a list adapter: grouped or flat accounts, an empty
 * state, or an error banner. The error banner's retry runs the same connectivity check and load
 * again.
 */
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
import app.databinding.PaymentInternalCreditorListBinding
import com.priletia.app.newpayments.model.DebtorAccountList
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import app.transactions.FeatureToggles
import app.ui.dialog.ConnectionErrorDialog
import app.ui.focus.dpToPx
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

@AndroidEntryPoint
class InternalCreditorListFragment : InternalCreditorListBaseFragment {
    /**
     * Shared with every fragment of the activity, so `selectedDebtorAccount`, `accountGroups` and
     * `singleAccountSelected` outlive this fragment and its recreation.
     */
    private val viewModel: InternalCreditorListViewModel by activityViewModels()

    @Inject
    lateinit var toggle: FeatureToggles

    @Inject
    lateinit var connectivity: ConnectivityChecker

    /**
     * Assigned in `onCreateView` and read only from view callbacks and the collector, which runs
     * within the view's lifecycle.
     */
    lateinit var binding: PaymentInternalCreditorListBinding
    private var debtorAccount: DebtorAccount? = null
    private var selectedCreditor: DebtorAccount? = null
    /**
     * Null after recreation through the empty constructor; the adapters then fall back to
     * `parentFragment` cast to `AccountActionHandler`, which may also be null.
     */
    private var listener: AccountActionHandler? = null

    /**
     * Used by the framework when it recreates the fragment; leaves all three fields null.
     */
    constructor() : super()
    /**
     * These values are kept only in fields, not in arguments. When the framework recreates the
     * fragment through the empty constructor, the debtor, the selection and the listener stay
     * null: the debtor already in the view model is kept, and taps go to the parent fragment.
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
        // Not attached here, because the fragment manager adds the returned root to `container`
        // itself.
        binding = PaymentInternalCreditorListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("payment_internal_creditor_account")
        // Set before the load starts in checkNdoApiCall, so the load sees the current debtor. A
        // recreated fragment (no listener of its own) has no debtor to set.
        if (listener != null) viewModel.selectedDebtorAccount = debtorAccount
        setObserver()
        checkNdoApiCall()
    }

    /**
     * The load runs in `viewModelScope`, not the view's scope, so it is not cancelled when this
     * view is destroyed, and its result reaches the UI only through `uiState`. Offline, the
     * dialog's callback leaves the screen by navigating up, and no load starts.
     */
    private fun checkNdoApiCall() {
        if (connectivity.isConnected()) {
            viewModel.viewModelScope.launch {
                viewModel.loadInternalCreditorAccounts()
            }
        } else {
            ConnectionErrorDialog.showNoConnectionWithCallback(requireContext()) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Called for every state except `Idle`, including `Loading`, so the spinner only appears for
     * `Idle`.
     */
    private fun showList() {
        binding.creditorSpinner.visibility = View.GONE
        binding.creditorSpinner.hide()
        binding.creditorRecyclerView.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and begins again on
            // return, so the current state is rendered again after the fragment resumes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        is LoadState.Success -> {
                            showList()
                            // A safe cast: if `data` is any other type it becomes null, both
                            // setters do nothing, and the list keeps whatever adapter it already
                            // had.
                            val data = it.data as? GroupedDebtorCreditorAccountList
                            // The same flag also picks the empty-state and error texts, so all
                            // three views switch together.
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
        // Example: with the flag on and `singleAccountSelected` true the text is
        // `payment_no_another_account`; with the flag off it is always
        // `no_credit_internal_account`.
        val message: String = if (FeatureFlags.isEnabled()) {
            if (viewModel.singleAccountSelected) {
                getString(R.string.payment_no_another_account)
            } else {
                getString(R.string.no_account)
            }
        } else {
            getString(R.string.no_credit_internal_account)
        }

        binding.creditorRecyclerView.adapter = EmptyStateAdapter(fullScreen = true, title = message)
        binding.creditorRecyclerView.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showErrorState() {
        // Insets are 24 dp on three sides and 40 dp at the bottom, converted to pixels for the
        // current density. Retry goes through `checkNdoApiCall`, so an offline retry shows the
        // connection dialog instead of loading.
        binding.creditorRecyclerView.adapter =
            ErrorBannerAdapter(
                errorText = if (FeatureFlags.isEnabled()) getString(R.string.payments_creditor_service_not_reachable_msg) else getString(R.string.payment_generic_error_message),
                left = dpToPx(24, resources),
                top = dpToPx(24, resources),
                right = dpToPx(24, resources),
                bottom = dpToPx(40, resources),
                listener = {
                    checkNdoApiCall()
                    Analytics.track(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_RETRY)
                }
            )
        binding.creditorRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun showLoading() {
        binding.creditorSpinner.visibility = View.VISIBLE
        binding.creditorSpinner.show()
        binding.creditorRecyclerView.visibility = View.GONE
    }

    private fun setGroupedAccounts(groupedDebtorCreditorAccountList: GroupedDebtorCreditorAccountList?) {
        // Assigned even when null, so a result without groups clears the groups the view model
        // held before.
        viewModel.accountGroups = groupedDebtorCreditorAccountList?.accountGroups
        groupedDebtorCreditorAccountList?.accountGroups?.let { accountGroups: ArrayList<DebtorAccountList> ->
            val accountListAdapter = DebtorAccountListAdapter(
                isCreditor = true,
                listener = listener ?: parentFragment as? AccountActionHandler,
                items = accountGroups,
                selectedAccount = selectedCreditor,
                showAmount = false,
                commonApi = toggle.commonApi()
            )
            binding.creditorRecyclerView.adapter = accountListAdapter
        }
    }

    private fun setFlatAccounts(groupedDebtorCreditorAccountList: GroupedDebtorCreditorAccountList?) {
        groupedDebtorCreditorAccountList?.accountGroups?.let { accountGroups: ArrayList<DebtorAccountList> ->
            // Without grouping only the accounts of the first group are listed
            val accountGroup = accountGroups[0]
            // The first group may itself be null, or have null `accounts`, and then no adapter is
            // set.
            accountGroup?.accounts?.let { debtorAccounts ->
                val accountListAdapter = AccountListAdapter(
                    listener = listener ?: parentFragment as? AccountActionHandler,
                    selectedAccount = selectedCreditor,
                    showAmount = true,
                    isCreditor = true,
                    commonApi = toggle.commonApi()
                )
                // The accounts are given before the adapter is attached, so the list draws them on
                // its first layout.
                accountListAdapter.setAccounts(debtorAccounts)
                binding.creditorRecyclerView.adapter = accountListAdapter
            }
        }
    }
}
