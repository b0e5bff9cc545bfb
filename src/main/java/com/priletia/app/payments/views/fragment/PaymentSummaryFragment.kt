/*
 * Shows a payment summary screen from one of two payment responses and sends the user's
 * confirmation on to signing or to a challenge request. Each onResume fills the views through
 * bindPaymentDetails. featureEnabled() decides whether the initiate-payment response or the
 * sign-objects response is shown, and whether confirming calls initiateSigning or
 * requestChallenge. Three LiveData observers then react to results: a finished signing navigates
 * on, a finished payment goes through initiateTransfer, and a saved-beneficiary result navigates
 * on. The view models are activity-scoped, so this fragment shares their state with the other
 * screens of the same activity. The tooltip field is shared by the show, dismiss and
 * configuration-change paths.
 */
package com.priletia.app.payments.views.fragment

import app.alert.DialogType
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.beneficiary.BeneficiaryViewModel2
import app.beneficiary.PaymentViewModel2
import app.beneficiary.SigningViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.app.payments.model.SafeBeneficiaryState
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.InitiatePaymentResponse
import com.priletia.app.payments.model.initiatepayment.ModifiedField
import com.priletia.app.payments.model.initiatepayment.SignObjectsResponse
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.ui.R as UiResources
import app.config.FeatureFlags.isEnabled as featureEnabled
import config.FeatureFlags.isChallengeFlow as isChallengeEnabled
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentSummaryBinding
import app.ui.dialog.showPopupDialog
import app.ui.dialog.showTwoButtonDialog
import flow.FlowType
import payments.validation.AccountValidator as PaymentHelper
import app.payments.injection.PaymentSummaryHiltFragment
import popup.CustomPopupWindow
import state.LoadState
import app.payments.support.isMatchingCreditorAccount
import toast.ToastBuilder
import app.util.AppUtils
import app.util.ConnectivityHelper
import payments.viewmodel.PaymentSummaryViewModel
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.transactions.FeatureToggles
import javax.inject.Inject

/**
 * Every method here either reads the shared view models or reacts to their LiveData, so a visible
 * result depends on what earlier screens stored in them.
 */
@AndroidEntryPoint
class PaymentSummaryFragment : PaymentSummaryHiltFragment() {
    /**
     * Assigned in onCreateView. Any observer or binding step that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentSummaryBinding

    /** Set by the component (PaymentSummaryFieldInjector.setChallengeHelper). */
    @Inject
    lateinit var challengeHelper: FeatureToggles
    /**
     * activityViewModels() returns the instance held by the host activity, so
     * initiatePaymentResponse, signObjectsResponse and the account fields come from earlier
     * screens of the flow.
     */
    val paymentViewModel: PaymentViewModel2 by activityViewModels()
    private val transferViewModel: BeneficiaryViewModel2 by activityViewModels()

    val signingViewModel: SigningViewModel by activityViewModels()
    private val challengeViewModel: PaymentSummaryViewModel by viewModels()
    /**
     * Reassigned on every showInfoTooltip call, so it always refers to the popup created most
     * recently.
     */
    lateinit var tooltipMsg : CustomPopupWindow

    /**
     * The isInitialized check is needed because the popup exists only after the info icon has been
     * tapped. Touching the field before then would throw.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (this::tooltipMsg.isInitialized) {
            tooltipMsg.dismissPopup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = PaymentSummaryBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The observers are registered against viewLifecycleOwner here, so they stop when the view is
     * destroyed and are registered again when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    /**
     * Binding runs on every resume, not just once. The views therefore show the current view model
     * values each time the screen comes back, and the confirm and info listeners are attached
     * again.
     */
    override fun onResume() {
        super.onResume()
        bindPaymentDetails()

        Analytics.trackScreen("payment_summary")
    }

