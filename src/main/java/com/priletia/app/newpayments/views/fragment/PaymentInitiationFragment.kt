package com.priletia.app.newpayments.views.fragment

import alerts.AlertType
import analytics.Analytics
import analytics.AnalyticsEvents
import analytics.trackEvent
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.newpayments.views.BaseFragment
import com.google.android.material.textfield.TextInputLayout
import com.priletia.app.dalnobex.model.TransactionHistory
import com.priletia.app.ui.view.edittextanimated.IconEditText
import com.priletia.core.resources.R
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.payments.model.PaymentFrequencyItem
import common.Event
import common.formatLabel
import constants.PaymentConstants
import constants.PaymentConstants.PaymentFlow
import databinding.FragmentPaymentInitiationBinding
import dialogs.showAlertDialog
import dialogs.showNoConnectionDialog
import featuretoggle.FeatureToggle
import flavor.isFrenchFlavor
import flavor.isSepaFlavor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import messages.MessageType
import network.ConnectivityChecker
import state.PaymentState
import textutils.InfoIconHelper
import textutils.sanitizeText
import tooltip.TooltipPopup
import utils.hideKeyboard
import validation.PaymentHelper
import validation.PaymentValidator
import validation.PaymentValidator.ValidationType
import validation.ValidationResult
import viewmodel.BankCodeViewModel
import viewmodel.IbanViewModel
import viewmodel.PaymentViewModel

class PaymentInitiationFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {

    private val paymentViewModel: PaymentViewModel by viewModels()
    private lateinit var binding: FragmentPaymentInitiationBinding
    private val bankCodeViewModel: BankCodeViewModel by activityViewModels()
    private val ibanViewModel: IbanViewModel by activityViewModels()
    /**
     * Display-only format; the French flavour shows French day and month names, so this text is
     * never parsed back.
     */
    private val displayDateFormat: SimpleDateFormat = SimpleDateFormat("EEE dd MMMM yyyy", if (isFrenchFlavor()) Locale.FRENCH else Locale.ENGLISH)
    /**
     * Matches the English output of Date.toString(), which is how start and end dates are stored
     * in the view model, so those strings can be parsed back here.
     */
    private val dateTimeFormat: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
    private var navigationInProgress: Boolean = false
    private var isExternalCreditorAccount: Boolean = false
    var debtorAccount: DebtorAccount? = null
    lateinit var tooltipMessagePopup: TooltipPopup
    var validationState: Boolean = false
    @Inject
    lateinit var connectivity: ConnectivityChecker
    @Inject
    lateinit var toggle: FeatureToggle
    private val sepaDisabled: Boolean = !isFrenchFlavor()
    var requestCode: String = ""

    fun registerResultListener() {
        setFragmentResultListener("PaymentsInitiationRequestKey") { _, bundle ->
            requestCode = bundle.getString("requestCode").toString()
            isExternalCreditorAccount = bundle.getBoolean("is_external_creditor_account")
            handleFragmentResult(requestCode, bundle)
        }
    }

    fun showSuccessMessage(message: String) {
        paymentViewModel.setIbanInfoMessage(message, MessageType.SUCCESS)
    }

    fun handleFragmentResult(requestCode: String, bundle: Bundle) {
        when (requestCode) {
            "PAYMENTS_EDIT_REQUEST_CODE" -> {
                // The typed getParcelable exists from API 33; older versions use the untyped call,
                // where the safe cast gives null for a value of another type.
                val history = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("data", TransactionHistory::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("data") as? TransactionHistory
                }
                if (history != null) {
                    paymentViewModel.loadTransaction(history)
                }
            }
            "DEBTOR_REQUEST_CODE" -> {
                val account = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("data", DebtorAccount::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("data") as? DebtorAccount
                }
                if (account != null) {
                    // A new debtor clears the current creditor and its errors, because the earlier
                    // pick may not be valid for the new account.
                    debtorAccount = null
                    with(paymentViewModel) {
                        setSelectedDebtorAccount(account)
                        setSelectedCreditorAccount(null)
                        updateValidation(PaymentValidator.validateDebtor(selectedDebtorAccount()))
                        if (isSepaFlavor()) {
                            beneficiaryNameError().o(null)
                            ibanError().o(null)
                            esnError().o(null)
                        } else {
                            creditorError().o(null)
                        }
                    }
                }
            }
            "FREQUENCY_REQUEST_CODE" -> {
                val frequencyItem = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("data", PaymentFrequencyItem::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("data") as? PaymentFrequencyItem
                }
                with(paymentViewModel) {
                    // The end date is cleared before the new frequency is stored, since a range
                    // chosen for the old frequency may not fit the new one.
                    setEndDateDisplay("")
                    setEndDate("")
                    setSelectedFrequency(frequencyItem)
                }
            }
            "INTERNAL_CREDITOR_REQUEST_CODE", "EXTERNAL_CREDITOR_REQUEST_CODE" -> {
                val account = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("data", DebtorAccount::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("data") as? DebtorAccount
                }
                // debtorAccount keeps the creditor picked here and is passed back to the
                // beneficiary list on the next visit.
                debtorAccount = account
                onCreditorAccountSelected(account)
            }
        }
    }

    /**
     * setText is skipped when nothing changed; otherwise this call from afterTextChanged would run
     * the watchers again without end.
     */
    private fun formatIbanInput(editText: EditText) {
        val oldInput = editText.text.toString()
        val newInput = sanitizeText(oldInput)
        if (oldInput != newInput) {
            editText.setText(newInput)
            // setText puts the cursor at the start, so it is moved back to the end.
            editText.setSelection(editText.length())
        }
    }

    private fun updateAddressBook(iban: String?) {
        // The section is shown only for an IBAN that is valid and not yet a saved beneficiary;
        // spaces are removed before the check.
        val hasAddress = isValidIbanForAddressBook(iban?.replace(" ", ""))
        val sectionBinding = binding.beneficiarySection.addAddressBookInclude
        sectionBinding.addAddressBookSection.visibility = if (hasAddress) View.VISIBLE else View.GONE
        if (!hasAddress) return
        sectionBinding.addAddressBookCheckbox.isSelected = paymentViewModel.saveToAddressBook()
        // One listener serves both the row and the checkbox, so a tap on either toggles the same
        // state.
        val toggleListener = View.OnClickListener { view ->
            val selected = !sectionBinding.addAddressBookCheckbox.isSelected
            sectionBinding.addAddressBookCheckbox.isSelected = selected
            paymentViewModel.setSaveToAddressBook(selected)
            hideKeyboard(view)
        }
        sectionBinding.addAddressBookSection.setOnClickListener(toggleListener)
        sectionBinding.addAddressBookCheckbox.setOnClickListener(toggleListener)
    }

