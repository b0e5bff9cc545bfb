/*
 * Shows a success screen at the end of an out-of-band signing step. It picks a header and two text
 * lines from the signing type in the navigation arguments, and posts the header to a view model
 * shared with the activity. The close button and system back both lead to one exit routine. If the
 * arguments say the flow came from login, that routine either logs out or asks the injected
 * handler to show itself on the activity; otherwise it navigates up. Once the view exists, it
 * trims matching destinations off the top of the back stack.
 */
package com.priletia.app.oob.view.success

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priletia.core.resources.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebLoginSuccessBinding
import app.handler.ActivityHandler
import javax.inject.Inject
import nav.AppNav
import app.oob.state.OobSigningType
import app.transactions.FeatureToggles
import app.oob.ui.HiltFragmentBase
import app.oob.ui.LogoutViewModel
import app.oob.ui.OobSuccessFragmentArgs
import auth.viewmodel.UnreadAlertsViewModel

@AndroidEntryPoint
class OobSuccessFragment : HiltFragmentBase() {
    private val oobViewModel: LogoutViewModel by viewModels()
    /**
     * Scoped to the activity, so the posted header stays visible to the activity and other
     * fragments after this fragment is gone.
     */
    private val successViewModel: UnreadAlertsViewModel by activityViewModels()

    private lateinit var binding: WebLoginSuccessBinding

    @Inject
    lateinit var flowLauncher: FeatureToggles

    private val args: OobSuccessFragmentArgs by navArgs()

    @Inject
    lateinit var appLinksRedirect: ActivityHandler

    /**
     * When the handler is ready, logout runs before logoutFromActivity; when it is not ready, no
     * logout happens and only show is called.
     */
    private fun proceed(isCalledFromLogin: Boolean) {
        if (isCalledFromLogin) {
            if (appLinksRedirect.isReady) {
                oobViewModel.logout()
                oobViewModel.logoutFromActivity(requireActivity())
            } else {
                appLinksRedirect.show(requireActivity())
            }
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            proceed(args.isOobFromLogin)
        }

        // Registered with the view lifecycle, so the callback is dropped when the view is
        // destroyed. Being enabled, it takes over every back press, and the default back behaviour
        // does not run.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    proceed(args.isOobFromLogin)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebLoginSuccessBinding.inflate(inflater)

        // Any signing type other than the two listed falls to the generic signing messages.
        when (args.oobData.oobSigningType) {
            OobSigningType.WBLOGON -> {
                successViewModel.postTitle(getString(R.string.oob_web_login_success_title))
                binding.subtitleView.text =
                    getString(R.string.oob_web_login_success_title)

                binding.titleView.text =
                    getString(R.string.oob_web_login_success_subtitle)
            }
            OobSigningType.APPROVE_NO_SIGNING -> {
                successViewModel.postTitle(getString(R.string.oob_approve_no_signing_header))
                binding.subtitleView.text =
                    getString(R.string.oob_approve_consent_success_title)

                binding.titleView.text =
                    getString(R.string.oob_approve_consent_success_subtitle)
            }
            else -> {
                successViewModel.postTitle(getString(R.string.signing_success_page_body_message_1))
                binding.subtitleView.text =
                    getString(R.string.signing_success_page_body_message_1)

                binding.titleView.text =
                    getString(R.string.signing_success_page_body_message_2)
            }
        }

        Analytics.logEvent("OOB_MESSAGE_SCREEN_SHOT")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        // findNavController throws IllegalStateException when no NavController is found;
        // runCatching swallows it, so the trimming is then skipped.
        runCatching {
            val navController = findNavController()
            // Pop top back stack entries while their destination is one of AppNav's listed ids
            while (navController.currentBackStackEntry?.destination?.id in AppNav.destinationIds()) {
                // popBackStack returns false when nothing was popped, and the break stops the loop
                // from spinning on an entry it cannot remove.
                if (!navController.popBackStack()) break
            }
        }
    }
}
