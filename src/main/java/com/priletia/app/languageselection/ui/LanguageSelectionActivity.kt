package com.priletia.app.languageselection.ui

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import analytics.Analytics
import analytics.AnalyticsEvents
import app.databinding.LanguageSelectionBinding
import app.result.LocaleProvider
import app.ui2.applyEdgeToEdge
import app.ui2.setRootBackground
import app.util.AppLocale
import app.util.LocaleUpdater
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.priletia.app.languageselection.LanguageSelectionNavigationType
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.core.resources.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavigationTypeParser
import storage.prefs.PrivatePreferences

/**
 * Activity responsible for handling the Language Selection screen.
 *
 * This screen allows the user to:
 * - Select one of the supported languages
 * - Apply the selected locale across the entire application
 *
 * The Activity adapts its behavior depending on the navigation source, represented by
 * [LanguageSelectionNavigationType]:
 * - [LanguageSelectionNavigationType.FromInitialAppOpening] →
 *   The screen is displayed when the app opens.
 * - [LanguageSelectionNavigationType.FromMenuScreen] →
 *   The screen is opened from the app menu.
 *
 * Features:
 * - Displays selectable languages using radio-style buttons
 * - Enables or disables the confirmation button depending on whether
 *   the language selection changed
 * - Confirms language changes and updates the application locale
 * - Navigates to the appropriate destination depending on the [navigationType]
 * - Tracks analytics events for language selection actions
 *
 * Layout:
 * The Activity uses [LanguageSelectionBinding] to display a minimal UI composed of:
 * - A top toolbar
 * - Three language selection options (Nederlands, English, Français)
 * - A confirmation button
 *
 * Navigation behavior:
 * - When opened from [LanguageSelectionNavigationType.FromMenuScreen]:
 *   → back navigation navigates to authentication
 * - When opened from [LanguageSelectionNavigationType.FromInitialAppOpening]:
 *   → after pressing the confirm button, the user navigates to the login screen
 */
@AndroidEntryPoint
class LanguageSelectionActivity : Hilt_LanguageSelectionActivity() {

    /**
     * View binding for the Language Selection screen.
     */
    private lateinit var binding: LanguageSelectionBinding

    /**
     * Represents the navigation context that triggered this activity.
     * Used to determine toolbar behavior and navigation flow.
     */
    private lateinit var navigationType: LanguageSelectionNavigationType

    /**
     * Updates the app locale when the language changes.
     */
    @Inject
    lateinit var localeUpdater: LocaleUpdater

    @Inject
    lateinit var localeProvider: LocaleProvider

    /**
     * Language currently selected by the user.
     */
    private lateinit var selectedAppLanguage: String

    /**
     * Initial language used when the screen is opened.
     * Needed to detect if the user changed the language.
     */
    private lateinit var initialLanguage: String

