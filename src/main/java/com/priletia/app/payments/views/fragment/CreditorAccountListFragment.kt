/*
 * Shows a two-page pager of creditor accounts with tabs, and hands the account the user picks back
 * to the screen that opened it. onViewCreated builds the tabs and registers this fragment with the
 * activity-scoped debtorViewModel, which then calls onAccountSelected. When the validation flag is
 * on, a pick must pass the IBAN check and, on tab 0, the currency check before proceedWithCreditor
 * runs. proceedWithCreditor stores the account in both shared view models, posts a fragment result
 * and pops back. onResume uses paymentViewModel to decide whether the pager should open on the
 * second page.
 */
package com.priletia.app.payments.views.fragment

import payments.validation.AccountValidator
import app.payments.adapters.CreditPagerAdapter
import app.payments.adapters.OnAccountSelectedListener
import app.alert.DialogType
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.beneficiary.DebtorCreditorAccountListViewModel
import app.beneficiary.PaymentViewModel2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.app.payments.model.ExternalCreditorAccount
import com.priletia.shared.payments.model.DebtorAccount
import app.util.ConnectivityHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentCreditorAccountBinding
import app.ui.dialog.showPopupDialog
import app.config.FeatureFlags
import flow.FlowType
import app.payments.injection.BaseCreditorAccountListFragment
import validation.IbanValidator
import app.transactions.FeatureToggles
import javax.inject.Inject

/** Displays internal and external creditor accounts with tabbed navigation. Handles account selection and delegates to shared business logic. */
@AndroidEntryPoint
class CreditorAccountListFragment : BaseCreditorAccountListFragment(), OnAccountSelectedListener {

    lateinit var binding: PaymentCreditorAccountBinding

    /** Set by the component (CreditorAccountListFieldInjector.setToggles). */
    @Inject
    lateinit var toggles: FeatureToggles

    /**
     * Both view models are activity-scoped, so they outlive this fragment and carry the selected
     * account back to the caller.
     */
    private val debtorViewModel: DebtorCreditorAccountListViewModel by activityViewModels()
    private val paymentViewModel: PaymentViewModel2 by activityViewModels()

    /**
     * Listener registered on the tab layout; removed again in onDestroy.
     */
    lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = lazy { PaymentCreditorAccountBinding.inflate(inflater, container, false) }.value
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()

        // Register this Fragment as the account selection listener
        debtorViewModel.setItemClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in setupTabs, so setupTabs must have run before this.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onResume() {
        super.onResume()

        // Runs before the connectivity check, so the pager page is restored even when the device
        // is offline.
        syncSelectedAccountState()

        if (FeatureFlags.isIbanPaymentEnabled()) {
            checkConnectivityAndReset()
        }
    }


    /** Resets the account state when online; otherwise shows the no-internet dialog and goes back. */
    private fun checkConnectivityAndReset() {
        if (ConnectivityHelper.getInstance().isNetworkAvailable()) {
            debtorViewModel.resetState()
        }else{
            ConnectivityHelper.getInstance().showNoInternetDialog(activity) {
                activity?.supportFragmentManager?.popBackStack()
                null
            }
        }
    }

    private fun setupTabs() {
        // Disable swiping between the tabs.
        binding.pager.isUserInputEnabled = false

        val tabTitles = resources.getStringArray(com.priletia.core.resources.R.array.tab_names)
        // If the argument is missing, toString() below turns the null into the text "null" for the
        // adapter.
        val requestCode = arguments?.getString("request_code")

        binding.pager.adapter = CreditPagerAdapter(this, requestCode.toString())

        // attach() links tab and page positions, so tabTitles must hold at least as many entries
        // as the adapter has pages.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Tab 0 reloads internal accounts only when account validation is enabled, while the
            // analytics event is sent for tabs 0 and 1 whatever the flags.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (FeatureFlags.isAccountValidationEnabled()) {
                    if (tab?.position == 0) {
                        debtorViewModel.loadInternalCreditorAccounts()
                    }
                }

