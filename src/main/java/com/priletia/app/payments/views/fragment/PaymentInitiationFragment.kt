/*
 * Drives a new-payment form: it fills the beneficiary name, IBAN, amount, ESN and free-text fields
 * from paymentViewModel, writes each edit back through TextWatchers, and runs IbanValidator checks
 * on the stored values. onCreateView registers the fragment result listener and the LiveData
 * observers once. onResume calls setupAll, which rebuilds every field and replaces each stored
 * watcher so that none pile up. Picker results arrive as JSON keyed by a request code and are
 * parsed with Gson into the view model; the next setupAll reads pendingRequest and then clears it.
 * A payment starts only after a confirmed PIN result and ends on a success screen or in an error
 * dialog.
 */
package com.priletia.app.payments.views.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.alert.DialogType
import com.google.gson.Gson
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.app.payments.model.ValidationState
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.core.resources.R
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.shared.payments.model.PaymentFrequencyItem
import device.DeviceUtils
import app.ui.dialog.AlertDialogs
import payments.validation.AccountValidator
import storage.prefs.PrivatePreferences
import state.LoadState
import popup.CustomPopupWindow
import app.util.ConnectivityHelper
import util.ProductNameFormatter
import app.util.Resource
import validation.IbanValidator
import app.beneficiary.BeneficiaryViewModel2
import app.beneficiary.DebtorCreditorAccountListViewModel
import java.util.Locale

/**
 * Extends PaymentInitiationFragment2 and overrides its amount, date, debtor and free-text setup
 * steps. Each override calls the super version first and then changes the same views, so the super
 * call must stay first.
 */
class PaymentInitiationFragment : PaymentInitiationFragment2() {

    /**
     * Read only behind the isInitialized guard in onConfigurationChanged, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var tooltipMsg: CustomPopupWindow
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    private val debtorCreditorViewModel: DebtorCreditorAccountListViewModel by activityViewModels()
    private val beneficiaryViewModel: BeneficiaryViewModel2 by activityViewModels()
    /**
     * Each watcher field holds the listener last added to its EditText, so the next setup pass can
     * remove it before adding a new one. Without this, every onResume would add another watcher
     * and each keystroke would write to the view model several times.
     */
    private var ibanWatcher: TextWatcher? = null
    private var nameWatcher: TextWatcher? = null
    private var amountIntegerWatcher: TextWatcher? = null
    private var amountFractionWatcher: TextWatcher? = null
    private var esnWatcher: TextWatcher? = null
    private var freeTextWatcher: TextWatcher? = null

    /**
     * The spinner shown in setupAll is hidden here only when the country list is already cached in
     * preferences. When a network load starts, hiding is left to handleLoadingState once
     * processState carries data.
     */
    private fun checkSepaCountries() {
        if (PrivatePreferences.getStringOrEmpty("sepa_country_list", requireContext()).isNullOrEmpty()) {
            if (ConnectivityHelper.getInstance().isNetworkAvailable()) {
                beneficiaryViewModel.loadCountriesList()
            }
        } else {
            binding.spinner.hideSpinner()
        }
    }

    private fun handlePinConfirmation(n: Resource<Boolean>) {
        // Only a confirmed result (data == true), taken once, starts the payment. False or null
        // data, or a result already taken, does nothing.
        n.getContentIfNotHandled()?.takeIf { it }?.run {
            if (ConnectivityHelper.getInstance().isNetworkAvailable()) {
                paymentViewModel.initiatePayment(requireContext())
            } else {
                ConnectivityHelper.getInstance().showNoInternetDialog(requireContext()) { null }
            }
        }
    }

    /**
     * Hides the spinner for any non-null data, whatever its LoadState value. Unlike the other
     * handlers, it does not consume the event, so a repeated delivery hides it again.
     */
    private fun handleLoadingState(n: Resource<LoadState>?) {
        if (n?.data != null) {
            binding.spinner.hideSpinner()
        }
    }