    /**
     * Null, empty, already saved or invalid IBANs all give false.
     */
    fun isValidIbanForAddressBook(iBan: String?): Boolean {
        if (!iBan.isNullOrEmpty()) {
            val isKnown = paymentViewModel.isKnownBeneficiary(
                iBan,
                bankCodeViewModel.savedBeneficiaries(),
                ibanViewModel.savedBeneficiaries()
            )
            val isValid = PaymentValidator.validateIban(iBan, true).isValid
            if (!isKnown && isValid) {
                return true
            }
        }
        return false
    }

    fun onCreditorAccountSelected(selectedCreditorAccount: DebtorAccount?) {
        paymentViewModel.setSelectedCreditorAccount(selectedCreditorAccount)
        // French flavour shows the creditor as a summary card and validates the account as a whole
        // instead of name and IBAN separately.
        if (isFrenchFlavor()) {
            bindDebtorAccountSummary()
            val validationResult = PaymentValidator.validateCreditor(selectedCreditorAccount)
            paymentViewModel.updateValidation(validationResult)
            return
        }
        // The shown name falls back to accountHolderName when holderName is null; the validation
        // below reads holderName alone.
        paymentViewModel.setBeneficiaryName(selectedCreditorAccount?.holderName ?: selectedCreditorAccount?.accountHolderName)
        paymentViewModel.setBeneficiaryIban(selectedCreditorAccount?.accountNumber)
        val beneficiaryNameValidation = PaymentValidator.validateBeneficiaryName(selectedCreditorAccount?.holderName)
        if (beneficiaryNameValidation.isValid) {
            paymentViewModel.beneficiaryNameError().o(null)
        } else {
            paymentViewModel.updateValidation(beneficiaryNameValidation)
        }
        val ibanValidation = PaymentValidator.validateIban(selectedCreditorAccount?.accountNumber, sepaDisabled)
        paymentViewModel.updateValidation(ibanValidation)
    }

    fun setupViews() {
        bindDebtorAccount()
        setupAmountFields()
        if (isSepaFlavor()) {
            setupCreditorInputs()
            updateAddressBook(paymentViewModel.selectedCreditorAccount()?.accountNumber)
        } else {
            bindDebtorAccountSummary()
        }
        setupDebtorEndIcon()
        setupInfoButton()
        setupDescriptionField()
        setupBeFreeTextField()
        setupStartDateField()
        setupEsnField()
        setupToolbarTitle()
        PaymentHelper.configureScrollView(binding.scrollView)
    }

