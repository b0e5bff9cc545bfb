/*
 * Shows the user's debtor accounts and returns the one they pick for a payment. onActivityCreated
 * builds the grouped adapter, starts the load and observes its state, and renderState swaps the
 * RecyclerView adapter between the account list and an empty or error adapter. A tapped account is
 * accepted only if it is in EUR and has a valid IBAN. It is then stored in both activity-scoped
 * view models, sent back as a JSON fragment result, and the screen navigates up. The binding must
 * be set in onCreateView before onActivityCreated uses it.
 */
package com.priletia.app.payments.views.fragment

import app.payments.adapters.OnAccountSelectedListener as AccountSelectionListener
import app.payments.adapters.DebtorAccountListAdapter
import app.payments.adapters.ErrorStateAdapter
import app.alert.DialogType
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiary.DebtorCreditorAccountListViewModel
import app.beneficiary.PaymentViewModel2
import com.google.gson.Gson
import com.priletia.app.PrileTiaApplication
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.core.resources.R
import com.priletia.shared.payments.model.DebtorAccount
import androidx.navigation.fragment.NavHostFragment
import app.databinding.PaymentDebtorAccountBinding
import app.ui.dialog.showPopupDialog
import app.payments.injection.BaseDebtorAccountListFragment
import state.LoadState
import app.util.ConnectivityHelper
import app.util.Resource
import validation.IbanValidator

class DebtorAccountListFragment : BaseDebtorAccountListFragment(), AccountSelectionListener {

    private val accountViewModel by activityViewModels<DebtorCreditorAccountListViewModel>()
    private val selectionViewModel by activityViewModels<PaymentViewModel2>()
    private lateinit var binding: PaymentDebtorAccountBinding

    private lateinit var groupedAccountAdapter: DebtorAccountListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The lazy wrapper is resolved at once by resolveBinding, so inflation happens here and
        // binding is ready before onActivityCreated runs.
        binding = resolveBinding(lazy { createBinding(inflater, group, this) })
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.trackScreen("payment_debtor_account")
        // The argument may be missing, and calling toString on a null String gives the text
        // "null", which is what the adapter then receives.
        val requestCode = arguments?.getString("request_code")
        groupedAccountAdapter = DebtorAccountListAdapter(
            this,
            requireContext(),
            requestCode.toString(),
            selectionViewModel.debtorAccount?.accountNumber
        )
        binding.recyclerView.adapter =groupedAccountAdapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, 1))
        // The load result does not come back from this call; it arrives through the
        // debtorAccountsState observer registered next.
        accountViewModel.loadDebtorAccounts()
        observeAccountState()
    }

    private fun observeAccountState() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // renderState never touches a binding whose view is gone.
        accountViewModel.debtorAccountsState.observe(viewLifecycleOwner, Observer { renderState(it) })
    }

    private fun renderState(result: Resource<LoadState>) {

        // A Resource with null data matches the null branch and leaves the spinner and adapter
        // unchanged.
        when (result.data) {

            LoadState.DONE-> {
                binding.spinner.hide()
                // If the groups LiveData is null or holds another type, the method returns here
                // with the spinner hidden and the previous adapter still shown.
                val groupedAccountList =
                    (accountViewModel.debtorAccountGroups.value as? GroupedDebtorCreditorAccountList)
                        ?.accountGroups ?: return
                // The error and empty branches replace the adapter, so the list adapter is
                // reattached here for the case where a retry succeeds after an error.
                binding.recyclerView.adapter = groupedAccountAdapter
                groupedAccountAdapter.setDebtorAccountLists(groupedAccountList)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            LoadState.LOADING -> binding.spinner.show()
            LoadState.NO_DATA -> {
                binding.spinner.hide()
                binding.recyclerView.adapter = ErrorStateAdapter(getString(R.string.no_account), true
                ,R.drawable.ic_no_data, false, null)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            // Both error kinds show the same generic message, and the retry callback calls
            // onRetryClicked.
            LoadState.ERROR, LoadState.CONNECTION_ERROR -> {
                binding.spinner.hide()
                binding.recyclerView.adapter = ErrorStateAdapter(
                    getString(R.string.bblogon_errormessage_generic), true,
                    R.drawable.server_error_icon, true
                ) { onRetryClicked(it) }
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            null -> {}
        }
    }

    private fun onRetryClicked(view: View) {
        // A reload happens only with a network connection; otherwise the no-internet dialog's
        // callback just calls onLoginCancelled, which returns null.
        if (ConnectivityHelper.getInstance().isNetworkAvailable) {
            accountViewModel.loadDebtorAccounts()
        } else {
            ConnectivityHelper.getInstance().showNoInternetDialog(requireActivity()) {
                onLoginCancelled()
            }
        }
    }

    private fun onLoginCancelled() = null


    override fun onAccountSelected(account: Any) {
        // This cast throws ClassCastException if the adapter passes anything other than a
        // DebtorAccount.
        account as DebtorAccount
        val debtorIban = account.accountNumber
        val currency = account.currencyCode
        // Only EUR accounts with a valid IBAN can be used as debtor
        if (currency.equals("EUR", ignoreCase = true)) {
            if (IbanValidator.isValid(debtorIban)) {
                val googleAppRating =
                    PrileTiaApplication.instance
                val hasAppContext =
                    googleAppRating?.currentActivity is AppCompatActivity
                // The account is written to both view models so that later screens reading either
                // one see the same debtor.
                accountViewModel.setDebtorAccount(account)
                selectionViewModel.debtorAccount = account
                // The requestCode value lets the listener for this key tell a debtor choice apart;
                // the account travels as Gson JSON under "data".
                setFragmentResult(
                    "PaymentsInitiationRequestKey", bundleOf(
                        "data" to Gson().toJson(account),
                        "requestCode" to "DEBTOR_REQUEST_CODE"
                    )
                )
                // The result is set before navigating up, so the previous destination can read it
                // when it resumes.
                val controller = NavHostFragment.findNavController(this)
                controller.navigateUp()
            } else {
                showCredentialWarning()
            }
        } else {
            // For a non-EUR account nothing is stored and the user stays on this list after
            // dismissing the popup.
            showPopupDialog(
                requireContext(),
                getString(R.string.bblogon_errormessage_init_cred_warning_header),
                getString(R.string.payment_only_euro_to_euro),
                getString(R.string.generic_button_ok),
                DialogType.WARNING
            ) {onEuroWarningDismissed()
            }
        }

    }


    /**
     * Shown when the IBAN fails validation; the account is not stored and the list stays open.
     */
    private fun showCredentialWarning() {
        showPopupDialog(
            requireActivity(),
            getString(R.string.bblogon_errormessage_init_cred_warning_header),
            getString(R.string.payment_sepa_validation_msg),
            getString(R.string.generic_button_ok),
            DialogType.WARNING
        ) {
            onCredentialWarningDismissed()
        }
    }

    private fun onCredentialWarningDismissed() {
    }

    private fun onEuroWarningDismissed() {
    }

    companion object {
        private fun createBinding(
            inflater: LayoutInflater, group: ViewGroup?, instance: DebtorAccountListFragment
        ): PaymentDebtorAccountBinding {
            // attachToParent is false because the fragment manager adds the returned root view to
            // the container itself.
            val binding = PaymentDebtorAccountBinding.inflate(inflater, group, false)
            // Sets the binding's fragment variable so the layout can refer to this instance.
            binding.fragment = instance
            binding.recyclerView.layoutManager = LinearLayoutManager(instance.context)
            return binding
        }

        private fun resolveBinding(value: Lazy<PaymentDebtorAccountBinding>) =
            value.value
    }
}
