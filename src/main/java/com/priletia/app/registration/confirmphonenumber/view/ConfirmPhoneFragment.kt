/*
 * Shows the masked phone number held by the activity-scoped EnrollSharedViewModel and lets the
 * user request an activation code for it. onViewCreated wires the click listeners, asks the view
 * model to send a code when connected, and starts observing its LiveData. When a mask arrives, the
 * confirm button is enabled and the message text is pointed at the incorrect-number popup. A
 * success navigates to activationCodeFragment, while errors show an activation error dialog;
 * resend errors also navigate up afterwards. The back button asks before aborting, logging out and
 * popping back to loginFragment.
 */
package com.priletia.app.registration.confirmphonenumber.view

import kotlin.text.takeLast
import kotlin.text.trim
import app.ui.focus.isScreenReaderOn as isScreenReaderEnabled
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.confirmphone.ConfirmPhoneBaseFragment
import com.priletia.app.R
import app.ui.dialog.ConnectionErrorDialog
import network.ConnectivityChecker
import app.databinding.ConfirmPhoneNumberBinding
import app.enrollment.viewmodel.EnrollSharedViewModel
import features.FeatureFlags
import javax.inject.Inject
import app.login.LoginPopupReason
import app.logout.LogoutRepository
import app.errors.LoginErrorHandler
import app.errors.PopupDialogs
import pageindex.PageIndexMapper
import analytics.Analytics
import app.util.AppLocale as LocaleHelper
import app.util.Resource

/**
 * This class provides the possibility to confirm the verified user phone number
 */
class ConfirmPhoneFragment : ConfirmPhoneBaseFragment() {
    private val viewModel: EnrollSharedViewModel by activityViewModels()
    @Inject
    lateinit var connectivity: ConnectivityChecker
    @Inject
    lateinit var logoutRepository: LogoutRepository
    @Inject
    lateinit var deviceRegistration: LoginErrorHandler

    companion object {
        /**
         * Number of leading and trailing characters read aloud: for "0612345678" the description
         * receives "061" and "678".
         */
        private const val ACC_PHONE_MASK_LENGTH = 3
    }

    /**
     * Observer for resendError. Once the dialog's callback runs, the fragment navigates up.
     */
    private fun handleNavigation(n: Resource<Boolean>) {
        navigateWithStatus(n, stayOnPage = false)
    }

    private fun navigateToActivation(n: Resource<Boolean>) {
        if (n.getContentIfNotHandled() != null) findNavController()
            .navigate(R.id.activationCodeFragment)
    }

    private fun handleMobileKeyState(n: Resource<String>) {
        // This handler checks hasBeenHandled and reads with peekContent, never calling
        // getContentIfNotHandled, so it does not mark the value as handled itself.
        if (!n.hasBeenHandled) {
            val mobileKey = n.peekContent()
            // A non-null mask enables the button and routes taps on the message text to the
            // incorrect-number popup. A null mask disables the button and routes those taps to the
            // contact-unavailable popup.
            if (mobileKey != null) {
                val masked = mobileKey ?: ""
                binding.hintText.contentDescription = getString(
                    com.priletia.core.resources.R.string.registration_activation_mobile_key_text_acc,
                    masked.take(ACC_PHONE_MASK_LENGTH),
                    masked.takeLast(ACC_PHONE_MASK_LENGTH)
                )
                binding.phoneInput.setText(masked)
                // A null keyListener blocks typing while the masked text stays visible.
                binding.phoneInput.keyListener = null
                setActionsEnabled(true)
                binding.messageText.setOnClickListener { reportIncorrectNumber() }
            } else {
                setActionsEnabled(false)
                binding.messageText.setOnClickListener { submitPhoneNumber() }
            }
        }
    }

    private fun handleLoadingState(n: Resource<Boolean>?) {
        // A null Resource, or one whose content getContentIfNotHandled does not return, leaves
        // both the spinner and the button unchanged.
        if (n != null) n.getContentIfNotHandled()?.let { isLoading ->
            if (isLoading) {
                binding.loadingSpinner.showSpinner()
                if (requireContext().isScreenReaderEnabled()) {
                    binding.root.announceForAccessibility(getString(com.priletia.core.resources.R.string.core_loading_indicator_acc))
                }
            } else {
                val phoneNumber = binding.phoneInput.text?.let { it.trim() }
                // The button is enabled only when trim() of the input gives a non-empty result.
                setActionsEnabled(!phoneNumber.isNullOrEmpty())
                binding.loadingSpinner.hideSpinner()
            }
        }
    }

    private fun handleStatusUpdate(n: Resource<Boolean>) {
        navigateWithStatus(n, stayOnPage = true)
    }