    /**
     * These observers carry out the second half of the confirm flow. onSubmitClicked and
     * onRetryClicked only start requests, and these state changes decide whether to show an error
     * or navigate.
     */
    private fun observeViewModels() {
        // Observe signing state
        signingViewModel.state.observe(viewLifecycleOwner) { resource ->
            when (resource?.data as LoadState?) {
                LoadState.LOADING -> binding.spinner.show()
                // Clearing the error after success means a later ERROR emission does not show an
                // earlier attempt's message, unless the view model stores a new one.
                LoadState.DONE -> {
                    navigateToSummary()
                    signingViewModel.error = null
                }
                LoadState.ERROR -> {
                    binding.spinner.hide()
                    showError(signingViewModel.error)
                }
                // A null state changes nothing. Any state not listed above hides the spinner.
                null -> { /* no-op */ }
                else -> binding.spinner.hide()
            }
        }

        // Observe payment state
        paymentViewModel.state.observe(viewLifecycleOwner) { resource ->
            when (resource?.data as LoadState?) {
                LoadState.LOADING -> binding.spinner.show()
                // On success the spinner stays visible, because initiateTransfer may start a
                // beneficiary save. The beneficiary observer below hides the spinner once that
                // save reports back.
                LoadState.DONE -> {
                    initiateTransfer()
                    paymentViewModel.error = null
                }
                LoadState.ERROR -> {
                    binding.spinner.hide()
                    showError(paymentViewModel.error)
                }
                else -> { /* no-op */ }
            }
        }

        // Observe beneficiary result
        transferViewModel.beneficiaryResult.observe(viewLifecycleOwner) { result ->
            val safeBeneficiaryResult = result?.data
            // A null result or data is ignored.
            safeBeneficiaryResult?.let {
                this.javaClass
                it.state
                it.apiErrorMessage

                it.state.toString()
                when (it.state) {
                    // API_ERROR navigates just as SUCCESS does, so a failed beneficiary save does
                    // not stop the payment from moving on to the next screen.
                    SafeBeneficiaryState.SUCCESS,
                    SafeBeneficiaryState.API_ERROR -> {
                        navigateToSummary()
                        binding.spinner.hide()
                    }
                    else -> { /* no-op */ }
                }
            }
        }
    }

    private fun showError(errorObjects : ErrorResponse?) {

        // Only the first error is shown. A null response or a null or empty errors list falls back
        // to the generic message.
        val errorResponse = errorObjects?.errors?.firstOrNull()
        val title = getString(ResourceIds.string.generic_error_title)
        val message = errorResponse?.message ?: getString(ResourceIds.string.bblogon_errormessage_generic)
        val okText = getString(ResourceIds.string.generic_button_ok)
        val retryText = getString(ResourceIds.string.generic_button_retry)
        val cancelText = getString(ResourceIds.string.generic_button_cancel)

        // When featureEnabled() is true, the error shows as a one-button popup whose dismiss
        // callback does nothing. Otherwise a retry/cancel dialog is shown, and retry requests a
        // challenge again.
        if(featureEnabled()) {
            showPopupDialog(
                requireContext(),
                title,
                message,
                okText,
                DialogType.ERROR,
                ::onDismissError
            )
        }else {
            showTwoButtonDialog(requireContext(), title, message, retryText, cancelText, DialogType.ERROR, ::onRetryClicked, ::onChallengeCancel)
        }
    }

    /**
     * A retried challenge reports back through the paymentViewModel.state observer, like the first
     * request. When offline, only the no-internet dialog is shown, with a callback that does
     * nothing and returns null.
     */
    private fun onRetryClicked() {
        if (ConnectivityHelper.getInstance().isNetworkAvailable()) {
            Analytics.logEvent(AnalyticsEvent.PAYMENT_GENERATE_CHALLENGE_ERROR_POPUP_RETRY)
            paymentViewModel.requestChallenge()
        } else {
            ConnectivityHelper.getInstance().showNoInternetDialog(requireContext()) { emptyVoidAction(); null }
        }
    }

    private fun emptyVoidAction(){
    }

