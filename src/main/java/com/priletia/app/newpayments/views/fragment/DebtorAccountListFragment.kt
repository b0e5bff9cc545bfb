/*
 * Shows the user's debtor accounts for a payment, lets them pick one, and hands the choice back to
 * the previous screen. onViewCreated starts a fetch on the activity-scoped
 * DebtorAccountListViewModel and collects its uiState. renderState then swaps the list's adapter
 * between accounts, empty and error views, and toggles the spinner. A row tap reaches
 * handleAccount, which validates the account, stores it on both shared view models, posts a
 * fragment result and navigates up. The error view's refresh button re-runs the fetch through
 * retry.
 */
package com.priletia.app.newpayments.views.fragment

import ui.adapter.EmptyStateAdapter
import app.alert.DialogType
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.payments.injection.BaseDebtorAccountListFragment
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.accounts.overview.model.Accounts
import com.priletia.core.resources.R
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.app.newpayments.model.DebtorAccountList
import app.payments.creditors.AccountListAdapter
import app.payments.creditors.DebtorAccountListAdapter
import app.payments.creditors.EmptyStateAdapter as ErrorStateAdapter
import app.databinding.DebtorListBinding
import app.ui.dialog.showPopupDialog
import app.error.EmptyErrorModel
import flags.FeatureFlags
import kotlinx.coroutines.launch
import viewmodel2.AccountsOverviewViewModel
import app.transactions.FeatureToggles
import app.util.ConnectivityHelper
import payments.validation.AccountActionHandler
import payments.validation.LoadState
import validation.IbanValidator as SepaValidator
import payments.viewmodel.DebtorAccountListViewModel

/**
 * Passes itself as the listener to both list adapters, so a tapped row ends up in handleAccount.
 */
class DebtorAccountListFragment : BaseDebtorAccountListFragment(), AccountActionHandler {

    private lateinit var binding: DebtorListBinding
    /**
     * Activity-scoped, so the fetched list and the selected account are shared with other
     * fragments of the same activity and outlive this one.
     */
    private val debtorViewModel: DebtorAccountListViewModel by activityViewModels()
    private val accountsViewModel: AccountsOverviewViewModel by activityViewModels()
    /**
     * Must be assigned before the first Success state renders; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toggle: FeatureToggles

    override fun handleAccount(
        debtorAccount: DebtorAccount,
        requestCode: String,
        isExternalAccount: Boolean
    ) {
        val accountNumber = debtorAccount.accountNumber
        // With the flag on, the code is read from currencyCode, otherwise from currency; toString
        // turns a null into "null", which fails the EUR check below. For example, "eur" passes
        // because case is ignored.
        val currency = (if (FeatureFlags.useCurrencyCode()) debtorAccount.currencyCode else debtorAccount.currency).toString()
        if (!currency.equals("EUR", ignoreCase = true)) {
            showErrorDialog(getString(R.string.payment_only_euro_to_euro))
            return
        }
        // With the currency code flag on, only SEPA accounts may be selected
        if (FeatureFlags.useCurrencyCode() && !SepaValidator.isValid(accountNumber)) {
            showErrorDialog(getString(R.string.payment_sepa_validation_msg))
            return
        }
            // The selection is only stored once both checks pass, so a rejected account leaves the
            // earlier selection in place.
            debtorViewModel.selectedDebtorAccount = debtorAccount

        val bundle = bundleOf(
            "data" to debtorAccount,
            "requestCode" to requestCode,
            "is_external_creditor_account" to isExternalAccount
        )
        // Copies the chosen account into the accounts overview model, mapping balance to
        // availableBalance.
        accountsViewModel.setAccountData(
            Accounts(
                globalAccountId = debtorAccount.globalAccountId,
                accountNumberType = debtorAccount.accountNumberType,
                accountNumber = debtorAccount.accountNumber,
                productName = debtorAccount.productName,
                currencyCode = debtorAccount.currencyCode,
                holderName = debtorAccount.holderName,
                availableBalance = debtorAccount.balance
            )
        )
        // The result is posted before navigateUp so the destination that registered for this key
        // receives it when it is shown again.
        setFragmentResult("PaymentsInitiationRequestKey", bundle)
       androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Full-screen placeholder used when the view model reports no accounts.
     */
    private fun buildEmptyState(): EmptyStateAdapter {
            return  EmptyStateAdapter(
                title = getString(R.string.generic_no_data_title),
                message = getString(R.string.no_account),
                fullScreen = true
            )

    }

    /**
     * The refresh button is wired to retry, so a failed load can be repeated from the error view.
     */
    private fun buildErrorState(): ErrorStateAdapter {
        return  ErrorStateAdapter(
            emptyErrorModel = EmptyErrorModel(
                headerText = getString(R.string.error_account_service_not_reachable_title),
                descriptionText = getString(R.string.payments_creditor_service_not_reachable_msg),
                drawableId = R.drawable.server_error_icon,
                showIcon = true,
                showRefresh = true
            ),
            clickListener = { view -> this.retry(view) }
        )
    }


