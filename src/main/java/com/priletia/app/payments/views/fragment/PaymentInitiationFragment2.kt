/*
 * Runs the payment input screen. It inflates a binding tied to the activity-scoped payment view
 * model, fills each field from values that view model already holds, and attaches listeners that
 * either start validation or navigate to the debtor, creditor and frequency lists. IbanValidator
 * works in a loop with this class: the fragment asks it to validate, and observes a stream of
 * ValidationState results that it maps to messages or visibility on specific fields. The fragment
 * also keeps the validator's active-error collection in step with those results. The setup methods
 * read the lateinit binding, so they must run after onCreateView; payment and account-list state
 * is cleared both on create and on destroy.
 */
package com.priletia.app.payments.views.fragment

import payments.validation.AccountValidator
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import app.beneficiary.DebtorCreditorAccountListViewModel
import app.beneficiary.PaymentViewModel2
import com.google.gson.Gson
import com.priletia.app.payments.model.ValidationState
import com.priletia.app.ui.view.edittextanimated.IconEditText
import com.priletia.core.resources.R
import config.FeatureFlags
import androidx.navigation.fragment.NavHostFragment
import app.databinding.PaymentInitiationBinding
import payments.validation.FieldState
import app.ui.focus.hideKeyboard
import app.payments.injection.BaseHiltFragmentI
import app.transactions.FeatureToggles
import app.util.AppUtils
import app.util.ConnectivityHelper
import app.util.Resource
import validation.IbanValidator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A view that displays the data to be inputted by the user.
 */
open class PaymentInitiationFragment2 : BaseHiltFragmentI() {

    var pendingRequest = ""
    /**
     * Formats the human-readable start date stored in the view model, with French or English day
     * and month names depending on the feature flag.
     */
    private val displayDateFormat = SimpleDateFormat(
            "EEE dd MMMM yyyy",
            if (FeatureFlags.isFrenchLanguage()) Locale.FRENCH else Locale.ENGLISH
    )
    /**
     * Matches the English layout produced by Date.toString(), so it can parse the raw start date
     * that setupDateField stores from today.time.toString().
     */
    private val dateStringFormat = SimpleDateFormat(
            "EEE MMM dd HH:mm:ss z yyyy",
            Locale.ENGLISH
        )
    /**
     * Both view models are scoped to the activity, so picks made on the list screens are still
     * there when this screen returns; that shared lifetime is why resetState has to clear them
     * explicitly.
     */
    val paymentViewModel: PaymentViewModel2 by activityViewModels()
    private val validationViewModel: DebtorCreditorAccountListViewModel by activityViewModels()

    /**
     * Gates validation when focus leaves the amount fields; it starts false and only
     * setAmountFieldActive changes it, so leaving an amount field validates nothing until a caller
     * sets it.
     */
    private var amountFieldActive = false
    lateinit var binding: PaymentInitiationBinding 
    @JvmField var controller: FeatureToggles? = null

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Clearing here gives each new instance empty payment and account-list state, even
            // though the view models outlive the fragment.
            resetState()
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentInitiationBinding.inflate(inflater, container, false).apply {
            // Binds the layout's expressions to the shared payment view model.
            setViewModel(paymentViewModel)
        }

        // Touching the background hides the keyboard; returning false leaves the touch unconsumed,
        // so other handling on the root still runs.
        binding.root.setOnTouchListener { _, _ ->
            binding.root.hideKeyboard()
            false
        }

