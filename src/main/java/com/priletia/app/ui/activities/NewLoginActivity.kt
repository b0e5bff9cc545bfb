/*
 * Hosts the login and registration navigation graph. It turns startup states from LoginViewModel
 * into navigation, shows error dialogs for exceptions from ErrorOrchestrator, and runs version
 * update checks. onCreate builds the toolbar and NavController and then starts the observers. A
 * destination listener sets toolbar visibility, the navigation icon and interceptBackPress, and
 * onBackPressed reads that flag to show an exit confirmation instead of the default back. Startup
 * states are collected while the activity is STARTED, errors while it is RESUMED, and version info
 * is requested on each resume.
 */
package com.priletia.app.ui.activities

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import login.LoginManager
import com.priletia.app.R
import com.priletia.app.registration.utils.model.PulsarException
import com.priletia.errororchestrator.exceptions.PulsarGenericException
import com.priletia.feature.galrevia.GalreViaActivity
import config.FeatureFlags
import network.ConnectivityChecker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NewLoginActivityBinding
import errors.ErrorOrchestrator
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.errors.LoginErrorHandler
import app.errors.LoginViewModel
import app.errors.PopupDialogs
import app.errors.StartupState
import app.logout.LogoutRepository
import app.transactions.FeatureToggles
import systembars.applySystemBarInsets
import ui.setStatusBarColor
import app.update.UpdateDialogController
import app.util.AppLocale
import version.check.VersionInfoViewModel
import app.version.UpdateCheckType

@AndroidEntryPoint
class NewLoginActivity : Hilt_NewLoginActivity() {

    lateinit var binding: NewLoginActivityBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Written only by the destination listener and updateInterceptBackPress; when true, back shows
     * the registration-aborted dialog instead of popping.
     */
    private var interceptBackPress = false

    @Inject
    lateinit var connectivity: ConnectivityChecker

    @Inject
    lateinit var appUpdateDialogManager: UpdateDialogController

    @Inject
    lateinit var logoutRepository: LogoutRepository

    @Inject
    lateinit var toggles: FeatureToggles

    @Inject
    lateinit var loginHelper: LoginErrorHandler

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var errorOrchestrator: ErrorOrchestrator

    private val stateViewModel: LoginViewModel by viewModels()
    private val updateViewModel: VersionInfoViewModel by viewModels()

