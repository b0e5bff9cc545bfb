/*
 * Runs the screen where the user enters the numeric activation code, submits it for provisioning,
 * asks for the SMS again, cancels the registration or opens assistance. The activity-scoped
 * EnrollSharedViewModel does the code check and sends the SMS. The fragment-scoped
 * OobRegistrationViewModel registers the device once the shared model raises registerDeviceEvent.
 * Each LiveData observer reads its value through getContentIfNotHandled and acts only when that
 * gives a non-null value. Listeners and most observers are attached in onViewCreated, while the
 * masked phone, the prefilled code and the default-PIN popup are observed from onResume.
 */
package com.priletia.app.registration.activationcode.view

import app.oob.navigation.ErrorType
import analytics.Analytics
import app.util.AppLocale as DeviceInfo
import app.util.Resource
import app.util.AppUtils
import app.login.LoginPopupReason
import app.logout.LogoutRepository
import app.databinding.FragmentActivationCodeBinding
import registration.activationcode.inject.HiltActivationCodeFragment
import app.transactions.FeatureToggles
import features.FeatureFlags
import app.ui.dialog.ConnectionErrorDialog.showNoConnectionAlert as showNoConnectionDialog
import app.ui.dialog.showPopupDialog as showPopup
import app.alert.DialogType as PopupType
import app.enrollment.viewmodel.EnrollSharedViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.priletia.app.R
import com.priletia.core.resources.R as CoreR
import pageindex.PageIndexMapper
import javax.inject.Inject
import network.ConnectivityChecker
import app.ui.focus.hideKeyboard
import app.ui.focus.isScreenReaderOn
import app.ui.focus.showKeyboard
import app.ui.focus.spellOut
import app.oob.dialogs.showTechnicalErrorDialog
import app.errors.LoginErrorHandler
import app.errors.OobRegistrationViewModel
import app.errors.PopupDialogs.showRegistrationAbortedDialog as showCancelRegistrationDialog
import app.errors.PopupDialogs.showActivationErrorDialog as showRegistrationErrorDialog

/**
 * Implements View.OnTouchListener so that touches on the root view, set up in onCreateView, can
 * close the keyboard.
 */
class ActivationCodeFragment : HiltActivationCodeFragment(), View.OnTouchListener {

    /**
     * Assigned in onCreateView; every method below reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: FragmentActivationCodeBinding

    @Inject
    lateinit var featureToggles: FeatureToggles

    @Inject
    lateinit var connectivity: ConnectivityChecker

    /**
     * Shows the activation error popup and the assistance popup.
     */
    @Inject
    lateinit var deviceRegistration: LoginErrorHandler

    @Inject
    lateinit var logoutRepository: LogoutRepository

