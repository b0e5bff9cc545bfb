/*
 * Shows a consent screen whose text is split into paragraphs, and lets the user continue only
 * while the consent box is checked. Continuing asks the view model to update the consent. The view
 * model's updating state shows or hides the spinner, and its consent result either navigates to
 * phone confirmation or shows an error dialog. Closing the screen offers an aborted-registration
 * dialog whose callback logs out and returns to login. All observers use viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package com.priletia.app.registration.consent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.Analytics
import app.consent.di.BaseConsentFragment
import com.priletia.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PulsarConsentBinding
import app.ui.dialog.ConnectionErrorDialog
import app.errors.PopupDialogs
import javax.inject.Inject
import app.logout.LogoutRepository
import pageindex.PageIndexMapper
import app.util.Resource
import app.util2.UserConsentViewModel

@AndroidEntryPoint
class PulsarConsentFragment : BaseConsentFragment() {

    @Inject lateinit var logoutRepository: LogoutRepository

    private val viewModel: UserConsentViewModel by viewModels()
    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    lateinit var binding: PulsarConsentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PulsarConsentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        viewModel.gemaltoResultLiveData.observe(viewLifecycleOwner, ::onConsentResult)
        // A true value shows the no-connection alert through openLink, and a false value is
        // ignored.
        viewModel.savedLiveData.observe(viewLifecycleOwner, ::onPricingRequested)

        Analytics.trackScreen("pulsar_consent")
    }

    /**
     * Runs from onViewCreated, after onCreateView has inflated the binding.
     */
    fun setupViews() = binding.run {
        closeButton.setOnClickListener(::onDeclineClicked)
        consentCheck.setOnClickListener(::onConsentCheckClicked)
        submitButton.setOnClickListener(::onContinueClicked)

        viewModel.updatingLiveData.observe(viewLifecycleOwner, ::onTermsStateChanged)

        toolbar.progressBar.setProgress(PageIndexMapper.pageIndex("page_pbi_login_consent"))

        contentLayout.run {
            buildConsentTexts().forEach { addView(it) }
        }
    }

    fun buildConsentTexts(): List<TextView> {
        val consentString = getString(com.priletia.core.resources.R.string.regis_pulsarconsent)
        // Splits on blank lines, so "A\n\nB" gives two views, "A" and "B"; a single newline stays
        // inside its paragraph.
        val splittedTexts = consentString.split("\n\n")

        return splittedTexts.map {
            // Uses the fragment's view context, which exists here because this runs from
            // setupViews inside onViewCreated.
            TextView(view?.context).apply {
                text = it
                // Only bottom padding is added, to space paragraphs apart; toInt truncates the
                // pixel dimension.
                setPadding(0, 0, 0, resources.getDimension(com.priletia.core.resources.R.dimen.padding_medium).toInt())
            }
        }
    }

    private fun onDeclineClicked(view: View) {
        showDeclineDialog()
    }

    private fun onConsentCheckClicked(view: View) {
        binding.submitButton.isEnabled = binding.consentCheck.isChecked
    }

    private fun onContinueClicked(view: View) {
        if (binding.consentCheck.isChecked) viewModel.updateGemaltoConsent()
    }

    private fun onTermsStateChanged(state: Resource<Boolean>?) {
        // A null state or null data leaves the spinner and button unchanged.
        state?.data?.let {
            when {
                it -> binding.loadingSpinner.showSpinner()

                else -> {
                    binding.loadingSpinner.hideSpinner()
                    // The button follows the checkbox rather than being forced on, so it stays
                    // disabled if the box is unchecked.
                    binding.submitButton.isEnabled = binding.consentCheck.isChecked
                }
            }
        }
    }

    private fun onConsentResult(result: Result<Boolean>) {
        when {
            // Only a success holding true navigates; a failure, or a success holding false, shows
            // the error dialog.
            result.isSuccess && result.getOrNull() == true -> navigateToConfirmPhone()
            else -> showErrorDialog()
        }
    }

    private fun onPricingRequested(requested: Boolean) {
        if (requested) openLink()
    }

    fun navigateToConfirmPhone() {
        findNavController().navigate(R.id.confirmPhoneFragment)
    }

    fun openLink() {
        requireContext().let {

            ConnectionErrorDialog.showNoConnectionAlert(it)
        }
    }

    fun showErrorDialog() {
        // The dismissal callback does nothing, so the user stays on this screen.
        PopupDialogs.showActivationErrorDialog(requireActivity()) { onDeclineDialogDismissed() }
    }

    private fun showDeclineDialog() {
        PopupDialogs.showRegistrationAbortedDialog(requireContext(), ::logoutAndNavigateToLogin)
    }

    private fun logoutAndNavigateToLogin() {
        logoutRepository.doLogout()
        // Logs out first, then pops back to loginFragment without removing it, leaving login on
        // top.
        findNavController().popBackStack(R.id.loginFragment, false)
    }

    private fun onDeclineDialogDismissed() {
        // Nothing to do once the dialog is closed
    }
}
