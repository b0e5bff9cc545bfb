/*
 * Shows a screen where the user can switch to a different user. When the view is created, it sets
 * up the toolbar, puts the decoded token from the activity-scoped TokenViewModel into the title,
 * wires the submit button and hides the spinner. Pressing the button opens a yes/no warning
 * dialog. Confirming shows the spinner, logs an event, clears the token and navigates to the login
 * destination. Declining only logs an event. The binding must be created in onCreateView before
 * onViewCreated and the callbacks touch it.
 */
package com.priletia.app.changeuser.view

import app.alert.DialogType
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.auth4.TokenViewModel
import changeuser.HiltChangeUserFragment
import com.priletia.app.R
import com.priletia.core.resources.R as ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChangeUserFragmentBinding
import app.ui.dialog.AlertDialogs
import javax.inject.Inject
import app.transactions.FeatureToggles

@AndroidEntryPoint
class ChangeUserFragment : HiltChangeUserFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeUserFragmentBinding
    /**
     * Scoped to the activity, so the token state, and clearing it, is shared with other fragments
     * of the same activity.
     */
    private val viewModel: TokenViewModel by activityViewModels()
    @Inject lateinit var toggles: FeatureToggles

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ChangeUserFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        binding.titleText.text = viewModel.getDecodedToken()
        binding.submitButton.setOnClickListener(::onChangeUserButtonClick)
        binding.progressSpinner.hideSpinner()

        // When this toggle is off, the system back button keeps its default behaviour.
        if (toggles.featureSwitchToFidor23) {
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed,
            // so recreating the view does not stack duplicate callbacks.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object: OnBackPressedCallback(true){
                    override fun handleOnBackPressed() {
                        findNavController().navigateUp()
                    }
                }
            )
        }
    }

    private fun setupToolbar(){
        binding.toolbar.setNavigationIcon(ResourceIds.drawable.ic_left_arrow_white)
        binding.toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
        binding.toolbar.title = binding.toolbar.context.getString(ResourceIds.string.change_user_header_label)
        binding.toolbar.setTitleTextAppearance(binding.toolbar.context, ResourceIds.style.toolbar_text)
    }

    private fun onChangeUserButtonClick(view: View) {
        showChangeUserDialog()
    }

    private fun showChangeUserDialog() {
        // The two function references run when the user presses yes and no respectively.
        AlertDialogs.showTwoButtonDialog(
                requireActivity(),
                getString(ResourceIds.string.bblogon_popup_change_user_header),
                getString(ResourceIds.string.bblogon_popup_change_user_content),
                getString(ResourceIds.string.generic_button_yes),
                getString(ResourceIds.string.generic_button_no),
                DialogType.WARNING,
                ::onChangeUserConfirmed,
                ::onChangeUserDismissed
        )
    }

    private fun onChangeUserConfirmed() {
        // The spinner stays visible until navigation replaces this screen, since nothing here
        // hides it again.
        binding.progressSpinner.showSpinner()
        Analytics.logEvent("popup_change_user_yes")
        // The token is cleared before navigating, so it is already gone when the login destination
        // opens.
        viewModel.clearToken()
        findNavController().navigate(R.id.loginFragment)
    }

    private fun onChangeUserDismissed() {
        Analytics.logEvent("popup_change_user_no")
    }

    private fun onToolbarNavigationClick(view: View){
        findNavController().navigateUp()
    }

    companion object {
        const val CHANGE_USER = "change_user_new"
    }
}