    private fun onChallengeCancel() {
        Analytics.logEvent(AnalyticsEvent.PAYMENT_GENERATE_CHALLENGE_ERROR_POPUP_CANCEL)
    }

    private fun onDismissError() {
    }

    /**
     * Each call builds a new popup and overwrites tooltipMsg. The caption and OK texts go into the
     * tv_caption and btn_submit views of the tooltip layout, and the popup is sized to the full
     * width and wraps its height.
     */
    private fun showInfoTooltip(view: View) {
        Analytics.logEvent(AnalyticsEvent.PAYMENT_SUMMARY_INFORMATION_POPUP)

        // Initialize the custom popup window
        tooltipMsg = CustomPopupWindow(requireContext())

        // Inflate custom layout
        tooltipMsg.inflateContent(layoutInflater, R.layout.tooltip_info_layout)

        // Set texts
        tooltipMsg.setTexts(ResourceIds.string.payments_information_popup, R.id.tv_caption, ResourceIds.string.generic_button_ok ,R.id.btn_submit)

        // Configure popup behavior
        tooltipMsg.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val location = IntArray(2).also { view.getLocationOnScreen(it) }

        tooltipMsg.setFocusableTransparent(true)

        // Show the popup anchored to the view
        tooltipMsg.showAnchoredTo(view)

        // Set button click listener
        tooltipMsg.setButtonClickListener({ buttonView ->
            dismissTooltip(buttonView) // Dismiss the popup when button is clicked
        }, R.id.btn_submit)
    }

    /**
     * The view argument is not used. Whichever popup tooltipMsg currently holds is the one
     * dismissed.
     */
    private fun dismissTooltip(view: View) {
        tooltipMsg.dismissPopup()
    }