    /**
     * An event that was already taken yields null and falls to the empty else branch, so a
     * redelivered state neither navigates twice nor reopens the dialog. On DONE the stored error
     * is cleared, so a later ERROR dialog never shows a stale response.
     */
    private fun handleLoadState(n: Resource<LoadState>) {
        when (n.getContentIfNotHandled()) {
            LoadState.LOADING -> binding.spinner.showSpinner()
            LoadState.DONE -> {
                navigateToSuccess()
                paymentViewModel.error = null
                binding.spinner.hideSpinner()
            }

            LoadState.ERROR -> {
                binding.spinner.hideSpinner()
                showErrorDialog(paymentViewModel.error)
            }
            else -> {}
        }
    }

    /**
     * The order matters. updateIbanSection runs after hideSecondaryFields, so its choice for
     * benSaveDivider overrides the INVISIBLE set there. setupDebtorAccountField reads
     * pendingRequest before the last line clears it, so a debtor pick clears the beneficiary
     * fields only on the first resume after the result.
     */
    private fun setupAll() {
        binding.spinner.showSpinner()
        setupDebtorField()
        setupFieldsVisibility()
        setupAmountFields()
        hideSecondaryFields()
        setupDateField()
        setupFreeTextSection()
        setupFrequencyField()
        setupSubmitButton()
        setupDebtorAccountField()
        checkSepaCountries()
        updateIbanSection(paymentViewModel.getBeneficiaryIban())
        pendingRequest = ""
    }