    // Shared with the hosting activity across the registration flow
    val registrationViewModel: EnrollSharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its state lives only as long as this fragment's viewModelStore,
     * which onDestroy may clear.
     */
    val deviceRegistrationViewModel: OobRegistrationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivationCodeBinding.inflate(inflater)
        // Gives the layout's data bindings a lifecycle, so the LiveData they use can update the
        // views.
        binding.lifecycleOwner = this
        binding.root.setOnTouchListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Numeric code, masked, kept on a single line
        binding.codeInput.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Set after inputType because assigning inputType can replace the transformation method;
        // this order keeps the single-line one in effect.
        binding.codeInput.transformationMethod = SingleLineTransformationMethod.getInstance()
        // With a screen reader on, the keyboard is not opened automatically and the user opens it
        // from the field.
        if (!requireContext().isScreenReaderOn()) {
            binding.codeInput.showKeyboard()
        }
        setupClickListeners()
        setupEditorAction()
        setupTextWatcher()
        // Both view models feed the same spinner handler, so whichever emits last decides whether
        // the spinner shows.
        registrationViewModel.getLoading().observe(viewLifecycleOwner, ::handleSpinnerStatus)
        registrationViewModel.errorState.observe(viewLifecycleOwner, ::handleTechnicalError)
        deviceRegistrationViewModel.loading.observe(viewLifecycleOwner, ::handleSpinnerStatus)
        deviceRegistrationViewModel.message.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == ErrorType.TECHNICAL_ERROR) {
                showTechnicalErrorDialog(requireContext()) {
                    findNavController().popBackStack()
                }
            }
        }
        observeNavigation()
        // Any non-null value shows the activation error, whatever the value is.
        registrationViewModel.stateEvents.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                deviceRegistration.showActivationError(requireActivity(), null)
            }
        }
        // When the shared model signals true, the fragment model registers the device with the
        // shared model's regCode.
        registrationViewModel.registerDeviceEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                deviceRegistrationViewModel.registerOob(registrationViewModel.regCode)
            }
        }
        // The progress bar position comes from the page index mapped for this key.
        binding.progressBinding.progressBar.setProgress(PageIndexMapper.pageIndex("page_pbi_login_eps"))
        Analytics.trackScreen("enter_activation_code")
    }

    override fun onResume() {
        super.onResume()
        // The activation data is observed here, after onViewCreated has already attached the other
        // observers.
        observeActivationData()
    }

    override fun onDestroy() {
        // Clears this fragment's view models only when the activity is not just changing
        // configuration, so a rotation keeps deviceRegistrationViewModel.
        if (activity?.isChangingConfigurations != true) {
            viewModelStore.clear()
        }
        super.onDestroy()
    }

    // Touching outside the input only dismisses the keyboard
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        binding.codeInput.hideKeyboard()
        // Returning true consumes the touch once the keyboard is hidden.
        return true
    }

    /**
     * Reads the masked phone, the prefilled code and the default-PIN event, each only when its
     * event still has content.
     */
    @SuppressLint("StringFormatInvalid")
    private fun observeActivationData() {
        registrationViewModel.maskedPhone.observe(viewLifecycleOwner) { event ->
            val phoneNumber = event.getContentIfNotHandled()
            if (phoneNumber != null) {
                // The spoken description uses the first and last three characters, e.g.
                // "+391234567" gives "+39" and "567". The visible text is body1, then the whole
                // number, then body2.
                binding.helperText.contentDescription = getString(
                    CoreR.string.registration_activation_code_text_acc,
                    phoneNumber.take(ACC_PHONE_MASK_LENGTH),
                    phoneNumber.takeLast(ACC_PHONE_MASK_LENGTH)
                )
                val description = getString(CoreR.string.activation_code_body1) + phoneNumber +
                    getString(CoreR.string.activation_code_body2)
                binding.helperText.text = description
            }
        }
        registrationViewModel.registrationCode.observe(viewLifecycleOwner) { event ->
            val code = event.getContentIfNotHandled()
            if (code != null) {
                // A prefilled code also gets a spelled-out description, and the Continue button is
                // enabled only when the code is not empty.
                binding.codeInput.setText(code)
                binding.codeInput.contentDescription = spellOut(code)
                setContinueEnabled(code.length > 0)
            }
        }
        registrationViewModel.defaultPinEvents.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() == true) {
                showSuccessPopup()
            }
        }
    }

    private fun showCancelDialog() {
        showCancelRegistrationDialog(requireContext()) {
            // Logs out first, then pops back to loginFragment without removing loginFragment
            // itself.
            logoutRepository.doLogout()
            findNavController().popBackStack(R.id.loginFragment, false)
        }
    }

    fun openAssistance() {
        deviceRegistration.showPopupForReason(LoginPopupReason.ASSISTANCE, requireActivity())
    }

    fun showSuccessPopup() {
        // Each resource string goes through AppUtils.getLocalizedString before it is shown in the
        // attention popup.
        val title = AppUtils.getLocalizedString(getString(CoreR.string.be_succesfull_popup_title))
        val message = AppUtils.getLocalizedString(getString(CoreR.string.be_succesfull_popup_message))
        val buttonLabel = AppUtils.getLocalizedString(getString(CoreR.string.bblogon_popup_ok_button_label))
        showPopup(requireActivity(), title, message, buttonLabel, PopupType.ATTENTION)
    }

    fun setContinueEnabled(enabled: Boolean) {
        val view: View = binding.activateButton
        view.isEnabled = enabled
        // A disabled button is also hidden from accessibility services, so screen readers skip it.
        view.importantForAccessibility = if (enabled) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun handleSpinnerStatus(status: Resource<Boolean>) {
        // A null value means the event was already handled, and then nothing changes.
        val isLoading = status.getContentIfNotHandled()
        if (isLoading != null) {
            if (isLoading) {
                binding.loadingSpinner.showSpinner()
                if (requireContext().isScreenReaderOn()) {
                    binding.root.announceForAccessibility(getString(CoreR.string.core_loading_indicator_acc))
                }
            } else {
                binding.loadingSpinner.hideSpinner()
                // When loading ends, Continue is enabled only if the trimmed text is non-empty, so
                // "  " leaves it disabled here, while the text watcher enables it for the same
                // untrimmed text.
                val text = binding.codeInput.text?.trim()
                setContinueEnabled(!(text == null || text.length == 0))
            }
        }
    }

    fun handleTechnicalError(status: Resource<Boolean>) {
        // Any non-null value opens the error dialog, and confirming it pops this screen.
        if (status.getContentIfNotHandled() != null) {
            showRegistrationErrorDialog(requireActivity()) {
                findNavController().popBackStack()
            }
        }
    }

    fun observeNavigation() {
        // Both view models can lead to choosePinFragment: the shared one through verifiedEvents,
        // the fragment one through its navigation target.
        registrationViewModel.verifiedEvents.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().navigate(R.id.choosePinFragment)
            }
        }
        deviceRegistrationViewModel.navigation.observe(viewLifecycleOwner) { event ->
            val target = event.getContentIfNotHandled()
            // Targets other than choosePinFragment are read and ignored.
            if (target != null && target.fragmentId == R.id.choosePinFragment) {
                findNavController().navigate(R.id.choosePinFragment)
            }
        }
    }

    fun setupTextWatcher() {
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // A new delegate is set on every change so that it captures the latest text; null text
            // is read out as an empty string.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Screen readers read the code spelled out, together with the field hint
                ViewCompat.setAccessibilityDelegate(
                    binding.codeInput,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                        ) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.text = text?.toString()?.let { spellOut(it) } ?: ""
                            info.hintText = binding.codeInputLayout.hint
                        }
                    }
                )
                // Unlike handleSpinnerStatus, this check uses the untrimmed length.
                setContinueEnabled(text != null && text.length > 0)
            }
        })
    }

    fun setupClickListeners() {
        // The camera button asks to cancel the registration, and confirming logs out.
        binding.cameraButton.setOnClickListener {
            binding.codeInput.hideKeyboard()
            showCancelDialog()
        }
        binding.titleText.setOnClickListener {
            binding.codeInput.hideKeyboard()
            openAssistance()
        }
        binding.subtitleText.setOnClickListener {
            binding.codeInput.hideKeyboard()
            // With the flag on, the code is the first two characters of the language, e.g. "it_IT"
            // gives "it". A null language, or the flag off, gives "".
            val countryCode = if (FeatureFlags.isCountryCodeEnabled()) {
                DeviceInfo.getLanguage(context)?.substring(0, 2) ?: ""
            } else {
                ""
            }
            // The SMS is requested again only when online; otherwise the no-connection dialog
            // shows.
            if (connectivity.isConnected()) {
                registrationViewModel.resendSMS(countryCode)
            } else {
                showNoConnectionDialog(requireContext())
            }
        }
        binding.activateButton.setOnClickListener {
            binding.codeInput.hideKeyboard()
            if (connectivity.isConnected()) {
                // Continue is disabled before provisioning, and handleSpinnerStatus enables it
                // again once loading ends.
                setContinueEnabled(false)
                registrationViewModel.doProvisioning(binding.codeInput.text.toString())
            } else {
                showNoConnectionDialog(requireContext())
            }
        }
    }

    fun setupEditorAction() {
        binding.codeInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Submits only while Continue is enabled; unlike the button path, it does not
                // disable Continue first.
                if (binding.activateButton.isEnabled) {
                    binding.codeInput.hideKeyboard()
                    if (connectivity.isConnected()) {
                        registrationViewModel.doProvisioning(binding.codeInput.text.toString())
                    } else {
                        showNoConnectionDialog(requireContext())
                    }
                }
                true
            } else {
                false
            }
        }
    }

    companion object {
        // Number of phone digits read out at each end for accessibility
        private const val ACC_PHONE_MASK_LENGTH = 3
    }
}
