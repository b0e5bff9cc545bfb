/*
 * Shows a payment summary before signing and submits the payment. onViewCreated copies the
 * navigation arguments into PaymentSummaryViewModel, then binds one of two detail layouts
 * depending on FeatureFlags.isSignatureEnabled. The submit button launches initiatePayment, and
 * the paymentState observer reacts to the result. On success it either saves the beneficiary,
 * which leaves navigation to the beneficiaryState observer, or navigates straight away. On failure
 * it shows an error dialog that may offer a retry. The binding must exist before any bind or
 * spinner helper runs, and tooltipMsg keeps the last tooltip so a configuration change can dismiss
 * it.
 */
package com.priletia.app.newpayments.views.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R as AppResources
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.ui.R as UiResources
import viewmodel2.AccountsOverviewViewModel
import app.alert.DialogType
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import base.Hilt_PaymentSummeryFragment
import app.databinding.PaymentSummaryBinding2 as PaymentSummaryBinding
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.showPopupDialog
import app.ui.dialog.showTwoButtonDialog
import flags.FeatureFlags
import flow.FlowType
import flow.FlowType.FlowEditMode
import network.ConnectivityChecker
import popup.CustomPopupWindow
import app.payment2.ApiResult
import toast.ToastBuilder
import app.transactions.FeatureToggles
import app.util.AppUtils
import payments.validation.AccountValidator
import payments.viewmodel.PaymentSummaryViewModel
import ui.views.setVisible
import ui.views.setVisibleOrHidden
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentSummeryFragment : Hilt_PaymentSummeryFragment() {
    /**
     * Scoped to this fragment, so the payment and beneficiary state outlive view recreation but
     * not the fragment itself.
     */
    private val viewModel by viewModels<PaymentSummaryViewModel>()
    private val addressBookViewModel by activityViewModels<AccountsOverviewViewModel>()
    /**
     * Assigned in onCreateView. Every bind method, spinner helper and observer callback reads it,
     * so none of them may run before onCreateView.
     */
    lateinit var binding: PaymentSummaryBinding
    /**
     * Set only by showTooltip. Until a tooltip has been shown it is uninitialized, which is why
     * onConfigurationChanged checks isInitialized first.
     */
    lateinit var tooltipMsg: CustomPopupWindow
    /**
     * Copied from the navigation arguments. It is one of the three conditions that
     * callAddToAddressBookApi needs before saving the beneficiary.
     */
    private var addToAddressBook: Boolean = false
    @Inject
    lateinit var connectivity: ConnectivityChecker
    @Inject
    lateinit var toggle: FeatureToggles
    /**
     * Resolved in onCreate. Each date formatting call falls back to Locale.getDefault() while this
     * is null.
     */
    private var locale: Locale? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dismisses any open tooltip so a popup anchored to the old layout is not left on screen.
        if (::tooltipMsg.isInitialized) {
            tooltipMsg.dismissPopup()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding = PaymentSummaryBinding.inflate(inflater, container, false).apply {
            // Makes the layout's data-bound LiveData expressions follow the fragment view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PaymentSummeryFragment.viewModel)
            // The reward toggle is read once per inflation, so a change to it takes effect only
            // when the view is recreated.
            setRewardEnabled(toggle.isRewardEnabled())
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again with the new binding. LiveData then delivers the current value to the
        // new observer.
        observeViewModel()
        return binding.root
    }

    private fun hideSpinner() {
        binding.paymentSpinner.visibility = View.GONE
        binding.paymentSpinner.hide()
    }

    private fun showSpinner() {
        binding.paymentSpinner.visibility = View.VISIBLE
        binding.paymentSpinner.show()
    }

    private fun observeViewModel() {
        // Maps each ApiResult of the payment call to the spinner and to the next step.
        viewModel.paymentState.observe(viewLifecycleOwner) { initPaymentState ->
            when (initPaymentState) {
                is ApiResult.Idle -> {
                    showSpinner()
                }

                is ApiResult.Loading -> {
                    hideSpinner()
                }

                is ApiResult.Success -> {
                    // With the signing flow flag on, success does not navigate here.
                    // callAddToAddressBookApi either starts the save, which reports through
                    // beneficiaryState, or navigates itself.
                    if (FeatureFlags.isSigningFlowEnabled()) {
                        callAddToAddressBookApi()
                    } else {
                        hideSpinner()
                        navigateToResult()
                    }
                }

                is ApiResult.Failure -> {
                    hideSpinner()
                    showErrorPopup(initPaymentState.error)
                }

                // A null state leaves the screen unchanged.
                null -> {}
            }
        }

        // Navigates after both success and failure, so a failed address book save never blocks the
        // payment flow. Idle and Loading values are ignored.
        viewModel.beneficiaryState.observe(viewLifecycleOwner) { beneficiaryState ->
            if (beneficiaryState is ApiResult.Success || beneficiaryState is ApiResult.Failure) {
                hideSpinner()
                navigateToResult()
            }
        }
    }

    private fun showErrorPopup(errorObjects: ErrorResponse?) {
        // Only the first error in the response is shown. A null response, an empty list or a null
        // message falls back to the generic error text.
        val error = errorObjects?.errors?.firstOrNull()

        val errorTitle = getString(ResourceIds.string.generic_error_title)
        val errorMessage =
            error?.message ?: getString(ResourceIds.string.bblogon_errormessage_generic)

        // The same signature flag that selects the layout also selects the dialog. With it on
        // there is a single OK button and no retry.
        if (FeatureFlags.isSignatureEnabled()) {
            showPopupDialog(
                requireContext(),
                errorTitle,
                errorMessage,
                getString(ResourceIds.string.generic_button_ok),
                DialogType.ERROR,
            )
        } else {
            showTwoButtonDialog(
                requireContext(),
                errorTitle,
                errorMessage,
                getString(ResourceIds.string.generic_button_retry),
                getString(ResourceIds.string.generic_button_cancel),
                DialogType.ERROR,
                {
                    // Connectivity is checked again when Retry is tapped. The retried call runs in
                    // viewModelScope, and its result comes back through the paymentState observer.
                    if (connectivity.isOnline()) {
                        Analytics.track(AnalyticsEvent.PAYMENT_GENERATE_CHALLENGE_ERROR_POPUP_RETRY)
                        viewModel.viewModelScope.launch {
                            viewModel.initiatePayment()
                        }
                    } else {
                        ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                    }
                },
                {
                    Analytics.track(AnalyticsEvent.PAYMENT_GENERATE_CHALLENGE_ERROR_POPUP_CANCEL)
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the locale is already known when the bind methods format
        // dates.
        locale = AccountValidator.getLocale(requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the view model fields keep their previous values and the bind methods
        // show whatever those hold.
        arguments?.let {
            val args = PaymentSummaryFragmentArgs.fromBundle(it)
            viewModel.paymentInitiationResponse = args.paymentInitiationResponse
            viewModel.signObjectsResponse = args.signObjectsResponse
            viewModel.accountDetails = args.selectedCreditorAccount
            viewModel.debtorAccount = args.selectedDebtorAccount
            // Takes the first entry of the response's content list. It is null when the response
            // or the list is null.
            viewModel.content = args.paymentInitiationResponse?.content?.get(0)
            addToAddressBook = args.addToAddressBookChecked
        }
        setupViews()
    }


    private fun setupViews() {
        // The signature flag selects the data source: bindInstructionDetails reads
        // viewModel.content, and bindSignDetails reads signObjectsResponse.
        if (FeatureFlags.isSignatureEnabled()) {
            bindInstructionDetails()
        } else {
            bindSignDetails()
        }
        binding.submitButton.setOnClickListener {
            onSignClick()
        }
        binding.amountValue.setTextAppearance(ResourceIds.style.TextView_MoneyView_Large)
    }

    /**
     * Shows the same tooltip as onDateInfoClick, anchored to referenceIcon.
     */
    private fun onScheduleInfoClick() {
        showTooltip(binding.referenceIcon)

    }

    private fun onDateInfoClick() {
        showTooltip(binding.referenceIcon)

    }

    private fun onSignClick() {
        Analytics.track(
            if (FeatureFlags.isSignatureEnabled()) AnalyticsEvent.PAYMENT_INITIATE_SIGNING else AnalyticsEvent.PAYMENT_GENERATE_CHALLENGE
        )

        // When offline only the alert appears, paymentState is not changed and the spinner is not
        // touched.
        if (connectivity.isOnline()) {
            viewModel.viewModelScope.launch { viewModel.initiatePayment() }
        } else {
            ConnectionErrorDialog.showNoConnectionAlert(requireContext())
        }
    }

    /**
     * Builds a full-width popup from the tooltip layout, puts the caption and button text into the
     * views with the given ids, and anchors it below targetView.
     */
    fun showTooltip(targetView: View) {
        Analytics.track(AnalyticsEvent.PAYMENT_SUMMARY_INFORMATION_POPUP)
        val popup = CustomPopupWindow(requireContext())
        popup.inflateContent(layoutInflater, AppResources.layout.tooltip_info_layout)
        popup.setTexts(
            ResourceIds.string.payments_information_popup,
            AppResources.id.tv_caption,
            ResourceIds.string.generic_button_ok,
            AppResources.id.btn_submit
        )
        popup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        targetView.getLocationOnScreen(IntArray(2))

        popup.apply {
            setFocusableTransparent(true)
            showAnchoredTo(targetView)
            setButtonClickListener({ tooltipMsg.dismissPopup() }, AppResources.id.btn_submit)
        }
        tooltipMsg = popup
    }

    /**
     * Binds amount, date, frequency and note from signObjectsResponse. The frequency is always
     * shown as one-time.
     */
    fun bindSignDetails() {
        val paymentInitiationResponse = viewModel.signObjectsResponse
        binding.amountValue.apply {
            setTextWithCurrency(
                paymentInitiationResponse?.paymentTransactionInfo?.instructionAmount,
                TextView.BufferType.NORMAL,
                ""
            )
        }
        binding.footerValue.text = getString(ResourceIds.string.payments_summary_frequency)
        binding.footerNote.text = getString(ResourceIds.string.payment_one_time_payment)
        binding.referenceIcon.visibility = View.VISIBLE
        binding.referenceIcon.setOnClickListener { onDateInfoClick() }
        val executionDate = paymentInitiationResponse?.paymentTransactionInfo?.executionDate

        // An empty string is used when the execution date is missing, so the label below never
        // shows "null".
        val formattedDate = if (!executionDate.isNullOrEmpty() && paymentInitiationResponse != null) {
            paymentInitiationResponse.paymentTransactionInfo?.executionDate?.let {
                AccountValidator.formatSignDate(it, locale ?: Locale.getDefault())
            } ?: ""
        } else {
            ""
        }

        val date = if (!executionDate.isNullOrEmpty() && paymentInitiationResponse != null) {
            val unformattedDate = paymentInitiationResponse.paymentTransactionInfo?.executionDate
            unformattedDate?.let {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // Parses the date-only string as midnight in the device's default time zone, so
                // DateUtils.isToday compares calendar days locally.
                dateFormat.parse(it)
            }
        } else {
            null
        }
        if (date != null) {
            val isToday = DateUtils.isToday(date.time)
            // Formats the date back into the Date.toString-style pattern, and that string is what
            // AccountValidator.isTomorrow receives.
            val receivedDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val convertedDate: String = receivedDateFormat.format(date)
            val isTomorrow =
                AccountValidator.isTomorrow(convertedDate)
            // Today and Tomorrow are prefixed to the formatted date. When date is null, totalLabel
            // keeps the text from the layout.
            binding.totalLabel.text = if (isToday) {
                "${getString(ResourceIds.string.today)} - $formattedDate"
            } else if (isTomorrow) {
                "${getString(ResourceIds.string.tomorrow)} - $formattedDate"
            } else {
                formattedDate
            }
        }
        // This layout has no end-date section, so its title and divider are hidden.
        binding.sectionTitle.visibility = View.GONE
        binding.divider4.visibility = View.GONE
        if (paymentInitiationResponse != null && paymentInitiationResponse.paymentTransactionInfo != null
        ) {
            val structuredReference =
                paymentInitiationResponse.paymentTransactionInfo?.structuredReference

            if (!structuredReference.isNullOrBlank()) {
                val reference =
                    AccountValidator.formatStructuredReference(structuredReference)
                // A structured reference is shown between "+++" markers, after AccountValidator
                // formats it.
                binding.noteValue.text = "+++ $reference +++"
                binding.noteLabel.text = getString(ResourceIds.string.european_structure)
            }
        }


        if (paymentInitiationResponse != null && paymentInitiationResponse.paymentTransactionInfo != null
        ) {
            val paymentOrderDescription =
                paymentInitiationResponse.paymentTransactionInfo?.paymentOrderDescription

            // Runs after the structured reference block, so when both values are non-blank the
            // description overwrites the reference in the note fields.
            if (!paymentOrderDescription.isNullOrBlank()) {
                binding.noteValue.text = paymentOrderDescription
                binding.noteLabel.text = getString(ResourceIds.string.description)
            }
        }
        if (paymentInitiationResponse != null && paymentInitiationResponse.paymentTransactionInfo != null
        ) {
            // The note is hidden only when both fields are present and blank. A null value makes
            // isBlank() == true false, so the note stays visible with its layout text.
            if (paymentInitiationResponse.paymentTransactionInfo?.structuredReference?.isBlank() == true &&
                paymentInitiationResponse.paymentTransactionInfo?.paymentOrderDescription?.isBlank() == true
            ) {
                binding.noteValue.visibility = View.INVISIBLE
                binding.noteLabel.visibility = View.INVISIBLE
            }
        }
        showModifiedFieldToast()
    }

    /**
     * Used for non-SINGLE payments. The label reads Tomorrow or the formatted start date, and
     * there is no Today case.
     */
    fun bindStartDate() {
        val startDate = viewModel.content?.schedule?.startDate
        val date = if (!startDate.isNullOrEmpty()) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            dateFormat.parse(startDate)
        } else {
            null
        }
        if (date != null) {
            val receivedDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val convertedDate: String = receivedDateFormat.format(date)
            val isTomorrow =
                AccountValidator.isTomorrow(convertedDate)
            binding.totalLabel.text = if (isTomorrow) {
                getString(ResourceIds.string.tomorrow)
            } else {
                AccountValidator.formatDate(
                    viewModel.content?.schedule?.startDate, locale ?: Locale.getDefault()
                )
            }
        }
    }

    /**
     * Used for SINGLE payments. executionDateTime must match the full pattern including
     * milliseconds, otherwise parse throws ParseException.
     */
    fun bindExecutionDate() {
        val executionDate = viewModel.content?.transactionInfo?.executionDateTime
        val date = if (!executionDate.isNullOrEmpty()) {
            // The quoted 'Z' matches only the literal character, so the parser's time zone is set
            // to UTC explicitly.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dateFormat.parse(executionDate)
        } else {
            null
        }

        if (date != null) {
            // isToday is checked before isTomorrow, so a date that is today always shows Today.
            val isToday = DateUtils.isToday(date.time)
            val receivedDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val convertedDate: String = receivedDateFormat.format(date)
            val isTomorrow =
                AccountValidator.isTomorrow(convertedDate)
            binding.totalLabel.text = if (isToday) {
                getString(ResourceIds.string.today)
            } else if (isTomorrow) {
                getString(ResourceIds.string.tomorrow)
            } else {
                AccountValidator.formatExecutionDate(
                    viewModel.content?.transactionInfo?.executionDateTime, locale ?: Locale.getDefault()
                )
            }
        }
    }

    /**
     * Binds amount, frequency, date label, end date and memo from viewModel.content.
     */
    fun bindInstructionDetails() {
        val paymentInitiationResponse = viewModel.content
        binding.amountValue.apply {
            setMoney(
                paymentInitiationResponse?.transactionInfo?.instructedAmount, ""
            )
        }

        val instructionPriority = paymentInitiationResponse?.transactionInfo?.paymentMode

        // The comparison is case-sensitive and null-safe. A null or lower-case paymentMode does
        // not equal "SINGLE", so it takes the recurring branch.
        val footerFrequency: String? = if (instructionPriority.equals(
                "SINGLE", ignoreCase = false
            )
        ) {
            getString(ResourceIds.string.payment_one_time_payment)
        } else {
            // The transfer frequency is lower-cased with the default locale before
            // AppUtils.getLocalizedString looks it up.
            AppUtils.getLocalizedString(
                paymentInitiationResponse?.schedule?.transferFrequency?.lowercase(
                    Locale.getDefault()
                )
            )
        }
        binding.footerNote.text = footerFrequency

        binding.referenceIcon.visibility = View.VISIBLE
        val executionInstruction =
            paymentInitiationResponse?.transactionInfo?.paymentMode
        // The label reads Date for single payments, the next execution date in the edit flow, and
        // the start date otherwise.
        binding.feeLabel.text = if (executionInstruction.equals(
                "SINGLE", ignoreCase = false
            )
        ) {
            getString(ResourceIds.string.date)
        } else {
            if (AccountValidator.getFlowMode() == FlowEditMode.EDIT_PAYMENTS_FLOW) {
                getString(ResourceIds.string.payment_next_execution_date)
            } else {

                getString(ResourceIds.string.payment_start_date)
            }
        }

        binding.referenceIcon.setOnClickListener { onScheduleInfoClick() }
        if (executionInstruction.equals(
                "SINGLE", ignoreCase = false
            )
        ) {
            bindExecutionDate()
        } else {
            bindStartDate()
        }
        // The end-date title, divider and value appear only when the schedule has an end date.
        binding.sectionTitle.setVisible(paymentInitiationResponse?.schedule?.endDate != null)
        binding.divider4.setVisible(paymentInitiationResponse?.schedule?.endDate != null)
        paymentInitiationResponse?.schedule?.endDate?.let {
            binding.sectionValue.text = AccountValidator.formatDate(it, locale ?: Locale.getDefault())
        }

        val memo = paymentInitiationResponse?.transactionInfo?.memo
        // With a null or empty memo the note label and value are hidden but still take up their
        // space.
        if (memo.isNullOrEmpty()) {
            binding.noteLabel.visibility = View.INVISIBLE
            binding.noteValue.visibility = View.INVISIBLE
        } else {
            binding.noteValue.text = memo
        }

        // Sets the final visibility of the icon. For non-SINGLE payments it overrides the
        // unconditional VISIBLE set earlier in this method.
        binding.referenceIcon.setVisibleOrHidden(
            executionInstruction.equals(
                "SINGLE", ignoreCase = false
            )
        )
    }

    fun navigateToResult() {
        // The signing flow flag selects the destination. Both actions receive the same three view
        // model values, and signingFRAction also takes false as its first argument.
        val navAction = if (FeatureFlags.isSigningFlowEnabled()) {
            SigningNavigation.signingPinAction(
                viewModel.paymentInitiationResponse, viewModel.getSigningResponse, viewModel.challengeResponse
            )
        } else {
            SigningNavigation.signingFRAction(
                false, viewModel.paymentInitiationResponse, viewModel.getSigningResponse, viewModel.challengeResponse
            )
        }
        findNavController().navigate(navAction)
    }

    fun showModifiedFieldToast() {
        val paymentInitiationResponse = viewModel.paymentInitiationResponse
        // The toast appears only when at least one modified field code is in FlowType.editModes. A
        // null response or null list counts as none.
        val flowChecker = paymentInitiationResponse?.modifiedFields?.any {
            FlowType.editModes.contains(it.code)
        } ?: false
        if (!flowChecker) return

        val actToolbar =
            (requireActivity() as? NewAuthActivity)?.findViewById<MaterialToolbar>(AppResources.id.auth_toolbar)

        // Show the toast below the toolbar when there is one
        val toastBuilder = ToastBuilder(requireContext()).apply {
            setLayout(UiResources.layout.view_toaster)
            setDuration(Toast.LENGTH_LONG)
            setMessage(getString(ResourceIds.string.payment_modified_field_toaster))
            // The vertical offset is the toolbar height plus 20. For example, a toolbar 168 high
            // gives 188, and no NewAuthActivity toolbar gives 20.
            setPosition(55, 0, actToolbar?.height?.plus(20) ?: 20)
        }
        val toast = toastBuilder.build()


        // Changes the icon, text size and colour of the built toast's views before
        // toastBuilder.show() displays it. A null toast skips these changes.
        toast?.findViewById<ImageView>(UiResources.id.iv_checked)
            ?.setImageResource(ResourceIds.drawable.sy_notification_warning_24_filled)
        toast?.findViewById<TextView>(UiResources.id.tv_description)
            ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        toast?.findViewById<TextView>(UiResources.id.tv_description)
            ?.setTextColor(
                resources.getColor(
                    ResourceIds.color.warning_400,
                    null
                )
            )
        toastBuilder.show()


    }

    fun callAddToAddressBookApi() {
        val beneficiaryName = viewModel.accountDetails?.holderName
        // Normalizes the account number by removing spaces and upper-casing it, for example "be12
        // 3456" becomes "BE123456".
        val beneficiaryIban = viewModel.accountDetails?.accountNumber?.
            replace(" ", "")?.
            uppercase(Locale.ROOT)
        // The save runs only when name and account number are non-empty and the user checked the
        // address book option. Otherwise the spinner hides and navigation happens at once.
        if (
            !beneficiaryName.isNullOrEmpty()
            && !beneficiaryIban.isNullOrEmpty()
            && addToAddressBook
        ) {
            viewModel.viewModelScope.launch {
                viewModel.saveBeneficiary(beneficiaryName, beneficiaryIban)
            }
        } else {
            hideSpinner()
            navigateToResult()
        }
    }
}
