/*
 * Runs the PIN step of payment signing. An entered PIN goes to the view model as an event, and
 * each result on its action flow shows or hides the spinner, then finishes signing, reports a
 * scheduled-payment deletion result, or shows an error dialog. All navigation and flow switching
 * goes through the injected PaymentsNavigator, which opens the payments flow on create and on each
 * view creation and opens home when the view is destroyed. Close and back both ask for
 * confirmation first. A feature flag chooses between two error dialogs, and each maps the first
 * error code to a title, an icon and a dismiss action.
 */
package com.priletia.feature.paymentsigning.ui

import app.ui.dialog.showPopupDialog
import app.ui.dialog.showTwoButtonDialog
import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.fragment.app.setFragmentResult
import androidx.navigation.Navigation
import com.priletia.feature.paymentsigning.R
import com.priletia.app.payments.model.error.Error
import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.ui.widget.Spinner
import network.ConnectivityChecker
import dagger.hilt.android.AndroidEntryPoint
import app.alert.DialogType
import app.config.FeatureFlags
import flow.FlowType
import javax.inject.Inject
import events.onAction
import navigation2.PaymentsNavigator
import dalmeno.PinWrapper
import pin.PinState
import pin.ResultState

@AndroidEntryPoint
class PaymentSigningPinFragment : BasePinFragment() {

    /**
     * The navigation controller is computed once, on first read, from the current view and then
     * kept. This includes a null result if the fragment has no view yet at that first read.
     */
    val navController by lazy { view?.let { Navigation.findNavController(it) } }

    @Inject lateinit var delegate: PaymentsNavigator
    @Inject
    lateinit var pinFlowConfig: ConnectivityChecker

    @Composable
    override fun renderExtraContent() {
        // Every ResultState the view model emits on its action flow is sent to handleSigningState
        // while this content is composed.
        viewModel.actionFlow.onAction { handleSigningState(it) }
    }

    override fun onPinSubmitted(pin: PinWrapper) {
        viewModel.sendEvent(PinState.PinEntered(pin))
    }

    /**
     * Reports the schedule payment deletion result and navigates to the details screen.
     * */
    fun showSchedulePaymentResult(isSuccessful: Boolean) {
        // The result is posted under the request key before navigating, so a listener for
        // "SchedulePaymentRequestKey" can read the boolean after this screen leaves.
        val bundle = bundleOf("is_delete_schedule_payment_success" to isSuccessful)
        setFragmentResult(
            "SchedulePaymentRequestKey",
            bundle,
        )
        delegate.navigateToDetails(navController = navController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.openPaymentsFlow(activity = requireActivity())
    }

    override fun onDestroyView() {
        // Both the legacy options menu and a MenuHost menu are invalidated, so the activity
        // rebuilds its menu without this screen. Home is then opened before the base class tears
        // down the view.
        requireActivity().invalidateOptionsMenu()
        (requireActivity() as? MenuHost)?.invalidateMenu()
        delegate.openHome(activity = requireActivity())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreen("transaction_signing")
        // This runs again on every view recreation, not only on first creation, so the payments
        // flow is reopened each time the view comes back.
        delegate.openPaymentsFlow(activity = requireActivity())
        setupCloseAndBackHandlers()
    }

    private fun startNewPaymentsFlow() {
        delegate.navigateToAccounts(navController = navController)
        delegate.startNewPaymentsFlow(
            newPaymentsFlow = FlowType.FlowEditMode.NEW_PAYMENTS_FLOW
        )
    }

    private fun completeSigningFlow() {
        delegate.openNavigation(navController = navController)
    }

    private fun setupCloseAndBackHandlers() {
        // The close icon and back press share one confirmation path. Because the back callback is
        // bound to viewLifecycleOwner, it is removed along with the view.
        view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { confirmCancelSigning() }
        // Attach back click OnBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            confirmCancelSigning()
        }
    }