    /**
     * Initializes the Activity.
     *
     * Responsibilities:
     * - Initialize view binding
     * - Apply edge-to-edge styling
     * - Parse navigation type
     * - Configure toolbar and header
     * - Restore the previously selected language
     * - Configure button listeners
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge(R.color.status_bar_color)
        super.onCreate(savedInstanceState)

        binding = LanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setRootBackground(binding.root)

        Analytics.trackScreen("language_selection_screen")
        navigationType = NavigationTypeParser.fromIntent(intent)

        setupToolbar()
        // The starting language is captured before any tap, so from the menu the confirm button
        // starts disabled.
        initialLanguage = localeProvider.getLocale().language
        selectedAppLanguage = initialLanguage

        selectLanguage(selectedAppLanguage)
        updateConfirmButtonState()
        binding.languageButton.setOnClickListener {
            confirmLanguageSelection()
        }
        registerBackCallback()
    }

    /**
     * Configures the screen toolbar according to the navigation context.
     *
     * If the Activity was opened from the menu:
     * - The toolbar shows a back arrow.
     *
     * If the Activity was opened from the initial app launch:
     * - The toolbar displays a generic logo description and no toolbar icon
     */
    private fun setupToolbar() {
        // Any type other than FromMenuScreen gets only the logo description, with no icon and no
        // click listener.
        if (navigationType != LanguageSelectionNavigationType.FromMenuScreen) {
            binding.toolbar.navigationContentDescription =
                getString(R.string.content_desc_language_selection_logo)
            return
        }

        with(binding.toolbar) {

            setNavigationIcon(R.drawable.sy_arrow_arrow_leftlarge)

            setNavigationIconTint(
                ContextCompat.getColor(context, R.color.white)
            )

            setNavigationContentDescription(R.string.core_button_back_acc)

            // Same behavior as the system back button
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * Processes the language selection and triggers the corresponding action depending on
     * where the screen was opened from.
     */
    private fun confirmLanguageSelection() {
        // The language is applied before navigating, so the next screen is created with the chosen
        // locale.
        applyLanguage(selectedAppLanguage)

        val isFromMenu = navigationType == LanguageSelectionNavigationType.FromMenuScreen

        if (isFromMenu) {
            navigateToAuth()
            return
        }

        navigateToLogin()
    }

    /**
     * Restores the language that was active when the screen was opened.
     *
     * This is mainly used when leaving the screen without confirming a change.
     */
    private fun restoreInitialLanguage() {
        val isFromInitialLogin =
            navigationType == LanguageSelectionNavigationType.FromInitialAppOpening

        if (isFromInitialLogin)
            localeUpdater.updateLocale(initialLanguage)
    }

    /**
     * Enables or disables the confirm button depending on the navigation context.
     *
     * Rules:
     * - FromInitialAppOpening → always enabled
     * - FromMenuScreen → enabled only when the language changed
     */
    private fun updateConfirmButtonState() {
        binding.languageButton.isEnabled =
            when (navigationType) {

                // The first-launch flow can always confirm, even when the starting language is
                // kept.
                LanguageSelectionNavigationType.FromInitialAppOpening -> true

                LanguageSelectionNavigationType.FromMenuScreen ->
                    initialLanguage != selectedAppLanguage

                else -> false
            }
    }

    /**
     * Visually marks the selected language in the UI and updates internal state.
     */
    private fun selectLanguage(language: String) {
        selectedAppLanguage = language

        // Exactly one option is checked when the code is "nl", "en" or "fr"; any other code leaves
        // all three unchecked.
        binding.option1.isChecked = language == "nl"
        binding.option2.isChecked = language == "en"
        binding.option3.isChecked = language == "fr"
    }

    /**
     * Applies the selected language across the application.
     * Updates:
     * - app locale
     * - locale updater
     * - stored preference
     */
    private fun applyLanguage(language: String) {
        // The steps run in order: resources first, then the locale updater, and the choice is
        // stored under "selectedLanguage" last.
        val appLocale = AppLocale.instance
        // Update resources
        appLocale.setLanguage(this, language)
        localeUpdater.updateLocale(language)

        // Save preference
        PrivatePreferences.putString("selectedLanguage", language, this)
    }

    /**
     * Wraps the base context with the custom application locale before the Activity
     * is attached, ensuring the proper language is applied from the start.
     */
    override fun attachBaseContext(newBase: Context?) {
        var wrappedContext = newBase
        // The unwrapped context is kept when newBase is null or when wrapping returns null, so
        // super.attachBaseContext always receives one.
        if (newBase != null) {
            val appLocale = AppLocale.instance
            val wrapped = appLocale.wrapContext(newBase)
            if (wrapped != null) {
                wrappedContext = wrapped
            }
        }
        super.attachBaseContext(wrappedContext)
    }

    /**
     * Intercepts configuration changes to re-apply the custom application locale.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        AppLocale.instance.wrapContext(this)
    }

    /**
     * When opened from the menu, back navigation restores the initial language
     * and returns to the authentication screen.
     */
    private fun registerBackCallback() {
        // The callback is registered only for the menu flow; opened on first launch, system back
        // keeps its default behavior and reaches neither restoreInitialLanguage nor
        // navigateToAuth.
        if (navigationType == LanguageSelectionNavigationType.FromMenuScreen) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    restoreInitialLanguage()
                    // Passing true makes KEY_IS_LANGUAGE_CHANGED false even if another option was
                    // tapped, because leaving by back does not confirm it.
                    navigateToAuth(true)
                }
            })
        }
    }

    /**
     * Navigates the user to the [NewAuthActivity].
     *
     * @param onBackPressed Indicates whether the navigation was triggered by the system back button.
     *
     * When [onBackPressed] is `true`, the "KEY_IS_LANGUAGE_CHANGED" extra is always `false`;
     * otherwise it tells whether the selected language differs from the initial one.
     */
    private fun navigateToAuth(onBackPressed: Boolean = false) {
        Intent(this, NewAuthActivity::class.java).apply {
            putExtra(
                "KEY_IS_LANGUAGE_CHANGED",
                if (onBackPressed) false else selectedAppLanguage != initialLanguage
            )
            // Only the menu flow reaches this method (confirm from the menu and the back
            // callback), so the type sent on is always FromMenuScreen.
            putExtra(
                "LANGUAGE_SELECTION_TYPE",
                LanguageSelectionNavigationType.FromMenuScreen
            )
            startActivity(this)
            // Finishing removes this screen from the back stack, so back from authentication does
            // not return here.
            finish()

        }
    }

    /**
     * Handles clicks on the language option buttons.
     */
    fun handleCheckButtonClick(view: View?) {
        // A null view or an unknown id changes nothing, but the button state is still recomputed
        // below.
        when (view?.id) {
            com.priletia.app.R.id.btn_selectable_dutch -> {
                selectLanguage("nl")
                Analytics.track(AnalyticsEvents.AnalyticsEvent.LANGUAGE_SELECTION_NL)
            }
            com.priletia.app.R.id.btn_selectable_french -> {
                selectLanguage("fr")
                Analytics.track(AnalyticsEvents.AnalyticsEvent.LANGUAGE_SELECTION_FR)
            }
            com.priletia.app.R.id.btn_selectable_english -> {
                selectLanguage("en")
                Analytics.track(AnalyticsEvents.AnalyticsEvent.LANGUAGE_SELECTION_EN)
            }
        }
        // This runs after every tap, so picking the starting language again from the menu disables
        // the button again.
        updateConfirmButtonState()
    }

    /**
     * Navigates the user to the Login screen.
     *
     * This navigation occurs when the [LanguageSelectionActivity] is launched
     * from the initial app opening flow. This activity is finished afterwards.
     */
    private fun navigateToLogin() {
        Intent(this, NewLoginActivity::class.java).apply {
            startActivity(this)
        }
        // The confirm event is tracked only on this path; confirming from the menu does not send
        // it.
        Analytics.track(AnalyticsEvents.AnalyticsEvent.LANGUAGE_SELECTION_CONFIRM_BUTTON)
        finish()
    }
}
