/*
 * Shows a screen where the user accepts or rejects a web-login request and sends the answer
 * through OobReplyViewModel with signing type WBLOGON. The accept button, the reject button and
 * system back all lead to submitOob. Accepting needs a connection first. Rejecting needs a
 * connection and then goes through an abort dialog, while back goes straight to that dialog. Three
 * LiveData streams from the view model drive the screen: navigation, errors and the spinner. The
 * binding is created and wired in onCreateView, so it already exists when onViewCreated attaches
 * the observers that use it.
 */
package com.priletia.app.oob.view.weblogin

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.oob.args.HiltWebLoginOobFragment
import app.oob.args.WebLoginOobFragmentArgs
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import network.ConnectivityChecker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OobWebLoginBinding
import app.oob.dialogs.showAbortSignDialogWithCancel
import app.oob.dialogs.showIncorrectActivationCodeDialog
import app.oob.dialogs.showNoOobMessageDialog
import app.ui.dialog.ConnectionErrorDialog
import javax.inject.Inject
import app.oob.navigation.ErrorType
import app.oob.navigation.OobNavigationArgs
import app.login.LoginPopupReason
import app.errors.LoginErrorHandler
import app.errors.OobReplyViewModel
import app.util.Resource
import app.oob.state.OobSigningType

@AndroidEntryPoint
class WebLoginOobFragment : HiltWebLoginOobFragment() {

    @Inject
    lateinit var deviceRegistration: LoginErrorHandler

    @Inject
    lateinit var connectivity: ConnectivityChecker

    private val viewModel: OobReplyViewModel by viewModels()
    private val navArgs: WebLoginOobFragmentArgs by navArgs()

    private lateinit var binding: OobWebLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding follows the view lifecycle rather than the fragment's. It must be assigned
        // before setupViews and the observers touch it.
        binding = OobWebLoginBinding.inflate(inflater).apply { lifecycleOwner = viewLifecycleOwner }
        (requireActivity() as? NewAuthActivity)?.setBackNavigationEnabled(false)
        // The callback is enabled from the start and tied to the view lifecycle, so system back
        // never leaves this screen directly. Confirming the abort dialog sends a rejection.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showAbortSignDialogWithCancel(connectivity, requireContext()) {
                    submitOob(false)
                    null
                }
            }
        })
        setupViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed and
        // adds them again when the view is recreated.
        viewModel.getNavigationState().observe(viewLifecycleOwner) { handleNavigation(it) }
        viewModel.getErrorState().observe(viewLifecycleOwner) { handleErrorState(it) }
        viewModel.getLoadingState().observe(viewLifecycleOwner) { handleLoadingState(it) }
    }

    /**
     * A success fragmentId navigates and returns, forwarding this screen's own nav args. Any other
     * id falls through to the home check. For example, fragmentId = oobSuccessFragment with
     * navigateToHome = true only navigates, and null data does nothing.
     */
    private fun handleNavigation(state: Resource<OobNavigationArgs>) {
        state.data?.fragmentId?.let { id ->
            if (id == R.id.oobSuccessFragment) {
                findNavController().navigate(
                    WebLoginOobFragmentDirections.actionToOobSuccess(
                        isOobFromLogin = navArgs.isOobFromLogin,
                        oobData = navArgs.oobData
                    )
                )
                // A successful navigation skips the home check below
                return
            }
        }
        if (state.data?.navigateToHome == true) findNavController().popBackStack()
    }

    private fun handleErrorState(state: Resource<ErrorType>) {
        // Only two error types open a dialog. Null data and every other type are ignored.
        when (state.data) {
            ErrorType.TECHNICAL_ERROR -> showIncorrectActivationCodeDialog(requireContext()) { /* no-op */ }
            ErrorType.NO_DATA -> showNoOobMessageDialog(requireContext())
            else -> {}
        }
    }

    private fun handleLoadingState(state: Resource<Boolean>) {
        // Null data leaves the spinner as it is.
        if (state.data == true) binding.spinner.show() else if (state.data == false) binding.spinner.hide()
    }

    private fun setupViews() {
        // The string resource is parsed as HTML, so any markup in it is rendered rather than shown
        // as text.
        binding.titleText.text =
            Html.fromHtml(getString(com.priletia.core.resources.R.string.oob_web_login_information))
        binding.nextButton.setOnClickListener { onLoginClicked(it) }
        // The reject button leads to the abort flow, not to a retry.
        binding.rejectButton.setOnClickListener { onRetryClicked(it) }
        binding.userQueryLayout.setOnClickListener { onHelpClicked(it) }
    }

    private fun onLoginClicked(button: View) {
        // Without a connection, only an alert is shown and no reply is sent.
        if (connectivity.isConnected()) submitOob(isAccepted = true) else ConnectionErrorDialog.showNoConnectionAlert(requireContext())
    }

    private fun onRetryClicked(button: View) {
        if (connectivity.isConnected()) {
            showAbortSignDialogWithCancel(connectivity, requireContext()) {
                submitOob(false)
                null
            }
        } else {
            ConnectionErrorDialog.showNoConnectionAlert(requireContext())
        }
    }

    // The OOB data is left to the view model's default
    private fun submitOob(isAccepted: Boolean) {
        // withSuccessScreen mirrors the choice, so only an acceptance asks for the success screen.
        viewModel.sendOobReply(
            withSuccessScreen = isAccepted,
            signingType = OobSigningType.WBLOGON
        )
    }

    private fun onHelpClicked(button: View) { openAssistance() }

    private fun openAssistance() {
        // The injected LoginErrorHandler shows the assistance popup on the host activity.
        deviceRegistration.showPopupForReason(LoginPopupReason.ASSISTANCE, requireActivity())
    }
}