        // Registered after binding exists because the handler writes into binding; it uses
        // viewLifecycleOwner, so it stops delivering when the view is destroyed.
        observeValidationStates()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        resetState()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, which includes coming back from the list screens.
        Analytics.logScreen("payment_initiation")
    }

    open fun setupDebtorField() {
        val clickListener = View.OnClickListener {
            onDebtorClick(it)
        }
        // Both startDateLayout and the creditor account row open the debtor list.
        binding.startDateLayout.setOnClickListener(clickListener)
        binding.creditorAccountView.rootLayout.setOnClickListener(clickListener)
        // The error text is set up front but stays hidden; its visibility is driven only by
        // INVALID_EMPTY_DEBTOR results in applyValidationState.
        binding.modeText.text =
            AppUtils.buildIconText(getString(R.string.payment_invalid_debtor),
                R.drawable.field_error_icon, requireContext())
        val validation = paymentViewModel.debtorAccount
        // Re-validates only when this error is already active, so a shown error gets refreshed
        // without flagging an untouched field.
        if (IbanValidator.getActiveErrors().contains(IbanValidator.ValidationError.INVALID_EMPTY_DEBTOR)) {
            IbanValidator.validateDebtorAccount(validation)
        }
    }

    open fun setupFreeTextField() {
        binding.startDateInput.setEditTextContentDescription(R.string.free_text_edit_text)

        val savedFreeText = paymentViewModel.getDescriptionFreeText()
        if (savedFreeText != null) {
            // Restores text entered before leaving for another screen; null leaves the field
            // empty.
            binding.startDateInput.editText?.setText(savedFreeText)
        }
        // Accepts only letters, digits, whitespace and the symbols / - ? : ( ) . , ' + up to 140
        // characters, with 140 also passed as the length limit.
        binding.startDateInput.setCharacterFilter("^[a-zA-Z0-9\\s/\\-?:().,'+]{0,140}$", 140)
        // Starts the counter from the remaining count for the saved text, so it is correct before
        // any typing.
        binding.startDateInput.showCharacterCount(paymentViewModel.getRemainingCharacters(paymentViewModel.getDescriptionFreeText()))

    }

    open fun setupAmountFields() {
        binding.ibanInput.setEditTextContentDescription(R.string.amount_integer_edit_text)
        binding.ibanInput.editText?.apply {
            setHint(R.string._0)
            maxLines = 1
            inputType = InputType.TYPE_CLASS_NUMBER
            textAlignment = View.TEXT_ALIGNMENT_VIEW_END

            // "00" is treated as no amount, so the field stays empty and shows its hint; for
            // example, an integer part of "25" is written back, but "00" is not.
            if (paymentViewModel.getAmountInteger() != "00"){
                setText(paymentViewModel.getAmountInteger())
            }

        }

        binding.nameInput.setEditTextContentDescription(R.string.amount_fraction_edit_text)
        binding.nameInput.editText?.apply {
            setHint(R.string._00)
            maxLines = 1
            inputType = InputType.TYPE_CLASS_NUMBER
            textAlignment = View.TEXT_ALIGNMENT_VIEW_END

            if (paymentViewModel.getAmountFraction() != "00"){
                setText(paymentViewModel.getAmountFraction())
            }
        }

        // The fraction part takes at most two digits.
        binding.nameInput.setMaxTextLength(2)

        // setting listener

        val amountFocusChangedListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onAmountFocusChanged(v, hasFocus)
            }

        // Both parts share one listener, so leaving either one validates the full amount built
        // from both view model values.
        binding.ibanInput.editText?.onFocusChangeListener = amountFocusChangedListener
        binding.nameInput.editText?.onFocusChangeListener = amountFocusChangedListener

        // If an amount error is already active, it is re-checked so its message is refreshed;
        // otherwise the amount error label is hidden.
        if (IbanValidator.getActiveErrors().contains(IbanValidator.ValidationError.INVALID_AMOUNT) ||
            IbanValidator.getActiveErrors().contains(IbanValidator.ValidationError.INVALID_AMOUNT_UPPER_LIMIT)
        ) {
            IbanValidator.validateAmount(paymentViewModel.getAmountInteger(), paymentViewModel.getAmountFraction())
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    open fun setupDateField() {
        binding.descriptionInput.setEditTextContentDescription(R.string.date_edit_text)

        binding.descriptionInput.setEndIconTintList(
            requireContext().getColorStateList(R.color.greens_500))

        val today = Calendar.getInstance()
        val todayString = displayDateFormat.format(today.time)
        // Falls back to today's formatted date and writes it back, so the view model always holds
        // a display date after setup.
        val savedStartDate = paymentViewModel.getPaymentStartDate() ?: todayString
        paymentViewModel.setPaymentStartDate(savedStartDate)

        // Defaults the raw date to today's Date.toString() form, which dateStringFormat can parse.
        var rawStartDate = paymentViewModel.getRawStartDate()
        if (rawStartDate == null) {
            rawStartDate = today.time.toString()
        }

        paymentViewModel.setRawStartDate(rawStartDate)

        val rawDateCal = Calendar.getInstance()
        val date: Date? = dateStringFormat.parse(paymentViewModel.getRawStartDate().orEmpty())

        // rawDateCal keeps the current time unless parsing gives a date.
        if (date != null) {
            rawDateCal.time = date
        }


        // Today is checked before tomorrow; any other date shows the stored display string.
        val isDateToday = DateUtils.isToday(rawDateCal.timeInMillis)
        val isTomorrow = AccountValidator.isTomorrow(paymentViewModel.getRawStartDate())

        binding.descriptionInput.editText?.apply {
            // The field only shows the date: no cursor, no focus, and TYPE_NULL input, so no
            // keyboard appears.
            isCursorVisible = false
            isFocusable = false
            setText(
                when {
                    isDateToday -> getString(R.string.today)
                    isTomorrow -> getString(R.string.tomorrow)
                    else -> paymentViewModel.getPaymentStartDate()
                }
            )
            inputType = InputType.TYPE_NULL
        }
    }

    /**
     * The repeat row shows the chosen frequency (one-time until one is picked); a tap opens the
     * frequency list, which answers with "FREQUENCY_REQUEST_CODE".
     */
    open fun setupFrequencyField() {
        // Shows the resource name of the chosen frequency, or the one-time label when none is set.
        binding.summaryText.text = getString(paymentViewModel.getFrequency()?.transferFrequencyName ?: R.string.one_time_payment)
        binding.buttonsLayout.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(PaymentInitiationDirections.toFrequencyList())
        }
    }

    fun setupSubmitButton() {
        val clickListener = View.OnClickListener {
            onContinueClick(it)
        }
        binding.nextButton.setOnClickListener(clickListener)
    }

    private fun observeValidationStates(){
        IbanValidator.getValidationEvents().observe(
            viewLifecycleOwner
        ) { resource ->
            applyValidationState(resource)
        }
    }

    /**
     * Does nothing when resource.data is null. Otherwise it routes each error type to one view:
     * labels are shown or hidden, and IconEditText fields get a message, or null to clear it.
     */
    private fun applyValidationState(resource: Resource<ValidationState>) {
        resource.data?.run {
            when (validationTypes) {
                IbanValidator.ValidationError.INVALID_EMPTY_DEBTOR -> {
                    binding.modeText.visibility =
                        if (validationState) View.GONE else View.VISIBLE
                }

                IbanValidator.ValidationError.INVALID_AMOUNT -> {
                    binding.titleText.text = AppUtils.buildIconText(getString(R.string.payment_invalid_amount),
                        R.drawable.field_error_icon,requireContext())
                    binding.titleText.visibility =
                        if (validationState) View.GONE else View.VISIBLE
                }

                IbanValidator.ValidationError.INVALID_AMOUNT_UPPER_LIMIT -> {
                    binding.titleText.text = AppUtils.buildIconText(getString(R.string.payment_invalid_amount_upper_limit),
                        R.drawable.field_error_icon,requireContext())
                    binding.titleText.visibility =
                        if (validationState) View.GONE else View.VISIBLE
                }

                // Only failures act here; a passing empty-IBAN result leaves reasonInput's message
                // as it is.
                IbanValidator.ValidationError.INVALID_EMPTY_IBAN -> {
                    if (!validationState) {
                        showFieldError(
                            binding.reasonInput,
                            R.string.payment_empty_iban_message,
                            validationState
                        )
                    }
                }

                // The only IBAN case that shows a message on both outcomes: an error on failure, a
                // success notice on success.
                IbanValidator.ValidationError.INVALID_IBAN -> {
                    if (!validationState) {
                    showFieldError(
                        binding.reasonInput,
                        R.string.payment_invalid_iban,
                        validationState
                    )} else {
                        showFieldSuccess(
                            binding.reasonInput,
                            R.string.valid_IBAN,
                            validationState
                        )
                    }
                }

                IbanValidator.ValidationError.INVALID_IBAN_SAME -> {
                    if (!validationState) {
                        showFieldError(
                            binding.reasonInput,
                            R.string.payment_invalid_same_iban,
                            validationState
                        )
                    }
                }

                IbanValidator.ValidationError.INVALID_IBAN_SEPA -> {
                    if (!validationState) {
                        showFieldError(
                            binding.reasonInput,
                            R.string.payment_sepa_validation_msg,
                            validationState
                        )
                    }
                }

                // All creditor-name cases write to amountInput and pass the state through, so a
                // passing result clears that field's message.
                IbanValidator.ValidationError.INVALID_CREDITOR_NAME -> {
                    showFieldError(
                        binding.amountInput,
                        R.string.payment_invalid_credit,
                        validationState
                    )
                }

                IbanValidator.ValidationError.INVALID_CREDITOR_NAME_LENGTH_SHORT -> {
                    showFieldError(
                        binding.amountInput,
                        R.string.payment_too_short_name_message,
                        validationState
                    )
                }

                IbanValidator.ValidationError.INVALID_CREDITOR_NAME_LENGTH_LONG -> {
                    showFieldError(
                        binding.amountInput,
                        R.string.payment_too_long_name_message,
                        validationState
                    )
                }

                IbanValidator.ValidationError.INVALID_CREDITOR_NAME_SPECIAL_CHAR -> {
                    showFieldError(
                        binding.amountInput,
                        R.string.payment_name_invalid_characters_message,
                        validationState
                    )
                }

                IbanValidator.ValidationError.INVALID_EUROPEAN_STRUCTURE -> {
                    showFieldError(
                        binding.endDateInput,
                        R.string.payment_invalid_esn,
                        validationState
                    )
                }

                // The empty-creditor label is toggled the same way as the debtor and amount
                // labels.
                IbanValidator.ValidationError.INVALID_EMPTY_CREDITOR -> {
                    binding.nextLabel.visibility =
                        if (validationState) View.GONE else View.VISIBLE
                }

                IbanValidator.ValidationError.INVALID_EMPTY_BENEFICIARY_NAME -> {
                    showFieldError(
                        binding.amountInput,
                        R.string.payment_empty_name_message,
                        validationState
                    )
                }
                else -> {}
            }
            // Keeps the validator's active errors in step: a pass removes the type, and a failure
            // adds it once, skipping null types. For example, a failed INVALID_AMOUNT is added,
            // which later makes setupAmountFields re-validate; a pass then removes it and hides
            // titleText.
            if (validationState) {
                IbanValidator.getActiveErrors().remove(validationTypes)
            } else {
                if (!IbanValidator.getActiveErrors()
                        .contains(validationTypes)
                ) {
                    validationTypes?.let {
                        IbanValidator.getActiveErrors().add(
                            it
                        )
                    }
                }
            }
        }
    }
    private fun onAmountFocusChanged(v: View?, hasFocus: Boolean) {
        // Validates only when focus is lost and the amount field has been marked active.
        if (!hasFocus && amountFieldActive) {
            IbanValidator.validateAmount(paymentViewModel.getAmountInteger(), paymentViewModel.getAmountFraction())
        }
    }

    private fun onDebtorClick(v: View?) {
        requestAccountList("DEBTOR_REQUEST_CODE")
    }

    private fun onContinueClick(v: View?) {
        // Focus is dropped from reasonInput and endDateInput before the PIN confirmation request.
        hideSoftKeyboard(requireContext())

        binding.reasonInput.clearFocus()
        binding.endDateInput.clearFocus()

        Analytics.logEvent(AnalyticsEvent.PAYMENT_INITIATION)
        // Submitting only asks the view model for PIN confirmation; no navigation happens here.
        paymentViewModel.requestPinConfirmation()
    }

    fun hideSoftKeyboard(context: Context) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = requireActivity().currentFocus
        // Uses the window token of whatever view in the activity currently has focus, which is
        // null if none does.
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    fun requestAccountList(request: String) {
        hideSoftKeyboard(requireContext())

        // When offline, shows the no-internet dialog and does not navigate.
        if (ConnectivityHelper.getInstance().isNetworkAvailable) {
            navigateToAccountList(request)
        } else {
            ConnectivityHelper.getInstance()
                .showNoInternetDialog(activity) { null }
        }
    }

    /**
     * Clears account groups, grouped external accounts, the creditor account and the whole payment
     * view model; it is called from both onCreate and onDestroy.
     */
    fun resetState() {
        validationViewModel.apply {
            debtorAccountGroups.value = null
            clearGroupedExternalAccounts()
            internalAccountGroups.value = null
            creditorAccount = null
        }
        paymentViewModel.reset()
    }

    fun setAmountFieldActive(k1:Boolean) {
        amountFieldActive = k1
    }

    fun navigateToAccountList(request: String) {
        // Accounts are serialised to JSON only when the sign checks hold, otherwise passed as
        // empty strings; only the creditor route receives them.
        val selectedDebtorAccount = if (paymentViewModel.isBiometricSign())
            Gson().toJson(paymentViewModel.debtorAccount)
        else ""

        val selectedBeneficiary = if (paymentViewModel.isSignRequired())
            Gson().toJson(paymentViewModel.creditorAccount)
        else ""

        // Assigned in each when branch, so it is definitely set before logging.
        val analyticEvent: AnalyticsEvent
        val screenToNavigate = when (request) {
            "DEBTOR_REQUEST_CODE" -> {
                analyticEvent = AnalyticsEvent.PAYMENT_DEBTOR_LIST
                "pbi_accounts_to_debit_page"
            }

            else -> {
                analyticEvent = AnalyticsEvent.PAYMENT_BENEFICIARY_LIST
                "pbi_accounts_to_credit_page"
            }
        }
        Analytics.logEvent(analyticEvent)
        // Any request other than "DEBTOR_REQUEST_CODE" takes the creditor route; the debtor route
        // gets the screen name, 1 and the request.
        val direction =
            if (request == "DEBTOR_REQUEST_CODE") {
                PaymentInitiationDirections.toDebtorList(
                        screenToNavigate,
                        1,
                        request
                )
            } else {
                 PaymentInitiationDirections.toCreditorList(
                    screenToNavigate, selectedDebtorAccount, selectedBeneficiary,
                    request
                )
            }

        NavHostFragment.findNavController(this).navigate(direction)
    }

    // helpers //

    fun showFieldError(view: IconEditText, messageId: Int, validInput: Boolean) {
        val message = getString(messageId)
        // A valid input passes null, which clears an earlier error on the field.
        view.showMessage(if (validInput) null else message, FieldState.ERROR)
    }

    fun showFieldSuccess(view: IconEditText, messageId: Int, validationState:Boolean) {
        val message = getString(messageId)
        // Shows the success notice whatever validationState holds; callers only invoke it on
        // success.
        view.showNotification(message, FieldState.SUCCESS)
    }

}
