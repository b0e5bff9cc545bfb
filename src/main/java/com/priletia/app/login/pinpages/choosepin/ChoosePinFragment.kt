/*
 * Runs a two-step PIN setup screen: the user enters a PIN, re-enters it to confirm, and a view
 * model judges the result. onViewCreated binds views from the XML layout, then hosts Compose
 * content in one of them. That content collects the view model's state and its separate one-off
 * results. The state picks the pad to show and also rewrites the header and the close button. The
 * results lead to error dialogs, the success screen or a no-connection alert. The views must be
 * bound before setContent runs, because the composable writes to them.
 */
package com.priletia.app.login.pinpages.choosepin

import login.pin.viewmodel.ChoosePinViewModel
import pinsetup.Hilt_ChoosePinFragment
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import app.util.LoginErrorHandler
import dalmeno.PinWrapper
import dalmeno.DalmeNo
import app.ui.utils.PinPadViewUtils
import Ne.ProgressIndicator as LoadingIndicator
import app.ui.dialog.ConnectionErrorDialog
import events.onAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.priletia.app.R as AppResources
import com.priletia.core.resources.R as ResourceIds
import network.ConnectivityChecker
import app.emerald.theme.applyEmeraldTheme
import app.errors.PopupDialogs
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject

class ChoosePinFragment :
    Hilt_ChoosePinFragment(AppResources.layout.fragment_choose_pin_page) {

    /**
     * These lateinit views are assigned only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvHeaderLabel: TextView
    private lateinit var pinMessage: TextView
    private lateinit var closeButton: ImageView
    private lateinit var pinCodeContainer: ComposeView

    @Inject
    lateinit var tracker: ConnectivityChecker

    @Inject
    lateinit var pulsarErrorHandlingManager: LoginErrorHandler

    /**
     * The view model is scoped to this fragment, so its state outlives view recreation while the
     * fragment lives.
     */
    private val viewModel: ChoosePinViewModel by viewModels()

    @Composable
    fun ChoosePinContent(uiState: ChoosePinState) {
        applyEmeraldTheme {
            when (uiState) {
                // On the first step, each entered PIN is sent as FirstPinEntered, and the pad box
                // takes the full size.
                ChoosePinState.PinOne -> {
                    tvHeaderLabel.setText(ResourceIds.string.create_pin)
                    closeButton.visibility = View.VISIBLE
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        StyledPinPad(
                            pinMessage = stringResource(ResourceIds.string.create_pin_text_message_v2),
                            onPinEntered = { pin ->
                                viewModel.sendEvent(ChoosePinEvent.FirstPinEntered(pin))
                            }
                        )
                    }
                }

                // INVISIBLE hides the close button on the confirmation step but keeps its layout
                // space, unlike GONE. Each PIN entered here is sent as SecondPinEntered.
                ChoosePinState.PinTwo -> {
                    tvHeaderLabel.setText(ResourceIds.string.confirm_pin)
                    closeButton.visibility = View.INVISIBLE
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        StyledPinPad(
                            pinMessage = stringResource(ResourceIds.string.repeat_pin_text_message_v2),
                            onPinEntered = { pin ->
                                viewModel.sendEvent(ChoosePinEvent.SecondPinEntered(pin))
                            }
                        )
                    }
                }

                ChoosePinState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
            }
        }
    }

    @Composable
    private fun StyledPinPad(pinMessage: String = "", onPinEntered: (PinWrapper) -> Unit) {
        val orientation = LocalConfiguration.current.orientation
        // Landscape gives the pad 0.85 of the available height, and any other orientation gives
        // 0.75. For example, an 800 px portrait container gives a 600 px pad.
        val heightScale = when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> HEIGHT_SCALE_LANDSCAPE
            else -> HEIGHT_SCALE_PORTRAIT
        }
        DalmeNo(
            modifier = Modifier
                .background(Color.White)
                .fillMaxHeight(heightScale),
            title = pinMessage,
            pinPadStyle = PinPadViewUtils().pinPageStyle(),
            onPinEntered = onPinEntered
        )
    }

    /**
     * The analytics event depends on the state when the user confirms the abort. PinOne tracks the
     * choose-PIN event, and PinTwo or Loading tracks the confirm-PIN event. Both cases then return
     * to login.
     */
    private fun showExitConfirmation() {
        PopupDialogs.showRegistrationAbortedDialog(requireContext()) {
            if (viewModel.uiState.value == ChoosePinState.PinOne) {
                Analytics.track(AnalyticsEvent.LOGIN_CHOOSE_PIN5_CROSS_MARK)
            } else {
                Analytics.track(AnalyticsEvent.LOGIN_CONFIRM_PIN5_CROSS_MARK)
            }
            navigateToLogin()
            // The callback must return a value, and it returns null.
            null
        }
    }

    private fun showCancelDialog() {
        // The activation error dialog is shown with a callback that returns null and does nothing
        // else.
        PopupDialogs.showActivationErrorDialog(requireContext()) { null }
    }

    fun navigateToLogin() {
        // The cancel event goes to the view model before the pop. The pop keeps loginFragment on
        // the stack, since the inclusive argument is false.
        viewModel.sendEvent(ChoosePinEvent.CancelRegistration)
        requireActivity()
            .findNavController(AppResources.id.myNavHostFragment)
            .popBackStack(AppResources.id.loginFragment, false)
    }

    /**
     * Each result variant maps to exactly one UI reaction. The two PIN errors show the handler's
     * technical error dialog with a localized message, and its OK callback records which rule
     * failed.
     */
    private fun handleAction(action: ChoosePinResult) {
        when (action) {
            ChoosePinResult.PinMismatch -> {
                val message = getString(ResourceIds.string.bblogon_errormessage_pulsar_mismatchPassword)
                pulsarErrorHandlingManager.showTechnicalError(
                    message,
                    requireActivity(),
                    {
                        Analytics.track(AnalyticsEvent.LOGIN_PIN_RULE_IDENTICAL_OK)
                        null
                    }
                )
            }

            ChoosePinResult.PinRuleError -> {
                val message = getString(ResourceIds.string.bblogon_errormessage_pulsar_pinrule)
                pulsarErrorHandlingManager.showTechnicalError(
                    message,
                    activity,
                    {
                        Analytics.track(AnalyticsEvent.LOGIN_PIN_RULE_POLICY_OK)
                        null
                    }
                )
            }

            // A technical error shows the activation error dialog, not the handler's message
            // dialog.
            ChoosePinResult.TechnicalError -> showCancelDialog()

            // On success the screen navigates forward to the registration success destination, not
            // back to login.
            ChoosePinResult.Success -> {
                requireActivity()
                    .findNavController(AppResources.id.myNavHostFragment)
                    .navigate(AppResources.id.registrationSuccessFragment)
            }

            ChoosePinResult.NoNetworkError -> ConnectionErrorDialog.showNoConnectionAlert(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvHeaderLabel = view.findViewById(AppResources.id.tv_header_label)
        pinMessage = view.findViewById(AppResources.id.tv_pin_message)
        closeButton = view.findViewById(AppResources.id.iv_close)
        pinCodeContainer = view.findViewById(AppResources.id.fl_secure_pin_pad)
        // The close button does not leave the screen directly; it first asks for confirmation.
        closeButton.setOnClickListener {
            showExitConfirmation()
        }

        pinCodeContainer.setContent {
            // The state is collected with lifecycle awareness, so it is not collected while the
            // view is below the started state.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // One-off results from actionFlow go to handleAction. The uiState alone decides what
            // is drawn.
            viewModel.actionFlow.onAction { action ->
                handleAction(action)
            }
            ChoosePinContent(state)
        }
    }

    companion object {
        /**
         * These are the fractions of the available height that the PIN pad fills in each
         * orientation.
         */
        private const val HEIGHT_SCALE_PORTRAIT = 0.75f
        private const val HEIGHT_SCALE_LANDSCAPE = 0.85f
    }
}
