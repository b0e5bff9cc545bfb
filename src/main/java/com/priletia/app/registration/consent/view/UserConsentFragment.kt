package com.priletia.app.registration.consent.view

import analytics.Analytics
import analytics.AnalyticsEvents
import config.FeatureFlags
import app.alert.DialogType
import androidx.core.content.ContextCompat as ColorResolver
import app.consent.di.BaseUserConsentFragment
import app.databinding.FragmentUserConsentBinding
import app.errors.PopupDialogs
import app.logout.LogoutRepository
import app.transactions.FeatureToggles
import app.ui.dialog.AlertDialogs
import app.ui.dialog.ConnectionErrorDialog
import app.util.AppLocale
import app.util2.UserConsentViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R
import com.priletia.app.registration.utils.model.savePricingConditions
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.core.resources.R as CoreR
import javax.inject.Inject
import pageindex.PageIndexMapper
import login.LoginManager

/**
 * Fragment for displaying and managing user consent for terms and conditions.
 *
 * This fragment displays the user consent screen where users must accept the terms
 * and conditions before proceeding with the app. For Belgium flow, it handles localized
 * consent URLs. The fragment observes the consent state and navigates accordingly.
 *
 * The fragment shows a webview with the consent content and a checkbox that
 * must be checked before the continue button is enabled.
 *
 * @constructor Creates a new instance of UserConsentFragment
 */
class UserConsentFragment : BaseUserConsentFragment() {

    /**
     * The view model of this fragment, created lazily and also bound to the layout.
     */
    private val viewModel : UserConsentViewModel by viewModels()

    private lateinit var binding: FragmentUserConsentBinding

    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var logoutRepository: LogoutRepository
    @Inject lateinit var toggles: FeatureToggles

    /**
     * Inflates the layout for this fragment and sets up lifecycle and view model.
     *
     * @param inflater LayoutInflater to inflate views
     * @param container Optional parent view
     * @param savedInstanceState Saved state bundle
     * @return The root view of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserConsentBinding.inflate(inflater)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Called when the view has been created. Sets up the UI components and observers.
     *
     * @param view The view returned by onCreateView
     * @param savedInstanceState Saved state bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // The loading-event and pricing-conditions observers are registered only when this toggle
        // is on. Otherwise their values are never handled on this screen.
        if (toggles.germanyPricingTermsConditions) {
            observeAcceptanceState()
        }
        observeIntroductionState()

        // True does not end the flow here: Germany with pricing conditions loads them, Germany
        // alone checks the introduction preference, and other flows proceed straight on. False
        // shows the activation error dialog instead.
        viewModel.preferenceErrorLiveData.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                when {
                    FeatureFlags.isGermanyFlow() && toggles.germanyPricingTermsConditions -> {
                        viewModel.loadPricingConditionsValue()
                    }
                    FeatureFlags.isGermanyFlow() -> {
                        viewModel.checkConsentForPreference(getString(R.string.introduction_preference))
                    }
                    else -> {
                        proceedAfterConsent()
                    }
                }
            } else {
                showExitConfirmation()
            }
        }

        // Only a true value reacts. It shows the no-connection dialog, whose callback does
        // nothing.
        viewModel.savedLiveData.observe(viewLifecycleOwner) { isSaved ->
            if (isSaved) {
                showLogoutDialog()
            }
        }
        Analytics.trackScreen("general-terms-and-conditions")
    }

    /**
     * Sets up the view components and their event listeners.
     * Configures the toolbar, webview, checkboxes and continue button.
     */
    fun setupViews() {

        // Setup web view content
        val consentUrl = getConsentUrl()
        binding.webView.loadUrl(consentUrl)

        // Handle visibility of progress indicator based on login state
        if (loginManager.isLoggedIn()) {
            // A logged-in user sees no progress indicator, because the included layout is hidden
            // entirely.
            binding.includedLayout.getRoot().setVisibility(View.GONE)
        }

        setupToolbar()

        // Configure consent checkbox and continue button
        binding.consentCheckBox.setOnClickListener {
            Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.TERMS_AND_CONDITIONS_CHECKBOX)
            // The continue button mirrors the checkbox, so unticking it disables the button again.
            binding.continueButton.isEnabled = binding.consentCheckBox.isChecked
        }