    fun navigateWithStatus(
        status: Resource<Boolean>, stayOnPage: Boolean = true
    ) {
        // The dialog shows once per unhandled status. findNavController().navigateUp() runs from its
        // callback only when stayOnPage is false.
        if (status.getContentIfNotHandled() != null) PopupDialogs.showActivationErrorDialog(requireActivity()) {
            if (!stayOnPage) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Without a connection, only the alert is shown and the button keeps its state. With the
     * language flag on, the first two characters of the stored language go to changeLanguage (for
     * example "nl-NL" gives "nl"), falling back to "en" when no language is stored. resendCode is
     * called only when the flag is off.
     */
    private fun onResendClick(v: View) {
        if (connectivity.isConnected()) {
            // It becomes enabled again only through handleLoadingState, when loading reports false
            // and the trimmed input is non-empty, or through handleMobileKeyState when a non-null
            // mask arrives.
            setActionsEnabled(false)
            if (FeatureFlags.isLanguageSelectionEnabled()) {
                val selectedLanguage = LocaleHelper.getLanguage(context)
                viewModel.changeLanguage(
                    if (selectedLanguage != null) {
                        selectedLanguage.substring(0, 2)
                    } else {
                        "en"
                    }
                )
            } else {
                viewModel.resendCode()
            }
        } else ConnectionErrorDialog.showNoConnectionAlert(requireContext())
    }

    fun submitPhoneNumber() {
        // Reached from the message text while no mask has been received.
        deviceRegistration.showContactUnavailable(null)
    }

    fun reportIncorrectNumber() {
        deviceRegistration.showPopupForReason(LoginPopupReason.INCORRECT_NUMBER, requireActivity())
    }

    /**
     * Keeps the enabled state and the accessibility importance in step, so screen readers skip the
     * button while it is disabled.
     */
    private fun setActionsEnabled(enabled: Boolean) {
        binding.confirmButton.apply {
            isEnabled = enabled
            importantForAccessibility =
                if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    private fun onLogoutClick(v: View) {
        showLogoutConfirmation()
    }

    private fun onLoginClick(v: View) {
        reportIncorrectNumber()
    }

    /**
     * Assigned in onCreateView; any handler that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConfirmPhoneNumberBinding

    /**
     * Sets the toolbar's progress bar to the index PageIndexMapper returns for this page's key.
     */
    fun updateProgressFromPage() {
        val totalPage = PageIndexMapper.pageIndex("page_pbi_login_mobile_confirm")
        binding.toolbar.also { it.progressBar.setProgress(totalPage) }
    }
    /**
     * The view is inflated here; it is configured in [onViewCreated]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ConfirmPhoneNumberBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Clears only this fragment's own ViewModelStore. The activity-scoped viewModel lives in the
     * activity's store and is left intact.
     */
    override fun onDestroy() {
        viewModelStore.clear()
        super.onDestroy()
    }

    /**
     * Here the `Fragment`'s view is ready to use;
     * let's configure what should happen on the UI interaction events
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone text comes only from maskedPhone, never from the user.
        binding.phoneInputLayout.isEnabled = false
        // The back button never navigates directly; it first shows the abort confirmation dialog.
        binding.backButton.setOnClickListener(this::onLogoutClick)
        if (connectivity.isConnected()) {
            // Runs on every view creation, so a recreated view asks for a code again whenever the
            // device is connected.
            viewModel.sendCode()
        } else {
            ConnectionErrorDialog.showNoConnectionAlert(requireContext())
        }
        // The confirm button is wired to onResendClick, so a tap requests a code.
        binding.confirmButton.setOnClickListener(this::onResendClick)
        // Initial listener; handleMobileKeyState replaces it once an unhandled mask state arrives.
        binding.messageText.setOnClickListener(this::onLoginClick)
        Analytics.trackScreen("confirm_phone_number")
        observeViewModel()
    }

    @SuppressLint("StringFormatInvalid")
    private fun observeViewModel() {
        // LiveData hands its latest value to a newly registered observer, so a recreated view
        // receives earlier values again. The observers are tied to viewLifecycleOwner, so they
        // stop before the binding's views are gone.
        viewModel.maskedPhone.observe(viewLifecycleOwner, ::handleMobileKeyState)
        viewModel.getLoading().observe(viewLifecycleOwner, ::handleLoadingState)
        viewModel.errorState.observe(viewLifecycleOwner, ::handleStatusUpdate)
        viewModel.resendError.observe(viewLifecycleOwner, ::handleNavigation)
        viewModel.getSuccess().observe(viewLifecycleOwner, ::navigateToActivation)
        updateProgressFromPage()
    }
    private fun showLogoutConfirmation() {
        PopupDialogs.showRegistrationAbortedDialog(requireContext()) {
            // Logout happens only from the dialog's confirm callback.
            logoutAndNavigateToLogin()
        }
    }

    private fun logoutAndNavigateToLogin() {
        logoutRepository.doLogout()
        // With inclusive set to false, loginFragment stays on the back stack and every destination
        // above it is removed.
        findNavController()
            .popBackStack(R.id.loginFragment, false)
    }

}
