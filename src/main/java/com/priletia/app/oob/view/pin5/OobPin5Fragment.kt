/*
 * Shows a Compose PIN pad inside a view-based fragment and runs the out-of-band reply flow around
 * it. An entered PIN goes to submitNewPin, which turns loading on and asks the activity-scoped
 * pinViewModel to verify it. A success code from pinViewModel is passed to the fragment-scoped
 * authViewModel as a reply, and that model's navigation and error states then move the screen on
 * or show a dialog. The two models share one loading flag: setPinPadEnabled writes it to
 * authViewModel, the composable reads it to ignore input while a check runs, and the same call
 * blocks or restores back navigation.
 */
package com.priletia.app.oob.view.pin5

import analytics.Analytics
import analytics.AnalyticsEvents
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.errors.LoginErrorHandler
import app.errors.OobReplyViewModel
import app.hilt.fragment2.HiltBaseFragment
import app.hilt.fragment2.OobPin5FragmentArgs
import app.hilt.fragment2.OobPin5ViewModel
import com.priletia.app.R
import com.priletia.app.oob.model.OobData
import app.util.LoginErrorNavigator
import app.util.Resource
import app.ui.dialog.ConnectionErrorDialog
import app.oob.dialogs.showTechnicalErrorDialog
import javax.inject.Inject
import androidx.compose.ui.graphics.Color
import app.oob.navigation.ErrorType
import dalmeno.DalmeNo
import dalmeno.PinWrapper
import state.LoadState
import theme.AppTheme
import app.ui.utils.PinPadViewUtils
import app.ui.utils.ScreenDetector
import variant.BuildVariant

/**
 * The layout must contain fl_secure_pin_pad, because both onViewCreated and onConfigurationChanged
 * look it up by that id.
 */
class OobPin5Fragment : HiltBaseFragment(R.layout.fragment_change_pin_page) {

    /**
     * This is reassigned after every configuration change, so it always points at the container in
     * the currently inflated layout.
     */
    private lateinit var pinCodeContainer: ComposeView

    @Inject
    lateinit var deviceRegistration: LoginErrorHandler

    @Inject
    lateinit var pulsarErrorHandlingManager: LoginErrorNavigator

    // Dialog state management
    private var errorDialogShown: Boolean = false

