package com.priletia.app.oob.view.approvenosign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import network.ConnectivityChecker
import app.databinding.FragmentApproveNoSignBinding
import app.errors.LoginErrorHandler
import app.errors.OobReplyViewModel
import app.handler.ActivityHandler
import app.login.LoginPopupReason
import app.oob.dialogs.showAbortSignDialogWithCancel
import app.oob.navigation.ErrorType
import app.oob.navigation.OobNavigationArgs
import app.oob.state.OobSigningType
import app.oob2.ApproveNoSignBaseFragment
import app.oob2.ApproveNoSignFragmentArgs
import app.util.Resource
import com.priletia.app.R
import com.priletia.app.ui.view.FullPageSpinner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows an out-of-band request that needs no signature: the user approves it or declines it.
 * Approving replies to the server and opens the success screen; declining, after the abort
 * confirmation, replies with a rejection and goes home.
 */
@AndroidEntryPoint
class ApproveNoSignFragment : ApproveNoSignBaseFragment() {

    @Inject
    lateinit var interactor: ConnectivityChecker

    @Inject
    lateinit var presenter: ActivityHandler

    @Inject
    lateinit var navigator: LoginErrorHandler

    private val viewModel: OobReplyViewModel by viewModels()
    private val args: ApproveNoSignFragmentArgs by navArgs()

    private lateinit var binding: FragmentApproveNoSignBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApproveNoSignBinding.inflate(inflater).apply { lifecycleOwner = viewLifecycleOwner }
        // Back never leaves directly: it asks for the abort confirmation, as the decline button does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                decline()
            }
        })
        setupViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getNavigationState().observe(viewLifecycleOwner) { handleNavigation(it) }
        viewModel.getErrorState().observe(viewLifecycleOwner) { handleErrorState(it) }
        viewModel.getLoadingState().observe(viewLifecycleOwner) { handleLoadingState(it) }
    }

    private fun setupViews() {
        // The binding names the help link (btn_need_help) titleText: as on the web logon, it opens the assistance pop-up.
        binding.titleText.setOnClickListener { navigator.showPopupForReason(LoginPopupReason.ASSISTANCE, requireActivity()) }
        // The consent text comes with the navigation; without it the first transaction's message
        // is shown.
        val transaction = args.oobData.transactions.firstOrNull()
        binding.messageText.text = args.consentData ?: transaction?.message ?: transaction?.text ?: ""
        binding.confirmButton.setOnClickListener { approve() }
        binding.cancelButton.setOnClickListener { decline() }
    }

    private fun approve() {
        viewModel.sendOobReply(withSuccessScreen = true, signingType = OobSigningType.APPROVE_NO_SIGNING)
    }

    private fun decline() {
        // The approval's own question (the function's default is the web logon's).
        showAbortSignDialogWithCancel(interactor, requireContext(), com.priletia.core.resources.R.string.abort_approve_no_sign_message) {
            viewModel.sendOobReply(withSuccessScreen = false, signingType = OobSigningType.APPROVE_NO_SIGNING)
            null
        }
    }

    private fun handleNavigation(state: Resource<OobNavigationArgs>) {
        if (state.data?.fragmentId == R.id.oobSuccessFragment) {
            findNavController().navigate(
                ApproveNoSignFragmentDirections.actionToOobSuccess(
                    oobData = args.oobData,
                    isOobFromLogin = args.isOobFromLogin
                )
            )
            return
        }
        if (state.data?.navigateToHome == true) findNavController().popBackStack()
    }

    private fun handleErrorState(state: Resource<ErrorType>) {
        if (state.data == ErrorType.TECHNICAL_ERROR) handleLoadingState(Resource(false))
    }

    private fun handleLoadingState(state: Resource<Boolean>) {
        val spinner: FullPageSpinner = binding.fullPageSpinner
        if (state.data == true) spinner.visibility = View.VISIBLE else if (state.data == false) spinner.visibility = View.GONE
    }
}