    /**
     * Wraps the context with AppLocale before the base is attached, so resources resolve through
     * the wrapped context; a null context is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let {
            AppLocale.wrap(it)
        }?: newBase)
    }

    override fun onBackPressed() {
        if (interceptBackPress) {
            confirmExit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the status bar colour is applied before the window content
        // is created.
        setStatusBarColor(com.priletia.core.resources.R.color.status_bar_color)
        super.onCreate(savedInstanceState)
        // When the intent has no message_key extra, dev and QA builds open GalreVia and call
        // finish(). finish() does not return from onCreate, so the rest of the setup below still
        // runs.
        if (intent.getStringExtra(getString(com.priletia.core.resources.R.string.message_key)) == null) {
            if (FeatureFlags.isDevBuild() || FeatureFlags.isQaBuild()) {
                openGalreVia(); finish()
            }
        }
        binding = NewLoginActivityBinding.inflate(layoutInflater)
        setSupportActionBar(binding.loginToolbar)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        // Built from the whole graph, so only the graph's start destination counts as top-level
        // and shows no up arrow.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        val toolbar = binding.loginToolbar
        // The first TextView child of the toolbar is its title
        toolbar.children.firstOrNull { it is TextView }?.let {
            ViewCompat.setAccessibilityHeading(it, true)
        }
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // Replaces the click listener installed by setupWithNavController; when navigateUp has
        // nothing to pop, it falls back to the activity's default up handling.
        toolbar.setNavigationOnClickListener {
            if (!navController.navigateUp()) {
                super.onSupportNavigateUp()
            }
        }
        registerDestinationListener()
        setContentView(binding.root)
        applySystemBarInsets(this, binding.root)
        setStateObserver()
        // Update results are observed only for registered users; otherwise the version fetches
        // made in onResume still run but no dialog is shown.
        if (stateViewModel.isRegistered()) {
            observeViewModels()
        }
        registerErrorOrchestrator()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the version check repeats each time
        // while connected and not logged in.
        if (connectivity.isConnected() && !loginManager.isLoggedIn()) {
            updateViewModel.getVersionInfo()
        }
    }

    private fun registerDestinationListener() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (FeatureFlags.isGermany()) {
                if (destination.id in listOf(R.id.germanyLogin)) {
                    binding.loginToolbar.visibility = View.GONE
                } else {
                    binding.loginToolbar.visibility = View.VISIBLE
                }
            } else {
                if (destination.id in listOf(
                        R.id.userConsentFragment,
                        R.id.pricingConditionsFragment,
                        R.id.pricingConditionsResultFragment
                    )
                ) {
                    binding.loginToolbar.visibility = View.GONE
                } else {
                    binding.loginToolbar.visibility = View.VISIBLE
                }
            }

            // The else branch sets the flag only in release and staging builds; other builds keep
            // the previous value. For example, in a dev build, going from userConsentFragment
            // (true) to an unlisted screen leaves the flag true.
            when (destination.id) {
                R.id.pinChangedSuccess, R.id.pricingConditionsFragment, R.id.pricingConditionsResultFragment, R.id.introductionFragment -> {
                    // Clears the back arrow on screens where going up is not offered.
                    binding.loginToolbar.navigationIcon = null
                }

                R.id.initialPwdFragment, R.id.loginFragment, R.id.logonPinFragment, R.id.emeraldLoginPinFragment, R.id.scannerFragment, R.id.obtaNix -> {
                    interceptBackPress = false
                }

                R.id.userConsentFragment -> {
                    interceptBackPress = true
                }

                R.id.registrationSuccessFragment -> {
                    interceptBackPress = false
                    binding.loginToolbar.navigationIcon = null
                }

                R.id.changeUserFragment -> {
                    updateInterceptBackPress()
                }

                else -> {
                    if (FeatureFlags.isReleaseBuild() || FeatureFlags.isStagingBuild()) {
                        interceptBackPress = true
                    }
                }
            }
            // The back content description is set only when a navigation icon is present after the
            // changes above.
            binding.loginToolbar.navigationIcon?.let {
                binding.loginToolbar.setNavigationContentDescription(getString(com.priletia.core.resources.R.string.core_button_back_acc))
            }
        }
    }

    private fun observeViewModels() {
        // getContentIfNotHandled yields null for content already handled, and a null result skips
        // the dialog; UPDATE_CHECK_DONT_SHOW also suppresses it.
        updateViewModel.versionInfoLiveData.observe(this) { resource ->
            resource.getContentIfNotHandled()?.let { info ->
                if (info.updateCheckType != UpdateCheckType.UPDATE_CHECK_DONT_SHOW) {
                    appUpdateDialogManager.showUpdateDialog(this, info)
                }
            }
        }

        // A retry from the update dialog fetches version info again, and the result comes back
        // through versionInfoLiveData above.
        appUpdateDialogManager.retry.observe(this) { resource ->
            resource.getContentIfNotHandled()?.let {
                updateViewModel.getVersionInfo()
            }
        }
    }

    private fun openGalreVia() {

        val intent = Intent(this, GalreViaActivity::class.java)

        val options = ActivityOptions.makeCustomAnimation(
            this,
            com.priletia.core.resources.R.anim.slide_in_left,
            com.priletia.core.resources.R.anim.slide_out_left
        )

        startActivity(intent, options.toBundle())
    }

    /**
     * Reached from the NavigateToLogin state. With pin5Emerald on, it shows the spinner and opens
     * the emerald PIN screen; otherwise it opens the classic PIN screen.
     */
    private fun navigateToPinScreen() {
        if (toggles.pin5Emerald) {
            binding.loadingSpinner.showSpinner()
            navController.navigate(R.id.emeraldLoginPinFragment)
        } else {
            navController.navigate(R.id.logonPinFragment)
        }
    }

    /**
     * Reached from the NavigateToRegistration state.
     */
    private fun navigateToLogin() {
        navController.navigate(R.id.loginFragment)
    }