    /**
     * A warning toast appears only when the initiate-payment response reports at least one
     * modified field whose code is one of FlowType.editModes.
     */
    private fun showModifiedFieldToast() {

        val paymentResponse = paymentViewModel.initiatePaymentResponse
        val modifiedFieldsList: MutableList<ModifiedField>? = paymentResponse?.modifiedFields

        // any() stops at the first matching field. A null response or a null list counts as not
        // modified, so the method returns without showing anything.
        val isModified : Boolean = modifiedFieldsList?.asSequence()?.any { modifiedField ->
            FlowType.editModes.contains(modifiedField.code)
        } ?: false

        if(!isModified)  return

        // The toolbar is found only when the host activity is a NewAuthActivity. For any other
        // activity this is null and the toast offset falls back to 20.
        val heightToolbar =  (requireActivity() as? NewAuthActivity)?.findViewById<MaterialToolbar>(R.id.auth_toolbar)

        val toast = ToastBuilder(requireContext()).apply {
            setLayout(UiResources.layout.view_toaster)
            setDuration(Toast.LENGTH_LONG)
            setMessage(getString(ResourceIds.string.payment_modified_field_toaster))
            // The vertical offset is the toolbar height plus 20. For example, a toolbar 168 pixels
            // high gives 188, and no toolbar gives 20. FILL_HORIZONTAL stretches the toast across
            // the width.
            setPosition(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, heightToolbar?.height?.plus(20) ?: 20)
        }
        // build() may return null, so each view lookup below is null-safe and is skipped when
        // there is no layout.
        val layout = toast.build()

        // The layout's default icon is replaced with the warning icon. The text below is set to
        // 14sp in the warning color, so the toast reads as a warning.
        layout?.findViewById<ImageView>(UiResources.id.iv_checked)?.apply {
            setImageResource(ResourceIds.drawable.sy_notification_warning_24_filled)
        }

        layout?.findViewById<TextView>(UiResources.id.tv_description)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        layout?.findViewById<TextView>(UiResources.id.tv_description)?.apply {
            setTextColor(resources.getColor(ResourceIds.color.warning_400, null))
        }

        toast.show()
    }
    /**
     * There are two separate binding paths. With featureEnabled(), everything comes from the first
     * content entry of initiatePaymentResponse. Otherwise it comes from signObjectsResponse plus
     * the view model's debtor and creditor accounts.
     */
    private fun bindPaymentDetails() {

        if (featureEnabled()) {
            val initiatePaymentResponse: InitiatePaymentResponse? =
                paymentViewModel.initiatePaymentResponse
            // If content is not null it must hold at least one entry, because get(0) on an empty
            // list throws IndexOutOfBoundsException.
            val content = initiatePaymentResponse?.content?.get(0)

            val debitAccount = content?.debitAccount
            // On the debtor side, the account subtype is used as the name and the account label as
            // the type.
            binding.summeryDebtorName.apply {text = debitAccount?.subtype}
            binding.summeryDebtorType.apply {text = debitAccount?.accountLabel}
            debitAccount?.accountNumber?.let { formattedIBAN ->
                binding.summeryDebtorNumber.setText(formattedIBAN, false) }
            // The balance view is set only when a balance is present. Otherwise it keeps whatever
            // it showed before.
            debitAccount?.accountBalance?.let { amount ->
                binding.summeryDebtorBalance.setMoney(
                    value = amount,
                    currencyCode = debitAccount.accountBalanceCurrency
                )
            }

            val creditorAccount = content?.creditAccount

            // With a subtype, the name shows the subtype and the type row shows
            // beneficiaryLastname. Without one, for example a beneficiary known only by a last
            // name, the last name moves into the name row and the type row is removed from the
            // layout.
            creditorAccount?.subtype?.let {
                binding.summeryCreditorName.setText(creditorAccount.subtype)
                binding.summeryCreditorType.setVisibility(View.VISIBLE)
                binding.summeryCreditorType.setText(creditorAccount.beneficiaryLastname)
            } ?: run {
                binding.summeryCreditorName.setText(creditorAccount?.beneficiaryLastname)
                binding.summeryCreditorType.setVisibility(View.GONE) // Or visible=false
            }

            // The account number is preferred and shown with the flag false. Without one, the IBAN
            // is shown with the flag true. A null creditorAccount or IBAN becomes the text "null"
            // through toString().
            with(binding.summeryCreditorNumber) {
                creditorAccount?.accountNumber
                    ?.let {
                        setText(creditorAccount.accountNumber!!.toString(), false
                        )
                    } ?: setText(creditorAccount?.iban.toString(), true)
            }
            creditorAccount?.accountBalance?.let { amount ->
                binding.summeryCreditorBalance.setMoney(
                    value = amount,
                    currencyCode = creditorAccount.accountBalanceCurrency
                )
            }
            // An empty currency code is passed to setMoney for the amount.
            val instructedAmount = content?.transactionInfo?.instructedAmount
            binding.summeryAmtView.setMoney(
                value = instructedAmount,
                currencyCode = ""
            )
            val paymentMode = content?.transactionInfo?.paymentMode
            // The String? equals("SINGLE") returns false for a null mode, so a missing paymentMode
            // is treated as recurring. For a recurring payment the frequency is lowercased in the
            // device locale before lookup; for example, "MONTHLY" is looked up as "monthly".
            if(paymentMode.equals("SINGLE"))
                binding.summeryTypeValue.text = getString(ResourceIds.string.payment_one_time_payment)
            else
                binding.summeryTypeValue.text =
                    AppUtils.getLocalizedString(
                        content?.schedule
                            ?.transferFrequency?.lowercase(Locale.getDefault())
                    )

            binding.summeryDateInfoIcon.visibility = View.VISIBLE
            // The label is chosen in order. SINGLE gives the date label, the edit-payments flow
            // gives the next execution date label, and any other case gives the start date label.
            if(paymentMode.equals("SINGLE"))
                binding.summeryDateLabel.text = getString(ResourceIds.string.date)
            else if(PaymentHelper.flowEditMode == FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW)
                binding.summeryDateLabel.text = getString(ResourceIds.string.payment_next_execution_date)
            else
                binding.summeryDateLabel.text = getString(ResourceIds.string.payment_start_date)

            binding.summeryDateInfoIcon.setOnClickListener {
                onScheduleInfoClick(it)
            }


            if(paymentMode.equals("SINGLE")) {
                // The pattern quotes 'Z', so it is matched as a literal letter and the time is
                // read as UTC. A text that does not match, including the "null" produced by a
                // missing executionDateTime, gives a null date that is neither today nor tomorrow.
                val myDate: Date? = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.ENGLISH
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(content?.transactionInfo?.executionDateTime.toString(), ParsePosition(0))
                // Today means today in the device's time zone, even though the text was parsed as
                // UTC. For example, 23:30:00.000Z on a device at UTC+2 is 01:30 on the following
                // local day.
                val isToday: Boolean = myDate != null && DateUtils.isToday(myDate.time)
                // The parsed date is turned back into text because PaymentHelper.isTomorrow takes
                // a string in this pattern. The pattern is formatted in the device's default time
                // zone.
                val latestDate: String? = myDate?.let {
                    SimpleDateFormat(
                        "EEE MMM dd HH:mm:ss z yyyy",
                        Locale.ENGLISH
                    ).format(it)
                }
                val isTomorrow: Boolean = latestDate != null && PaymentHelper.isTomorrow(latestDate)


                // Today is checked before tomorrow. Only a date that is neither today nor tomorrow
                // is shown as a formatted date-time.
                if (isToday)
                    binding.summeryDateValue.text = getString(ResourceIds.string.today)
                else if (isTomorrow)
                    binding.summeryDateValue.text = getString(ResourceIds.string.tomorrow)
                else {
                    binding.summeryDateValue.text = PaymentHelper.formatDateTime(
                        content?.transactionInfo?.executionDateTime
                    )
                }
            }
            else {
                // A recurring payment is checked only for tomorrow. A start date of today is shown
                // through PaymentHelper.formatDate, and a missing startDate becomes "null", which
                // parses to a null date that is not tomorrow.
                val myDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(content?.schedule?.startDate.toString(), ParsePosition(0))
                // The yyyy-MM-dd parse uses the device time zone, so the start date becomes local
                // midnight before it is formatted for the isTomorrow check.
                val latestDate = myDate?.let { SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH).format(it) }
                val isTomorrow = latestDate != null && PaymentHelper.isTomorrow(latestDate)

                if (isTomorrow)
                    binding.summeryDateValue.text = getString(ResourceIds.string.tomorrow)
                else {
                    binding.summeryDateValue.text = PaymentHelper.formatDate(
                        content?.schedule?.startDate
                    )
                }
            }

            // The end-date label and its divider are shown or removed together, so the layout
            // never shows a divider without the end-date row.
            if(content?.schedule?.endDate != null) {
                binding.summeryEndDateLabel.visibility = View.VISIBLE
                binding.summeryDivider4.visibility = View.VISIBLE
                binding.summeryEndDateValue.text = PaymentHelper.formatDate(
                    content?.schedule?.endDate
                )
            }
            else{
                binding.summeryEndDateLabel.visibility = View.GONE
                binding.summeryDivider4.visibility = View.GONE
            }
            // A null or empty memo hides the description label and value with INVISIBLE. This
            // keeps their space in the layout, unlike GONE.
            if(content?.transactionInfo?.memo == null || content?.transactionInfo?.memo?.isEmpty()==true) {
                binding.summeryDescLabel.visibility = View.INVISIBLE
                binding.summeryDescValue.visibility = View.INVISIBLE
            }
            else
                binding.summeryDescValue.text = content?.transactionInfo?.memo

            // For recurring payments this sets the info icon to INVISIBLE, overriding the VISIBLE
            // set earlier in this branch. Only single payments keep the icon.
            if(paymentMode.equals("SINGLE"))
                binding.summeryDateInfoIcon.visibility = View.VISIBLE
            else
                binding.summeryDateInfoIcon.visibility = View.INVISIBLE
        } else {
            // In this path the debtor and creditor numbers are shown with the flag true, and each
            // view is set only when its number is present.
            val signObjectsResponse: SignObjectsResponse? = paymentViewModel.signObjectsResponse
            val debtorAccount = paymentViewModel.debtorAccount
            val creditorAccount: CreditorAccount? = paymentViewModel.creditorAccount
            binding.summeryDebtorName.text = signObjectsResponse?.paymentTransactionInfo?.debtorName
            binding.summeryDebtorType.text =
                getString(AppUtils.getAccountTypeResId(debtorAccount?.productName))
            signObjectsResponse?.paymentTransactionInfo?.debtorAccountNumber?.let { binding.summeryDebtorNumber.setText(it, true) }

            // A null balance or currency code is passed on as the text "null" through toString().
            binding.summeryDebtorBalance.setTextWithCurrency(
                debtorAccount?.balance.toString(),
                TextView.BufferType.NORMAL,
                debtorAccount?.currencyCode.toString()
            )

            binding.summeryCreditorName.text = signObjectsResponse?.paymentTransactionInfo?.creditorName
            signObjectsResponse?.paymentTransactionInfo?.creditorAccountNumber?.let { binding.summeryCreditorNumber.setText(it, true) }


            // The creditor type row is filled only for a creditor account that
            // isMatchingCreditorAccount accepts. Otherwise the row is removed from the layout.
            if(isMatchingCreditorAccount(creditorAccount)) {
                binding.summeryCreditorType.setText(
                    getString(
                        AppUtils.getAccountTypeResId(
                            creditorAccount?.productName,
                        )
                    )
                )
            }
            else
                binding.summeryCreditorType.visibility= View.GONE

            binding.summeryAmtView.setTextWithCurrency(
                signObjectsResponse?.paymentTransactionInfo?.instructionAmount,
                TextView.BufferType.NORMAL,
                ""
            )
            // This path always labels the row as a frequency and shows a one-time payment,
            // whatever the response holds.
            binding.summeryTypeLabel.text =  getString(ResourceIds.string.payments_summary_frequency)
            binding.summeryTypeValue.text = getString(ResourceIds.string.payment_one_time_payment)

            binding.summeryDateInfoIcon.visibility = if (true) View.VISIBLE else View.INVISIBLE
            binding.summeryDateInfoIcon.setOnClickListener {
                onDateInfoClick(it)
            }

            // The date row always starts with the today text. For example, with a formatted
            // execution date X it reads "Today - X" in the localized form.
            val days = getString(ResourceIds.string.today)
            // Direct execution logic
            val executionDate = PaymentHelper.formatExecutionDate(signObjectsResponse?.paymentTransactionInfo?.executionDate)
            binding.summeryDateValue.text = "$days - $executionDate"

            binding.summeryEndDateLabel.visibility = View.GONE
            binding.summeryDivider4.visibility = View.GONE

            // The structured reference is written first, wrapped as "+++ ref +++". The payment
            // order description then overwrites both the value and the label when it is not blank,
            // so the description wins when both are present.
            if (signObjectsResponse != null) {
                if (signObjectsResponse.paymentTransactionInfo?.structuredReference?.isNotBlank() == true) {
                    val structuredRef = PaymentHelper.formatReference(signObjectsResponse.paymentTransactionInfo?.structuredReference.toString())
                    binding.summeryDescValue.text = "+++ $structuredRef +++"
                    binding.summeryDescLabel.text = getString(ResourceIds.string.european_structure)
                }
            }
            if (signObjectsResponse != null) {
                if (signObjectsResponse.paymentTransactionInfo?.paymentOrderDescription?.isNotBlank() == true) {
                    binding.summeryDescValue.text = signObjectsResponse.paymentTransactionInfo?.paymentOrderDescription
                    binding.summeryDescLabel.text = getString(ResourceIds.string.description)
                }
            }
            if (signObjectsResponse != null) {
                // isNotBlank() == false is true only for a present, blank string. The row is
                // hidden only when both fields exist and are blank. If either field is null, the
                // row stays visible.
                if (signObjectsResponse.paymentTransactionInfo?.structuredReference?.isNotBlank() == false &&
                    signObjectsResponse.paymentTransactionInfo?.paymentOrderDescription?.isNotBlank() == false) {
                    binding.summeryDescLabel.visibility = View.INVISIBLE
                    binding.summeryDescValue.visibility = View.INVISIBLE
                }
            }
            showModifiedFieldToast()
        }
        // The large money style is applied after either path. The confirm listener is set again on
        // each bind and replaces the previous one.
        binding.summeryAmtView.setTextAppearance(ResourceIds.style.TextView_MoneyView_Large)
        binding.btnConfirm.setOnClickListener { onSubmitClicked(it) }
    }

    /**
     * The clicked view is ignored. The tooltip is always anchored to the date info icon, like
     * onDateInfoClick.
     */
    private fun onScheduleInfoClick(view: View) {
        showInfoTooltip(binding.summeryDateInfoIcon)
    }

    private fun onDateInfoClick(view: View) {
        showInfoTooltip(binding.summeryDateInfoIcon)
    }

    /**
     * The analytics event is logged before the network check, so a tap while offline is still
     * recorded.
     */
    private fun onSubmitClicked(view: View) {
        if (featureEnabled()) {
            Analytics.logEvent(AnalyticsEvent.PAYMENT_INITIATE_SIGNING)
        } else {
            Analytics.logEvent(AnalyticsEvent.PAYMENT_GENERATE_CHALLENGE)
        }

        if (ConnectivityHelper.getInstance().isNetworkAvailable()) {
            // Initiate signing flow only when signing is enabled
            if (featureEnabled()) {
                // The sign object id comes from the first content entry and may be null. The
                // outcome arrives through the signingViewModel.state observer.
                val response = paymentViewModel.initiatePaymentResponse
                val content = response?.content?.get(0)
                val signObjectId = content?.signObjectId
                signingViewModel.initiateSigning(signObjectId)
            } else {
                // If isChallengeEnabled() is false, a confirm tap on this path sends no request
                // and only logs the event.
                if (isChallengeEnabled()) {
                    paymentViewModel.requestChallenge()
                }
            }
        } else {
            ConnectivityHelper.getInstance().showNoInternetDialog(requireContext()) { emptyVoidAction(); null }
        }
    }

    /**
     * Payment success reaches this method from the payment observer. Navigation either happens
     * here directly or waits for the beneficiary save result.
     */
    fun initiateTransfer() {
        val beneficiaryName = paymentViewModel.getBeneficiaryName()
        val beneficiaryIban = paymentViewModel.getBeneficiaryIban()
        // Spaces are stripped and letters uppercased. For example, "ab12 3456 7890" becomes
        // "AB1234567890".
        val cleanedIban = beneficiaryIban
            ?.replace(" ", "")
            ?.uppercase()

        val isButtonState = paymentViewModel.isButtonState()
        // If the name or IBAN is missing, or isButtonState() is false, no beneficiary is saved and
        // the user goes straight to the next screen.
        if (beneficiaryName == null || cleanedIban == null || !isButtonState) {
            navigateToSummary()
            return
        }

        transferViewModel.saveBeneficiary(beneficiaryName, cleanedIban)
    }

    /**
     * This is called from the signing, payment and beneficiary paths. isChallengeEnabled() picks
     * between the PIN destination and the signing destination.
     */
    private fun navigateToSummary() {
        if (isChallengeEnabled()) {
            val toConfirmationPayment = PaymentSigningDirections.toPin()
            findNavController().navigate(toConfirmationPayment)
        } else {
            val toConfirmationPayment = PaymentSigningDirections.toPaymentSigningFR()
            findNavController().navigate(toConfirmationPayment)
        }
    }

    companion object
}