    /**
     * Spaces are removed before any check, so "AB12 3456" and "AB123456" give the same result. The
     * save-beneficiary row shows only for a non-empty IBAN that passes isValidIban and is not
     * found by isIbanInKnownAccounts.
     */
    private fun updateIbanSection(iban: String?) {
        val cleanIban = iban?.replace(" ", "")
        val isKnown = isIbanInKnownAccounts(cleanIban)
        val showSaveField = !cleanIban.isNullOrEmpty() && IbanValidator.isValidIban(cleanIban, true)
        if (isKnown || !showSaveField) {
            binding.rootLayout.setVisibility(View.GONE)
            binding.benSaveDivider.setVisibility(View.GONE)
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE)
            binding.benSaveDivider.setVisibility(View.VISIBLE)
            // The checkbox state lives in the view model, so it survives the rebuild on each
            // resume. Tapping either the row or the icon flips it and stores the new value.
            val isSelected = paymentViewModel.isButtonState()
            binding.iconImage.isSelected = isSelected
            val toggleCheckbox = View.OnClickListener {
                binding.iconImage.isSelected = !binding.iconImage.isSelected
                paymentViewModel.setButtonState(binding.iconImage.isSelected)
                hideSoftKeyboard(requireContext())
            }
            binding.rootLayout.setOnClickListener(toggleCheckbox)
            binding.iconImage.setOnClickListener(toggleCheckbox)
        }
    }

    /**
     * Shows the typed beneficiary group and hides the creditor account selector, then fills the
     * name and IBAN inputs from the view model.
     */
    private fun setupFieldsVisibility() {
        binding.beneficiaryGroup.setVisibility(View.VISIBLE)
        binding.creditorAccountSelector.setVisibility(View.GONE)
        binding.creditorAccountDivider.setVisibility(View.GONE)
        beneficiaryNameSetup()
        ibanSetup()
    }

    private fun observeViewModels() {
        observeFlags()
        paymentViewModel.resultLiveData.observe(viewLifecycleOwner) { handlePinConfirmation(it) }
        paymentViewModel.state.observe(viewLifecycleOwner) { handleLoadState(it) }
        beneficiaryViewModel.processState.observe(viewLifecycleOwner) { handleLoadingState(it) }
    }

    /**
     * binding.reasonInput holds the IBAN text. The AllCaps filter uppercases what is typed, and
     * the field shows the stored IBAN in AccountValidator.formatIban form.
     */
    private fun ibanSetup() {
        binding.reasonInput.setEditTextContentDescription(R.string.iBan_edit_text)
        binding.reasonInput.setEndIconDrawable(R.drawable.text_fields_info)
        binding.reasonInput.setEndIconTintList(requireContext().getColorStateList(R.color.textColorGreenMuted))
        binding.reasonInput.editText?.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.reasonInput.editText?.apply {
            setSingleLine(true)
            setText(paymentViewModel.getBeneficiaryIban()?.let { AccountValidator.formatIban(it) })
        }
        binding.reasonInput.editText?.removeTextChangedListener(ibanWatcher)
        binding.reasonInput.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                    // Only non-blank text refreshes the save row, so clearing the field leaves the
                    // row as it was.
                    if (!charSequence.isNullOrBlank() && charSequence?.isNotEmpty() == true) {
                        updateIbanSection(charSequence.toString())
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The stored IBAN never contains spaces, even while the field shows the
                    // formatted form. When focus leaves and formatted text is set again, this
                    // watcher strips the spaces back out.
                    paymentViewModel.setBeneficiaryIban(editable.toString().replace(" ", ""))
                }
            }.also { ibanWatcher = it },
        )
        // On focus loss the field is reformatted and a new CreditorAccount is built from the
        // stored IBAN and name. Then validateCreditorInput receives the debtor account number
        // together with the beneficiary IBAN.
        binding.reasonInput.editText?.setOnFocusChangeListener { view, b ->
            if (!b) {
                val beneficiaryIban = paymentViewModel.getBeneficiaryIban()
                val formattedIban = beneficiaryIban?.let { AccountValidator.formatIban(it) }
                binding.reasonInput.editText?.setText(formattedIban)
                paymentViewModel.creditorAccount =
                    CreditorAccount().apply {
                        accountNumber = paymentViewModel.getBeneficiaryIban()
                        holderName = paymentViewModel.getBeneficiaryName()
                    }
                val creditorAcc = paymentViewModel.debtorAccount
                IbanValidator.validateCreditorInput(creditorAcc?.accountNumber, paymentViewModel.getBeneficiaryIban())
            }
        }
        // Re-runs IBAN validation when an IBAN error is already recorded or an IBAN is present, so
        // the error state matches the value restored on each setup pass.
        if (IbanValidator.errors
                .contains(IbanValidator.ValidationError.INVALID_IBAN) || IbanValidator.errors
                .contains(IbanValidator.ValidationError.INVALID_IBAN_SEPA) || IbanValidator.errors
                .contains(IbanValidator.ValidationError.INVALID_IBAN_SAME) || IbanValidator.errors
                .contains(
                    IbanValidator.ValidationError.INVALID_EMPTY_IBAN,
                ) || !paymentViewModel.getBeneficiaryIban().isNullOrEmpty()
        ) {
            IbanValidator.isValidIban(paymentViewModel.getBeneficiaryIban(), true)
        }
    }

    /**
     * binding.amountInput holds the beneficiary name. Its character filter allows 1 to 70 letters,
     * digits, spaces and ( ) / , . ' - characters, with a hard limit of 70. Its end icon opens the
     * creditor account list.
     */
    private fun beneficiaryNameSetup() {
        binding.amountInput.setEditTextContentDescription(R.string.beneficiary_name_edit_text)
        binding.amountInput.setEndIconTintList(requireContext().getColorStateList(R.color.textColorGreenMuted))
        binding.amountInput.editText?.apply {
            setSingleLine(true)
            setText(paymentViewModel.getBeneficiaryName())
        }
        binding.amountInput.setCharacterFilter("^[a-zA-Z0-9()/,.' -]{1,70}$", 70)
        binding.amountInput.setEndIconOnClickListener { requestAccountList("CREDITOR_REQUEST_CODE") }
        binding.amountInput.editText?.removeTextChangedListener(nameWatcher)
        binding.amountInput.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    paymentViewModel.setBeneficiaryName(editable.toString())
                }
            }.also { nameWatcher = it },
        )
        // The name is checked again only when a name error is already recorded, so an untouched
        // empty form shows no name error on setup.
        if (IbanValidator.errors
                .contains(IbanValidator.ValidationError.INVALID_CREDITOR_NAME) || IbanValidator.errors
                .contains(IbanValidator.ValidationError.INVALID_CREDITOR_NAME_LENGTH_SHORT) || IbanValidator.errors
                .contains(IbanValidator.ValidationError.INVALID_CREDITOR_NAME_LENGTH_LONG) || IbanValidator.errors
                .contains(IbanValidator.ValidationError.INVALID_CREDITOR_NAME_SPECIAL_CHAR) || IbanValidator.errors
                .contains(IbanValidator.ValidationError.INVALID_EMPTY_BENEFICIARY_NAME)
        ) {
            IbanValidator.validateName(paymentViewModel.getBeneficiaryName())
        }
    }

    /**
     * Sends each picker result to the view model by request code, and ignores any unknown code.
     * Gson returns null for null JSON, which is why the creditor branch reads every field through
     * safe calls.
     */
    fun handleRequestResult(
        inJsonString: String?,
        request: String?,
    ) {
        when (request) {
            "PAYMENTS_EDIT_REQUEST_CODE" -> paymentViewModel.applyEditPaymentJson(inJsonString)
            "CREDITOR_REQUEST_CODE" -> {
                val creditorAccount = Gson().fromJson(inJsonString, CreditorAccount::class.java)
                paymentViewModel.creditorAccount = creditorAccount
                // A picked account without a number keeps the IBAN already typed, while the name
                // is always replaced, with an empty string when holderName is null.
                creditorAccount?.accountNumber?.let { paymentViewModel.setBeneficiaryIban(it) }
                paymentViewModel.setBeneficiaryName(creditorAccount?.holderName.orEmpty())
                IbanValidator.validateName(paymentViewModel.getBeneficiaryName())
            }
            "DEBTOR_REQUEST_CODE" -> {
                val debtorAccount = Gson().fromJson(inJsonString, DebtorAccount::class.java)
                paymentViewModel.debtorAccount = debtorAccount
            }
            "FREQUENCY_REQUEST_CODE" -> {
                val frequency = Gson().fromJson(inJsonString, PaymentFrequencyItem::class.java)
                // The frequency is stored before setPaymentMode runs.
                paymentViewModel.setFrequency(frequency)
                paymentViewModel.setPaymentMode()
            }
        }
    }

    /**
     * The white-tinted back icon and the title are applied only when the drawable loads and the
     * activity has a toolbar with that id. Otherwise nothing changes.
     */
    fun setupToolbar() {
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
        icon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        icon?.let {
            val toolbar: Toolbar? = requireActivity().findViewById(com.priletia.app.R.id.auth_toolbar)
            if (toolbar != null) {
                toolbar.navigationIcon = icon
                toolbar.title = getString(R.string.menu_payments_new)
            }
        }
    }

    /**
     * Returns false early only when all three account lists are null. Otherwise the IBAN counts as
     * known when it matches a debtor or internal account number, or when isUnknownIban is true.
     */
    fun isIbanInKnownAccounts(iban: String?): Boolean {
        val internalAccountList = debtorCreditorViewModel.getInternalAccountGroups().value
        val externalAccountList = debtorCreditorViewModel.groupedExternalAccounts.value
        val debtorAccountList = debtorCreditorViewModel.getDebtorAccountGroups().value
        if (internalAccountList == null && externalAccountList == null && debtorAccountList == null) return false
        // Check debtor accounts
        val isFromDebtorAccounts = matchesDebtorAccounts(debtorAccountList, iban)
        // Check internal accounts
        val isFromInternalAccounts = matchesInternalAccounts(internalAccountList, iban)
        return isFromDebtorAccounts || isFromInternalAccounts || isUnknownIban(iban)
    }

    /**
     * Compares account numbers without regard to case. A null list, group list or account list
     * counts as no match.
     */
    fun matchesDebtorAccounts(debtorAccountList: GroupedDebtorCreditorAccountList?, iban: String?): Boolean =
        debtorAccountList?.accountGroups?.any { group ->
            group.accounts?.any { account ->
                account.accountNumber.equals(iban, ignoreCase = true)
            } == true
        } == true

    fun matchesInternalAccounts(internalList: GroupedDebtorCreditorAccountList?, iban: String?): Boolean =
        internalList?.accountGroups?.any { group ->
            group.accounts?.any { account ->
                account.accountNumber.equals(iban, ignoreCase = true)
            } == true
        } == true

    /**
     * A null IBAN gives false. Otherwise it returns the opposite of isIbanUnique for the IBAN
     * uppercased with Locale.ROOT, so the result does not depend on the device locale.
     */
    fun isUnknownIban(iban: String?): Boolean {
        var res = false
        iban?.let {
            res = !debtorCreditorViewModel.isIbanUnique(iban.uppercase(Locale.ROOT))
        }
        return res
    }

    /**
     * isDebtorTand is true when the debtor product name starts with "ssa" in any case. Then the
     * name and IBAN fields become read-only (TYPE_NULL and not focusable), and tapping either
     * opens the creditor account list.
     */
    fun setupDebtorAccountField() {
        val debtorClickListener = View.OnClickListener { requestAccountList("CREDITOR_REQUEST_CODE") }
        val debtorAccount = paymentViewModel.debtorAccount
        val creditorAccount = paymentViewModel.creditorAccount
        val isDebtorTand = debtorAccount?.productName?.startsWith("ssa", ignoreCase = true) == true
        // Account numbers are compared with exact, case-sensitive equals, and the check needs both
        // accounts to be set.
        val isThereAnYetToSetDebtorAccount = debtorAccount != null && creditorAccount != null && debtorAccount.accountNumber.equals(creditorAccount.accountNumber)
        // && binds tighter than ||, so this reads as (a debtor result is pending and isDebtorTand)
        // or the debtor and creditor numbers match.
        val isSourceSame = pendingRequest == "DEBTOR_REQUEST_CODE" && isDebtorTand || isThereAnYetToSetDebtorAccount
        binding.amountInput.editText?.let { editText ->
            if (isSourceSame) editText.setText("")
            editText.isCursorVisible = !isDebtorTand
            editText.isFocusable = !isDebtorTand
            editText.isFocusableInTouchMode = !isDebtorTand
            editText.inputType = if (isDebtorTand) InputType.TYPE_NULL else InputType.TYPE_CLASS_TEXT
        }
        if (isDebtorTand) {
            binding.reasonInput.editText?.setOnClickListener(debtorClickListener)
            binding.amountInput.editText?.setOnClickListener(debtorClickListener)
        } else {
            binding.reasonInput.editText?.setOnClickListener(null)
            binding.amountInput.editText?.setOnClickListener(null)
        }
        binding.reasonInput.editText?.let { editText ->
            if (isSourceSame) {
                editText.setText("")
            }
            editText.isCursorVisible = !isDebtorTand
            editText.isFocusable = !isDebtorTand
            editText.isFocusableInTouchMode = !isDebtorTand
            editText.inputType = if (isDebtorTand) InputType.TYPE_NULL else InputType.TYPE_CLASS_TEXT
        }
        // Clearing the view model as well as the text stops the next focus change or setup pass
        // from restoring the removed beneficiary. The IBAN error is shown right away.
        if (isThereAnYetToSetDebtorAccount || isSourceSame) {
            paymentViewModel.creditorAccount = null
            paymentViewModel.setBeneficiaryIban("")
            paymentViewModel.setBeneficiaryName("")
            showFieldError(binding.reasonInput, R.string.payment_invalid_iban, true)
        }
    }

    fun navigateToSuccess() {
        findNavController().navigate(PaymentInitiationDirections.toPaymentSuccess())
    }

    /**
     * Starts with the generic message and uses the message of the first matching error. If nothing
     * matches, or the response or its list is null, the generic text is shown.
     */
    fun showErrorDialog(errorObjects: ErrorResponse?) {
        val title = getString(R.string.generic_error_title)
        var message = getString(R.string.bblogon_errormessage_generic)
        val errors = errorObjects?.errors
        if (errors != null) {
            for (error in errors) {
                val code = error.code
                // Known error codes and user errors carry a message that can be shown as is
                if (code in flow.FlowType.userErrorCodes() || code != null && code.startsWith("USER_ERROR", ignoreCase = true)) {
                    message = error.message.toString()
                    break
                }
            }
        }
        AlertDialogs.showPopupDialog(
            requireContext(),
            title,
            message,
            getString(R.string.generic_button_ok),
            DialogType.ERROR,
        ) { null }
    }

    /**
     * enabledLiveData controls the free-text input (binding.startDateInput) and the first selector
     * child. disabledLiveData controls the ESN input (binding.endDateInput) and the second child.
     * Each active flag shows its input and highlights its tab and label. The selector must have at
     * least two children.
     */
    fun observeFlags() {
        paymentViewModel.enabledLiveData.observe(viewLifecycleOwner) { isActive ->
            binding.startDateInput.setVisibility(if (isActive) View.VISIBLE else View.GONE)
            binding.descriptionTypeSelector.getChildAt(0).setBackground(
                if (isActive) {
                    ContextCompat.getDrawable(requireContext(), R.color.textColorGreenSecondary)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.color.view_divider)
                },
            )
            binding.freeTextOptionLabel.setTextColor(
                if (isActive) {
                    requireContext().getColor(R.color.textColorGreenSecondary)
                } else {
                    requireContext().getColor(R.color.textColorNeutralsPrimary)
                },
            )
        }
        paymentViewModel.disabledLiveData.observe(viewLifecycleOwner) { isActive ->
            binding.endDateInput.setVisibility(if (isActive) View.VISIBLE else View.GONE)
            binding.descriptionTypeSelector.getChildAt(1).setBackground(
                if (isActive) {
                    ContextCompat.getDrawable(requireContext(), R.color.textColorGreenSecondary)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.color.view_divider)
                },
            )
            binding.esnOptionLabel.setTextColor(
                if (isActive) {
                    requireContext().getColor(R.color.textColorGreenSecondary)
                } else {
                    requireContext().getColor(R.color.textColorNeutralsPrimary)
                },
            )
        }
    }

    /**
     * Shows the description title and selector, then sets up the ESN and free-text inputs.
     */
    fun setupFreeTextSection() {
        binding.descriptionTitle.setVisibility(View.VISIBLE)
        binding.descriptionTypeSelector.setVisibility(View.VISIBLE)
        setupEsnField()
        setupFreeTextField()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the whole form on every resume, which is why each setup step removes its old
        // watcher before adding a new one.
        setupAll()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The tooltip is dismissed when the configuration changes, because it is positioned
        // against the current layout.
        if (::tooltipMsg.isInitialized) tooltipMsg.dismissPopup()
    }

    /**
     * binding.ibanInput holds the whole-euro part of the amount and binding.nameInput holds the
     * cents part.
     */
    override fun setupAmountFields() {
        super.setupAmountFields()
        binding.ibanInput.setStartIconDrawable(R.drawable.ic_euro_text_currency)
        binding.ibanInput.setMaxTextLength(5)
        binding.ibanInput.editText?.removeTextChangedListener(amountIntegerWatcher)
        binding.ibanInput.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    paymentViewModel.setAmountInteger(editable.toString())
                    paymentViewModel.setTrackingEnabled(true)
                    // When the whole-euro part reaches its 5-character limit, for example "12345",
                    // focus moves to the cents field.
                    if (editable?.length == 5) {
                        binding.nameInput.requestFocus()
                    }
                    setAmountFieldActive(true)
                }
            }.also { amountIntegerWatcher = it },
        )
        binding.nameInput.editText?.removeTextChangedListener(amountFractionWatcher)
        binding.nameInput.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    paymentViewModel.setAmountFraction(editable.toString())
                    paymentViewModel.setTrackingEnabled(true)
                    setAmountFieldActive(true)
                }
            }.also { amountFractionWatcher = it },
        )
    }

    /**
     * The ESN field accepts digits only and shows the stored description in
     * AccountValidator.formatEsn form. The focus handler switches between the formatted and raw
     * forms.
     */
    fun setupEsnField() {
        binding.endDateInput.setEditTextContentDescription(R.string.esn_edit_text)
        (binding.endDateInput.setHintToEditText(R.string.european_structure_number))
        binding.endDateInput.editText?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(
                paymentViewModel.getDescription()
                    ?.replace(" ", "")
                    ?.let { AccountValidator.formatEsn(it) },
            )
        }
        binding.endDateInput.editText?.setOnFocusChangeListener { view, b -> onEsnFocusChanged(view, b) }
        binding.endDateInput.editText?.removeTextChangedListener(esnWatcher)
        binding.endDateInput.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Spaces are removed and the value is cut to 12 digits. For example, "1234
                    // 5678 9012 3" has 13 digits and becomes "123456789012". The setText call runs
                    // this watcher again with the shortened text, and that pass stores it.
                    if (!editable.isNullOrBlank() && editable.isNotEmpty()) {
                        var esn = editable.toString().replace(" ", "")
                        if (esn.length > 12) {
                            esn = esn.substring(
                                0,
                                12,
                            )
                            binding.endDateInput.editText?.setText(esn)
                            binding.endDateInput.editText?.setSelection(esn.length)
                        }
                        paymentViewModel.setDescription(esn)
                        // ESN and free text exclude each other. Clearing the free-text field runs
                        // its watcher with blank text, which only resets the free-text value, so
                        // the two watchers do not keep triggering each other.
                        binding.startDateInput.editText?.setText("")
                        paymentViewModel.setDescriptionFreeText("")
                    } else {
                        paymentViewModel.setDescription("")
                    }
                }
            }.also { esnWatcher = it },
        )
        // The ESN is checked again only when an ESN error is already recorded. The current
        // disabledLiveData value is passed as the first argument.
        if (IbanValidator
                .errors
                .contains(IbanValidator.ValidationError.INVALID_EUROPEAN_STRUCTURE)
        ) {
            val observeFlags = paymentViewModel.disabledLiveData.value
            IbanValidator.validateEsn(observeFlags, paymentViewModel.getDescription())
        }
    }

    /**
     * Shows the formatted ESN when focus is lost and the raw digits while editing. Each setText
     * runs esnWatcher, which stores the value without spaces. Non-empty text also clears the
     * free-text field.
     */
    private fun onEsnFocusChanged(
        view: View,
        b: Boolean,
    ) {
        val esn = paymentViewModel.getDescription()?.replace(" ", "")
        if (!b) {
            binding.endDateInput.editText?.setText(
                esn?.let { AccountValidator.formatEsn(esn) },
            )
        } else {
            binding.endDateInput.editText?.setText(esn)
        }
    }

    /**
     * After the base setup, the end-date field is disabled, its end icon is hidden and its label
     * is removed.
     */
    override fun setupDateField() {
        super.setupDateField()
        binding.dateToField.setEndIconVisible(false)
        binding.dateToField.setEnabled(false)
        binding.tvToDateText.setVisibility(View.GONE)
    }

    /**
     * When the account icon is hidden, the info layout's start margin is set to 0 so the text
     * lines up with the card edge. The debtor card is filled only when a debtor account is set.
     * Otherwise the empty view stays as the base setup left it.
     */
    override fun setupDebtorField() {
        super.setupDebtorField()
        if (DeviceUtils.shouldShowAccountIcon(requireContext())) {
            binding.creditorAccountView.iconView.setVisibility(View.VISIBLE)
        } else {
            binding.creditorAccountView.iconView.setVisibility(View.GONE)
            val params = binding.creditorAccountView.infoLayout.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = 0
            binding.creditorAccountView.infoLayout.layoutParams = params
        }
        val padding = requireContext().resources.getDimension(R.dimen.padding_medium).toInt()
        binding.creditorAccountView.rootLayout.setPadding(0, padding, 0, padding)
        val debtorAccount = paymentViewModel.debtorAccount
        if (debtorAccount != null) {
            binding.debtorEmptyView.setVisibility(View.GONE)
            binding.debtorSelectLabel.setVisibility(View.GONE)
            binding.creditorAccountView.rootLayout.setVisibility(View.VISIBLE)
            binding.debtorAccountContainer.setBackgroundColor(resources.getColor(R.color.white, null))
            binding.creditorAccountView.labelView.setText(debtorAccount.holderName)
            binding.creditorAccountView.amountView.setText(ProductNameFormatter.format(debtorAccount.productName))
            binding.creditorAccountView.balanceView.setTextWithCurrencyAndCreditDebitIndicatorWithFormatting(
                debtorAccount.balance.toString(),
                TextView.BufferType.NORMAL,
                debtorAccount.currencyCode ?: "",
                "",
            )
            binding.creditorAccountView.ibanView.setText(debtorAccount.accountNumber.toString(), true)
        }
    }

    override fun setupFreeTextField() {
        super.setupFreeTextField()
        binding.startDateInput.setHintToEditText(R.string.type_here)
        binding.startDateInput.editText?.removeTextChangedListener(freeTextWatcher)
        binding.startDateInput.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                // The cases are checked in this order: a newline, text starting with "/", text
                // containing "//", and plain text. Only the plain-text case stores the text. Each
                // of the other cases calls setText, which runs this watcher again with the
                // corrected text.
                override fun afterTextChanged(txtFreeText: Editable?) {
                    if (!txtFreeText.isNullOrBlank()) {
                        // Enter works as "done": the newline is removed, the keyboard is hidden
                        // and focus is cleared.
                        if (txtFreeText.toString().contains("\n")) {
                            val processedText =
                                txtFreeText
                                    .toString()
                                    .replace("\n", "")
                            binding.startDateInput.editText?.setText(processedText)
                            hideSoftKeyboard(requireContext())
                            binding.startDateInput.clearFocus()
                        } else if (txtFreeText.toString().startsWith("/") || txtFreeText.toString().startsWith("//")) {
                            binding.startDateInput.editText?.setText("")
                        } else if (txtFreeText.toString().contains("//")) {
                            // Each pass replaces non-overlapping pairs, so "a///b" becomes "a//b"
                            // and the next watcher pass turns it into "a/b".
                            val processedText = txtFreeText.toString().replace("//", "/")
                            binding.startDateInput.editText?.setText(processedText)
                            binding.startDateInput.editText?.setSelection(processedText.length)
                        } else {
                            paymentViewModel.setDescriptionFreeText(txtFreeText.toString())
                            binding.endDateInput.editText?.setText("")
                            paymentViewModel.setDescription("")
                            // Storing free text clears the ESN, and a ValidationState for
                            // INVALID_EUROPEAN_STRUCTURE is posted with true to
                            // IbanValidator.validationLiveData.
                            IbanValidator.validationLiveData.value =
                                Resource(
                                    ValidationState(
                                        IbanValidator.ValidationError.INVALID_EUROPEAN_STRUCTURE,
                                        true,
                                    ),
                                )
                        }
                    } else {
                        paymentViewModel.setDescriptionFreeText("")
                    }
                    // The counter is based on the stored free text, or on the current field text
                    // when nothing is stored. This covers the newline case, where the text is not
                    // stored until the next pass.
                    val txtToShow =
                        if (!paymentViewModel.getDescriptionFreeText().isNullOrEmpty()) {
                            paymentViewModel.getDescriptionFreeText()
                        } else {
                            txtFreeText
                        }
                    paymentViewModel.setTrackingEnabled(true)
                    binding.startDateInput.showCounter(paymentViewModel.getRemainingCharacters(txtToShow.toString()))
                }
            }.also { freeTextWatcher = it },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The request code is stored before the result is handled, so the next setupAll can react
        // to a debtor pick. A missing code becomes the string "null" and matches no branch in
        // handleRequestResult.
        setFragmentResultListener("PaymentsInitiationRequestKey") { _, result ->
            val json = result.getString("data")
            pendingRequest = result.getString("requestCode").toString()
            handleRequestResult(json, pendingRequest)
        }

        // Observers are bound to viewLifecycleOwner here, once per view, while the field setup
        // runs on every resume.
        observeViewModels()

        setupToolbar()
        return binding.root
    }

    /**
     * The two save-row views are set to INVISIBLE, which keeps their space in the layout.
     * updateIbanSection, which runs later in setupAll, then sets benSaveDivider to GONE or
     * VISIBLE.
     */
    fun hideSecondaryFields() {
        binding.scheduleSection.setVisibility(View.GONE)
        binding.benSaveDivider.setVisibility(View.INVISIBLE)
        binding.benSaveSpace.setVisibility(View.INVISIBLE)
    }
}
