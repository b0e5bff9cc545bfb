package com.priletia.app.registration.activationcode.view

import app.oob.navigation.ErrorType
import analytics.Analytics
import Kb.DeviceInfo
import app.util.Resource
import Kb.formatText
import app.login.LoginPopupReason
import app.logout.LogoutRepository
import app.databinding.FragmentActivationCodeBinding
import registration.activationcode.inject.HiltActivationCodeFragment
import app.transactions.FeatureToggles
import Sg.FeatureFlags
import Vh.showNoConnectionDialog
import Vh.showPopup
import Wb.PopupType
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
import app.ui.focus.isScreenReaderEnabled
import app.ui.focus.showKeyboard
import app.ui.focus.spellOut
import app.oob.dialogs.showTechnicalErrorDialog
import app.errors.LoginErrorHandler
import app.errors.OobRegistrationViewModel
import app.errors.showCancelRegistrationDialog
import app.errors.showRegistrationErrorDialog

class ActivationCodeFragment : HiltActivationCodeFragment(), View.OnTouchListener {

    lateinit var binding: FragmentActivationCodeBinding

    @Inject
    lateinit var featureToggles: FeatureToggles

    @Inject
    lateinit var connectivity: ConnectivityChecker

    @Inject
    lateinit var deviceRegistration: LoginErrorHandler

    @Inject
    lateinit var logoutRepository: LogoutRepository

    // Shared with the hosting activity across the registration flow
    val registrationViewModel: EnrollSharedViewModel by activityViewModels()

    val deviceRegistrationViewModel: OobRegistrationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivationCodeBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.root.setOnTouchListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Numeric code, masked, kept on a single line
        binding.etActivationCode.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding.etActivationCode.transformationMethod = SingleLineTransformationMethod.getInstance()
        if (!isScreenReaderEnabled(requireContext())) {
            showKeyboard(binding.etActivationCode)
        }
        setupClickListeners()
        setupEditorAction()
        setupTextWatcher()
        registrationViewModel.loading.observe(viewLifecycleOwner, ::handleSpinnerStatus)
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
        registrationViewModel.stateEvents.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                deviceRegistration.showActivationError(requireActivity(), null)
            }
        }
        registrationViewModel.registerDeviceEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                deviceRegistrationViewModel.registerOob(registrationViewModel.regCode)
            }
        }
        binding.progressBinding.progressBar.setProgress(PageIndexMapper.progressFor("page_pbi_login_eps"))
        Analytics.trackScreen("enter_activation_code")
    }

    override fun onResume() {
        super.onResume()
        observeActivationData()
    }

    override fun onDestroy() {
        viewModelStore.clear()
        super.onDestroy()
    }

    // Touching outside the input only dismisses the keyboard
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        hideKeyboard(binding.etActivationCode)
        return true
    }

    @SuppressLint("StringFormatInvalid")
    private fun observeActivationData() {
        registrationViewModel.maskedPhone.observe(viewLifecycleOwner) { event ->
            val phoneNumber = event.getContentIfNotHandled()
            if (phoneNumber != null) {
                binding.tvDescription.contentDescription = getString(
                    CoreR.string.registration_activation_code_text_acc,
                    phoneNumber.take(ACC_PHONE_MASK_LENGTH),
                    phoneNumber.takeLast(ACC_PHONE_MASK_LENGTH)
                )
                val description = getString(CoreR.string.activation_code_body1) + phoneNumber +
                    getString(CoreR.string.activation_code_body2)
                binding.tvDescription.text = description
            }
        }
        registrationViewModel.registrationCode.observe(viewLifecycleOwner) { event ->
            val code = event.getContentIfNotHandled()
            if (code != null) {
                binding.etActivationCode.setText(code)
                binding.etActivationCode.contentDescription = spellOut(code)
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
            logoutRepository.logout()
            findNavController().popBackStack(R.id.loginFragment, false)
        }
    }

    fun openAssistance() {
        deviceRegistration.showPopupForReason(LoginPopupReason.ASSISTANCE, requireActivity())
    }

    fun showSuccessPopup() {
        val title = formatText(getString(CoreR.string.be_succesfull_popup_title))
        val message = formatText(getString(CoreR.string.be_succesfull_popup_message))
        val buttonLabel = formatText(getString(CoreR.string.bblogon_popup_ok_button_label))
        showPopup(requireActivity(), title, message, buttonLabel, PopupType.ATTENTION)
    }

    fun setContinueEnabled(enabled: Boolean) {
        val view: View = binding.btnContinue
        view.isEnabled = enabled
        view.importantForAccessibility = if (enabled) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun handleSpinnerStatus(status: Resource<Boolean>) {
        val isLoading = status.getContentIfNotHandled()
        if (isLoading != null) {
            if (isLoading) {
                binding.loadingView.show()
                if (isScreenReaderEnabled(requireContext())) {
                    binding.root.announceForAccessibility(getString(CoreR.string.core_loading_indicator_acc))
                }
            } else {
                binding.loadingView.hide()
                val text = binding.etActivationCode.text?.trim()
                setContinueEnabled(!(text == null || text.length == 0))
            }
        }
    }

    fun handleTechnicalError(status: Resource<Boolean>) {
        if (status.getContentIfNotHandled() != null) {
            showRegistrationErrorDialog(requireActivity()) {
                findNavController().popBackStack()
            }
        }
    }

    fun observeNavigation() {
        registrationViewModel.verifiedEvents.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().navigate(R.id.choosePinFragment)
            }
        }
        deviceRegistrationViewModel.navigation.observe(viewLifecycleOwner) { event ->
            val target = event.getContentIfNotHandled()
            if (target != null && target.fragmentId == R.id.choosePinFragment) {
                findNavController().navigate(R.id.choosePinFragment)
            }
        }
    }

    fun setupTextWatcher() {
        binding.etActivationCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Screen readers read the code spelled out, together with the field hint
                ViewCompat.setAccessibilityDelegate(
                    binding.etActivationCode,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                        ) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.text = text?.toString()?.let { spellOut(it) } ?: ""
                            info.hintText = binding.tilActivationCode.hint
                        }
                    }
                )
                setContinueEnabled(text != null && text.length > 0)
            }
        })
    }

    fun setupClickListeners() {
        binding.btnCancel.setOnClickListener {
            hideKeyboard(binding.etActivationCode)
            showCancelDialog()
        }
        binding.btnHelp.setOnClickListener {
            hideKeyboard(binding.etActivationCode)
            openAssistance()
        }
        binding.btnResendCode.setOnClickListener {
            hideKeyboard(binding.etActivationCode)
            val countryCode = if (FeatureFlags.isCountryCodeEnabled()) {
                DeviceInfo.getCountry(context)?.substring(0, 2) ?: ""
            } else {
                ""
            }
            if (connectivity.isConnected()) {
                registrationViewModel.resendSMS(countryCode)
            } else {
                showNoConnectionDialog(requireContext())
            }
        }
        binding.btnContinue.setOnClickListener {
            hideKeyboard(binding.etActivationCode)
            setContinueEnabled(false)
            if (connectivity.isConnected()) {
                registrationViewModel.doProvisioning(binding.etActivationCode.text.toString())
            } else {
                showNoConnectionDialog(requireContext())
            }
        }
    }

    fun setupEditorAction() {
        binding.etActivationCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (binding.btnContinue.isEnabled) {
                    hideKeyboard(binding.etActivationCode)
                    if (connectivity.isConnected()) {
                        registrationViewModel.doProvisioning(binding.etActivationCode.text.toString())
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