    private fun setupView() {
        binding.setLifecycleOwner(this@DebtorAccountListFragment)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every method that touches views depends on this lateinit binding, so none of them may
        // run before onCreateView.
        binding = DebtorListBinding.inflate(inflater, container, false)

        setupView()
        return binding.root
    }

    private fun registerDebtorResultListener() {
        // When another screen reports "emptyAccount" as true, the stored selection is cleared, so
        // the next render highlights no row.
        setFragmentResultListener("DebtorRequestKey") { _, bundle ->
            val emptyAccount = bundle["emptyAccount"]
            if (emptyAccount as Boolean) {
                debtorViewModel.selectedDebtorAccount = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerDebtorResultListener()
        // The fetch runs in the fragment's lifecycleScope rather than the view's, so it survives
        // view recreation and is only cancelled when the fragment is destroyed.
        loadDebtors()
        Analytics.trackScreen("payment_debtor_account")
        setCloseNavigationIcon()
        observeViewModelState()
    }

    private fun showDebtorList() {
        binding.spinner.visibility = View.GONE
        binding.spinner.hide()
        binding.debtorList.visibility = View.VISIBLE
    }

    private fun loadDebtors() {
        lifecycleScope.launch {
            debtorViewModel.fetchDebtors()
        }
    }

    private fun observeViewModelState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on each return to
            // it, so the current state is rendered again after coming back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                debtorViewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    /**
     * Each emission replaces the whole adapter rather than updating it.
     */
    private fun renderState(state: LoadState) {
        when (state) {
            is LoadState.Success -> {
                showDebtorList()
                // The casts only check that data is an ArrayList, because element types are erased
                // at runtime. If data is not an ArrayList, the AccountListAdapter is shown with no
                // accounts.
                val adapter = if (FeatureFlags.useAccountAdapter()) {
                    AccountListAdapter(
                        listener = this@DebtorAccountListFragment,
                        selectedAccount = debtorViewModel.selectedDebtorAccount,
                        isCreditor = false,
                        commonApi = toggle.commonApi()
                    ).apply {
                        (state.data as? ArrayList<DebtorAccount>)?.let { setAccounts(it) }
                    }
                } else {
                    (state.data as? ArrayList<DebtorAccountList>)?.let {
                        // Built only when the cast succeeds; otherwise adapter is null and the
                        // list is cleared.
                        DebtorAccountListAdapter(
                            listener = this@DebtorAccountListFragment,
                            items = it,
                            selectedAccount = debtorViewModel.selectedDebtorAccount,
                            isCreditor = false,
                            commonApi = toggle.commonApi()
                        )
                    }
                }
                binding.debtorList.adapter = adapter
            }

            is LoadState.Empty -> {
                showDebtorList()
                binding.debtorList.adapter = buildEmptyState()
            }

            is LoadState.Error -> {
                // Unlike the other branches, the adapter is set before the list is made visible;
                // the result on screen is the same.
                binding.debtorList.adapter=buildErrorState()
                showDebtorList()
            }

            else -> {
                // Any state other than Success, Empty or Error is treated as loading: the list is
                // hidden and the spinner is shown.
                binding.debtorList.visibility = View.GONE
                binding.spinner.show()
                binding.spinner.visibility = View.VISIBLE
            }
        }
    }


    private fun setCloseNavigationIcon() {
        // The toolbar belongs to the host activity; if no auth_toolbar is found, ?. skips setting
        // the icon.
        requireActivity().findViewById<MaterialToolbar>(com.priletia.app.R.id.auth_toolbar)?.setNavigationIcon(
            androidx.core.content.ContextCompat.getDrawable(
                requireContext(),
                R.drawable.sy_shapes_close_large_nopadding
            )
        )
    }

    /**
     * Shared warning dialog for both validation failures in handleAccount, with a fixed header and
     * an OK button.
     */
    private fun showErrorDialog(message: String) {
        showPopupDialog(
            requireActivity(), getString(
                R.string.bblogon_errormessage_init_cred_warning_header
            ), message, getString(R.string.generic_button_ok), DialogType.WARNING
        )
    }


    private fun retry(view: View) {
        // Refetches only when the network is reported available; otherwise it shows the
        // no-internet dialog, whose callback just returns null.
        if (ConnectivityHelper.getInstance().isNetworkAvailable) {
            lifecycleScope.launch {
                debtorViewModel.fetchDebtors()
            }
        } else {
            ConnectivityHelper.getInstance()
                .showNoInternetDialog(requireActivity()) { null }
        }
    }
}
