package com.priletia.app.login.view

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.login.LoginPopupReason
import app.update.UpdateDialogController
import app.errors.LoginErrorHandler
import com.priletia.app.databinding.FragmentLoginV1Binding
import com.priletia.app.holder.LoadingViewModel
import com.priletia.core.resources.R as ResourceIds
import token.PulsarTokenDetails

/**
 * The user identification page of the registration (fragment_login_v1): the user types the user id
 * the bank gave them and goes on to the initial password. An empty user id is refused on the
 * field. The help buttons show the login help popups. The component sets the three fields on attach.
 */
class LoginFragment : HiltLoginFragment() {

    lateinit var updateDialogController: UpdateDialogController

    lateinit var loginErrorHandler: LoginErrorHandler

    lateinit var pulsarTokenDetails: PulsarTokenDetails

    private val loadingViewModel: LoadingViewModel by viewModels()

    private lateinit var binding: FragmentLoginV1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginV1Binding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(loadingViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("login_user_id")
        binding.loginSpinner.hideSpinner()
        // A user id kept from an earlier registration is offered again.
        binding.etUserId.setText(pulsarTokenDetails.userId.orEmpty())
        binding.btnNext.setOnClickListener { onNextClicked() }
        binding.btnForgotUsername.setOnClickListener {
            loginErrorHandler.showPopupForReason(LoginPopupReason.FORGET_USERNAME, requireActivity())
        }
        binding.btnNeedHelp.setOnClickListener {
            loginErrorHandler.showPopupForReason(LoginPopupReason.ASSISTANCE, requireActivity())
        }
        // The update dialogs (shown by the activity) keep the page busy until they are answered.
        updateDialogController.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.loginSpinner.showSpinner() else binding.loginSpinner.hideSpinner()
        }
    }

    private fun onNextClicked() {
        val userId = binding.etUserId.text?.toString()?.trim().orEmpty()
        if (userId.isEmpty()) {
            binding.userIdLayout.error = getString(ResourceIds.string.new_bblogon_message_validation_user_id_pattern)
            return
        }
        binding.userIdLayout.error = null
        pulsarTokenDetails.setUserId(userId)
        findNavController().navigate(LoginFragmentDirections.toInitialPwd())
    }
}