    //Bring the Activity Scoped ViewModel
    val oobArgs: OobPin5FragmentArgs by navArgs()
    /**
     * Activity scope means this model, and its pending events, outlive the fragment and are shared
     * with other fragments in the same activity.
     */
    val pinViewModel: OobPin5ViewModel by activityViewModels()
    /**
     * The owner is this fragment, so the reply and loading state are dropped when the fragment is
     * destroyed.
     */
    private val authViewModel: OobReplyViewModel by viewModels(ownerProducer = { this })
    /**
     * A single instance is added and removed as back navigation is toggled, which lets remove()
     * detach whatever was last added.
     */
    private val backPressCallback = BackPressCallback()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setupPinPad, which calls setContent on this field.
        pinCodeContainer = view.findViewById(R.id.fl_secure_pin_pad)
        setupPinPad()
        observeViewModels()
    }

    /**
     * The layout is re-inflated into the existing root view so that resources for the new
     * configuration apply. Observers are not registered again here, because the view lifecycle
     * owner they use has not changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val inflater = LayoutInflater.from(requireActivity())
        val container = view as ViewGroup
        container.removeAllViewsInLayout()
        // Inflating with a root attaches the new children and returns that root, so findViewById
        // finds the fresh container.
        pinCodeContainer = inflater.inflate(R.layout.fragment_change_pin_page, container)
            .findViewById(R.id.fl_secure_pin_pad)
        setupPinPad()
    }

    private fun setupPinPad() {
        pinCodeContainer.setContent {
            // rememberSaveable keeps the flag across recomposition and saved instance state. A
            // newly set content starts at false until the observer below delivers a value.
            var isLoading by rememberSaveable { mutableStateOf(false) }
            // The Unit key registers the observer once for each composition, and onDispose removes
            // it so observers do not pile up when setupPinPad runs again.
            DisposableEffect(Unit) {
                val owner = viewLifecycleOwner
                // A null payload leaves isLoading unchanged.
                authViewModel.getLoadingState().observe(owner) { event ->
                    event.data?.let { loading -> isLoading = loading }
                }
                onDispose { authViewModel.getLoadingState().removeObservers(owner) }
            }
            AppTheme {
                StyledPinPad(
                    // While a PIN is being checked the pad takes no other.
                    onDataChanged = { if (!isLoading) submitNewPin(it) }
                )
            }
        }
    }

    private fun observeViewModels() {
        // OOB State Observations
        authViewModel.apply {
            // navigateToHome is checked first, so a result that sets both flags only navigates up.
            getNavigationState().observe(viewLifecycleOwner) { result ->
                val navigationArgs = result.data
                if (navigationArgs?.navigateToHome == true) {
                    findNavController().navigateUp()
                } else if (navigationArgs?.fragmentId == R.id.oobSuccessFragment) {
                    Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.OOB_MESSAGE_PIN5_SUCCESS)
                    findNavController().navigate(
                        OobPin5FragmentDirections.actionToOobSuccess(oobArgs.oobData, oobArgs.isOobFromLogin)
                    )
                }
            }
            // Only TECHNICAL_ERROR is handled here; any other value is ignored.
            getErrorState().observe(viewLifecycleOwner) { result ->
                if (result.data == ErrorType.TECHNICAL_ERROR) {
                    showTechnicalErrorDialog(requireContext()) {
                        findNavController().navigateUp()
                    }
                }
            }
        }
        // Pin Code State Observations
        pinViewModel.apply {
            error.observe(viewLifecycleOwner) { handlePinStatus(event = it) }
            responseCode.observe(viewLifecycleOwner) { showPinError(it) }
            success.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { code ->
                    val oobData: OobData = oobArgs.oobData
                    // Only a code that getContentIfNotHandled still yields is sent, together with
                    // the signing type from the navigation arguments.
                    authViewModel.sendOobReply(code, true, oobData.oobSigningType)
                }
            }
        }
    }

    /**
     * Loading is always turned off first. For example, a LOADING event turns it off and then on
     * again, which also blocks back navigation. A null event leaves loading off.
     */
    fun handlePinStatus(event: Resource<LoadState>) {
        setPinPadEnabled(false)
        when (event.getContentIfNotHandled()) {
            LoadState.LOADING -> setPinPadEnabled(true)
            LoadState.DONE -> navigateToSuccess()
            LoadState.NO_DATA -> showNoDataDialog()
            LoadState.ERROR -> checkAndDisplayLockoutDialog()
            LoadState.CONNECTION_ERROR -> showConnectionError()
            null -> Unit
        }
    }

    fun navigateToSuccess() {
        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.OOB_MESSAGE_PIN5_SUCCESS)
        // Unlike the navigation-state path, this navigates by destination id and passes no OOB
        // arguments.
        findNavController().navigate(R.id.oobSuccessFragment)
    }

    fun showNoDataDialog() {
        showTechnicalErrorDialog(requireContext()) {
            setPinPadEnabled(false)
            findNavController().navigateUp()
        }
    }

    /**
     * The lambda passed to the handler returns null and does nothing else.
     */
    private fun checkAndDisplayLockoutDialog() {
        setPinPadEnabled(false)
        deviceRegistration.showIncorrectCodeError(requireActivity()) {
            null
        }
    }

    fun showPinError(event: Resource<String>) {
        setPinPadEnabled(false)
        // The handler's Boolean result is kept in errorDialogShown. onDismiss reads the field when
        // the dialog closes, so it logs out only if the most recent handleErrorCode call returned
        // true.
        event.getContentIfNotHandled()?.let { errorCode ->
            errorDialogShown = pulsarErrorHandlingManager.handleErrorCode(
                activity = activity,
                errorCode = errorCode,
                onDismiss = {
                    if (errorDialogShown) {
                        // Logout when dialog is dismissed
                        pinViewModel.logout()
                        pinViewModel.logoutFromActivity(requireActivity())
                    }
                    null
                }
            )
        }
    }

    /**
     * Enable or disable the back navigation. This is used to prevent navigation during unfinished tasks
     */
    fun setBackNavigationEnabled(enable: Boolean) {
        if (!enable) {
            // Tying the callback to viewLifecycleOwner makes AndroidX remove it when the
            // fragment's view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        } else {
            backPressCallback.remove()
        }
    }

    /** Show connection error*/
    fun showConnectionError() {
        ConnectionErrorDialog.showNoConnectionAlert(requireContext())
    }

    /**
     * Switch the pin pad's loading state on or off.
     * Switching it on also disables native back navigation on the passcode screen by default. To allow native back while the passcode screen is loading, pass the flag disableNativeBack = false
     * Switching it off re-enables native back navigation.
     * @param enable true to switch the loading state on, false to switch it off
     * */
    fun setPinPadEnabled(enable: Boolean, disableNativeBack: Boolean = true) {
        // Here true means loading is on and the pad ignores new input. It is not an "input
        // allowed" flag.
        if (enable) {
            authViewModel.setLoading(true)
            if (disableNativeBack) {
                setBackNavigationEnabled(false)
            }
        } else {
            authViewModel.setLoading(false)
            setBackNavigationEnabled(true)
        }
    }

    /**
     * Submit new pin for verification
     * @param newPin new pin entered by the user
     */
    private fun submitNewPin(newPin: PinWrapper) {
        setPinPadEnabled(true)
        // The token comes from authViewModel and is passed unchanged to whichever verification
        // call the build variant selects.
        val encryptedToken = authViewModel.getOobToken()
        if (BuildVariant.isDefault()) {
            pinViewModel.initiatePin5Verification(newPin, encryptedToken)
        } else {
            pinViewModel.initiatePin5VerificationBE(newPin, encryptedToken)
        }
    }

    @Composable
    private fun StyledPinPad(
        text: String = "",
        onDataChanged: (PinWrapper) -> Unit
    ) {
        // Tablets give the pad the full available height (1.0), while phones give it 80% (0.8).
        val heightScale = if (ScreenDetector.isTablet()) HEIGHT_SCALE_TABLET else HEIGHT_SCALE_MOBILE
        DalmeNo(
            modifier = Modifier
                .background(color = Color.Transparent)
                .fillMaxHeight(heightScale),
            title = text,
            pinPadStyle = PinPadViewUtils().pinPageStyle(),
            onPinEntered = onDataChanged
        )
    }

    companion object {
        /**
         * Dimension property passed to the passcode layout to adjust its height when it's used in different devices.
         */
        private const val HEIGHT_SCALE_MOBILE = 0.8f
        private const val HEIGHT_SCALE_TABLET = 1.0f
    }
}
