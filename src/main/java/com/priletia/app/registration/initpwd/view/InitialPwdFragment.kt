/*
 * Lets the user enter an initial code, sends it to InitialPwdViewModel for checking, and reacts to
 * the events the view model publishes. onCreateView creates the binding and then registers the
 * observers, and onViewCreated wires the buttons, text watcher and keyboard action. Both steps
 * rely on binding already existing. A consent result leads to one of two consent screens, chosen
 * by the preference map's isEnabled flag. Failures, invalid-code events and connectivity errors
 * each open a dialog.
 */
package com.priletia.app.registration.initpwd.view

import app.alert.DialogType
import analytics.Analytics
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.priletia.app.R
import com.priletia.core.resources.R as ResourceIds
import app.databinding.InitialPasswordBinding
import app.ui.dialog.AlertDialogs
import app.ui.dialog.ConnectionErrorDialog
import app.errors.LoginErrorHandler
import app.errors.showActivationErrorDialog
import features.FeatureFlags
import app.ui.focus.clearFocusAndHideKeyboard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.login.LoginPopupReason
import pageindex.PageIndexMapper
import app.preferences.model.PreferenceMap
import app.result.ApiResult
import registration.initpwd.viewmodel.InitialPwdViewModel

class InitialPwdFragment : BaseFragment(), View.OnTouchListener {

    private val viewModel: InitialPwdViewModel by viewModels()
    /**
     * Must be assigned before the cancel link is tapped, because registerDevice reads it and an
     * unassigned lateinit property throws on access.
     */
    lateinit var deviceRegistration: LoginErrorHandler

    /**
     * Computed again on every read, so each verification sends "be" or "fr" according to the
     * Belgian mode flag at submit time.
     */
    private val language: String
        get() {
            return if (FeatureFlags.isBelgianModeEnabled()) {
                "be"
            } else {
                "fr"
            }
        }

    /**
     * Called from onCreateView only after binding is assigned, because several observers use
     * binding. Every observer is tied to viewLifecycleOwner, so updates stop when the view is
     * destroyed.
     */
    private fun setObservers() {

        with(viewModel) {

            resultEvent.observe(viewLifecycleOwner) {
                it.apply {
                    onConsentResult(this)
                }
            }

            // Any emission, whatever its value, opens the activation error dialog with
            // shouldLogOut set to true, so the dialog's callback also navigates back.
            navigation.observe(
                viewLifecycleOwner
            ) {
                logout(true)
            }

            // collectLatest drops the handling of an older value when a newer one arrives. The
            // dialog opens only when getContentIfNotHandled yields a non-null code.
            viewLifecycleOwner.lifecycleScope.launch {
                invalidInput.collectLatest { resource ->
                    resource.getContentIfNotHandled()?.code?.let { showErrorDialog(it) }
                }
            }

            generalError.observe(viewLifecycleOwner) {
                // Only true opens the dialog. False or null is ignored, and the default logout
                // call does not navigate back.
                if (it.data == true) {
                    logout()
                }
            }

            progress.observe(viewLifecycleOwner) {
                it?.data?.let {
                    if (it) {
                        binding.loginSpinner.showSpinner()
                    } else {
                        // When progress ends, the input is cleared. afterTextChanged then sees
                        // blank text and disables the next button, so the user must type again.
                        binding.passwordInput.setText("")
                        binding.loginSpinner.hideSpinner()
                    }
                }
            }

            // Any non-null payload restores the spinner and the next button, since submitting
            // disabled the button.
            connectivityError.observe(viewLifecycleOwner) {
                it.data?.let {
                    binding.loginSpinner.hideSpinner()
                    binding.nextButton.isEnabled = true
                    ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                }
            }
        }
    }

