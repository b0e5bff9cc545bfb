/*
 * Shows one transaction history record taken from an activity-scoped view model and lets the user
 * edit or delete it when its payment mode allows. onCreateView fills every section from
 * viewModel.transactionHistory before returning the root view. onViewCreated then follows the view
 * model's delete state to show a spinner, show an error popup or go back. Edit and delete both set
 * a shared flow mode on AccountValidator first. Edit then navigates to payment initiation and
 * posts the record as a fragment result, while delete asks for confirmation before calling the
 * view model. Each date row prefers a today, tomorrow or yesterday label over a formatted date.
 */
package com.priletia.app.transactionshistory.fragment

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.alert.DialogType
import analytics.AnalyticsEvents
import analytics.Analytics
import app.databinding.TransactionHistoryDetailsBinding as TransactionHistoryDetailsLayoutBinding
import com.priletia.app.dalnobex.model.TransactionHistory
import flow.FlowType
import payments.validation.AccountValidator
import app.payments.viewmodel.TransactionHistoryViewModel
import app.result.ApiResult
import app.ui.dialog.showPopupDialog
import app.ui.dialog.showTwoButtonDialog
import app.util.AppLocale
import state.LoadState
import app.util.Resource as Event
import viewbinding.viewBinding
import app.transactionshistory.hilt.TransactionHistoryDetailsBaseFragment
import com.priletia.core.resources.ResourceIds
import kotlinx.coroutines.flow.collectLatest
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionHistoryDetailsFragment : TransactionHistoryDetailsBaseFragment() {
    /**
     * Inflated lazily from the fragment's own layoutInflater, not the inflater passed to
     * onCreateView, on first access to binding.
     */
    private val binding by viewBinding { TransactionHistoryDetailsLayoutBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so the selected record and the delete state are the ones other
     * fragments of that activity work with.
     */
    private val viewModel by activityViewModels<TransactionHistoryViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Analytics.trackScreen("transaction_overview_detail")
        // Binding runs before the root view is returned, and its first use of binding is what
        // inflates the layout.
        bindPayment()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, and collectLatest cancels a still-running
        // handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collectLatest(::onDeleteStateChanged)
        }
    }

    private fun bindPayment() {
        // The record may be null; every binder takes it as nullable and reads it through safe
        // calls.
        val selectedPayment = viewModel.transactionHistory
        bindCounterparty(selectedPayment)
        bindDateSection(selectedPayment)
        bindClientInfo(selectedPayment)
        bindFrequency(selectedPayment)
        bindDescription(selectedPayment)
        bindActions(selectedPayment)
    }

    private fun bindActions(transactionHistory: TransactionHistory?) {
        // One check drives the label and both action rows together; listeners are attached either
        // way, but a GONE row cannot be clicked.
        val editable =
            AccountValidator.isEditable(transactionHistory?.paymentMode)
        binding.historyActionsLabel.visibility = if (editable) View.VISIBLE else View.GONE
        binding.historyEditSection.visibility = if (editable) View.VISIBLE else View.GONE
        binding.historyDeleteSection.visibility = if (editable) View.VISIBLE else View.GONE
        binding.historyEditSection.setOnClickListener { view ->
            onEditClick(transactionHistory, view)
        }
        binding.historyDeleteSection.setOnClickListener { view ->
            onDeleteClick(transactionHistory, view)
        }
    }

    private fun onEditClick(
        transactionHistory: TransactionHistory?,
        view: View
    ) {
        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_EDIT_PAYMENT)
        // The shared flow mode is set to edit before navigating away from this screen.
        AccountValidator.setFlowEditMode(FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW)
        val navController = findNavController()
        val directions =
            TransactionHistoryDetailsFragmentDirections.toNewPaymentInitiation()
        navController.navigate(directions)
        // The result goes out after navigate; the fragment manager keeps a result until a listener
        // for that key on the same manager reads it. It carries the record under data and the edit
        // request code under requestCode.
        setFragmentResult(
            "PaymentsInitiationRequestKey",
            bundleOf(
                "data" to transactionHistory,
                "requestCode" to "PAYMENTS_EDIT_REQUEST_CODE"
            )
        )
    }

    private fun onDeleteClick(
        transactionHistory: TransactionHistory?,
        view: View
    ) {
        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_DELETE_PAYMENT)
        // Nothing is deleted here; the id goes to a confirmation dialog first.
        confirmDeletePayment(transactionHistory?.id.toString())
    }

    private fun onDeleteStateChanged(result: Event<LoadState>?) {
        // The event is read through getContentIfNotHandled; a null result takes the empty else
        // branch and leaves the spinner as it is.
        when (result?.getContentIfNotHandled()) {
            LoadState.LOADING -> binding.spinnerTransactionHistory.show()
            LoadState.ERROR -> {
                binding.spinnerTransactionHistory.hide()
                showDeleteError()
            }

            LoadState.DONE -> {
                binding.spinnerTransactionHistory.hide()
                // A finished delete leaves this screen, because the shown record is now gone.
                requireActivity().onBackPressed()
            }

            else -> {}
        }
    }

    private fun showDeleteError() {
        // Only the first error in viewModel.accounts is used to build the message.
        val transform1: ApiResult.Errors? = viewModel.accounts?.first()

        val errorCode = transform1?.code

        // The nullable equals returns false for a null code, so a missing code falls through to
        // the else branch. For example, a code of Service-Timeout matches the second branch
        // because case is ignored.
        val message1 = when {
            errorCode.equals(
                "INTERNAL_SERVER_ERROR",
                ignoreCase = true
            ) -> getString(ResourceIds.string.error_message_generic)

            errorCode.equals(
                "service-timeout",
                ignoreCase = true
            ) -> getString(ResourceIds.string.service_timeout)

            else -> transform1?.message
                ?: transform1?.label
                ?: getString(ResourceIds.string.error_message_generic)
        }

        // Otherwise the message falls back from message to label to the generic text.
        showPopupDialog(
            requireContext(),
            getString(ResourceIds.string.generic_error_title),
            message1,
            getString(ResourceIds.string.generic_button_ok),
            DialogType.ERROR,
        ) {
            // Closing the error popup resets the shared flow mode to NONE, clearing the delete
            // mode set in confirmDelete.
            onDeleteCancelled()
        }
    }

    private fun onDeleteCancelled() {
        AccountValidator.setFlowEditMode(FlowType.FlowEditMode.NONE)
    }

    private fun confirmDeletePayment(paymentId: String) {
        // Only confirmDelete is passed as a callback, so deletion starts from this dialog and
        // never from the click itself.
        showTwoButtonDialog(
            requireContext(),
            getString(ResourceIds.string.bblogon_popup_title_warning),
            getString(ResourceIds.string.delete_recurring_payment_confirmation),
            getString(ResourceIds.string.generic_button_yes),
            getString(ResourceIds.string.generic_button_no),
            DialogType.WARNING,
            { confirmDelete(paymentId) })
    }

    private fun confirmDelete(paymentId: String) {
        // The flow mode is set before the request; progress and outcome come back through
        // onDeleteStateChanged.
        AccountValidator.setFlowEditMode(FlowType.FlowEditMode.DELETE_PAYMENTS)
        viewModel.deleteTransaction(paymentId)
    }

    private fun bindCounterparty(selectedPayment: TransactionHistory?) {
        // When an account number exists, the text is subtype and number joined by " | ", for
        // example SAV | 123. Otherwise the IBAN is shown.
        val counterParty =
            if (selectedPayment?.counterpartyAccountNumber != null) String.format(
                AppLocale.locale,
                "%s | %s",
                selectedPayment.counterpartySubtype,
                selectedPayment.counterpartyAccountNumber
            ) else selectedPayment?.counterpartyIban

        // This is an exact, case-sensitive match on CRDT; a null indicator gives false, so the
        // amount gets the debit styling.
        val isCredit = selectedPayment?.creditDebitIndicator.equals("CRDT")

        binding.historyCreditorName.text = selectedPayment?.counterpartyLastName
        binding.historyCreditorIban.setTextColor(
            binding.historyCreditorIban.resources.getColor(ResourceIds.color.neutrals_400, null)
        )
        binding.historyCreditorIban.setText(counterParty.toString(), false)
        binding.historyCreditorAmount.setTextAppearance(ResourceIds.style.TextView_MoneyView_Large)
        binding.historyCreditorAmount.setMoney(
            selectedPayment?.instructedAmount.toString(),
            selectedPayment?.instructedCurrency
        )
        // A credit gets green text on a light green background; anything else gets neutral text on
        // a transparent background.
        binding.historyCreditorAmount.setMoneyTextColor(
            requireContext().getColor(if (isCredit) ResourceIds.color.greens_muted_500 else ResourceIds.color.textColorNeutralsPrimary)
        )
        binding.historyCreditorAmount.setBackgroundColor(
            requireContext().getColor(if (isCredit) ResourceIds.color.greens_muted_50 else ResourceIds.color.transparent)
        )
    }

    private fun bindDateSection(selectedPayment: TransactionHistory?) {
        val paymentMode = selectedPayment?.paymentMode
        // One-time and immediate payments show a single booking date; every other mode shows the
        // schedule's start, next execution and optional end dates.
        if (AccountValidator.isOneTime(paymentMode)
            || AccountValidator.isImmediate(paymentMode)
        ) {
            bindBookingDateSection(selectedPayment)
        } else {
            bindStartDateSection(selectedPayment)
        }
    }

    private fun bindBookingDateSection(selectedPayment: TransactionHistory?) {
        // Only the one date row is kept here, so the till and execution rows are hidden.
        binding.historyFromDateLabel.text = getString(ResourceIds.string.date)
        binding.historyTillDateSection.visibility = View.GONE
        binding.historyExecutionDateSection.visibility = View.GONE
        val dateString1 = selectedPayment?.bookingDateTime
        val bookingDate = dateString1?.let {
            // The Z is matched as a literal, so the time is read in the device's default time
            // zone. A string that does not match the pattern makes parse throw ParseException.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(it)
        }
        val isToday = bookingDate?.let {
            DateUtils.isToday(it.time)
        }
        // The date is turned back into a string in the same layout as java.util.Date.toString(),
        // because the isTomorrow and isYesterday checks take a string.
        val tomorrow =
            bookingDate?.let { SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH).format(it) }
        val isTomorrow = tomorrow?.let {
            AccountValidator.isTomorrow(
                it
            )
        }
        val yesterday =
            bookingDate?.let { SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH).format(it) }
        val isYesterday = yesterday?.let {
            AccountValidator.isYesterday(
                it
            )
        }
        // The checks run in the order today, tomorrow, yesterday. A null booking date leaves all
        // three null, so it falls through to formatBookingDate.
        binding.historyFromDateValue.text = when {
            isToday ?: false -> getString(ResourceIds.string.today)
            isTomorrow == true -> getString(ResourceIds.string.tomorrow)
            isYesterday == true -> getString(ResourceIds.string.yesterday)
            else -> {
                AccountValidator.formatBookingDate(
                    selectedPayment?.bookingDateTime
                )
            }
        }
    }


    private fun bindStartDateSection(selectedPayment: TransactionHistory?) {
        binding.historyFromDateLabel.text = getString(ResourceIds.string.payment_start_date)
        // Both extra rows start visible; the till row may be hidden again below when there is no
        // end date.
        binding.historyTillDateSection.visibility = View.VISIBLE
        binding.historyExecutionDateSection.visibility = View.VISIBLE

        val dateString1 = selectedPayment?.schedule?.startDate
        val startDate = dateString1?.let {
            // A date-only value parses to midnight local time, and DateUtils.isToday compares it
            // with the current local day.
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it)
        }
        val isToday = startDate?.let {
            DateUtils.isToday(it.time)
        }
        val tomorrow =
            startDate?.let { SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH).format(it) }
        val isTomorrow = tomorrow?.let {
            AccountValidator.isTomorrow(it)
        }
        val yesterday =
            startDate?.let { SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH).format(it) }
        val isYesterday = yesterday?.let {
            AccountValidator.isYesterday(it)
        }
        binding.historyFromDateValue.text = when {
            isToday ?: false -> getString(ResourceIds.string.today)
            isTomorrow == true -> getString(ResourceIds.string.tomorrow)
            isYesterday == true -> getString(ResourceIds.string.yesterday)
            else -> AccountValidator
                .formatDate(selectedPayment?.schedule?.startDate)
        }

        // The next execution date goes through the same parse, reformat and relative-label cascade
        // as the start date.
        val dateExecutionNext =
            selectedPayment?.schedule?.nextExecutionDate?.let {
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(
                    it
                )
            }
        val istoday = dateExecutionNext?.let {
            DateUtils.isToday(dateExecutionNext.time)
        }
        val tomorrowstring =
            dateExecutionNext?.let { SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH).format(it) }
        val istomorrow = tomorrowstring?.let {
            AccountValidator.isTomorrow(
                it
            )
        }
        val yesterdaystring =
            dateExecutionNext?.let { SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH).format(it) }
        val isyesterday = yesterdaystring?.let {
            AccountValidator.isYesterday(
                it
            )
        }

        binding.historyExecutionDateValue.text = when {
            istoday ?: false -> getString(ResourceIds.string.today)
            istomorrow ?: false -> getString(ResourceIds.string.tomorrow)
            isyesterday ?: false -> getString(ResourceIds.string.yesterday)
            else -> AccountValidator
                .formatDate(selectedPayment?.schedule?.nextExecutionDate)
        }

        val dateString2 = selectedPayment?.schedule?.endDate
        // The end date is optional; without one the till row is hidden, overriding the visibility
        // set at the top of this method.
        if (dateString2 != null) {
            binding.historyTillDateSection.visibility = View.VISIBLE
            binding.historyTillDateValue.text =
                AccountValidator.formatDate(dateString2)
        } else {
            binding.historyTillDateSection.visibility = View.GONE
        }
    }

    private fun bindClientInfo(selectedPayment: TransactionHistory?) {
        binding.historyDebtorName.text = selectedPayment?.clientName
        binding.historyDebtorIban.setText(selectedPayment?.accountNumber.toString(), false)
        binding.historyDebtorIban.setTextAppearance(ResourceIds.style.TextView_Medium)
        binding.historyDebtorAccountType.text = selectedPayment?.subtype
    }

    private fun bindDescription(selectedPayment: TransactionHistory?) {
        val description = selectedPayment?.description
        // A null or empty description hides the row, but a description of only spaces is still
        // shown.
        if (description?.isNotEmpty() == true) {
            binding.historyDescriptionSection.visibility = View.VISIBLE
            binding.historyDescriptionValue.text = description
        } else {
            binding.historyDescriptionSection.visibility = View.GONE
        }
    }

    private fun bindFrequency(selectedPayment: TransactionHistory?) {
        val paymentMode = selectedPayment?.paymentMode
        var resultName: String? = null

        // One-time and immediate modes use a fixed label and skip the schedule lookup.
        if (AccountValidator.isOneTime(paymentMode)
            || AccountValidator.isImmediate(paymentMode)
        ) {
            resultName = getString(ResourceIds.string.one_time_payment)
        } else {
            val transferFrequency = selectedPayment?.schedule?.transferFrequency
            val frequencies = FlowType.getPaymentFrequencies()

            // Finds the first frequency entry whose transferFrequency equals the schedule's; its
            // transferFrequencyName is a string resource passed to getString.
            val paymentFrequencyItem = frequencies.find {
                it.transferFrequency == transferFrequency
            }

            resultName = paymentFrequencyItem?.let { getString(it.transferFrequencyName) }
        }

        // If no frequency entry matches, resultName stays null and the value is set to null.
        binding.historyFrequencyValue.text = resultName
    }
}