        binding.continueButton.setOnClickListener {
            // This is re-checked because the button may still be enabled while the checkbox is
            // unticked.
            if (binding.consentCheckBox.isChecked) {
                Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.TERMS_AND_CONDITIONS_ACCEPT)
                val consentPreferences = getString((R.string.terms_and_conditions_preference))
                viewModel.savePreference(consentPreferences)
            }
        }

        // Null data is ignored. When loading ends, the button state is restored from the checkbox
        // so it matches the current tick.
        viewModel.updatingLiveData.observe(viewLifecycleOwner) { networkResult ->
            networkResult?.data?.let { isLoading ->
                binding.progressSpinner.apply {
                    if (isLoading) showSpinner() else {
                        hideSpinner()
                        binding.continueButton.isEnabled = binding.consentCheckBox.isChecked
                    }
                }
            }
        }
        binding.includedLayout.progressBar.setProgress(PageIndexMapper.pageIndex("page_general_terms_and_conditions"))

    }

    /**
     * Returns the appropriate consent URL based on country flow and language.
     * For standard flow, returns a fixed URL. For Belgium flow, returns a URL
     * based on the selected language.
     *
     * @return The URL string for the consent page
     */
    fun getConsentUrl(): String {
        return if (FeatureFlags.isLocalizedConsent()) {
            // Only the first two characters are compared, so "fr-BE" matches "fr". A null language
            // falls through to the English page.
            val language = AppLocale.getLanguage(context)?.substring(0, 2)
            when (language) {
                "nl" -> ASSESTS_PUBLICCONSENT_BELGIUM_NL
                "fr" -> ASSESTS_PUBLICCONSENT_BELGIUM_FR
                else -> ASSESTS_PUBLICCONSENT_BELGIUM_EN
            }
        } else {
            ASSESTS_PUBLICCONSENT
        }
    }

    /**
     * Handles the navigation after consent is accepted.
     * Completes the login process or navigates to the appropriate screen.
     */
    fun proceedAfterConsent() {
        // This assumes the host is NewLoginActivity; any other host throws ClassCastException.
        // completeLogin instead does nothing for other hosts.
        if (loginManager.isLoggedIn()) {
            (requireActivity() as NewLoginActivity).startAuthAndFinish()
        } else {
            findNavController().navigate(R.id.pulsarConsentFragment)
        }
    }

    fun observeIntroductionState() {
        // Only results for the introduction preference are handled. Enabled proceeds, and
        // otherwise the introduction screen opens.
        viewModel.preferenceValueLiveData.observe(viewLifecycleOwner) { event ->
            event.data?.also { preferenceResult ->
                if (preferenceResult.preferenceName
                    == getString(R.string.introduction_preference)
                ) {
                    if (preferenceResult.isEnabled) {
                        proceedAfterConsent()
                    } else {
                        findNavController().navigate(ConsentNavigation.toIntroduction())
                    }
                }
            }
        }

        // A failure on the terms preference shows a generic error popup. A failure on the
        // introduction preference still proceeds, and any other name is ignored.
        viewModel.preferenceNameLiveData.observe(viewLifecycleOwner) { event ->
            event.data?.apply {
                if (this == getString(R.string.terms_and_conditions_preference)) {
                    AlertDialogs.showPopupDialog(
                        requireContext(),
                        getString(CoreR.string.bblogon_errormessage_header),
                        getString(CoreR.string.bblogon_errormessage_generic),
                        getString(CoreR.string.generic_button_ok),
                        DialogType.ERROR
                    )
                } else if (this == getString(R.string.introduction_preference)) {
                    proceedAfterConsent()
                }
            }
        }
    }

    fun observeAcceptanceState() {
        // Only an accepted result continues, by checking the introduction preference; false and
        // null are ignored.
        viewModel.loadingEventLiveData.observe(viewLifecycleOwner) { event ->
            event.data?.let { isAccepted ->
                if (isAccepted) {
                    viewModel.checkConsentForPreference(getString(R.string.introduction_preference))
                }
            }
        }
        // Pricing conditions are stored before any navigation. Null data falls back to checking
        // the introduction preference.
        viewModel.pricingConditionsLiveData.observe(viewLifecycleOwner) { event ->
            event.data?.let { pricingConditions ->
                savePricingConditions(pricingConditions, requireContext())

                // The pricing screen opens only when a dialog is due and its effective date has
                // not passed. Every other case completes login.
                if (pricingConditions.showDialog) {
                    if (pricingConditions.effectiveDatePassed) {
                        completeLogin()
                    } else {
                        findNavController().navigate(ConsentNavigation.toPricingConditions())
                    }
                } else {
                    completeLogin()
                }
            } ?: viewModel.checkConsentForPreference(getString(R.string.introduction_preference))
        }
    }

    private fun completeLogin() {
        // Unlike proceedAfterConsent, a host other than NewLoginActivity is silently skipped.
        requireActivity().let { activity ->
            if (activity is NewLoginActivity) {
                activity.startAuthAndFinish()
            }
        }
    }

    fun onCloseClicked() {
        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.TERMS_AND_CONDITIONS_CROSS)
        showRejectPopup()
    }


    fun navigateToLogin() {
        // The logout runs before popping, and popping is not inclusive, so the login destination
        // itself stays on the stack.
        logoutRepository.doLogout()
        if (FeatureFlags.isGermanyFlow()) {
            findNavController().popBackStack(R.id.germanyLogin, false)
        } else {
            findNavController().popBackStack(R.id.loginFragment, false)
        }
    }

    fun navigateToPin() {
        // The Germany flow does nothing here: there is no logout and no navigation.
        if (!FeatureFlags.isGermanyFlow()) {
            logoutRepository.doLogout()
            findNavController().popBackStack(R.id.emeraldLoginPinFragment, false)
        }
    }

    fun setupToolbar() {
        // The toolbar belongs to the activity, so this replaces its icon and close action while
        // this screen is shown.
        requireActivity().findViewById<MaterialToolbar>(R.id.login_toolbar)
            .apply {
                navigationIcon = ColorResolver.getDrawable(
                    requireContext(),
                    CoreR.drawable.ic_cross_button_white

                )
                setNavigationOnClickListener { onCloseClicked() }
            }

    }

    fun showExitConfirmation() {
        // The dialog callback is empty, so dismissing it leaves the user on this screen.
        PopupDialogs.showActivationErrorDialog(requireActivity()) { }
    }

    private fun showLogoutDialog() {
        ConnectionErrorDialog.showNoConnectionWithCallback(requireContext()) { }
    }

    fun showRejectPopup() {
        AlertDialogs.showTwoButtonDialog(
            requireContext(),
            getString(CoreR.string.bblogon_popup_title_attention),
            getString(CoreR.string.be_bblogon_error_popup_pulsar_reject_terms_message),
            getString(CoreR.string.bblogon_popup_ok_button_label),
            getString(CoreR.string.bblogon_cancel_button_label),
            DialogType.WARNING,
            {
                Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.TERMS_AND_CONDITIONS_REJECT_OK)
                // A logged-in user returns to the PIN screen, and anyone else returns to login. In
                // the Germany flow, navigateToPin does nothing.
                if (loginManager.isLoggedIn()) {
                    navigateToPin()
                } else {
                    navigateToLogin()
                }
            },
            {
                Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.TERMS_AND_CONDITIONS_REJECT_CANCEL)
            },
        )
    }

    /**
     * Constants related to the UserConsentFragment.
     */
    companion object {
        /**
         * These are bundled assets loaded as file URLs; the localized variants are chosen by
         * getConsentUrl.
         */
        private const val ASSESTS_PUBLICCONSENT = "file:///android_asset/consent.html"
        private const val ASSESTS_PUBLICCONSENT_BELGIUM_EN = "file:///android_asset/en-consent.html"
        private const val ASSESTS_PUBLICCONSENT_BELGIUM_FR = "file:///android_asset/fr-consent.html"
        private const val ASSESTS_PUBLICCONSENT_BELGIUM_NL = "file:///android_asset/nl-consent.html"
    }
}