    fun setupEsnField() {
        if (isSepaFlavor()) {
            binding.detailsSection.esnField.editText?.setText(formatEsn(paymentViewModel.esnText().replace(" ", "")))
            val esnFieldLayout = binding.detailsSection.esnField
            esnFieldLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                // The ESN and the free-text field are mutually exclusive: any ESN edit empties the
                // free text, and setupFreeTextField empties the ESN the other way.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { clearFieldText() }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            esnFieldLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!PaymentValidator.validateEsn(s.toString()).isValid) {
                        binding.detailsSection.esnField.showMessage(getString(R.string.payment_invalid_esn), MessageType.ERROR)
                    } else {
                        binding.detailsSection.esnField.clearMessage()
                    }
                }
            })
            esnFieldLayout.editText?.setOnFocusChangeListener { view, hasFocus ->
                onEsnFocusChange(esnFieldLayout, view, hasFocus)
            }
        }
    }

    // While focused the ESN is edited without spaces; otherwise it is shown grouped
    fun onEsnFocusChange(s: IconEditText, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The filter is set before the text because an InputFilter also applies to setText;
            // widening to 16 first keeps the grouped form from being cut at 12.
            setMaxLength(12)
            // Setting text here also runs the ESN watchers, so the free-text field is emptied and
            // the ESN revalidated on every focus change.
            s.editText?.setText(stripSpaces(s.editText?.text.toString()))
        } else {
            setMaxLength(16)
            s.editText?.setText(formatEsn(s.editText?.text.toString()))
        }
    }

    private fun setupAmountFields() {
        val integerEditText = binding.amountSection.amountInteger.editText
        // "00" is taken as no amount entered, so the field is left empty to show its hint.
        if (integerEditText != null && paymentViewModel.amountInteger() != "00") {
            integerEditText.setText(paymentViewModel.amountInteger())
        }
        val fractionEditText = binding.amountSection.amountFraction.editText
        if (fractionEditText != null && paymentViewModel.amountFraction() != "00") {
            fractionEditText.setText(paymentViewModel.amountFraction())
        }
        binding.amountSection.amountInteger.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Move to the fraction part once the integer part is full
                if (binding.amountSection.amountInteger.editText?.text.toString().length == PaymentHelper.amountIntegerMaxLength()) {
                    binding.amountSection.amountFraction.requestFocus()
                }
            }
        })
        binding.amountSection.amountInteger.editText?.onFocusChangeListener = this
        binding.amountSection.amountFraction.editText?.onFocusChangeListener = this
        binding.amountSection.amountInteger.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                paymentViewModel.setAmountInteger(s.toString())
                moveFocusToFractionIfComplete(s)
                // Shadows nothing: this writes the fragment's validationState field, not the
                // parameter of handleAmountValidation.
                validationState = true
                // Both parts are validated together because the limit depends on the whole amount.
                val validationResult = PaymentValidator.validateAmount(paymentViewModel.amountInteger(), paymentViewModel.amountFraction())
                paymentViewModel.updateValidation(validationResult)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.amountSection.amountFraction.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                paymentViewModel.setAmountFraction(s.toString())
                validationState = true
                val validationResult = PaymentValidator.validateAmount(paymentViewModel.amountInteger(), paymentViewModel.amountFraction())
                paymentViewModel.updateValidation(validationResult)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun hideSpinner() {
        binding.spinner.visibility = View.GONE
        binding.spinner.stopLoading()
    }

    private fun showSpinner() {
        binding.spinner.visibility = View.VISIBLE
        binding.spinner.startLoading()
    }

    private fun bindDebtorAccount() {
        val account = paymentViewModel.selectedDebtorAccount() ?: return
        val debtorSection = binding.debtorAccountSection
        debtorSection.account = account
        debtorSection.debtorCard.account = account
        val debtorBinding = debtorSection.debtorCard
        val layoutView = debtorBinding.root
        layoutView.visibility = View.VISIBLE
        // Stays true unless the French layout got its balance set
        var formatAccountNumber = true
        // An exception in the label or balance binding is swallowed so the account number below is
        // still shown; label.toInt() throws on a non-numeric label.
        try {
            if (!isFrenchFlavor()) {
                debtorBinding.accountHolder.text = account.holderName
                if (toggle.isNewPaymentFlowEnabled()) {
                    debtorBinding.balance.setTextWithCurrency(account.bookBalance.toString(), TextView.BufferType.NORMAL, account.currencyCode.toString())
                    debtorBinding.accountLabel.text = account.productName
                } else {
                    debtorBinding.balance.setTextWithCurrency(account.balance.toString(), TextView.BufferType.NORMAL, account.currencyCode.toString())
                    account.typeWithTranslation?.let { label ->
                        debtorBinding.accountLabel.setText(label.toInt())
                    }
                }
            } else {
                debtorBinding.balance.setMoney(account.balance.toString(), account.currency)
                formatAccountNumber = false
                debtorBinding.accountLabel.text = account.accountLabel
                debtorBinding.accountHolder.text = account.subtype
            }
        } catch (ex: Exception) {
            ex.message
        }
        debtorBinding.accountNumber.setText(account.accountNumber.toString(), formatAccountNumber)
    }

    fun bindDebtorAccountSummary() {
        val beneficiary = paymentViewModel.selectedCreditorAccount()
        binding.creditorAccountSection.account = beneficiary
        if (beneficiary != null) {
            val summaryBinding = binding.creditorAccountSection.creditorCard
            summaryBinding.root.visibility = View.VISIBLE
            summaryBinding.accountHolder.text = beneficiary.holderName
            summaryBinding.accountNumber.text = beneficiary.accountNumber
            summaryBinding.accountLabel.text = beneficiary.accountLabel

            // Both branches overwrite the number, holder and label set just above: a BBAN shows
            // the subtype as holder and the last name as label, any other scheme shows the IBAN
            // and hides the label.
            if (beneficiary.scheme.equals("BBAN")) {
                summaryBinding.accountNumber.setText(beneficiary.accountNumber.toString(), false)
                summaryBinding.accountHolder.text = beneficiary.subtype
                summaryBinding.accountLabel.visibility = View.VISIBLE
                summaryBinding.accountLabel.text = beneficiary.beneficiaryLastname
            } else {
                summaryBinding.accountNumber.setText(beneficiary.iban.toString(), false)
                summaryBinding.accountHolder.text = beneficiary.beneficiaryLastname
                summaryBinding.accountLabel.visibility = View.GONE
            }

            // The balance is shown only when both value and currency are present.
            if (beneficiary.balance != null && beneficiary.balanceCurrency != null) {
                summaryBinding.balance.setMoney(beneficiary.balance.toString(), beneficiary.balanceCurrency.toString())
            }
        }
    }

    fun openBeneficiaryList(view: View) {
        hideKeyboard(view)
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_BENEFICIARY_LIST)
        val action = PaymentInitiationFragmentDirections.actionToBeneficiaryList(
            PaymentHelper.currentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW,
            debtorAccount,
            paymentViewModel.selectedDebtorAccount(),
            isExternalCreditorAccount
        )
        findNavController().navigate(action)
    }

    fun navigateToEditFlow() {
        // Guards against navigating twice if Success is delivered more than once; onResume clears
        // the flag when the screen is shown again.
        if (navigationInProgress) return
        navigationInProgress = true
        val action = PaymentInitiationFragmentDirections.actionToPaymentReview(
            paymentViewModel.selectedDebtorAccount(),
            paymentViewModel.selectedCreditorAccount(),
            paymentViewModel.reviewPaymentRequest(),
            paymentViewModel.saveToAddressBook()
        )
        findNavController().navigate(action)
    }

    fun navigateToNewFlow() {
        // Guards against navigating twice if Success is delivered more than once; onResume clears
        // the flag when the screen is shown again.
        if (navigationInProgress) return
        navigationInProgress = true
        // Exactly one of the domestic and SEPA requests is passed; the other slot is null.
        val action = if (isSepaFlavor()) {
            PaymentInitiationFragmentDirections.actionToPaymentConfirmation(
                paymentViewModel.selectedDebtorAccount(),
                paymentViewModel.selectedCreditorAccount(),
                null,
                paymentViewModel.sepaPaymentRequest(),
                paymentViewModel.saveToAddressBook()
            )
        } else {
            PaymentInitiationFragmentDirections.actionToPaymentConfirmation(
                paymentViewModel.selectedDebtorAccount(),
                paymentViewModel.selectedCreditorAccount(),
                paymentViewModel.domesticPaymentRequest(),
                null,
                paymentViewModel.saveToAddressBook()
            )
        }
        findNavController().navigate(action)
    }

    fun setupDateField() {
        val dateText = binding.scheduleSection.endDateField
        dateText.setEditTextContentDescription(R.string.date_edit_text)
        dateText.editText?.setOnClickListener {
            showEndDatePicker()
        }
        dateText.setEndIconTintList(requireContext().getColorStateList(R.color.greens_500))
        dateText.editText?.let { editText ->
            editText.isCursorVisible = false
            // Not focusable and inputType 0 so no keyboard opens; the click listener opens the
            // picker instead.
            editText.isFocusable = false
            if (paymentViewModel.endDate() != null) {
                editText.setText(paymentViewModel.endDateDisplay())
            }
            editText.inputType = 0
        }
    }

    fun showStartDatePicker() {
        // French flavour allows scheduling from tomorrow only; others from today. The latest date
        // is 364 days ahead.
        val minDate = if (isFrenchFlavor()) {
            Calendar.getInstance().apply { add(Calendar.DATE, 1) }.timeInMillis
        } else {
            Calendar.getInstance().timeInMillis
        }
        val maxDate = Calendar.getInstance().apply { add(Calendar.DATE, 364) }.timeInMillis
        showDatePicker(paymentViewModel.startDate(), minDate, maxDate) { onScheduleDateSelected(it) }
    }

    private fun onScheduleDateSelected(calendar: Calendar) {
        val formattedDate = displayDateFormat.format(calendar.time)
        val isToday = DateUtils.isToday(calendar.timeInMillis)
        val isTomorrow = PaymentHelper.isTomorrow(calendar.time.toString())
        paymentViewModel.setScheduleDateLabel(
            if (isToday) getString(R.string.today) else if (isTomorrow) getString(R.string.tomorrow) else formattedDate
        )
        paymentViewModel.setStartDateDisplay(formattedDate)
        paymentViewModel.setStartDate(calendar.time.toString())
    }

    fun showDatePicker(initialDate: String?, minDate: Long, maxDate: Long, onDateSet: (Calendar) -> Unit) {
        val calendar = Calendar.getInstance()
        val parsedDate = dateTimeFormat.parse(initialDate ?: "")
        if (parsedDate != null) {
            calendar.time = parsedDate
        }

        val picker = DatePickerDialog(
            requireActivity(),
            { _, year, month, day ->
                val selected = Calendar.getInstance()
                // DatePickerDialog months are 0-based like Calendar's, so they pass through
                // unchanged. The time of day stays at the current time.
                selected.set(year, month, day)
                onDateSet(selected)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Limits are applied after construction; the initial date is taken from the stored start
        // date when it parses.
        picker.datePicker.minDate = minDate
        picker.datePicker.maxDate = maxDate
        picker.show()
    }

    fun setupCreditorFields() {
        binding.beneficiarySection.ibanField.setEditTextContentDescription(R.string.iBan_edit_text)
        if (isFrenchFlavor()) {
            binding.beneficiarySection.ibanField.setEndIconDrawable(R.drawable.text_fields_info)
            binding.beneficiarySection.ibanField.setEndIconTintList(requireContext().getColorStateList(R.color.textColorGreenMuted))
        }
        binding.beneficiarySection.ibanField.editText?.let { editText ->
            editText.setSingleLine(true)
            editText.setText(paymentViewModel.selectedCreditorAccount()?.accountNumber?.let { PaymentHelper.formatIban(it) })
        }
        // AllCaps upper-cases typed letters before they reach the text.
        binding.beneficiarySection.ibanField.editText?.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.beneficiarySection.ibanField.editText?.setOnFocusChangeListener { v, hasFocus ->
            onDebtorAccountFocusChange(v, hasFocus)
        }
        binding.beneficiarySection.ibanField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The IBAN is stored without spaces; the field itself may show the grouped form.
                paymentViewModel.setBeneficiaryIban(binding.beneficiarySection.ibanField.editText?.text.toString().replace(" ", ""))
                val validationResult = PaymentValidator.validateIban(paymentViewModel.selectedCreditorAccount()?.accountNumber, sepaDisabled)
                paymentViewModel.updateValidation(validationResult)
                // Blank input leaves the address-book section as it was.
                if (!s.isNullOrBlank() && s.isNotEmpty()) {
                    updateAddressBook(paymentViewModel.selectedCreditorAccount()?.accountNumber)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun onDebtorAccountFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // On leaving the field the IBAN is shown grouped again; setting it also runs the IBAN
            // watcher.
            binding.beneficiarySection.ibanField.editText?.setText(paymentViewModel.selectedCreditorAccount()?.accountNumber?.let {
                PaymentHelper.formatIban(it)
            })
            // The creditor is replaced by a new account holding only the number and holder name,
            // so other fields of a beneficiary picked from the list are not kept.
            val copiedAccount = DebtorAccount()
            copiedAccount.accountNumber = paymentViewModel.selectedCreditorAccount()?.accountNumber
            copiedAccount.holderName = paymentViewModel.selectedCreditorAccount()?.holderName
            paymentViewModel.setSelectedCreditorAccount(copiedAccount)
        }
    }

    override fun onClick(view: View?) {
        // Only the section ids below act; other views that use this listener do nothing here.
        if (view == null) return
        when (view.id) {
            com.priletia.app.R.id.include_debtor_empty_section -> { openDebtorSelection(true) }
            com.priletia.app.R.id.include_debtor_fill_section -> { openDebtorSelection(false) }
            com.priletia.app.R.id.include_creditor_empty_section,
            com.priletia.app.R.id.include_creditor_fill_section -> {
                openBeneficiaryList(view)
            }
            com.priletia.app.R.id.include_repeat_section -> {
                hideKeyboard(view)
                trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_FREQUENCY_BUTTON)
                findNavController().navigate(
                    PaymentInitiationFragmentDirections.actionToPaymentFrequency(
                        selectedFrequency = paymentViewModel.frequency().e() as PaymentFrequencyItem?
                    )
                )
            }
        }
    }

    private fun setupDebtorEndIcon() {
        binding.detailsSection.paymentDateField.isEnabled = true
        binding.detailsSection.paymentDateField.setEndIconOnClickListener {
            onScheduleHelpClick()
        }
    }

    private fun onScheduleHelpClick() {
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_SCHEDULE)
        showStartDatePicker()
    }

    fun showEndDatePicker() {
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_SCHEDULE_END_DATE)
        val calendar = Calendar.getInstance()
        if (!paymentViewModel.endDate().isNullOrEmpty()) {
            val endDate = dateTimeFormat.parse(paymentViewModel.endDate() ?: "")
            if (endDate != null) {
                calendar.time = endDate
            }
        }

        val picker = DatePickerDialog(
            requireActivity(),
            { datePicker, year, month, day -> onEndDateSelected(datePicker, year, month, day) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        val startDate = Calendar.getInstance()
        val parsedStartDate = dateTimeFormat.parse(paymentViewModel.startDate() ?: "")
        if (parsedStartDate != null) {
            startDate.time = parsedStartDate
        }
        val now = Calendar.getInstance()
        // Earliest end date is the day after the start date
        calendar.set(Calendar.YEAR, startDate.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, startDate.get(Calendar.MONTH))
        calendar.set(Calendar.DATE, startDate.get(Calendar.DATE) + 1)
        picker.datePicker.minDate = calendar.timeInMillis

        // Latest end date is one day short of two years from today
        calendar.set(Calendar.YEAR, now.get(Calendar.YEAR) + 2)
        calendar.set(Calendar.MONTH, now.get(Calendar.MONTH))
        calendar.set(Calendar.DATE, now.get(Calendar.DATE) - 1)
        picker.datePicker.maxDate = calendar.timeInMillis
        picker.show()
    }

    private fun onEndDateSelected(picker: DatePicker, year: Int, month: Int, day: Int) {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.set(year, month, day)
        // The selection is clamped to the picker's range before being stored.
        if (selectedCalendar.time.before(Date(picker.minDate))) {
            selectedCalendar.timeInMillis = picker.minDate
        } else if (selectedCalendar.time.after(Date(picker.maxDate))) {
            selectedCalendar.timeInMillis = picker.maxDate
        }
        val formattedDate = displayDateFormat.format(selectedCalendar.time)
        binding.scheduleSection.endDateField.editText?.setText(formattedDate)
        binding.scheduleSection.endDateField.hint = getString(R.string.end_date)
        paymentViewModel.setEndDateDisplay(formattedDate)
        paymentViewModel.setEndDate(selectedCalendar.time.toString())
        // Only the local calendar is updated here; the stored end date is already set above.
        val endDate = dateTimeFormat.parse(paymentViewModel.endDate() ?: "")
        if (endDate != null) {
            selectedCalendar.time = endDate
        }
    }

    fun setupStartDateField() {
        addPaymentInfoIcon()
        binding.scheduleSection.startDateField.setEditTextContentDescription(R.string.date_edit_text)
        binding.scheduleSection.startDateField.setEndIconTintList(requireContext().getColorStateList(R.color.greens_500))
        val now = Calendar.getInstance()
        val formattedDate = displayDateFormat.format(now.time)
        // Defaults to today when the view model holds no start date yet.
        paymentViewModel.setStartDateDisplay(paymentViewModel.startDateDisplay() ?: formattedDate)
        paymentViewModel.setStartDate(paymentViewModel.startDate() ?: now.time.toString())
        val selectedDate = Calendar.getInstance()
        val parsedDate = dateTimeFormat.parse(paymentViewModel.startDate() ?: "")
        if (parsedDate != null) {
            selectedDate.time = parsedDate
        }
        val isToday = DateUtils.isToday(selectedDate.timeInMillis)
        val isTomorrow = PaymentHelper.isTomorrow(paymentViewModel.startDate())

        binding.scheduleSection.startDateField.editText?.let { editText ->
            editText.isCursorVisible = false
            editText.isFocusable = false
            editText.setText(
                when {
                    isToday -> getString(R.string.today)
                    isTomorrow -> getString(R.string.tomorrow)
                    else -> paymentViewModel.startDateDisplay()
                }
            )
            editText.inputType = 0
        }
        binding.scheduleSection.startDateField.editText?.setOnClickListener { onStartDateFieldClick() }
        val frequencyItem = paymentViewModel.selectedFrequency()
        // Any frequency other than "One-time-payment" counts as recurring and gets start/end
        // labels.
        if (frequencyItem != null && frequencyItem.transferFrequency != "One-time-payment") {
            updateDateLabels()
        } else {
            binding.scheduleSection.startDateField.hint = getString(R.string.date)
            // Returning from the frequency screen with a one-time payment set for tomorrow moves
            // the start back to today.
            if (requestCode == "FREQUENCY_REQUEST_CODE" && isTomorrow) {
                binding.scheduleSection.startDateField.editText?.setText(getString(R.string.today))
                val today = Calendar.getInstance()
                paymentViewModel.setStartDateDisplay(displayDateFormat.format(today.time))
                paymentViewModel.setStartDate(today.time.toString())
            }
        }
        setupDateField()
    }

    fun onStartDateFieldClick() {
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_SCHEDULE_START_DATE)
        // The first entry of PaymentConstants.frequencies() may start today; every other choice
        // starts tomorrow at the earliest. The latest start is 90 days ahead.
        val minDate = if (paymentViewModel.selectedFrequency() == PaymentConstants.frequencies()[0]) {
            Calendar.getInstance().timeInMillis
        } else {
            Calendar.getInstance().apply { add(Calendar.DATE, 1) }.timeInMillis
        }
        val maxDate = Calendar.getInstance().apply { add(Calendar.DATE, 90) }.timeInMillis
        showDatePicker(paymentViewModel.startDate(), minDate, maxDate) { onStartDateSelected(it) }
    }

    private fun onStartDateSelected(calendar: Calendar) {
        val formattedDate = displayDateFormat.format(calendar.time)
        val isToday = DateUtils.isToday(calendar.timeInMillis)
        val isTomorrow = PaymentHelper.isTomorrow(calendar.time.toString())
        binding.scheduleSection.startDateField.editText?.setText(
            if (isToday) getString(R.string.today) else if (isTomorrow) getString(R.string.tomorrow) else formattedDate
        )
        paymentViewModel.setStartDateDisplay(formattedDate)
        paymentViewModel.setStartDate(calendar.time.toString())
        // The end date is cleared because it was bounded by the old start date.
        paymentViewModel.setEndDateDisplay("")
        paymentViewModel.setEndDate("")
        binding.scheduleSection.endDateField.editText?.setText("")
        binding.scheduleSection.endDateField.hint = getString(R.string.payment_end_date_optional)
    }

    fun updateDateLabels() {
        val calendar = Calendar.getInstance()
        val parsedDate = dateTimeFormat.parse(paymentViewModel.startDate() ?: "")
        if (parsedDate != null) {
            calendar.time = parsedDate
        }
        val isToday = DateUtils.isToday(calendar.timeInMillis)
        val isTomorrow = PaymentHelper.isTomorrow(paymentViewModel.startDate())
        // In the edit flow a start of today is shown as "Today" and left as is. Every other start
        // of today or tomorrow is stored as tomorrow.
        val displayText = if (PaymentHelper.currentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW && isToday) {
            getString(R.string.today)
        } else if ((PaymentHelper.currentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW && isTomorrow) ||
            requestCode == "FREQUENCY_REQUEST_CODE" && (isTomorrow || isToday) ||
            isTomorrow || isToday) {
            paymentViewModel.setStartDateDisplay(displayDateFormat.format(PaymentHelper.tomorrow()))
            paymentViewModel.setStartDate(PaymentHelper.tomorrow().toString())
            getString(R.string.tomorrow)
        } else {
            paymentViewModel.startDateDisplay()
        }
        binding.scheduleSection.startDateField.editText?.setText(displayText)
        binding.scheduleSection.startDateField.hint = if (PaymentHelper.currentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW) {
            getString(R.string.payment_next_execution_date)
        } else {
            getString(R.string.payment_start_date)
        }
        val endDate = paymentViewModel.endDateDisplay()
        // The hint reads "optional" only while no end date is set.
        val endDatePrompt = if (!endDate.isNullOrEmpty() && !endDate.isBlank()) {
            getString(R.string.end_date)
        } else {
            getString(R.string.payment_end_date_optional)
        }
        binding.scheduleSection.endDateField.hint = endDatePrompt
    }

    fun setupDescriptionField() {
        val descField = binding.scheduleSection.descriptionField
        descField.isHintEnabled = true
        descField.hint = getString(R.string.description_optional)
        setupFreeTextField(descField)
        if (paymentViewModel.description() != "") {
            descField.editText?.setText(paymentViewModel.description())
        }
    }

    fun setupBeFreeTextField() {
        val beFreeText = binding.detailsSection.beFreeText
        setupFreeTextField(beFreeText)
    }

    fun setupCreditorInputs() {
        setupBeneficiaryEndIcon()
        setupBeneficiaryNameField()
        setupCreditorFields()
    }

    fun setupBeneficiaryEndIcon() {
        binding.beneficiarySection.beneficiaryNameField.setEndIconOnClickListener {
            onBeneficiaryIconClick(it)
        }
    }

    private fun onBeneficiaryIconClick(view: View) {
        openBeneficiaryList(view)
    }

    fun loadSepaCountries() {
        if (isSepaFlavor() && PaymentHelper.sepaCountries() == null &&
            connectivity.isConnected()) {
            // Fetched once, when the list is still null and a connection exists; viewModelScope
            // lets the request finish if the view goes away.
            paymentViewModel.viewModelScope.launch { paymentViewModel.fetchSepaCountries() }
        }
    }

    fun setupBeneficiaryNameField() {
        binding.beneficiarySection.beneficiaryNameField.editText?.let { editText ->
            editText.setSingleLine(true)
            editText.setText(paymentViewModel.selectedCreditorAccount()?.holderName)
        }
        val nameField = binding.beneficiarySection.beneficiaryNameField
        nameField.setEditTextContentDescription(R.string.beneficiary_name_edit_text)
        nameField.setEndIconContentDescription(R.string.payment_beneficiary_name_label)
        nameField.setEndIconTintList(requireContext().getColorStateList(R.color.textColorGreenMuted))
        // Example: "O'Neil-Smith (Jr.)" passes; letters, digits, ( ) / , . ' space and hyphen are
        // allowed, 1 to 70 characters.
        nameField.setCharacterFilter("^[a-zA-Z0-9()/,.' -]{1,70}$", 70)
        binding.beneficiarySection.beneficiaryNameField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                paymentViewModel.setBeneficiaryName(binding.beneficiarySection.beneficiaryNameField.editText?.text.toString())
                val validationResult = PaymentValidator.validateBeneficiaryName(paymentViewModel.selectedCreditorAccount()?.holderName)
                paymentViewModel.updateValidation(validationResult)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupInfoButton() {
        binding.continueButton.setOnClickListener { onContinueClick(it) }
    }

    fun onContinueClick(view: View) {
        hideKeyboard(view)
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_INITIATION)
        val isValid = validateForm(
            paymentViewModel.selectedDebtorAccount(),
            paymentViewModel.selectedCreditorAccount(),
            paymentViewModel.amountInteger(),
            paymentViewModel.amountFraction(),
            paymentViewModel.selectedCreditorAccount()?.holderName,
            paymentViewModel.selectedCreditorAccount()?.accountNumber,
            paymentViewModel.esnText()
        )
        if (isValid) {
            // The validation event is sent before the request so observers react to a valid form
            // first.
            paymentViewModel.validationEvent().o(Event(true))
            callInitiatePayment()
            return
        }
        paymentViewModel.validationEvent().o(Event(false))
    }

    fun addPaymentInfoIcon() {
        // The icon goes into the end-icon container inside the start date field
        val dateFieldFrameLayout = binding.scheduleSection.startDateField.getChildAt(0) as FrameLayout
        val linearLayout = dateFieldFrameLayout.getChildAt(2) as LinearLayout
        val iconHelper = InfoIconHelper()
        val context = requireContext()
        iconHelper.addIcon(context, linearLayout, com.priletia.app.R.id.payment_info_icon, R.drawable.ic_info_nopadding) { view ->
            showPaymentInfoTooltip(view)
        }
    }

    fun showPaymentInfoTooltip(targetView: View) {
        val popup = TooltipPopup(requireContext())
        popup.inflateContent(layoutInflater, com.priletia.app.R.layout.tooltip_info_layout)
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
        popup.setSize(-1, -2)
        targetView.getLocationOnScreen(IntArray(2))
        popup.setFocusableTransparent(true)
        popup.setTexts(R.string.payments_information_popup, com.priletia.app.R.id.tv_caption, R.string.generic_button_ok, com.priletia.app.R.id.btn_submit)
        popup.showAnchoredTo(targetView)
        popup.setButtonClickListener({ button -> onTooltipCloseClick(button) }, com.priletia.app.R.id.btn_submit)
        // Kept in a field so the close button can dismiss it.
        tooltipMessagePopup = popup
    }

    private fun onTooltipCloseClick(button: View) {
        tooltipMessagePopup.dismiss()
    }

    fun stripSpaces(esn: String): String = esn.replace(" ", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lazy value is read at once, so the binding is inflated here.
        val viewBinding by lazy {
            FragmentPaymentInitiationBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@PaymentInitiationFragment
                listener = this@PaymentInitiationFragment
                viewModel = paymentViewModel
                debtorAccountSection.viewModel = paymentViewModel
                amountSection.viewModel = paymentViewModel
                beneficiarySection.viewModel = paymentViewModel
            }
        }
        binding = viewBinding
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again with the next view.
        observeViewModel()
        loadSepaCountries()
        setupToolbarTitle()
        return binding.root
    }

    private fun observeViewModel() {
        paymentViewModel.paymentState().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                when (state) {
                    is PaymentState.Loading -> showSpinner()
                    is PaymentState.Success -> {
                        hideSpinner()
                        // With the new flow enabled Success goes to review, otherwise to
                        // confirmation.
                        if (toggle.isNewPaymentFlowEnabled()) navigateToEditFlow() else navigateToNewFlow()
                    }
                    is PaymentState.Error -> {
                        hideSpinner()
                        if (toggle.isNewPaymentFlowEnabled()) {
                            showInitiationError(state.errorResponse)
                        } else {
                            showPaymentError(state.errorResponse)
                        }
                    }
                    is PaymentState.Idle -> hideSpinner()
                }
            }
        }
        paymentViewModel.scheduleDateLabel().observe(viewLifecycleOwner) { label ->
            binding.detailsSection.paymentDateField.editText?.setText(label)
        }
    }

    fun setupToolbarTitle() {
        requireActivity().setTitle(if (PaymentHelper.currentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW) {
            getString(R.string.transaction_edit_payment_title)
        } else {
            getString(R.string.menu_payments_new)
        })
    }

    override fun onResume() {
        super.onResume()
        // The result listener replaces any earlier one for the same key, and the views are rebound
        // from view model state each time the screen returns.
        navigationInProgress = false
        registerResultListener()
        setupViews()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        binding.amountSection.amountLabel.setTextColor(
            if (binding.amountSection.amountFraction.editText?.isFocused == true || binding.amountSection.amountInteger.editText?.isFocused == true) {
                resources.getColor(R.color.greens_500, null)
            } else {
                resources.getColor(R.color.neutrals_400, null)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and outlives its view on the back stack, and
        // LiveData replays its last value to a new observer. Without this reset a stored Success
        // would navigate again as soon as the view is recreated.
        paymentViewModel.setPaymentState(PaymentState.Idle)
        setValidationStateObserver()
    }

    fun setValidationStateObserver() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; each result is offered to
            // every handler, and each acts only on its own types.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentViewModel.validationFlow().collect { result ->
                    handleAmountValidation(result.type, result.isValid)
                    handleBeneficiaryNameValidation(result)
                    handleCreditorValidation(result)
                    handleDebtorValidation(result)
                    handleEsnValidation(result)
                    handleIbanValidation(result)
                }
            }
        }
    }

    fun showIbanError(message: String?) {
        paymentViewModel.setIbanMessage(message, MessageType.ERROR)
    }

    fun callInitiatePayment() {
        if (connectivity.isConnected()) {
            // viewModelScope lets the request outlive this view; the outcome arrives through
            // paymentState.
            paymentViewModel.viewModelScope.launch {
                if (toggle.isNewPaymentFlowEnabled()) paymentViewModel.initiatePaymentV2() else paymentViewModel.initiatePayment()
            }
            return
        }
        // Without a connection no request is sent and only the dialog is shown.
        showNoConnectionDialog(requireContext())
    }

    private fun handleAmountValidation(validationType: ValidationType?, validationState: Boolean) {
        when (validationType) {
            ValidationType.INVALID_AMOUNT -> {
                if (!validationState) {
                    paymentViewModel.amountError().o(getString(R.string.payment_invalid_amount))
                } else {
                    paymentViewModel.amountError().o(null)
                }
            }
            // The upper-limit message is set whatever isValid holds.
            ValidationType.INVALID_AMOUNT_UPPER_LIMIT -> {
                paymentViewModel.amountError().o(getString(R.string.payment_invalid_amount_upper_limit))
            }
            else -> {}
        }
    }

    fun validateForm(
        selectedDebtorAccount: DebtorAccount?,
        selectedCreditorAccount: DebtorAccount?,
        amountInteger: String?,
        amountFraction: String?,
        beneficiaryName: String?,
        beneficiaryIBAN: String?,
        esnText: String?
    ): Boolean {
        // All validators run before any result is combined, so every field shows its error at once
        // instead of stopping at the first.
        val debtorResult = PaymentValidator.validateDebtor(selectedDebtorAccount)
        val amountResult = PaymentValidator.validateAmount(amountInteger, amountFraction)
        val esnResult = PaymentValidator.validateEsn(esnText)
        val creditorSummaryResult = PaymentValidator.validateCreditor(selectedCreditorAccount)

        paymentViewModel.updateValidation(debtorResult)
        paymentViewModel.updateValidation(amountResult)
        paymentViewModel.updateValidation(esnResult)
        paymentViewModel.updateValidation(creditorSummaryResult)

        // SEPA flavour checks name and IBAN; otherwise the creditor summary result decides.
        val beneficiaryResult = if (isSepaFlavor()) {
            val nameValidation = PaymentValidator.validateBeneficiaryName(beneficiaryName)
            val ibanValidation = PaymentValidator.validateIban(beneficiaryIBAN, !isFrenchFlavor())
            paymentViewModel.updateValidation(nameValidation)
            paymentViewModel.updateValidation(ibanValidation)
            nameValidation.isValid && ibanValidation.isValid
        } else {
            creditorSummaryResult.isValid
        }

        return debtorResult.isValid && amountResult.isValid && beneficiaryResult && esnResult.isValid
    }

    private fun handleBeneficiaryNameValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_CREDITOR_NAME -> {
                if (!it.isValid) {
                    showBeneficiaryNameError(getString(R.string.payment_invalid_credit))
                } else {
                    binding.beneficiarySection.beneficiaryNameField.clearMessage()
                }
            }
            ValidationType.INVALID_CREDITOR_NAME_LENGTH_SHORT -> {
                if (!it.isValid) showBeneficiaryNameError(getString(R.string.payment_too_short_name_message))
            }
            ValidationType.INVALID_CREDITOR_NAME_LENGTH_LONG -> {
                if (!it.isValid) showBeneficiaryNameError(getString(R.string.payment_too_long_name_message))
            }
            ValidationType.INVALID_CREDITOR_NAME_SPECIAL_CHAR -> {
                if (!it.isValid) showBeneficiaryNameError(getString(R.string.payment_name_invalid_characters_message))
            }
            ValidationType.INVALID_EMPTY_BENEFICIARY_NAME,
            ValidationType.INVALID_EMPTY_CREDITOR -> {
                if (!it.isValid) showBeneficiaryNameError(getString(R.string.payment_empty_name_message))
            }
            else -> showBeneficiaryNameError(null)
        }
    }

    fun setupFreeTextField(iconEditText: IconEditText) {
        updateCharacterCounter(iconEditText)
        iconEditText.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCharacterCounter(iconEditText)
            }
        })
        iconEditText.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                clearAmountIfSepa()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        iconEditText.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                iconEditText.editText?.let { formatIbanInput(it) }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun updateCharacterCounter(iconEditText: IconEditText) {
        val length = iconEditText.editText?.text?.length ?: 0
        // Counter maximum is 140 characters.
        iconEditText.updateCounter(length, 140)
    }

    private fun moveFocusToFractionIfComplete(it: Editable?) {
        if (isSepaFlavor()) {
            // The integer part holds 5 digits in SEPA flavour and 6 otherwise; reaching that
            // length moves focus to the fraction.
            if (it != null && it.length == 5) {
                binding.amountSection.amountFraction.requestFocus()
                return
            }
        } else if (it != null && it.length == 6) {
            binding.amountSection.amountFraction.requestFocus()
        }
    }

    private fun clearAmountIfSepa() {
        if (isSepaFlavor()) {
            val field = binding.detailsSection.esnField.editText
            // The empty check stops setText from firing the other field's watchers when there is
            // nothing to clear.
            if (!field?.text.isNullOrEmpty()) { field?.setText("") }
            binding.detailsSection.esnField.clearMessage()
        }
    }

    private fun clearFieldText() {
        // French flavour clears the description; others clear the free-text field.
        val container: TextInputLayout = if (isFrenchFlavor()) binding.scheduleSection.descriptionField else binding.detailsSection.beFreeText
        val field = container.editText
        // The empty check stops setText from firing the other field's watchers when there is
        // nothing to clear.
        if (!field?.text.isNullOrEmpty()) { field?.setText("") }
    }

    // Groups the ESN as "xxx xxxx x..." by adding a space after the 3rd and 7th characters
    fun formatEsn(esn: String): String {
        var formatted = ""
        var position = 0

        esn.forEach {
            formatted += if (position == 2 || position == 6) {
                "$it "
            } else {
                it.toString()
            }
            position++
        }
        return formatted
    }

    private fun handleCreditorValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_EMPTY_CREDITOR -> {
                if (!it.isValid) paymentViewModel.creditorError().o(getString(R.string.payment_invalid_credit))
                else paymentViewModel.creditorError().o(null)
            }
            else -> {}
        }
    }

    private fun handleDebtorValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_EMPTY_DEBTOR -> {
                if (!it.isValid) paymentViewModel.debtorError().o(getString(R.string.payment_invalid_debtor))
                else paymentViewModel.debtorError().o(null)
            }
            else -> {}
        }
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every filter on the ESN field with this single length filter.
        binding.detailsSection.esnField.editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun handleEsnValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_EUROPEAN_STRUCTURE -> {
                if (!it.isValid) binding.detailsSection.esnField.showMessage(getString(R.string.payment_invalid_esn), MessageType.ERROR)
                else binding.detailsSection.esnField.clearMessage()
            }
            else -> {}
        }
    }

    fun openDebtorSelection(empty: Boolean) {
        // The result is set before navigating so the debtor screen can read it on arrival; a
        // result waits until a listener for its key is registered.
        setFragmentResult("DebtorRequestKey", bundleOf(
            "emptyAccount" to empty,
            "requestCode" to "PAYMENT_EMPTY_REQUEST_CODE"
        ))
        val destination = PaymentInitiationFragmentDirections.actionToDebtorAccounts()
        findNavController().navigate(destination)
    }

    fun handleSameIbanValidation(validattionState: ValidationResult) {
        val type = validattionState.type
        // A success message is shown unless the result is an invalid INVALID_IBAN_SAME.
        if (type != null && type == ValidationType.INVALID_IBAN_SAME) {
            if (!validattionState.isValid) {
                showIbanError(getString(R.string.payment_invalid_same_iban))
                return
            }
            showSuccessMessage(getString(R.string.valid_IBAN))
            return
        }
        showSuccessMessage(getString(R.string.valid_IBAN))
    }

    private fun handleIbanValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_EMPTY_CREDITOR -> {
                if (!it.isValid) showIbanError(getString(R.string.payment_empty_iban_message))
            }
            ValidationType.INVALID_EMPTY_IBAN -> {
                if (!it.isValid) showIbanError(getString(R.string.payment_empty_iban_message))
            }
            ValidationType.INVALID_IBAN -> {
                if (!it.isValid) {
                    showIbanError(getString(R.string.payment_invalid_iban))
                } else {
                    // A valid IBAN is then checked against the debtor account number; the result
                    // goes both to the flow and straight to the message.
                    val validationState = PaymentValidator.validateDifferentIban(
                        paymentViewModel.selectedDebtorAccount()?.accountNumber,
                        paymentViewModel.selectedCreditorAccount()?.accountNumber
                    )
                    paymentViewModel.updateValidation(validationState)
                    handleSameIbanValidation(validationState)
                }
            }
            ValidationType.INVALID_IBAN_SEPA -> {
                if (!it.isValid) showIbanError(getString(R.string.payment_sepa_validation_msg))
            }
            else -> {}
        }
    }

    fun showBeneficiaryNameError(message: String?) {
        paymentViewModel.setBeneficiaryNameMessage(message, MessageType.ERROR)
    }

    fun showPaymentError(errorObjects: ErrorResponse?) {
        val title = getString(R.string.generic_error_title)
        var message = getString(R.string.bblogon_errormessage_generic)

        val errors = errorObjects?.errors

        if (isSepaFlavor()) {
            if (errors != null) {
                for (error in errors) {
                    val code = error.code
                    // Matching is case-insensitive; the first user-facing error supplies the
                    // message, otherwise the generic text stays.
                    if (code in PaymentConstants.userErrorCodes() || code != null && code.startsWith("USER_ERROR", true)) {
                        message = error.message.toString()
                        break
                    }
                }
            }
        } else {
            // Only the first error is used outside SEPA flavour.
            val errorCode = errorObjects?.errors?.getOrNull(0)?.code
            val errorLabel = errorObjects?.errors?.getOrNull(0)?.label
            message = resolveErrorMessage(errorCode, errorLabel)
        }

        showAlertDialog(
            requireContext(),
            title,
            message,
            getString(R.string.generic_button_ok),
            AlertType.ERROR
        ) { null }
    }

    fun showInitiationError(errorObjects: ErrorResponse?) {
        val title = getString(R.string.generic_error_title)
        var message = getString(R.string.bblogon_errormessage_generic)
        val errors = errorObjects?.errors
        if (errors != null) {
            for (error in errors) {
                val code = error.code
                // The first error whose code starts with "FUNC_", any case, supplies the message;
                // otherwise the generic text stays.
                if (code != null && code.startsWith("FUNC_", true)) {
                    message = error.message.toString()
                    break
                }
            }
        }
        showAlertDialog(
            requireContext(),
            title,
            message,
            getString(R.string.generic_button_ok),
            AlertType.ERROR
        ) { null }
    }

    fun resolveErrorMessage(code: String?, label: String?): String {
        // This code has its own message; otherwise the label is formatted, and with no label the
        // generic text is used.
        if (code == "invalid.right.same.compte.115") {
            return getString(R.string.payment_sign_same_compte)
        }
        if (label != null) {
            return formatLabel(label)
        }
        return getString(R.string.bblogon_errormessage_generic)
    }
}
