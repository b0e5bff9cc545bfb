/*
 * Shows a two-tab pager for choosing a creditor account in a new or edited payment, and returns
 * the chosen account to the previous screen. onViewCreated reads the navigation arguments into the
 * fields before setupTabs and onResume use them. The pager adapter gets this fragment as its
 * AccountActionHandler, so a chosen account arrives in handleAccount. handleAccount checks it and
 * calls navigateWithResult, which posts a result under the initiation key and pops the back stack.
 * A result from the parent fragment manager can change the external flag and move the pager to the
 * other tab.
 */
package com.priletia.app.newpayments.views.fragment

import app.payments.creditors.PaymentAccountsPagerAdapter
import app.alert.DialogType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.databinding.PaymentTabsBaseBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.payments.model.DebtorAccount
import app.config.FeatureFlags
import fragments.BaseBindingFragment
import app.ui.dialog.AlertDialogs
import flow.FlowType
import payments.validation.AccountActionHandler
import payments.validation.AccountValidator
import validation.PaymentValidator.ValidationType

class CreditorAccountListFragment : BaseBindingFragment(), AccountActionHandler {

    lateinit var binding: PaymentTabsBaseBinding
    private var debtorAccount: DebtorAccount? = null
    private var preselectedAccount: DebtorAccount? = null
    private var isExternal: Boolean = false
    private var editFlow: Boolean = false
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding by lazy {
            PaymentTabsBaseBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@CreditorAccountListFragment
            }
        }
        binding = inflatedBinding
        return binding.root
    }

    /**
     * This runs after onViewCreated, so editFlow has already been read from the arguments. True
     * picks the edit mode; otherwise the new-payment mode is set.
     */
    override fun onResume() {
        super.onResume()
        val flowMode = if (editFlow) FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW else FlowType.FlowEditMode.NEW_PAYMENTS_FLOW
        AccountValidator.setFlowMode(flowMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            val args = CreditorAccountListFragmentArgs.fromBundle(bundle)
            preselectedAccount = args.selectedCreditorAccount
            debtorAccount = args.selectedDebtorAccount
            isExternal = args.isExternalCreditorAccount
            editFlow = args.isEditPayment
            setupTabs()
            updateTabSelection()
        }

        // Listens on the parent manager with this fragment as lifecycle owner, so results arrive
        // only while it is at least started. A missing flag reads as false and selects the first
        // tab.
        getParentFragmentManager().setFragmentResultListener("PAYMENTS_PIN_TO_CREDITOR_LIST_KEY", this, { requestKey: String?, bundle: Bundle ->
            this.isExternal = bundle.getBoolean("is_external_creditor_account", false)
            this.updateTabSelection()
        })
    }

    private fun setupTabs() {
        // Swiping is off, so the page changes only through the tabs or through setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        val tabTitles = resources.getStringArray(ResourceIds.array.tab_names)
        val adapter = PaymentAccountsPagerAdapter(
            this,
            debtorAccount,
            preselectedAccount,
            this,
            editFlow
        )

        binding.viewPager.adapter = adapter

        // Titles are taken by position from the string array, so the array needs at least as many
        // entries as the adapter has pages.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = tabTitles[position] }.attach()

        tabSelectedListener = TabChangeListener()
    }


    override fun handleAccount(
        account: DebtorAccount,
        requestCode: String,
        isExternalAccount: Boolean
    ) {

        // With the flag off, the account is sent back with no number or currency check. With it
        // on, an invalid account number shows the SEPA warning and nothing is sent.
        if (FeatureFlags.isEnabled()) {
            if (!ValidationType.isValidAccountNumber(account.accountNumber)) {
                showSepaValidationError()
                return
            }
        } else {
            navigateWithResult(account, requestCode, isExternalAccount)
            return
        }


        // Reached only with the flag on. A non-euro account on the first tab shows a warning and
        // no result is sent.
        if (!isValidCurrency(account)) {
            AlertDialogs
                .showPopupDialog(
                    requireContext(),
                    getString(ResourceIds.string.bblogon_errormessage_init_cred_warning_header),
                    getString(ResourceIds.string.payment_only_euro_to_euro),
                    getString(ResourceIds.string.generic_button_ok),
                    DialogType.WARNING
                ) { }

            return
        }

        navigateWithResult(account, requestCode, isExternalAccount)
    }

    fun navigateWithResult(
        account: DebtorAccount,
        requestCode: String,
        isExternalAccount: Boolean
    ) {
        // The requestCode lets the listener on this shared key tell this result apart from others
        // sent under it, such as the frequency list's.
        setFragmentResult(
            "PaymentsInitiationRequestKey", bundleOf(
                "data" to account,
                "requestCode" to requestCode,
                "is_external_creditor_account" to isExternalAccount
            )
        )
        findNavController().popBackStack()
    }

    // Only euro accounts may be chosen on the first tab
    fun isValidCurrency(account: Any?): Boolean {
        // On tab 0, a null account or a null currency gives false, while "eur" passes because case
        // is ignored. Every other tab accepts any currency.
        return if (binding.tabLayout.getSelectedTabPosition() == 0) {
            (account as? DebtorAccount)?.currencyCode.equals("EUR", ignoreCase = true)
        } else {
            true
        }
    }

    fun updateTabSelection() {
        // External accounts go to page 1 and all others to page 0. The page change is queued with
        // post rather than made at once.
        if (isExternal) {
            binding.tabLayout.post { binding.viewPager.setCurrentItem(1) }
        } else {
            binding.tabLayout.post { binding.viewPager.setCurrentItem(0) }
        }
    }

    /**
     * Uses the activity as the dialog context and passes no button callback, unlike the currency
     * warning in handleAccount.
     */
    fun showSepaValidationError() {
        AlertDialogs
            .showPopupDialog(
                requireActivity(),
                getString(ResourceIds.string.bblogon_errormessage_init_cred_warning_header),
                getString(ResourceIds.string.payment_sepa_validation_msg),
                getString(ResourceIds.string.generic_button_ok),
                DialogType.WARNING
            )
    }
}