                when (tab?.position) {
                    0 -> Analytics.trackEvent(AnalyticsEvent.PAYMENT_INTERNAL_BENEFICIARY_MANAGEMENT)
                    1 -> Analytics.trackEvent(AnalyticsEvent.PAYMENT_EXTERNAL_BENEFICIARY_MANAGEMENT)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.position == 1) {
                    // Leaving the second tab clears the flag that syncSelectedAccountState uses to
                    // jump back to page 1.
                    paymentViewModel.isProcessed = false
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onAccountSelected(account: Any) {
        if (FeatureFlags.isAccountValidationEnabled() ) {
            // Validate IBAN before proceeding
            val iban = if (binding.tabLayout.selectedTabPosition == 0) {
                (account as? DebtorAccount)?.accountNumber
            } else {
                (account as? ExternalCreditorAccount)?.accountNumber
            }

            if (!isIbanValid(iban)) {
                showInvalidIbanDialog()
                return
            }

            // The currency rule applies only on tab 0; see isAccountCurrencyAllowed.
            if (!isAccountCurrencyAllowed(account)) {
                showPopupDialog(
                    requireContext(),
                    getString(com.priletia.core.resources.R.string.bblogon_errormessage_init_cred_warning_header),
                    getString(com.priletia.core.resources.R.string.payment_only_euro_to_euro),
                    getString(com.priletia.core.resources.R.string.generic_button_ok),
                    DialogType.WARNING
                ) {}
                return
            }

            // All validations passed, proceed with the next step
            proceedWithCreditor(account)
        }else{
            proceedWithCreditor(account)
        }
    }

    fun proceedWithCreditor(account: Any) {
        debtorViewModel.setCreditorAccountFrom(account)

        // Converts the account to JSON and back to map it onto CreditorAccount by field name. The
        // same JSON string is also sent as the "data" result.
        val selected = Gson().toJson(debtorViewModel.creditorAccount)
        val creditor = Gson().fromJson(selected, CreditorAccount::class.java)
        paymentViewModel.creditorAccount = creditor

        // The result is set before the pop, so the listener for "PaymentsInitiationRequestKey"
        // receives it when the previous destination resumes.
        setFragmentResult("PaymentsInitiationRequestKey", bundleOf("data" to selected, "requestCode" to "CREDITOR_REQUEST_CODE"))
        findNavController().popBackStack()
    }

    fun isIbanValid(selectedIban: String?): Boolean {
        return IbanValidator.isValidIban(selectedIban)
    }

    private fun showInvalidIbanDialog() {
        val ctx = requireActivity()
        showPopupDialog(
            ctx,
            getString(com.priletia.core.resources.R.string.bblogon_errormessage_init_cred_warning_header),
            getString(com.priletia.core.resources.R.string.payment_sepa_validation_msg),
            getString(com.priletia.core.resources.R.string.generic_button_ok),
            DialogType.WARNING,
        ) {}
    }

    private fun isAccountCurrencyAllowed(account: Any): Boolean {
        // Reads as (tab 0 AND currency is EUR) OR not tab 0. For example, tab 0 with "eur" gives
        // true, tab 0 with "USD" or a null currency gives false, and tab 1 always gives true.
        return binding.tabLayout.selectedTabPosition == 0 && (account as? DebtorAccount)?.currencyCode.equals("EUR", ignoreCase = true) || binding.tabLayout.selectedTabPosition != 0
    }

    /**
     * Restores the confirmed state from the selected creditor account and switches to the
     * second tab when required.
     */
    private fun syncSelectedAccountState() {
        // The IBAN flag decides both the field that is read and the value it is compared with. For
        // example, with the flag on and scheme "IBAN", isProcessed becomes true.
        val productName = if (FeatureFlags.isIbanPaymentEnabled()) {
            paymentViewModel.creditorAccount?.scheme.orEmpty()
        } else {
            paymentViewModel.creditorAccount?.productName.orEmpty()
        }
        paymentViewModel.isProcessed =
            productName == if (FeatureFlags.isIbanPaymentEnabled()) "IBAN" else "external_beneficiary"

        if (AccountValidator.flowEditMode == FlowType.FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW) {
            // post() delays the page switch until the tab layout has processed its pending work,
            // so the change is not applied while the views are still being set up.
            binding.tabLayout.post { binding.pager.currentItem = 1 }
        }
        if (paymentViewModel.isProcessed) {
            binding.tabLayout.post { binding.pager.currentItem = 1 }
        }
    }
}