    private lateinit var binding: InitialPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InitialPasswordBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@InitialPwdFragment.viewModel)
            // Touches on the empty area of the screen go to onTouch, which dismisses the keyboard.
            root.setOnTouchListener(this@InitialPwdFragment)
        }
        setObservers()
        return binding.root
    }

    /**
     * Error codes compared against the codes delivered through invalidInput to pick the dialog
     * texts.
     */
    companion object {
        private const val BBLOGON_ERRORMESSAGE_INIT_CRED_INCORRECT =
            "bblogon.errormessage.init.cred.incorrect"

        private const val BBLOGON_ERRORMESSAGE_INIT_CRED_4TH_INCORRECT =
            "bblogon.errormessage.init.cred.4th.incorrect"

        private const val BBLOGON_ERRORMESSAGE_INIT_CRED_5TH_INCORRECT =
            "bblogon.errormessage.init.cred.5th.incorrect"
    }

    /**
     * Returns true, so the root view consumes every touch that reaches it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        binding.passwordInput.clearFocusAndHideKeyboard()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.standardText.text = Html.fromHtml(
            resources.getString(ResourceIds.string.regis_initpwd_text),
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.linkButton.setOnClickListener(this::onCancelClick)
        binding.backButton.setOnClickListener(this::onNavigateUpClick)
        binding.nextButton.setOnClickListener(this::onSubmitClick)
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This callback only ever enables the button. Disabling is left to
                // afterTextChanged, which runs after every change.
                if (with(viewModel) { s.isNotBlank() }) {
                    binding.nextButton.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the button in step with the text. For example, deleting the last character
                // leaves blank text and disables it.
                binding.nextButton.isEnabled = with(viewModel) { s.toString().isNotBlank() }
            }

        })
        binding.passwordInput.setOnEditorActionListener(this::onEditorAction)
        // The progress bar value comes from the page index mapper for this screen's key.
        binding.progressBinding.progressBar.progress = PageIndexMapper.pageIndex("page_pbi_login_init_cred")
        Analytics.trackScreen("initial_code")
    }

    /**
     * Clears focus and opens the device registration popup with the INITIAL_CODE reason.
     */
    private fun onCancelClick(view: View?) {
        binding.passwordInput.clearFocus()
        registerDevice()
    }

    private fun onNavigateUpClick(view: View) = findNavController().navigateUp()

    private fun onSubmitClick(view: View) {
        binding.passwordInput.clearFocusAndHideKeyboard()
        // Disabled before the request so a second tap cannot resend the code. Typing or a
        // connectivity error enables it again.
        binding.nextButton.isEnabled = false
        viewModel.verifyCredentials(
            binding.passwordInput.text.toString(),
            language,
            requireContext()
        )
    }

    private fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            // Does the same as onSubmitClick, but only while the button is enabled. The NEXT
            // action is consumed either way, and any other action returns false for default
            // handling.
            EditorInfo.IME_ACTION_NEXT -> {
                if (binding.nextButton.isEnabled) {
                    binding.passwordInput.clearFocusAndHideKeyboard()
                    binding.nextButton.isEnabled = false
                    viewModel.verifyCredentials(
                        binding.passwordInput.text.toString(),
                        language,
                        requireContext()
                    )
                }
                true
            }
            else -> false
        }
    }

    private fun onConsentResult(consentResult: ApiResult<PreferenceMap?>) {
        // A missing preference map falls through to the failure check
        val preferenceMap = consentResult.valueOrNull
        // isEnabled true leads to the pulsar consent screen and marks the page as not included.
        // False leads to the user consent screen and marks it as included. A null map from a
        // result that is not a Failure matches no branch, so nothing happens.
        when {
            preferenceMap?.isEnabled == true -> {
                findNavController().navigate(R.id.pulsarConsentFragment)
                PageIndexMapper.updatePageIncluded(false)
            }
            preferenceMap?.isEnabled == false -> {
                findNavController().navigate(R.id.userConsentFragment)
                PageIndexMapper.updatePageIncluded(true)
            }
            consentResult is ApiResult.Failure -> {
                logout()
            }
        }
    }

    private fun registerDevice() {
        deviceRegistration.showPopupForReason(LoginPopupReason.INITIAL_CODE, requireActivity())
    }

    /**
     * By default only the activation error dialog is shown. With true, its callback presses back
     * on the activity if the fragment is still attached.
     */
    private fun logout(shouldLogOut: Boolean = false) {
        requireActivity().showActivationErrorDialog {
            if (shouldLogOut) {
                activity?.onBackPressed()
            }
        }
    }

    private fun showErrorDialog(errorCode: String) {
        // The 4th-attempt code gets the warning header. The 5th-attempt and plain incorrect codes
        // share the credential header. Any other code, such as an unknown one, falls back to the
        // general header.
        val title: String = when (errorCode) {
            BBLOGON_ERRORMESSAGE_INIT_CRED_4TH_INCORRECT -> {
                getString(ResourceIds.string.bblogon_errormessage_init_cred_warning_header)
            }
            BBLOGON_ERRORMESSAGE_INIT_CRED_5TH_INCORRECT -> {
                getString(ResourceIds.string.bblogon_errormessage_init_cred_header)
            }
            BBLOGON_ERRORMESSAGE_INIT_CRED_INCORRECT -> {
                getString(ResourceIds.string.bblogon_errormessage_init_cred_header)
            }
            else -> {
                getString(ResourceIds.string.bblogon_errormessage_header)
            }
        }

        // Messages follow the same codes. For example, the 5th-attempt code gives the credential
        // header with the 5th-incorrect message, and an unknown code gives the generic message.
        val message: String = when (errorCode) {
            BBLOGON_ERRORMESSAGE_INIT_CRED_4TH_INCORRECT -> {
                getString(ResourceIds.string.bblogon_errormessage_init_cred_4th_incorrect)
            }
            BBLOGON_ERRORMESSAGE_INIT_CRED_5TH_INCORRECT -> {
                getString(ResourceIds.string.bblogon_errormessage_init_cred_5th_incorrect)
            }
            BBLOGON_ERRORMESSAGE_INIT_CRED_INCORRECT -> {
                getString(ResourceIds.string.bblogon_errormessage_init_cred_incorrect)
            }
            else -> {
                getString(ResourceIds.string.bblogon_errormessage_generic)
            }
        }

        // Shown as an error-type dialog whose single button uses the OK label.
        AlertDialogs.showPopupDialog(
            context = requireActivity(),
            title = title,
            message = message,
            btnLabel = getString(ResourceIds.string.bblogon_popup_ok_button_label),
            popupType = DialogType.ERROR
        )
    }
}
