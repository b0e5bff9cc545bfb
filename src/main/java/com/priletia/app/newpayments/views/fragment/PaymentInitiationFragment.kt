/*
 * Drives a payment entry screen. It binds a debtor, a creditor, an amount split into integer and
 * fraction inputs, dates, frequency, free text and an ESN to a fragment-scoped view model. The
 * creditor is a typed name and IBAN in SEPA builds and a picked account otherwise. Choices made on
 * other screens come back as fragment results keyed by a request code and are written into that
 * view model. Field watchers and the continue button push validation results into the view model,
 * and a flow of those results is collected here and routed to per-field handlers. Continue starts
 * the payment call, whose view state drives the spinner, error dialogs and navigation to a summary
 * screen.
 */
package com.priletia.app.newpayments.views.fragment

import app.alert.DialogType as AlertType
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
import androidx.appcompat.app.AppCompatActivity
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
import state.LoadStateEvent as Event
import common.formatLabel
import flow.FlowType as PaymentConstants
import flow.FlowType.FlowEditMode as PaymentFlow
import app.databinding.PaymentInitiationBinding2 as FragmentPaymentInitiationBinding
import app.ui.dialog.showPopupDialog as showAlertDialog
import app.ui.dialog.ConnectionErrorDialog.showNoConnectionAlert as showNoConnectionDialog
import app.transactions.FeatureToggles as FeatureToggle
import flavor.isFrenchFlavor
import flavor.isSepaFlavor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import payments.validation.FieldState as MessageType
import network.ConnectivityChecker
import app.payment2.ApiResult as PaymentState
import textutils.InfoIconHelper
import textutils.sanitizeText
import tooltip.Tooltip as TooltipPopup
import app.ui.focus.hideKeyboard
import payments.validation.AccountValidator as PaymentHelper
import validation.PaymentValidator
import validation.PaymentValidator.ValidationType
import validation.ValidationState as ValidationResult
import payments.viewmodel.DebtorAccountListViewModel as BankCodeViewModel
import payments.viewmodel.InternalCreditorListViewModel as IbanViewModel
import payments.viewmodel.PaymentInitiationViewModel as PaymentViewModel

/**
 * Acts as click listener for the bound sections (onClick) and as focus listener for the two amount
 * inputs (onFocusChange); the form lives in the view model, so each new view is refilled from it.
 */
class PaymentInitiationFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Scoped to this fragment, so the form outlives a destroyed view but not the fragment itself.
     */
    private val paymentViewModel: PaymentViewModel by viewModels()
    private lateinit var binding: FragmentPaymentInitiationBinding
    /**
     * Shared with the activity; only their accountGroups are read here, to tell whether a typed
     * IBAN is already one of the listed accounts.
     */
    private val bankCodeViewModel: BankCodeViewModel by activityViewModels()
    private val ibanViewModel: IbanViewModel by activityViewModels()
    /**
     * Display format for booking and end dates (weekday, two-digit day, full month name, year), in
     * French for the French flavor and English otherwise.
     */
    private val displayDateFormat: SimpleDateFormat = SimpleDateFormat("EEE dd MMMM yyyy", if (isFrenchFlavor()) Locale.FRENCH else Locale.ENGLISH)
    /**
     * Matches the English text of Date.toString(), so raw dates stored as calendar.time.toString()
     * can be parsed back into a Date here.
     */
    private val dateTimeFormat: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
    /**
     * Set before each navigation to a summary screen, so a second Success in the same visit does
     * nothing; onResume clears it.
     */
    private var navigationInProgress: Boolean = false
    /**
     * False for each new view (onViewCreated) and set by the first onResume after it, so
     * setupViews runs once per view.
     */
    private var viewsSetUp: Boolean = false
    /**
     * Read from each fragment result and passed on whenever the creditor list is opened.
     */
    private var isExternalCreditorAccount: Boolean = false
    /**
     * Set to the account returned by the creditor lists and cleared when a new debtor is picked;
     * openBeneficiaryList passes it to the creditor list beside the view model's debtor.
     */
    var debtorAccount: DebtorAccount? = null
    /**
     * Holds the tooltip last shown by showPaymentInfoTooltip; it must be set before
     * onTooltipCloseClick runs, as it is lateinit.
     */
    lateinit var tooltipMessagePopup: TooltipPopup
    var validationState: Boolean = false
    @Inject
    lateinit var connectivity: ConnectivityChecker
    @Inject
    lateinit var toggle: FeatureToggle
    /**
     * True in every flavor but French; passed as the second argument of validateIban for the IBAN
     * input and for a picked creditor.
     */
    private val sepaDisabled: Boolean = !isFrenchFlavor()
    /**
     * Request code of the last fragment result; setupStartDateField and updateDateLabels compare
     * it with FREQUENCY_REQUEST_CODE.
     */
    var requestCode: String = ""

    /**
     * Listens on "PaymentsInitiationRequestKey". An absent "requestCode" becomes the text "null"
     * through toString(), which matches no branch of handleFragmentResult.
     */
    fun registerResultListener() {
        setFragmentResultListener("PaymentsInitiationRequestKey") { _, bundle ->
            requestCode = bundle.getString("requestCode").toString()
            isExternalCreditorAccount = bundle.getBoolean("is_external_creditor_account")
            handleFragmentResult(requestCode, bundle)
        }
    }

    fun showSuccessMessage(message: String) {
        paymentViewModel.showDialogNotification(message, MessageType.SUCCESS)
    }

    /**
     * Dispatches a returned result by its request code, and every branch reads its payload from
     * "data"; unknown codes are ignored.
     */
    fun handleFragmentResult(requestCode: String, bundle: Bundle) {
        when (requestCode) {
            "PAYMENTS_EDIT_REQUEST_CODE" -> {
                // From API 33 the typed getParcelable is used; older releases use the untyped call
                // with a safe cast, which yields null for a payload of another type.
                val history = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("data", TransactionHistory::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("data") as? TransactionHistory
                }
                // An absent payload leaves the form as it is.
                if (history != null) {
                    paymentViewModel.populateFromEditPayment(history)
                }
            }
            "DEBTOR_REQUEST_CODE" -> {
                val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("data", DebtorAccount::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("data") as? DebtorAccount
                }
                if (account != null) {
                    // A new debtor clears the current creditor and its errors, because the earlier
                    // pick may not be valid for the new account. The SEPA form's name and IBAN
                    // live in that creditor (setCreditorHolderName, setCreditorAccountNumber) and
                    // stay, as when the IBAN field is left.
                    debtorAccount = null
                    // Inside with, debtorAccount and creditorAccount name the view model's
                    // properties, not the fragment field cleared above. In SEPA builds the
                    // creditor becomes a fresh account holding only the old number and holder
                    // name; other flavors drop it.
                    with(paymentViewModel) {
                        debtorAccount = account
                        creditorAccount = if (isSepaFlavor()) creditorAccount?.let { DebtorAccount().apply { accountNumber = it.accountNumber; holderName = it.holderName } } else null
                        // The debtor is revalidated so its message follows the new pick, then the
                        // creditor-side errors of the active flavor are cleared.
                        updateValidationState(PaymentValidator.validateDebtor(debtorAccount))
                        if (isSepaFlavor()) {
                            beneficiaryNameError.value = null
                            ibanError.value = null
                            esnError.value = null
                        } else {
                            creditorError.value = null
                        }
                    }
                }
            }
            "FREQUENCY_REQUEST_CODE" -> {
                val frequencyItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("data", PaymentFrequencyItem::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("data") as? PaymentFrequencyItem
                }
                // A chosen end date is cleared for every new frequency; the frequency passed on
                // may be null when the payload is absent.
                with(paymentViewModel) {
                    endDate = ""
                    rawEndDate = ""
                    updateSelectedFrequency(frequencyItem)
                }
            }
            "INTERNAL_CREDITOR_REQUEST_CODE", "EXTERNAL_CREDITOR_REQUEST_CODE" -> {
                val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("data", DebtorAccount::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("data") as? DebtorAccount
                }
                // Both creditor lists return here. The pick is kept in the fragment field to hand
                // back to the list on its next opening, then applied to the form.
                debtorAccount = account
                onCreditorAccountSelected(account)
            }
        }
    }

    /**
     * Rewrites the text only when sanitizeText changes it and puts the caret at the end. The
     * setText fires the field's watchers again, and the equality check keeps an unchanged text
     * from being written once more.
     */
    private fun formatIbanInput(editText: EditText) {
        val oldInput = editText.text.toString()
        val newInput = sanitizeText(oldInput)
        if (oldInput != newInput) {
            editText.setText(newInput)
            editText.setSelection(editText.length())
        }
    }

    /**
     * Shows the save-to-address-book row only for an IBAN, spaces removed, that
     * isValidIbanForAddressBook accepts; otherwise the row is hidden and nothing else changes.
     */
    private fun updateAddressBook(iban: String?) {
        val hasAddress = isValidIbanForAddressBook(iban?.replace(" ", ""))
        val sectionBinding = binding.dateRow.includedLayout
        sectionBinding.itemRoot.visibility = if (hasAddress) View.VISIBLE else View.GONE
        if (!hasAddress) return
        // Restores the stored choice, e.g. after the view is recreated.
        sectionBinding.icon.isSelected = paymentViewModel.saveToAddressBook
        // Row and icon share one toggle that flips the icon's selected state and mirrors it into
        // saveToAddressBook; the listeners are set anew on each call.
        val toggleListener = View.OnClickListener { view ->
            val selected = !sectionBinding.icon.isSelected
            sectionBinding.icon.isSelected = selected
            paymentViewModel.saveToAddressBook = selected
            view.hideKeyboard()
        }
        sectionBinding.itemRoot.setOnClickListener(toggleListener)
        sectionBinding.icon.setOnClickListener(toggleListener)
    }

    /**
     * True only for a non-empty IBAN that hasMatchingAccount finds in neither the debtor nor the
     * internal creditor groups and that validateIban accepts with true as its second argument.
     * Null and "" give false without any validation.
     */
    fun isValidIbanForAddressBook(iBan: String?): Boolean {
        if (!iBan.isNullOrEmpty()) {
            val isKnown = paymentViewModel.hasMatchingAccount(
                iBan,
                bankCodeViewModel.accountGroups,
                ibanViewModel.accountGroups
            )
            val isValid = PaymentValidator.validateIban(iBan, true).isValid
            if (!isKnown && isValid) {
                return true
            }
        }
        return false
    }

    /**
     * Applies a creditor returned by a list. The French flavor shows it as a summary card and
     * validates it as a whole. Other flavors copy its holder name (accountHolderName when
     * holderName is null) and its account number into the typed fields, then validate those.
     */
    fun onCreditorAccountSelected(selectedCreditorAccount: DebtorAccount?) {
        paymentViewModel.creditorAccount = selectedCreditorAccount
        if (isFrenchFlavor()) {
            bindDebtorAccountSummary()
            val validationResult = PaymentValidator.validateCreditor(selectedCreditorAccount)
            paymentViewModel.updateValidationState(validationResult)
            return
        }
        paymentViewModel.setCreditorHolderName(selectedCreditorAccount?.holderName ?: selectedCreditorAccount?.accountHolderName)
        paymentViewModel.setCreditorAccountNumber(selectedCreditorAccount?.accountNumber)
        // The name check reads holderName alone. A valid name clears the name error directly,
        // while an invalid one goes through the validation flow.
        val beneficiaryNameValidation = PaymentValidator.validateBeneficiaryName(selectedCreditorAccount?.holderName)
        if (beneficiaryNameValidation.isValid) {
            paymentViewModel.beneficiaryNameError.value = null
        } else {
            paymentViewModel.updateValidationState(beneficiaryNameValidation)
        }
        // The IBAN result is pushed whether valid or not, so handleIbanValidation can show the
        // error or run the same-IBAN check.
        val ibanValidation = PaymentValidator.validateIban(selectedCreditorAccount?.accountNumber, sepaDisabled)
        paymentViewModel.updateValidationState(ibanValidation)
    }

    /**
     * Binds all sections from view model state; onResume calls it once per view.
     */
    fun setupViews() {
        bindDebtorAccount()
        setupAmountFields()
        // SEPA builds show typed name and IBAN inputs plus the address-book row, while other
        // builds show the picked creditor as a summary.
        if (isSepaFlavor()) {
            setupCreditorInputs()
            updateAddressBook(paymentViewModel.creditorAccount?.accountNumber)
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

    /**
     * Only SEPA builds use the ESN field. It starts with the view model's bban, spaces removed and
     * regrouped by formatEsn.
     */
    fun setupEsnField() {
        if (isSepaFlavor()) {
            binding.amountRow.secondField.editText?.setText(formatEsn(paymentViewModel.bban.replace(" ", "")))
            val esnFieldLayout = binding.amountRow.secondField
            // Any edit of the ESN empties the free-text input picked by clearFieldText.
            // setupFreeTextField does the reverse in SEPA builds, so the two are filled one at a
            // time.
            esnFieldLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { clearFieldText() }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            esnFieldLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Checks each edit at once, apart from the validation flow, and shows or clears
                // the invalid-ESN message on the field.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!PaymentValidator.validateEsn(s.toString()).isValid) {
                        binding.amountRow.secondField.showMessage(getString(R.string.payment_invalid_esn), MessageType.ERROR)
                    } else {
                        binding.amountRow.secondField.clearErrorText()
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
        // The length limit changes before the text does. On focus, 12 is set and the text is
        // reduced to digits. On blur, 16 is set first so the regrouped text passes the filter,
        // which also applies to setText; e.g. "123456789012" becomes the 14 characters "123 4567
        // 89012".
        if (hasFocus) {
            setMaxLength(12)
            s.editText?.setText(stripSpaces(s.editText?.text.toString()))
        } else {
            setMaxLength(16)
            s.editText?.setText(formatEsn(s.editText?.text.toString()))
        }
    }

    /**
     * The amount is entered as an integer input and a fraction input. Each edit stores its part
     * and revalidates both parts as one amount, and a full integer part moves focus to the
     * fraction.
     */
    private fun setupAmountFields() {
        val integerEditText = binding.accountRow.firstInput.editText
        // A stored part equal to "00" counts as not entered, so the input stays empty instead of
        // showing zeros.
        if (integerEditText != null && paymentViewModel.amount != "00") {
            integerEditText.setText(paymentViewModel.amount)
        }
        val fractionEditText = binding.accountRow.secondInput.editText
        if (fractionEditText != null && paymentViewModel.cents != "00") {
            fractionEditText.setText(paymentViewModel.cents)
        }
        binding.accountRow.firstInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Move to the fraction part once the integer part is full
                if (binding.accountRow.firstInput.editText?.text.toString().length == PaymentHelper.amountIntegerMaxLength()) {
                    binding.accountRow.secondInput.requestFocus()
                }
            }
        })
        // Both inputs report focus to onFocusChange, which colors their shared label.
        binding.accountRow.firstInput.editText?.onFocusChangeListener = this
        binding.accountRow.secondInput.editText?.onFocusChangeListener = this
        // This second watcher on the integer input stores the part and applies the flavor's fixed
        // length for the focus jump (see moveFocusToFractionIfComplete). It then validates integer
        // and fraction together.
        binding.accountRow.firstInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                paymentViewModel.updateAmount(s.toString())
                moveFocusToFractionIfComplete(s)
                validationState = true
                // Both parts are read back from the view model, so the integer just stored is
                // paired with the current cents.
                val validationResult = PaymentValidator.validateAmount(paymentViewModel.amount, paymentViewModel.cents)
                paymentViewModel.updateValidationState(validationResult)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.accountRow.secondInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                paymentViewModel.updateCents(s.toString())
                validationState = true
                val validationResult = PaymentValidator.validateAmount(paymentViewModel.amount, paymentViewModel.cents)
                paymentViewModel.updateValidationState(validationResult)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun hideSpinner() {
        binding.accountSpinner.visibility = View.GONE
        binding.accountSpinner.hide()
    }

    private fun showSpinner() {
        binding.accountSpinner.visibility = View.VISIBLE
        binding.accountSpinner.show()
    }

    /**
     * Fills the debtor card from the view model's debtor; nothing happens when none is chosen.
     */
    private fun bindDebtorAccount() {
        val account = paymentViewModel.debtorAccount ?: return
        val debtorSection = binding.noteRow
        debtorSection.setAccount(account)
        debtorSection.filledSection.setDebtorAccount(account)
        val debtorBinding = debtorSection.filledSection
        val layoutView = debtorBinding.root
        layoutView.visibility = View.VISIBLE
        // Stays true unless the French layout got its balance set
        var formatAccountNumber = true
        try {
            // Non-French layouts show the holder name. With the new payments toggle on they show
            // bookBalance and productName; otherwise they show balance and the text resource whose
            // id is typeWithTranslation parsed to an Int.
            if (!isFrenchFlavor()) {
                debtorBinding.nameText.text = account.holderName
                if (toggle.isNewPaymentsEnabled()) {
                    debtorBinding.balanceView.setTextWithCurrency(account.bookBalance.toString(), TextView.BufferType.NORMAL, account.currencyCode.toString())
                    debtorBinding.accountNumberText.text = account.productName
                } else {
                    debtorBinding.balanceView.setTextWithCurrency(account.balance.toString(), TextView.BufferType.NORMAL, account.currencyCode.toString())
                    account.typeWithTranslation?.let { label ->
                        debtorBinding.accountNumberText.setText(label.toInt())
                    }
                }
            } else {
                // The French layout shows balance with currency, the account label and the
                // subtype, and leaves the account number unformatted.
                debtorBinding.balanceView.setMoney(account.balance.toString(), account.currency)
                formatAccountNumber = false
                debtorBinding.accountNumberText.text = account.accountLabel
                debtorBinding.nameText.text = account.subtype
            }
        } catch (ex: Exception) {
            ex.message
        }
        // Reached even when the try block threw an Exception. The number is formatted unless the
        // French branch cleared the flag.
        debtorBinding.ibanTextView.setText(account.accountNumber.toString(), formatAccountNumber)
    }

    /**
     * Shows the view model's creditor as a summary card. The section is handed null as well, but
     * the texts are filled only when there is a creditor.
     */
    fun bindDebtorAccountSummary() {
        val beneficiary = paymentViewModel.creditorAccount
        binding.feeRow.setDebtorAccount(beneficiary)
        if (beneficiary != null) {
            val summaryBinding = binding.feeRow.addressBookSection
            summaryBinding.root.visibility = View.VISIBLE
            summaryBinding.textCurrency.text = beneficiary.holderName
            summaryBinding.ibanView.text = beneficiary.accountNumber
            summaryBinding.textLabel.text = beneficiary.accountLabel

            // A null scheme fails this check and takes the IBAN layout. BBAN creditors show
            // accountNumber, subtype and the beneficiary last name as a label; others show iban
            // and the last name, with the label hidden.
            if (beneficiary.scheme.equals("BBAN")) {
                summaryBinding.ibanView.setText(beneficiary.accountNumber.toString(), false)
                summaryBinding.textCurrency.text = beneficiary.subtype
                summaryBinding.textLabel.visibility = View.VISIBLE
                summaryBinding.textLabel.text = beneficiary.beneficiaryLastname
            } else {
                summaryBinding.ibanView.setText(beneficiary.iban.toString(), false)
                summaryBinding.textCurrency.text = beneficiary.beneficiaryLastname
                summaryBinding.textLabel.visibility = View.GONE
            }

            // The balance is shown only when both it and its currency are present.
            if (beneficiary.balance != null && beneficiary.balanceCurrency != null) {
                summaryBinding.moneyView.setMoney(beneficiary.balance.toString(), beneficiary.balanceCurrency.toString())
            }
        }
    }

    /**
     * Opens the creditor list with the edit-flow flag, the last creditor returned, the current
     * debtor and whether the creditor is external.
     */
    fun openBeneficiaryList(view: View) {
        view.hideKeyboard()
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_BENEFICIARY_LIST)
        val action = PaymentInitiationDirections.actionToNewCreditorListFragment(
            PaymentHelper.getCurrentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW,
            debtorAccount,
            paymentViewModel.debtorAccount,
            isExternalCreditorAccount
        )
        findNavController().navigate(action)
    }

    /**
     * Used when the new payments toggle is on: it passes debtor, creditor, newSignObjectResponse
     * and the address-book choice to the compose summary.
     */
    fun navigateToEditFlow() {
        if (navigationInProgress) return
        navigationInProgress = true
        val action = PaymentInitiationDirections.actionToPaymentSummaryComposeFragment(
            paymentViewModel.debtorAccount,
            paymentViewModel.creditorAccount,
            paymentViewModel.newSignObjectResponse,
            paymentViewModel.saveToAddressBook
        )
        findNavController().navigate(action)
    }

    /**
     * Used with the toggle off. SEPA builds pass signObjectsResponse with no initiation response;
     * other builds pass the initiation response with no sign objects.
     */
    fun navigateToNewFlow() {
        if (navigationInProgress) return
        navigationInProgress = true
        val action = if (isSepaFlavor()) {
            PaymentInitiationDirections.actionToNewPaymentSummaryFragment(
                paymentViewModel.debtorAccount,
                paymentViewModel.creditorAccount,
                null,
                paymentViewModel.signObjectsResponse,
                paymentViewModel.saveToAddressBook
            )
        } else {
            PaymentInitiationDirections.actionToNewPaymentSummaryFragment(
                paymentViewModel.debtorAccount,
                paymentViewModel.creditorAccount,
                paymentViewModel.paymentInitiationResponse,
                null,
                paymentViewModel.saveToAddressBook
            )
        }
        findNavController().navigate(action)
    }

    /**
     * The end date field is read-only: the cursor is hidden, it is not focusable and inputType 0
     * opens no keyboard, so a tap opens the end date picker. The stored end date text is shown
     * whenever rawEndDate is non-null, including the "" written when a frequency or start date
     * resets it.
     */
    fun setupDateField() {
        val dateText = binding.summaryRow.frequencyField
        dateText.setEditTextContentDescription(R.string.date_edit_text)
        dateText.editText?.setOnClickListener {
            showEndDatePicker()
        }
        dateText.setEndIconTintList(requireContext().getColorStateList(R.color.greens_500))
        dateText.editText?.let { editText ->
            editText.isCursorVisible = false
            editText.isFocusable = false
            if (paymentViewModel.rawEndDate != null) {
                editText.setText(paymentViewModel.endDate)
            }
            editText.inputType = 0
        }
    }

    /**
     * Picker behind the end icon of amountRow.firstField. The earliest day is today, or tomorrow
     * in the French flavor, and the latest is 364 days ahead; the picked day goes to
     * onScheduleDateSelected.
     */
    fun showStartDatePicker() {
        val minDate = if (isFrenchFlavor()) {
            Calendar.getInstance().apply { add(Calendar.DATE, 1) }.timeInMillis
        } else {
            Calendar.getInstance().timeInMillis
        }
        val maxDate = Calendar.getInstance().apply { add(Calendar.DATE, 364) }.timeInMillis
        showDatePicker(paymentViewModel.rawBookingDate, minDate, maxDate) { onScheduleDateSelected(it) }
    }

    /**
     * Sets the transfer date label (today, tomorrow or the formatted date), which the transferDate
     * observer writes into amountRow.firstField, and stores the display and raw booking dates.
     */
    private fun onScheduleDateSelected(calendar: Calendar) {
        val formattedDate = displayDateFormat.format(calendar.time)
        val isToday = DateUtils.isToday(calendar.timeInMillis)
        val isTomorrow = PaymentHelper.isTomorrow(calendar.time.toString())
        paymentViewModel.updateTransferDate(
            if (isToday) getString(R.string.today) else if (isTomorrow) getString(R.string.tomorrow) else formattedDate
        )
        paymentViewModel.bookingDate = formattedDate
        paymentViewModel.rawBookingDate = calendar.time.toString()
    }

    /**
     * Opens on the date in initialDate, which is expected in Date.toString() form. Calendar's
     * zero-based month is passed straight on, as DatePickerDialog also counts months from zero.
     * The chosen day keeps the current time of day.
     */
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
                selected.set(year, month, day)
                onDateSet(selected)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        picker.datePicker.minDate = minDate
        picker.datePicker.maxDate = maxDate
        picker.show()
    }

    /**
     * Sets up the IBAN input: it shows the stored number through formatIban, forces capitals,
     * regroups the number on blur and revalidates on each edit.
     */
    fun setupCreditorFields() {
        binding.dateRow.secondaryInput.setEditTextContentDescription(R.string.iBan_edit_text)
        if (isFrenchFlavor()) {
            binding.dateRow.secondaryInput.setEndIconDrawable(R.drawable.text_fields_info)
            binding.dateRow.secondaryInput.setEndIconTintList(requireContext().getColorStateList(R.color.textColorGreenMuted))
        }
        binding.dateRow.secondaryInput.editText?.let { editText ->
            editText.setSingleLine(true)
            editText.setText(paymentViewModel.creditorAccount?.accountNumber?.let { PaymentHelper.formatIban(it) })
        }
        // Assigning filters replaces the whole array, so AllCaps is the only filter on this input.
        binding.dateRow.secondaryInput.editText?.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.dateRow.secondaryInput.editText?.setOnFocusChangeListener { v, hasFocus ->
            onDebtorAccountFocusChange(v, hasFocus)
        }
        binding.dateRow.secondaryInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The model keeps the IBAN without spaces while the field may show it grouped.
                // Every edit, including the setText done on blur, stores and validates the compact
                // form.
                paymentViewModel.setCreditorAccountNumber(binding.dateRow.secondaryInput.editText?.text.toString().replace(" ", ""))
                val validationResult = PaymentValidator.validateIban(paymentViewModel.creditorAccount?.accountNumber, sepaDisabled)
                paymentViewModel.updateValidationState(validationResult)
                // The address-book row is refreshed only for non-blank text, so clearing the field
                // leaves the row as it was.
                if (!s.isNullOrBlank() && s.isNotEmpty()) {
                    updateAddressBook(paymentViewModel.creditorAccount?.accountNumber)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * When the IBAN input loses focus, its text is regrouped with formatIban. The creditor is then
     * replaced by a new account holding only the number and holder name, so other fields of an
     * account picked earlier no longer travel with a typed IBAN.
     */
    fun onDebtorAccountFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            binding.dateRow.secondaryInput.editText?.setText(paymentViewModel.creditorAccount?.accountNumber?.let {
                PaymentHelper.formatIban(it)
            })
            val copiedAccount = DebtorAccount()
            copiedAccount.accountNumber = paymentViewModel.creditorAccount?.accountNumber
            copiedAccount.holderName = paymentViewModel.creditorAccount?.holderName
            paymentViewModel.creditorAccount = copiedAccount
        }
    }

    /**
     * Routes clicks from the bound sections by view id. Both creditor sections open the same list,
     * and the repeat section opens the frequency list with the current frequency as
     * previousFrequency.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            com.priletia.app.R.id.include_debtor_empty_section -> { openDebtorSelection(true) }
            com.priletia.app.R.id.include_debtor_fill_section -> { openDebtorSelection(false) }
            com.priletia.app.R.id.include_creditor_empty_section,
            com.priletia.app.R.id.include_creditor_fill_section -> {
                openBeneficiaryList(view)
            }
            com.priletia.app.R.id.include_repeat_section -> {
                view.hideKeyboard()
                trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_FREQUENCY_BUTTON)
                findNavController().navigate(
                    PaymentInitiationDirections.actionToPaymentFrequencyListFragment(
                        previousFrequency = paymentViewModel.selectedFrequencyLive.value
                    )
                )
            }
        }
    }

    /**
     * The end icon of amountRow.firstField opens the start picker with its 364-day range.
     */
    private fun setupDebtorEndIcon() {
        binding.amountRow.firstField.isEnabled = true
        binding.amountRow.firstField.setEndIconOnClickListener {
            onScheduleHelpClick()
        }
    }

    private fun onScheduleHelpClick() {
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_SCHEDULE)
        showStartDatePicker()
    }

    /**
     * The end date picker opens on the stored end date when there is one, and on today otherwise;
     * its range is derived below from the start date and today.
     */
    fun showEndDatePicker() {
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_SCHEDULE_END_DATE)
        val calendar = Calendar.getInstance()
        if (!paymentViewModel.rawEndDate.isNullOrEmpty()) {
            val endDate = dateTimeFormat.parse(paymentViewModel.rawEndDate ?: "")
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
        val parsedStartDate = dateTimeFormat.parse(paymentViewModel.rawBookingDate ?: "")
        if (parsedStartDate != null) {
            startDate.time = parsedStartDate
        }
        val now = Calendar.getInstance()
        // Earliest end date is the day after the start date
        calendar.set(Calendar.YEAR, startDate.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, startDate.get(Calendar.MONTH))
        // Calendar is lenient by default, so a start on the last day of a month rolls into the
        // next one; e.g. the 31st of a 31-day month gives the 1st. The time of day already in
        // calendar is kept.
        calendar.set(Calendar.DATE, startDate.get(Calendar.DATE) + 1)
        picker.datePicker.minDate = calendar.timeInMillis

        // Latest end date is one day short of two years from today
        calendar.set(Calendar.YEAR, now.get(Calendar.YEAR) + 2)
        calendar.set(Calendar.MONTH, now.get(Calendar.MONTH))
        // Subtracting from DATE rolls back across month starts in the same way: a today on the 1st
        // gives the last day of the month before, two years on.
        calendar.set(Calendar.DATE, now.get(Calendar.DATE) - 1)
        picker.datePicker.maxDate = calendar.timeInMillis
        picker.show()
    }

    private fun onEndDateSelected(picker: DatePicker, year: Int, month: Int, day: Int) {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.set(year, month, day)
        // The picked day carries the current time of day, which may differ from that of the
        // limits, so a pick on the first or last allowed day is clamped to the exact limit.
        if (selectedCalendar.time.before(Date(picker.minDate))) {
            selectedCalendar.timeInMillis = picker.minDate
        } else if (selectedCalendar.time.after(Date(picker.maxDate))) {
            selectedCalendar.timeInMillis = picker.maxDate
        }
        val formattedDate = displayDateFormat.format(selectedCalendar.time)
        binding.summaryRow.frequencyField.editText?.setText(formattedDate)
        binding.summaryRow.frequencyField.hint = getString(R.string.end_date)
        // Stores the display and raw end dates; the raw one is later parsed back with
        // dateTimeFormat.
        paymentViewModel.endDate = formattedDate
        paymentViewModel.rawEndDate = selectedCalendar.time.toString()
        val endDate = dateTimeFormat.parse(paymentViewModel.rawEndDate ?: "")
        if (endDate != null) {
            selectedCalendar.time = endDate
        }
    }

    /**
     * Fills the start date field, defaulting a booking date that is not yet set to now. Recurring
     * frequencies leave the labels to updateDateLabels, while a one-time payment keeps the plain
     * date hint.
     */
    fun setupStartDateField() {
        addPaymentInfoIcon()
        binding.summaryRow.dateField.setEditTextContentDescription(R.string.date_edit_text)
        binding.summaryRow.dateField.setEndIconTintList(requireContext().getColorStateList(R.color.greens_500))
        val now = Calendar.getInstance()
        val formattedDate = displayDateFormat.format(now.time)
        paymentViewModel.bookingDate = paymentViewModel.bookingDate ?: formattedDate
        paymentViewModel.rawBookingDate = paymentViewModel.rawBookingDate ?: now.time.toString()
        val selectedDate = Calendar.getInstance()
        val parsedDate = dateTimeFormat.parse(paymentViewModel.rawBookingDate ?: "")
        if (parsedDate != null) {
            selectedDate.time = parsedDate
        }
        // Example: a raw booking date equal to tomorrow shows "tomorrow" instead of the formatted
        // day.
        val isToday = DateUtils.isToday(selectedDate.timeInMillis)
        val isTomorrow = PaymentHelper.isTomorrow(paymentViewModel.rawBookingDate)

        binding.summaryRow.dateField.editText?.let { editText ->
            editText.isCursorVisible = false
            editText.isFocusable = false
            editText.setText(
                when {
                    isToday -> getString(R.string.today)
                    isTomorrow -> getString(R.string.tomorrow)
                    else -> paymentViewModel.bookingDate
                }
            )
            editText.inputType = 0
        }
        binding.summaryRow.dateField.editText?.setOnClickListener { onStartDateFieldClick() }
        val frequencyItem = paymentViewModel.paymentFrequency
        // A null frequency counts as one-time, like the "One-time-payment" value.
        if (frequencyItem != null && frequencyItem.transferFrequency != "One-time-payment") {
            updateDateLabels()
        } else {
            binding.summaryRow.dateField.hint = getString(R.string.date)
            // After a frequency result for a one-time payment, a start of tomorrow moves back to
            // today.
            if (requestCode == "FREQUENCY_REQUEST_CODE" && isTomorrow) {
                binding.summaryRow.dateField.editText?.setText(getString(R.string.today))
                val today = Calendar.getInstance()
                paymentViewModel.bookingDate = displayDateFormat.format(today.time)
                paymentViewModel.rawBookingDate = today.time.toString()
            }
        }
        setupDateField()
    }

    fun onStartDateFieldClick() {
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_SCHEDULE_START_DATE)
        // The first entry of PaymentConstants.getPaymentFrequencies() may start today; every other choice
        // starts tomorrow at the earliest. The latest start is 90 days ahead.
        val minDate = if (paymentViewModel.paymentFrequency == PaymentConstants.getPaymentFrequencies()[0]) {
            Calendar.getInstance().timeInMillis
        } else {
            Calendar.getInstance().apply { add(Calendar.DATE, 1) }.timeInMillis
        }
        val maxDate = Calendar.getInstance().apply { add(Calendar.DATE, 90) }.timeInMillis
        // The chosen day goes to onStartDateSelected, which also resets the end date.
        showDatePicker(paymentViewModel.rawBookingDate, minDate, maxDate) { onStartDateSelected(it) }
    }

    /**
     * A new start resets the end date, whose earliest allowed value is the day after the start;
     * the end field is emptied and its hint set to optional.
     */
    private fun onStartDateSelected(calendar: Calendar) {
        val formattedDate = displayDateFormat.format(calendar.time)
        val isToday = DateUtils.isToday(calendar.timeInMillis)
        val isTomorrow = PaymentHelper.isTomorrow(calendar.time.toString())
        binding.summaryRow.dateField.editText?.setText(
            if (isToday) getString(R.string.today) else if (isTomorrow) getString(R.string.tomorrow) else formattedDate
        )
        paymentViewModel.bookingDate = formattedDate
        paymentViewModel.rawBookingDate = calendar.time.toString()
        paymentViewModel.endDate = ""
        paymentViewModel.rawEndDate = ""
        binding.summaryRow.frequencyField.editText?.setText("")
        binding.summaryRow.frequencyField.hint = getString(R.string.payment_end_date_optional)
    }

    /**
     * Labels the start field for a recurring payment. In the edit flow a start of today stays
     * today; otherwise any start of today or tomorrow is stored as tomorrow and labelled so, and
     * later starts keep their stored text. Example: a new payment starting today gets tomorrow's
     * formatted date and the label tomorrow.
     */
    fun updateDateLabels() {
        val calendar = Calendar.getInstance()
        val parsedDate = dateTimeFormat.parse(paymentViewModel.rawBookingDate ?: "")
        if (parsedDate != null) {
            calendar.time = parsedDate
        }
        val isToday = DateUtils.isToday(calendar.timeInMillis)
        val isTomorrow = PaymentHelper.isTomorrow(paymentViewModel.rawBookingDate)
        val displayText = if (PaymentHelper.getCurrentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW && isToday) {
            getString(R.string.today)
        } else if ((PaymentHelper.getCurrentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW && isTomorrow) ||
            requestCode == "FREQUENCY_REQUEST_CODE" && (isTomorrow || isToday) ||
            isTomorrow || isToday) {
            paymentViewModel.bookingDate = displayDateFormat.format(PaymentHelper.tomorrow())
            paymentViewModel.rawBookingDate = PaymentHelper.tomorrow().toString()
            getString(R.string.tomorrow)
        } else {
            paymentViewModel.bookingDate
        }
        binding.summaryRow.dateField.editText?.setText(displayText)
        // The hint names the next execution in the edit flow and the start otherwise. The end
        // field hint says end date only when one is stored.
        binding.summaryRow.dateField.hint = if (PaymentHelper.getCurrentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW) {
            getString(R.string.payment_next_execution_date)
        } else {
            getString(R.string.payment_start_date)
        }
        val endDate = paymentViewModel.endDate
        val endDatePrompt = if (!endDate.isNullOrEmpty() && !endDate.isBlank()) {
            getString(R.string.end_date)
        } else {
            getString(R.string.payment_end_date_optional)
        }
        binding.summaryRow.frequencyField.hint = endDatePrompt
    }

    /**
     * Description input with a character counter; a stored text is put back only when it is not
     * empty.
     */
    fun setupDescriptionField() {
        val descField = binding.summaryRow.freeTextField
        descField.isHintEnabled = true
        descField.hint = getString(R.string.description_optional)
        setupFreeTextField(descField)
        if (paymentViewModel.freeText != "") {
            descField.editText?.setText(paymentViewModel.freeText)
        }
    }

    /**
     * The second free-text input gets the same counter and watchers as the description.
     */
    fun setupBeFreeTextField() {
        val beFreeText = binding.amountRow.thirdField
        setupFreeTextField(beFreeText)
    }

    fun setupCreditorInputs() {
        setupBeneficiaryEndIcon()
        setupBeneficiaryNameField()
        setupCreditorFields()
    }

    fun setupBeneficiaryEndIcon() {
        binding.dateRow.inputField.setEndIconOnClickListener {
            onBeneficiaryIconClick(it)
        }
    }

    private fun onBeneficiaryIconClick(view: View) {
        openBeneficiaryList(view)
    }

    /**
     * Loads SEPA countries only in SEPA builds, while PaymentHelper.sepaCountries is null and
     * there is a connection. The call runs in viewModelScope, so it is not tied to this view.
     */
    fun loadSepaCountries() {
        if (isSepaFlavor() && PaymentHelper.sepaCountries == null &&
            connectivity.isConnected()) {
            paymentViewModel.viewModelScope.launch { paymentViewModel.loadSEPACountries() }
        }
    }

    /**
     * The name input shows the stored holder name. The character filter gets a pattern of 1 to 70
     * ASCII letters, digits, spaces and ( ) / , . ' - together with 70 as its length. Each edit
     * stores the text as holder name and validates it.
     */
    fun setupBeneficiaryNameField() {
        binding.dateRow.inputField.editText?.let { editText ->
            editText.setSingleLine(true)
            editText.setText(paymentViewModel.creditorAccount?.holderName)
        }
        val nameField = binding.dateRow.inputField
        nameField.setEditTextContentDescription(R.string.beneficiary_name_edit_text)
        nameField.setEndIconContentDescription(R.string.payment_beneficiary_name_label)
        nameField.setEndIconTintList(requireContext().getColorStateList(R.color.textColorGreenMuted))
        nameField.setCharacterFilter("^[a-zA-Z0-9()/,.' -]{1,70}$", 70)
        binding.dateRow.inputField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                paymentViewModel.setCreditorHolderName(binding.dateRow.inputField.editText?.text.toString())
                val validationResult = PaymentValidator.validateBeneficiaryName(paymentViewModel.creditorAccount?.holderName)
                paymentViewModel.updateValidationState(validationResult)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupInfoButton() {
        binding.submitButton.setOnClickListener { onContinueClick(it) }
    }

    /**
     * Validates every field from view model state. On success the validation event carries true
     * and the payment call starts; otherwise it carries false and nothing is sent.
     */
    fun onContinueClick(view: View) {
        view.hideKeyboard()
        trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_INITIATION)
        val isValid = validateForm(
            paymentViewModel.debtorAccount,
            paymentViewModel.creditorAccount,
            paymentViewModel.amount,
            paymentViewModel.cents,
            paymentViewModel.creditorAccount?.holderName,
            paymentViewModel.creditorAccount?.accountNumber,
            paymentViewModel.bban
        )
        if (isValid) {
            paymentViewModel.validationEvent.value = Event(true)
            callInitiatePayment()
            return
        }
        paymentViewModel.validationEvent.value = Event(false)
    }

    fun addPaymentInfoIcon() {
        // The icon goes into the end-icon container inside the start date field
        val dateFieldFrameLayout = binding.summaryRow.dateField.getChildAt(0) as FrameLayout
        // Relies on the field's child layout: its first child must be a FrameLayout whose third
        // child is a LinearLayout, or the casts throw ClassCastException.
        val linearLayout = dateFieldFrameLayout.getChildAt(2) as LinearLayout
        val iconHelper = InfoIconHelper()
        val context = requireContext()
        iconHelper.addIcon(context, linearLayout, com.priletia.app.R.id.payment_info_icon, R.drawable.ic_info_nopadding) { view ->
            showPaymentInfoTooltip(view)
        }
    }

    /**
     * Builds the info tooltip from its layout, fills the caption and OK button texts and anchors
     * it to targetView. It is kept in tooltipMessagePopup so the OK button can dismiss it.
     */
    fun showPaymentInfoTooltip(targetView: View) {
        val popup = TooltipPopup(requireContext())
        popup.inflate(layoutInflater, com.priletia.app.R.layout.tooltip_info_layout)
        popup.setSize(-1, -2)
        targetView.getLocationOnScreen(IntArray(2))
        popup.setFocusableTransparent(true)
        popup.setTexts(R.string.payments_information_popup, com.priletia.app.R.id.tv_caption, R.string.generic_button_ok, com.priletia.app.R.id.btn_submit)
        popup.show(targetView)
        popup.setOnClickListener({ button -> onTooltipCloseClick(button) }, com.priletia.app.R.id.btn_submit)
        tooltipMessagePopup = popup
    }

    private fun onTooltipCloseClick(button: View) {
        tooltipMessagePopup.dismiss()
    }

    /**
     * Example: "123 4567 89012" becomes "123456789012".
     */
    fun stripSpaces(esn: String): String = esn.replace(" ", "")

    /**
     * The lazy binding is read at once, so it only names the inflation. It makes this fragment the
     * click listener and lifecycle owner and hands the view model to the root and three included
     * rows for data binding. Observers and the countries load start here for each new view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding by lazy {
            FragmentPaymentInitiationBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@PaymentInitiationFragment
                setClickListener(this@PaymentInitiationFragment)
                setCallback(paymentViewModel)
                noteRow.setViewModel(paymentViewModel)
                accountRow.setViewModel(paymentViewModel)
                dateRow.setViewModel(paymentViewModel)
            }
        }
        binding = viewBinding
        observeViewModel()
        loadSepaCountries()
        setupToolbarTitle()
        return binding.root
    }

    /**
     * Maps the view model's payment state to the UI: Loading shows the spinner, Success navigates,
     * Failure shows an error dialog and Idle only hides the spinner. The toggle picks both the
     * summary screen and the error parser, the same toggle that chose the call in
     * callInitiatePayment.
     */
    private fun observeViewModel() {
        paymentViewModel.viewStateLive.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                when (state) {
                    is PaymentState.Loading -> showSpinner()
                    is PaymentState.Success -> {
                        hideSpinner()
                        if (toggle.isNewPaymentsEnabled()) navigateToEditFlow() else navigateToNewFlow()
                    }
                    is PaymentState.Failure -> {
                        hideSpinner()
                        if (toggle.isNewPaymentsEnabled()) {
                            showInitiationError(state.error)
                        } else {
                            showPaymentError(state.error)
                        }
                    }
                    is PaymentState.Idle -> hideSpinner()
                }
            }
        }
        // Labels chosen by onScheduleDateSelected reach the field through this observer.
        paymentViewModel.transferDate.observe(viewLifecycleOwner) { label ->
            binding.amountRow.firstField.editText?.setText(label)
        }
    }

    fun setupToolbarTitle() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(if (PaymentHelper.getCurrentFlow() == PaymentFlow.EDIT_PAYMENTS_FLOW) {
            getString(R.string.transaction_edit_payment_title)
        } else {
            getString(R.string.menu_payments_new)
        })
    }

    override fun onResume() {
        // Clearing the navigation guard here lets a Success after returning navigate again.
        super.onResume()
        // The result listener replaces any earlier one for the same key, and the views are bound
        // from view model state once for each new view.
        navigationInProgress = false
        registerResultListener()
        if (!viewsSetUp) {
            viewsSetUp = true
            setupViews()
        }
    }

    /**
     * Colors the amount label green while either amount input has focus and neutral otherwise;
     * both inputs are checked, so the view argument is not needed.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        binding.accountRow.label.setTextColor(
            if (binding.accountRow.secondInput.editText?.isFocused == true || binding.accountRow.firstInput.editText?.isFocused == true) {
                resources.getColor(R.color.greens_500, null)
            } else {
                resources.getColor(R.color.neutrals_400, null)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives the view. Setting Idle here, before the view lifecycle is
        // started, keeps the observer added in onCreateView from acting on a Success or Failure
        // left from an earlier visit.
        paymentViewModel.setViewState(PaymentState.Idle)
        viewsSetUp = false
        setValidationStateObserver()
    }

    /**
     * Collects validation results only while the view is at least STARTED; collection stops below
     * that and restarts on return. Each result goes to all six handlers, and each acts only on its
     * own types, so one result such as INVALID_EMPTY_CREDITOR can set several messages.
     */
    fun setValidationStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentViewModel.validationStates.collect { result ->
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
        paymentViewModel.showErrorNotification(message, MessageType.ERROR)
    }

    /**
     * With a connection, the payment call runs in viewModelScope, so it keeps running if the view
     * goes away, and its result arrives through viewStateLive. The toggle picks the new or old
     * initiation call. Without a connection only the no-connection dialog is shown.
     */
    fun callInitiatePayment() {
        if (connectivity.isConnected()) {
            paymentViewModel.viewModelScope.launch {
                if (toggle.isNewPaymentsEnabled()) paymentViewModel.initiateNewPayment() else paymentViewModel.initiatePayment()
            }
            return
        }
        showNoConnectionDialog(requireContext())
    }

    /**
     * Upper-limit results always set their message, whatever isValid says, while plain amount
     * results set or clear it.
     */
    private fun handleAmountValidation(validationType: ValidationType?, validationState: Boolean) {
        when (validationType) {
            ValidationType.INVALID_AMOUNT -> {
                if (!validationState) {
                    paymentViewModel.amountError.value = getString(R.string.payment_invalid_amount)
                } else {
                    paymentViewModel.amountError.value = null
                }
            }
            ValidationType.INVALID_AMOUNT_UPPER_LIMIT -> {
                paymentViewModel.amountError.value = getString(R.string.payment_invalid_amount_upper_limit)
            }
            else -> {}
        }
    }

    /**
     * Each result is pushed to the view model, so the collected flow shows every field's message
     * and not only the first failure. SEPA builds also check the typed name and IBAN, passing
     * !isFrenchFlavor() (the value of sepaDisabled) to validateIban; other builds rely on the
     * picked creditor.
     */
    fun validateForm(
        selectedDebtorAccount: DebtorAccount?,
        selectedCreditorAccount: DebtorAccount?,
        amountInteger: String?,
        amountFraction: String?,
        beneficiaryName: String?,
        beneficiaryIBAN: String?,
        esnText: String?
    ): Boolean {
        val debtorResult = PaymentValidator.validateDebtor(selectedDebtorAccount)
        val amountResult = PaymentValidator.validateAmount(amountInteger, amountFraction)
        val esnResult = PaymentValidator.validateEsn(esnText)
        val creditorSummaryResult = PaymentValidator.validateCreditor(selectedCreditorAccount)

        paymentViewModel.updateValidationState(debtorResult)
        paymentViewModel.updateValidationState(amountResult)
        paymentViewModel.updateValidationState(esnResult)
        paymentViewModel.updateValidationState(creditorSummaryResult)

        val beneficiaryResult = if (isSepaFlavor()) {
            val nameValidation = PaymentValidator.validateBeneficiaryName(beneficiaryName)
            val ibanValidation = PaymentValidator.validateIban(beneficiaryIBAN, !isFrenchFlavor())
            paymentViewModel.updateValidationState(nameValidation)
            paymentViewModel.updateValidationState(ibanValidation)
            nameValidation.isValid && ibanValidation.isValid
        } else {
            creditorSummaryResult.isValid
        }

        // The creditor summary result is pushed in every flavor but only counts outside SEPA
        // builds.
        return debtorResult.isValid && amountResult.isValid && beneficiaryResult && esnResult.isValid
    }

    /**
     * Maps name results to notification texts. Only the plain creditor-name type clears the
     * message and field error when valid; the others act only when invalid.
     */
    private fun handleBeneficiaryNameValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_CREDITOR_NAME -> {
                if (!it.isValid) {
                    showBeneficiaryNameError(getString(R.string.payment_invalid_credit))
                } else {
                    showBeneficiaryNameError(null)
                    binding.dateRow.inputField.clearErrorText()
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
            else -> {}
        }
    }

    /**
     * Each free-text input gets three watchers: one updates the counter, one empties the ESN in
     * SEPA builds before each change, and one sanitizes the text after it. The counter is set once
     * first, so it is right before any edit.
     */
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

    /**
     * Shows the characters left out of 140: e.g. 25 characters show 115, and an absent edit text
     * counts as 0.
     */
    private fun updateCharacterCounter(iconEditText: IconEditText) {
        val length = iconEditText.editText?.text?.length ?: 0
        iconEditText.showCharacterCount(140 - length)
    }

    /**
     * Integer part length that moves focus to the cents: 5 in SEPA builds and 6 otherwise.
     */
    private fun moveFocusToFractionIfComplete(it: Editable?) {
        if (isSepaFlavor()) {
            if (it != null && it.length == 5) {
                binding.accountRow.secondInput.requestFocus()
                return
            }
        } else if (it != null && it.length == 6) {
            binding.accountRow.secondInput.requestFocus()
        }
    }

    /**
     * Empties the ESN input and its error in SEPA builds. setText is skipped when the input is
     * already empty, so its watchers do not fire for nothing.
     */
    private fun clearAmountIfSepa() {
        if (isSepaFlavor()) {
            val field = binding.amountRow.secondField.editText
            if (!field?.text.isNullOrEmpty()) { field?.setText("") }
            binding.amountRow.secondField.clearErrorText()
        }
    }

    /**
     * Empties the French description or, in other builds, the second free-text input; setText is
     * skipped when it is already empty.
     */
    private fun clearFieldText() {
        val container: TextInputLayout = if (isFrenchFlavor()) binding.summaryRow.freeTextField else binding.amountRow.thirdField
        val field = container.editText
        if (!field?.text.isNullOrEmpty()) { field?.setText("") }
    }

    // Groups the ESN as "xxx xxxx x..." by adding a space after the 3rd and 7th characters
    fun formatEsn(esn: String): String {
        // Example: "123456789012" becomes "123 4567 89012". A text of exactly 3 or 7 characters
        // ends with a space, and every other character is kept as is.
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

    /**
     * Only INVALID_EMPTY_CREDITOR is handled: the error text is set when invalid and cleared when
     * valid.
     */
    private fun handleCreditorValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_EMPTY_CREDITOR -> {
                if (!it.isValid) paymentViewModel.creditorError.value = getString(R.string.payment_invalid_credit)
                else paymentViewModel.creditorError.value = null
            }
            else -> {}
        }
    }

    /**
     * Only INVALID_EMPTY_DEBTOR is handled: the debtor message is set when invalid and cleared
     * when valid.
     */
    private fun handleDebtorValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_EMPTY_DEBTOR -> {
                if (!it.isValid) paymentViewModel.debtorNameMessage.value = getString(R.string.payment_invalid_debtor)
                else paymentViewModel.debtorNameMessage.value = null
            }
            else -> {}
        }
    }

    /**
     * Replaces all filters of the ESN input with a single length limit.
     */
    fun setMaxLength(maxLength: Int) {
        binding.amountRow.secondField.editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Only INVALID_EUROPEAN_STRUCTURE is handled, showing or clearing the invalid-ESN message on
     * the field.
     */
    private fun handleEsnValidation(it: ValidationResult) {
        when (it.type) {
            ValidationType.INVALID_EUROPEAN_STRUCTURE -> {
                if (!it.isValid) binding.amountRow.secondField.showMessage(getString(R.string.payment_invalid_esn), MessageType.ERROR)
                else binding.amountRow.secondField.clearErrorText()
            }
            else -> {}
        }
    }

    /**
     * Posts the request before navigating, so the debtor list receives "emptyAccount" and the
     * request code under "DebtorRequestKey" once it listens.
     */
    fun openDebtorSelection(empty: Boolean) {
        setFragmentResult("DebtorRequestKey", bundleOf(
            "emptyAccount" to empty,
            "requestCode" to "PAYMENT_EMPTY_REQUEST_CODE"
        ))
        val destination = PaymentInitiationDirections.actionToDebtorListFragment()
        findNavController().navigate(destination)
    }

    /**
     * A valid-IBAN success notice is shown for every result except an invalid INVALID_IBAN_SAME,
     * which shows the same-IBAN error instead.
     */
    fun handleSameIbanValidation(validattionState: ValidationResult) {
        val type = validattionState.type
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
                    // A valid IBAN is then compared with the debtor's number, and that result is
                    // pushed to the view model and handled here at once. Its type
                    // INVALID_IBAN_SAME matches no branch of this handler.
                    val validationState = PaymentValidator.validateDifferentIban(
                        paymentViewModel.debtorAccount?.accountNumber,
                        paymentViewModel.creditorAccount?.accountNumber
                    )
                    paymentViewModel.updateValidationState(validationState)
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
        paymentViewModel.showInfoNotification(message, MessageType.ERROR)
    }

    /**
     * Errors from the old initiation call. SEPA builds take the message of the first error whose
     * code is in userErrorCodes or starts with "USER_ERROR" in any case; other builds use the
     * first error's code and label. The generic message stays when nothing matches.
     */
    fun showPaymentError(errorObjects: ErrorResponse?) {
        val title = getString(R.string.generic_error_title)
        var message = getString(R.string.bblogon_errormessage_generic)

        val errors = errorObjects?.errors

        if (isSepaFlavor()) {
            if (errors != null) {
                for (error in errors) {
                    val code = error.code
                    if (code in PaymentConstants.userErrorCodes() || code != null && code.startsWith("USER_ERROR", true)) {
                        message = error.message.toString()
                        break
                    }
                }
            }
        } else {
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

    /**
     * Errors from the new initiation call: the first error whose code starts with "FUNC_",
     * ignoring case, supplies the message; otherwise the generic text is shown.
     */
    fun showInitiationError(errorObjects: ErrorResponse?) {
        val title = getString(R.string.generic_error_title)
        var message = getString(R.string.bblogon_errormessage_generic)
        val errors = errorObjects?.errors
        if (errors != null) {
            for (error in errors) {
                val code = error.code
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

    /**
     * One known code maps to the same-account message. Otherwise a label is formatted, and with
     * neither the generic message is returned.
     */
    fun resolveErrorMessage(code: String?, label: String?): String {
        if (code == "invalid.right.same.compte.115") {
            return getString(R.string.payment_sign_same_compte)
        }
        if (label != null) {
            return formatLabel(label)
        }
        return getString(R.string.bblogon_errormessage_generic)
    }

    /**
     * The screen's handlers as ValidationStateCollector, ValidationStateCollection and EditTextWatcher reach
     * them (a validation state is routed to its field, an IBAN edit is cleaned).
     */
    companion object {
        fun getPaymentViewModel(fragment: PaymentInitiationFragment): PaymentViewModel = fragment.paymentViewModel
        fun onIbanFieldChanged(fragment: PaymentInitiationFragment, editText: EditText) = fragment.formatIbanInput(editText)
        fun onDebtorValidation(fragment: PaymentInitiationFragment, state: ValidationResult) = fragment.handleDebtorValidation(state)
        fun onAmountValidation(fragment: PaymentInitiationFragment, type: ValidationType?, isValid: Boolean) =
            fragment.handleAmountValidation(type, isValid)
        fun onIbanValidation(fragment: PaymentInitiationFragment, state: ValidationResult) = fragment.handleIbanValidation(state)
        fun onCreditorNameValidation(fragment: PaymentInitiationFragment, state: ValidationResult) =
            fragment.handleBeneficiaryNameValidation(state)
        fun onCreditorValidation(fragment: PaymentInitiationFragment, state: ValidationResult) = fragment.handleCreditorValidation(state)
        fun onEuropeanStructureValidation(fragment: PaymentInitiationFragment, state: ValidationResult) =
            fragment.handleEsnValidation(state)
    }
}