    private fun confirmCancelSigning() {
        val spinner = view?.findViewById<Spinner>(R.id.spinner)
        // Cancelling is ignored while the spinner is visible, which is between a Loading state and
        // the next Success or Error.
        if (spinner?.visibility == View.VISIBLE) {
            return
        }
        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_TRANSACTION_SIGNING_CANCEL)
        // The buttons are crossed: the negative button, labelled yes, carries the cancel action,
        // and the positive button, labelled no, only dismisses the dialog.
        showTwoButtonDialog(
            context = requireActivity(),
            title = getString(com.priletia.core.resources.R.string.bblogon_errormessage_init_cred_warning_header),
            message = getString(com.priletia.core.resources.R.string.payment_pin_operation_cancel),
            btnNegativeLabel = getString(com.priletia.core.resources.R.string.generic_button_yes),
            btnPositiveLabel = getString(com.priletia.core.resources.R.string.generic_button_no),
            popupType = DialogType.WARNING,
            btnPositiveFunction = {},
            btnNegativeFunction = {
                if (delegate.shouldStartJourney(FlowType.FlowEditMode.DELETE_SCHEDULE_PAYMENT)) {
                    showSchedulePaymentResult(false)
                } else {
                    startNewPaymentsFlow()
                }
            }
        )
    }

    private fun handleSigningState(state: ResultState) {
        when (state) {
            is ResultState.Loading -> {
                view?.findViewById<Spinner>(R.id.spinner)?.show()
            }

            is ResultState.Success -> {
                // On success, the delete-schedule journey reports true back to the details screen,
                // and any other journey continues through openNavigation. The spinner is hidden
                // only after that navigation call.
                if (delegate.shouldStartJourney(FlowType.FlowEditMode.DELETE_SCHEDULE_PAYMENT)) {
                    showSchedulePaymentResult(true)
                } else {
                    completeSigningFlow()
                }
                view?.findViewById<Spinner>(R.id.spinner)?.hide()
            }

            is ResultState.Error -> {
                view?.findViewById<Spinner>(R.id.spinner)?.hide()
                // The flag decides which code scheme is expected. showPinError handles
                // USER_ERROR_* codes, while showSigningError handles dotted codes such as
                // "signing.last.attempt".
                if (FeatureFlags.isNewSigningErrorsEnabled()) {
                    showPinError(state.errorResponse)
                } else {
                    showSigningError(state.errorResponse)
                }
            }
        }
    }

    /**
     * Shows the error dialog for signing error codes
     * */
    private fun showSigningError(error: ErrorResponse?) {
        // Only the first error is used. An empty list is treated as no error.
        val firstError = error?.errors?.firstOrNull()
        val code = firstError?.code
        val message = firstError?.message ?: firstError?.label

        // For example, "signing.last.attempt" gives the attention title, a WARNING icon and the
        // server message. A null or unlisted code gives the otp_error title with the generic
        // message instead of the server text.
        val (title, type, displayMsg) = when (code) {
            "signing.invalid.credentials" -> Triple(
                getString(com.priletia.core.resources.R.string.generic_error_title),
                DialogType.ERROR,
                message
            )
            "signing.blocked.device" -> Triple(
                getString(com.priletia.core.resources.R.string.generic_error_title),
                DialogType.ERROR,
                message
            )
            "signing.last.attempt" -> Triple(
                getString(com.priletia.core.resources.R.string.bblogon_popup_title_attention),
                DialogType.WARNING,
                message
            )
            else -> Triple(
                getString(com.priletia.core.resources.R.string.otp_error),
                DialogType.ERROR,
                getString(com.priletia.core.resources.R.string.error_message_generic)
            )
        }

        showPopupDialog(
            context = requireContext(),
            title = title,
            message = displayMsg,
            btnLabel = getString(com.priletia.core.resources.R.string.generic_button_ok),
            popupType = type,
            btnFunction = { handleErrorAction(code) }
        )
    }

    fun showPinError(error: ErrorResponse?) {
        // With a null or empty error list these defaults are shown unchanged, and the dismiss
        // action falls through to the generic branch of handlePinErrorAction.
        var errorMessage = getString(com.priletia.core.resources.R.string.generic_error)
        var displayMsg = getString(com.priletia.core.resources.R.string.bblogon_errormessage_generic)
        var untrustedCode = ""
        var iconType = DialogType.ERROR
        error?.errors?.takeIf { it.isNotEmpty() }?.also { errors ->
            val firstError: Error = errors[0]
            untrustedCode = firstError.code.toString()
            // Only codes starting with USER_ERROR, matched case-insensitively, replace the generic
            // text with the server message. For example, "USER_ERROR_SIGNING_INVALID_PIN" shows
            // the server message under the generic title with an ERROR icon.
            if (untrustedCode.startsWith("USER_ERROR", ignoreCase = true)) {
                displayMsg = firstError.message.toString()
            }

            // Last attempt switches to the attention title and a WARNING icon. Blocked device gets
            // the attention title but keeps the ERROR icon.
            if (untrustedCode == "USER_ERROR_SIGNING_LAST_ATTEMPT") {
                iconType = DialogType.WARNING
                errorMessage =
                    getString(com.priletia.core.resources.R.string.bblogon_popup_title_attention)
            } else if (untrustedCode == "USER_ERROR_SIGNING_BLOCKED_DEVICE") {
                errorMessage =
                    getString(com.priletia.core.resources.R.string.bblogon_popup_title_attention)
            }
        }
        showPopupDialog(
            context = requireContext(),
            title = errorMessage,
            message = displayMsg,
            btnLabel = getString(com.priletia.core.resources.R.string.generic_button_ok),
            popupType = iconType,
            btnFunction = { handlePinErrorAction(untrustedCode) }
        )
    }

    private fun handlePinErrorAction(untrustedCode: String) {
        // Matching is exact and case-sensitive, unlike the prefix check in showPinError. Invalid
        // PIN and last attempt return to PIN entry, a blocked device leaves for settings, and any
        // other code hides the spinner and exits as a cancel would.
        when (untrustedCode) {
            "USER_ERROR_SIGNING_INVALID_PIN",
            "USER_ERROR_SIGNING_LAST_ATTEMPT" -> setPinContent()

            "USER_ERROR_SIGNING_BLOCKED_DEVICE" -> {
                // The payments flow is closed before settings are opened.
                delegate.close()
                delegate.openSettings(activity = requireActivity())
            }

            else -> {
                view?.findViewById<Spinner>(R.id.spinner)?.hide()
                if (delegate.shouldStartJourney(FlowType.FlowEditMode.DELETE_SCHEDULE_PAYMENT)) {
                    showSchedulePaymentResult(false)
                } else {
                    startNewPaymentsFlow()
                }
            }
        }
    }

    /**
     * Handles error action buttons based on code
     * */
    private fun handleErrorAction(code: String?) {
        // Unlike handlePinErrorAction, any unlisted or null code here returns to PIN entry. Only
        // "INTERNAL_SERVER_ERROR" restarts the payments flow, after showSigningError has shown it
        // with the generic message.
        when (code) {
            "signing.invalid.credentials" -> setPinContent()
            "signing.blocked.device" -> {
                delegate.close()
                delegate.openSettings(activity = requireActivity())
            }
            "INTERNAL_SERVER_ERROR" -> startNewPaymentsFlow()
            else -> setPinContent()
        }
    }
}
