/*
 * Shows the registration-success screen with fixed texts, a progress position and an animation.
 * The user leaves it through the done button or the back press, and both run the same path. That
 * path sets the account refresh flag and asks the activity-scoped view model to finish
 * registration. The view model's navigateToAuth event then starts the auth activity and finishes
 * the current one. Because the view model belongs to the activity, its state outlives this
 * fragment.
 */
package com.priletia.app.regsuccess.view

import account.AccountRefreshFlag
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.activity.OnBackPressedCallback
import app.hilt.base.InjectableFragment
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R
import app.databinding.SuccessFragmentBinding
import pageindex.PageIndexMapper
import viewmodel.RegistrationSuccessViewModel

class RegistrationSuccessFragment : InjectableFragment() {

    private val viewModel: RegistrationSuccessViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so nothing may touch it before that runs.
     */
    private lateinit var binding: SuccessFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SuccessFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Observed with the view lifecycle, so the callback stops when the view is destroyed and
        // does not leak the old view.
        viewModel.navigateToAuth.observe(viewLifecycleOwner) {
            openAuthActivity()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doneButton.isEnabled = true
        binding.doneButton.setOnClickListener { proceedToDashboard() }
        binding.setDetailText(getString(R.string.success_page_header))
        binding.setActionText(getString(R.string.success_page_body_message_1))
        binding.setFooterText(getString(R.string.navigate_to_dashboard_label))
        binding.setSuccess(true)
        binding.setHeaderText(getString(R.string.success_page_body_message_2))
        // The progress bar position comes from the page index mapped for the success-page key.
        binding.includedLayout.progressBar.setProgress(PageIndexMapper.pageIndex("page_pbi_reg_success"))
        binding.animationView.playAnimation()
        Analytics.trackScreen("registration_success")
        // Bound to viewLifecycleOwner so the callback is removed with the view. It replaces the
        // default back navigation with the done-button path, so back never simply pops this
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                proceedToDashboard()
            }
        })
    }

    private fun proceedToDashboard() {
        // Marks the account as needing a refresh before registration is finished.
        AccountRefreshFlag.getInstance()
            .setRefreshRequired(
                true
            )
        viewModel.finishRegistration(requireContext())
    }

    private fun openAuthActivity() {
        val intent = Intent(requireActivity(), NewAuthActivity::class.java)
        requireActivity().startActivity(intent)
        // Finishing the host activity takes it off the back stack, so pressing back in the auth
        // screen cannot return here.
        requireActivity().finish()
    }
}