    /**
     * With pin5Emerald on, back is never intercepted on changeUserFragment. Otherwise it follows
     * the same rule as the listener's else branch.
     */
    private fun updateInterceptBackPress() {
        if (toggles.pin5Emerald) {
            interceptBackPress = false
        } else {
            if (FeatureFlags.isReleaseBuild() || FeatureFlags.isStagingBuild()) {
                interceptBackPress = true
            }
        }
    }

    /**
     * PulsarGenericException always gets a dialog that runs the bundle's action. PulsarException
     * gets one only when isTechnicalError is set, so other PulsarExceptions show nothing. Any
     * other exception gets a dialog with an empty action.
     */
    private fun showErrorDialog(exceptionBundle: ErrorOrchestrator.ExceptionBundle) {
        when (val exception = exceptionBundle.exception) {
            is PulsarGenericException -> {
                PopupDialogs.showActivationErrorDialog(this) {
                    exceptionBundle.action.invoke()
                }
            }

            is PulsarException -> {
                if (exception.isTechnicalError) {
                    PopupDialogs.showActivationErrorDialog(this) {
                        exceptionBundle.action.invoke()
                        if (exception.shouldPopBackStack) {
                            // Runs after the bundle's action, only for exceptions flagged
                            // shouldPopBackStack.
                            popBackStackIfNeeded()
                        }
                    }
                }
            }

            else -> {
                PopupDialogs.showActivationErrorDialog(this) {}
            }
        }
    }

    /**
     * Works on the activity's fragment back stack, not the NavController's, and pops every entry;
     * it does nothing when the stack is empty.
     */
    private fun popBackStackIfNeeded() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount != 0) {
            fragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    private fun registerErrorOrchestrator() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity pauses and restarts on resume, so error
            // dialogs are only shown while the activity is resumed. receiveAsFlow hands each
            // bundle to a single collector.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                errorOrchestrator.getExceptionChannel().receiveAsFlow().collect { exceptionBundle ->
                    showErrorDialog(exceptionBundle)
                }
            }
        }
    }

    private fun setStateObserver() {
        lifecycleScope.launch {
            // Each handled state is marked consumed so that collecting again after a restart does
            // not repeat the dialog or navigation. TechnicalError is consumed before its dialog,
            // and the navigation states after navigating.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateViewModel.state
                    .collect { state ->
                        when (state) {
                            StartupState.TechnicalError -> {
                                stateViewModel.stateConsumed()
                                PopupDialogs.showActivationErrorDialog(this@NewLoginActivity) {
                                    // The dialog's action ends the whole process with status 1.
                                    exitProcess(1)
                                }
                            }
                            // Like the navigation states, NoInternet is marked consumed, here
                            // before leaving for the splash screen.
                            StartupState.NoInternet -> {
                                stateViewModel.stateConsumed()
                                // Opens SplashActivity without finishing this activity.
                                startActivity(Intent(this@NewLoginActivity, SplashActivity::class.java))
                            }
                            StartupState.NavigateToLogin -> {
                                navigateToPinScreen()
                                stateViewModel.stateConsumed()
                            }
                            StartupState.NavigateToRegistration -> {
                                navigateToLogin()
                                stateViewModel.stateConsumed()
                            }
                            StartupState.Consumed, StartupState.NotStarted -> {}
                        }
                    }
            }
        }
    }

    private fun confirmExit() {
        // In Germany the confirmation's action does nothing. Elsewhere it logs out and pops back
        // to loginFragment, keeping loginFragment on the stack.
        PopupDialogs.showRegistrationAbortedDialog(this@NewLoginActivity) {
            if (!FeatureFlags.isGermany()) {
                logoutRepository.doLogout()
                navController.popBackStack(R.id.loginFragment, false)
            }
        }
    }

    /**
     * Marks the user logged in while leaving, so onResume skips version checks if this activity
     * comes back.
     */
    fun startAuthAndFinish() {
        startActivity(Intent(this, NewAuthActivity::class.java))
        loginManager.setLoggedIn(true)
        finish()
    }
}
