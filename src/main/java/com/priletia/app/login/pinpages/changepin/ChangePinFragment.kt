/*
 * Hosts the change-PIN screen as Compose content inside a view from the inflated layout, rendering
 * the view model's uiState and forwarding UI events to sendEvent. One-shot actions from actionFlow
 * are turned into dialogs, back navigation or logout. The injected error navigator and logout
 * repository are used only inside those action handlers. Every inflation, on view creation or on a
 * configuration change, must rebind pinCodeContainer before setComposeContent reads it.
 */
package com.priletia.app.login.pinpages.changepin

import app.alert.DialogType as AlertType
import analytics.Analytics
import analytics.AnalyticsEvents
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.priletia.app.R as AppResources
import com.priletia.core.resources.R as ResourceIds
import app.ui.dialog.AlertDialogs
import app.ui.dialog.ConnectionErrorDialog
import app.util.LoginErrorNavigator
import events.onAction
import javax.inject.Inject
import app.logout.LogoutRepository
import changepin.ChangePinBaseFragment
import changepin.ChangePinViewModel
import app.emerald.theme.EmeraldTheme
import app.oob.dialogs.showTechnicalErrorDialog as showTechnicalErrorPopup

/**
 * Change PIN: Compose UI plus handling of the PIN-change outcomes.
 */
class ChangePinFragment : ChangePinBaseFragment(AppResources.layout.fragment_change_pin_page) {

    /**
     * Reassigned on each inflation, so it always points at the current layout's pad container;
     * reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var pinCodeContainer: ComposeView

    /**
     * Scoped to this fragment, so state survives the in-place layout rebuild in
     * onConfigurationChanged.
     */
    val viewModel: ChangePinViewModel by viewModels()

    private fun showTechnicalErrorDialog() {
        val activity = requireContext()
        // The empty close callback leaves the user on this screen after dismissal.
        showTechnicalErrorPopup(activity) {
            // Nothing to do when the dialog is closed.
        }
    }

    fun showPinChangeSuccessDialog() {
        val title = resources.getString(ResourceIds.string.pin_change_success_label)
        val text = resources.getString(ResourceIds.string.pin_change_success_text)
        val positiveButtonLabel =
            resources.getString(ResourceIds.string.bblogon_popup_ok_button_label)
        AlertDialogs.showPopupDialog(
            requireActivity(),
            title,
            text,
            positiveButtonLabel,
            AlertType.SUCCESS,
        ) {
            // Only confirming the success popup tracks the event and pops the back stack, leaving
            // the change-PIN screen.
            Analytics.trackAction(AnalyticsEvents.AnalyticsEvent.LOGIN_POPUP_CHANGE_PIN_OK)
            findNavController().popBackStack()
        }
    }

    fun setComposeContent() {
        pinCodeContainer.setContent {
            // Collects uiState only while the lifecycle is at least STARTED, recomposing
            // ChangePinContent with each new value.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            EmeraldTheme {
                ChangePinContent(
                    uiState = state,
                    onAction = viewModel::sendEvent,
                )
            }
            // Each action maps to one outcome: success popup, no-connection alert, technical error
            // popup, or an error dialog through the injected navigator.
            viewModel.actionFlow.onAction { action ->
                when (action) {
                    PinChangeAction.Success -> showPinChangeSuccessDialog()

                    PinChangeAction.NoNetworkError -> {
                        ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                    }

                    PinChangeAction.TechnicalError -> showTechnicalErrorDialog()

                    PinChangeAction.PinMismatch -> {
                        val msg = getString(
                            ResourceIds.string.bblogon_errormessage_pulsar_mismatchPassword,
                        )
                        // Confirming the mismatch dialog records the identical-PIN analytics
                        // event.
                        pulsarErrorHandlingManager.showErrorDialog(msg, requireActivity()) {
                            Analytics.trackAction(AnalyticsEvents.AnalyticsEvent.LOGIN_PIN_RULE_IDENTICAL_OK)
                        }
                    }

                    is PinChangeAction.PinRuleError -> {
                        val errMsg = getString(
                            ResourceIds.string.bblogon_errormessage_pulsar_pinrule,
                        )
                        // A PinRuleError without a code falls back to the generic pin-rule dialog
                        // in the else branch.
                        val code = action.code

                        if (code != null) {
                            // A handled error code ends the session.
                            if (pulsarErrorHandlingManager.handleErrorCode(requireActivity(), code) { }) {
                                // Logout is performed before the redirect to the login screen.
                                logoutRepository.doLogout()
                                logoutRepository.redirectToLogin(requireActivity())
                            }
                        } else {
                            pulsarErrorHandlingManager.showErrorDialog(errMsg, activity) {
                                Analytics.trackAction(AnalyticsEvents.AnalyticsEvent.LOGIN_PIN_RULE_POLICY_OK)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the screen in place: clears the root's children, inflates the layout again so
        // configuration-specific resources apply, then rebinds the container and its Compose
        // content.
        val inflater = LayoutInflater.from(requireActivity())
        // Requires the fragment's root view to be a ViewGroup.
        val view = this.view as ViewGroup
        view.removeAllViewsInLayout()
        // With a root given, inflate attaches the new views to it and returns the root, so the
        // lookup below searches the fresh children.
        val obj = inflater.inflate(AppResources.layout.fragment_change_pin_page, view)
        pinCodeContainer = obj.findViewById(AppResources.id.fl_secure_pin_pad)
        setComposeContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setComposeContent, which reads pinCodeContainer.
        pinCodeContainer = view.findViewById(AppResources.id.fl_secure_pin_pad)
        setComposeContent()
        // Records a fixed screen name once per view creation, not on configuration changes.
        Analytics.trackScreen("confirm_current_pin5")
    }

    /**
     * Field-injected; read only from action callbacks, after the fragment is attached.
     */
    @Inject
    lateinit var pulsarErrorHandlingManager: LoginErrorNavigator

    @Inject
    lateinit var logoutRepository: LogoutRepository
}
