/*
 * Runs the signed-in area of the app: one activity hosts a NavHostFragment, a toolbar tied to its
 * NavController, and a Compose bottom bar and alert icon. onCreate inflates the binding, sets up
 * the bottom bar, picks the graph's start screen for corporate users, and wires the toolbar,
 * destination listener and view-model observers before calling setContentView. After that, each
 * destination change decides which of the client switcher, logout button, bottom bar, back icon
 * and alert icon show. Observed LiveData updates the toolbar title, badge count, spinner and
 * out-of-band (OOB) navigation and dialogs. The session timer is told about creation, start,
 * destruction and every user interaction.
 */
package com.priletia.app.ui.activities

import com.priletia.app.ui.activities.AlertIconContent
import alerts.usecase.AlertsDestination
import analytics.Analytics
import analytics.AnalyticsEvents
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import app.bottombar.BottomBarViewModel
import bottomnavigation.AppBottomBar
import app.clientname.ActiveClientHolder
import com.priletia.app.R
import com.priletia.app.dashboard.fragment.DashboardFragmentDirections
import com.priletia.app.languageselection.LanguageSelectionNavigationType
import com.priletia.core.resources.R as CoreR
import com.priletia.feature.dalvidor.R as PostboxR
import app.util.AppLocale
import config.FeatureFlags
import network.ConnectivityChecker
import app.databinding.NewAuthActivityBinding
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.Toaster
import javax.inject.Inject
import kotlinx.coroutines.launch
import language.LanguageSelectionIntent
import lastlogin.LastLoginViewModel
import login.LoginManager
import app.logout.LogoutRepository
import app.navigation.NavigationConfiguration
import navigation.menu.NavigationMenus
import app.oob.navigation.ErrorType
import app.oob.dialogs.showMultipleMessagesDialog
import app.oob.dialogs.showNoOobMessageDialog
import app.oob.dialogs.showTechnicalErrorDialog
import app.errors.OobFetchMessageViewModel
import payments.validation.AccountValidator
import storage.prefs.PrivatePreferences
import roles.RoleBasedFunctionality
import app.navigation7.isNavigableFragment
import app.navigation7.routeRoot
import session2.SessionTimerCallbacks
import systembars.applyEdgeToEdge
import systembars.applySystemBarInsets
import app.emerald.theme.EmeraldTheme
import app.transactions.FeatureToggles
import flow.FlowType
import auth.viewmodel.UnreadAlertsViewModel
import viewmodel.VisibilityViewModel

/**
 * Field-injected dependencies are read in onCreate only after super.onCreate has run.
 */
class NewAuthActivity : Hilt_NewAuthActivity() {

    companion object {
        /**
         * Used as the test tag on the Compose alert icon built in setAlertIconVisibility.
         */
        const val ALERTS_ICON = "ALERTS_ICON"
        /**
         * Intent extra that showLanguageChangedMessage reads once and then removes.
         */
        const val KEY_IS_LANGUAGE_CHANGED = "KEY_IS_LANGUAGE_CHANGED"
        /**
         * Preference key: saveBadgeCount writes the bottom bar badge under it, and
         * handleLanguageSelection reads it back into the bar.
         */
        const val KEY_POSTBOX_COUNT = "POSTBOX_COUNT"
    }

    /**
     * These three are set during onCreate. Any public method that touches them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewAuthActivityBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    @Inject
    lateinit var roleBasedFunctionality: RoleBasedFunctionality

    @Inject
    lateinit var clientRepository: ActiveClientHolder

    @Inject
    lateinit var logoutRepository: LogoutRepository

    @Inject
    lateinit var toggles: FeatureToggles

    @Inject
    lateinit var connectivity: ConnectivityChecker

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var sessionTimer: SessionTimerCallbacks

    @Inject
    lateinit var alertsDestination: AlertsDestination

    @Inject
    lateinit var navigationConfiguration: NavigationConfiguration

    /**
     * Each emission of its visibility LiveData makes the unread alerts count refresh. The emitted
     * value itself is ignored.
     */
    @Inject
    lateinit var unReadCountUpdateRepository: VisibilityViewModel

    /**
     * Activity-scoped view models, created lazily on first use.
     */
    private val unreadAlertsViewModel: UnreadAlertsViewModel by viewModels()
    private val lastLoginViewModel: LastLoginViewModel by viewModels()
    private val bottomBarViewModel: BottomBarViewModel by viewModels()
    private val oobFetchMessageViewModel: OobFetchMessageViewModel by viewModels()

    /**
     * The bottom bar is visible only while the current destination's id is in this list. The
     * toolbar's top-level set comes from NavigationMenus instead, so the two can differ.
     */
    private val bottomBarDestinationIds = listOf(
        R.id.corporateDashboardFragment,
        R.id.dashboardFragment,
        R.id.bankverlagFragment,
        R.id.accountOverviewFragment,
        R.id.paymentListFragment,
        PostboxR.id.dalviDorFragment,
        R.id.navigationListFragment
    )

    /**
     * When online, shows the spinner and fetches OOB messages again. The loading LiveData observed
     * in observeViewModels hides the spinner later. When offline, only the dialog is shown and the
     * spinner is left as it is.
     */
    fun handleNoConnection() {
        if (connectivity.isConnected()) {
            showLoading(true)
            oobFetchMessageViewModel.fetchOobMessages()
            return
        }
        ConnectionErrorDialog.showNoConnectionAlert(this)
    }

    /**
     * Makes the client name in the toolbar open the client switch screen and log the click.
     */
    private fun setupBackNavigation() {
        binding.clientSwitcherLayout.setOnClickListener {
            navController.navigate(DashboardFragmentDirections.actionToClientSwitch())
            Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.DASHBOARD_TOOLBAR_SWITCH_CLIENT_CLICK)
        }
    }

    /**
     * Turns a menu item id into navigation. With the flag off, the dashboard is reached by popping
     * back to the existing entry, which keeps that entry (inclusive false), rather than pushing a
     * new one. Ids with no branch, and changePinFragment, are navigated to directly.
     */
    fun handleNavigationToolbar(fragmentId: Int) {
        when {
            fragmentId == R.id.dashboardFragment -> {
                if (FeatureFlags.isEnabled()) {
                    navController.navigate(fragmentId)
                } else {
                    navController.popBackStack(R.id.dashboardFragment, false)
                }
            }

            fragmentId == R.id.corporateDashboardFragment -> {
                navController.popBackStack(R.id.corporateDashboardFragment, false)
            }

            fragmentId == R.id.paymentInitiationFragment -> {
                // The flow type is set on every payment tap. The edit mode is set only when the
                // new payments flow is on, and that case goes to newPaymentInitiationFragment
                // instead of the id passed in.
                AccountValidator.setFlowType(FlowType.FlowEditMode.NEW_PAYMENTS_FLOW)
                if (toggles.isNewPaymentsFlowEnabled()) {
                    AccountValidator.setFlowEditMode(FlowType.FlowEditMode.NEW_PAYMENTS_FLOW)
                    navController.navigate(R.id.newPaymentInitiationFragment)
                } else {
                    navController.navigate(fragmentId)
                }
            }

            fragmentId == R.id.changePinFragment -> {
                navController.navigate(fragmentId)
            }

            fragmentId == R.id.pricingConditionsFragment -> {
                // The stored flag chooses between the conditions screen and its result screen.
                // Both receive key_navigation_from_lhm set to true.
                val showPricingConditionFromLoginScreen =
                    PrivatePreferences.getBoolean2("key_show_pricing_conditions", this)

                val bundle = Bundle()
                bundle.putBoolean("key_navigation_from_lhm", true)
                if (showPricingConditionFromLoginScreen) {
                    navController.navigate(fragmentId, bundle)
                } else {
                    navController.navigate(R.id.pricingConditionsResultFragment, bundle)
                }
            }

            else -> {
                navController.navigate(fragmentId)
            }
        }
    }

    /**
     * Requests last-login details only when that toggle is on.
     */
    private fun handleBottomBarBadge() {
        if (toggles.lastLoginDetails) {
            lastLoginViewModel.getLastLoginDetails()
        }
    }

    /**
     * Runs only for a start from the menu screen. Removing the extra means later reads of this
     * intent no longer see that type. The root item list must not be empty: with five items,
     * lastIndex is 4, so tab 4 is selected and routed to.
     */
    private fun handleLanguageSelection() {
        val type = LanguageSelectionIntent.getType(intent)
        intent.removeExtra("LANGUAGE_SELECTION_TYPE")
        if (type == LanguageSelectionNavigationType.FromMenuScreen) {
            // Restores the badge that saveBadgeCount stored under KEY_POSTBOX_COUNT.
            val postboxCount = PrivatePreferences.getStringOrEmpty(KEY_POSTBOX_COUNT, this)
            bottomBarViewModel.setBadgeCount(postboxCount)
            val navigationItemList = navigationConfiguration.getNavigationRootItems()
            bottomBarViewModel.setSelectedTab(navigationItemList.lastIndex)
            bottomBarViewModel.logEvent("navigation_menu")
            routeRoot(
                navigationItemList[navigationItemList.lastIndex].id, this, false
            )
            showLanguageChangedMessage()
        }
    }

    /**
     * Stores the badge as a string so that handleLanguageSelection can put it back.
     */
    fun saveBadgeCount() {
        PrivatePreferences.putString(KEY_POSTBOX_COUNT, bottomBarViewModel.badgeCount.value, this)
    }

    /**
     * Selects the first root item whose id matches. An id with no match selects tab 0.
     */
    fun selectTabForMenuItem(menuItemId: Int, isChild: Boolean = false) {
        val navigationItemList = navigationConfiguration.getNavigationRootItems()
        val tabIndex = navigationItemList.indexOfFirst { it.id == menuItemId }
        if (tabIndex == -1) {
            bottomBarViewModel.setSelectedTab(0)
            return
        }
        bottomBarViewModel.setSelectedTab(tabIndex)
    }

    /** The activity's full-page spinner, for the screens that wait on a reply. */
    fun setLoading(status: Boolean) = showLoading(status)

    /**
     * Backs setLoading as well as the OOB fetch and loading observer.
     */
    private fun showLoading(status: Boolean) {
        if (status) {
            binding.activitySpinner.showSpinner()
            return
        }
        binding.activitySpinner.hideSpinner()
    }

    /**
     * The item list is read inside the composition. A tapped index therefore maps back to the same
     * list that drew the bar before routing to that item's id.
     */
    private fun setBottomBarContent() {
        binding.composeViewRoot.visibility = View.VISIBLE
        binding.composeViewRoot.setContent {
            EmeraldTheme {
                val navigationItemList = navigationConfiguration.getNavigationRootItems()
                AppBottomBar(
                    navigationItemList,
                    bottomBarViewModel.visible,
                    bottomBarViewModel.selectedTab,
                    bottomBarViewModel.badgeCount
                ) { index, eventLabel ->
                    bottomBarViewModel.setSelectedTab(index)
                    bottomBarViewModel.logEvent(eventLabel)
                    routeRoot(navigationItemList[index].id, this, false)
                }
            }
        }
    }

    /**
     * The switcher shows only on the personal dashboard when a client exists. In that case the
     * title is blanked so the client name stands in its place. Every other case hides it.
     */
    private fun updateClientSwitcherVisibility() {
        val currentDestination = navController.currentDestination
        if (currentDestination != null && currentDestination.id == R.id.dashboardFragment && clientRepository.hasClient()) {
            binding.authToolbar.setTitle(CoreR.string.empty_string)
            binding.clientSwitcherLayout.isVisible = true
            binding.clientSwitcher.text = clientRepository.formatClientName()
            return
        }
        binding.clientSwitcherLayout.isVisible = false
    }

    /**
     * Logout shows only on the three root screens. The click listener is set again on each visit.
     * It logs out first, then redirects to login.
     */
    private fun updateLogoutVisibility(destinationId: Int) {
        when (destinationId) {
            R.id.dashboardFragment,
            R.id.navigationListFragment,
            R.id.corporateDashboardFragment,
                -> {
                binding.logout.isVisible = true
                binding.logout.setOnClickListener {
                    logoutRepository.doLogout()
                    logoutRepository.redirectToLogin(this)
                    Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.DASHBOARD_TOOLBAR_LOGOUT_BUTTON_CLICK)
                }
            }

            else -> binding.logout.isVisible = false
        }
    }

    fun setNavigationIcon(drawable: Drawable?) {
        binding.authToolbar.navigationIcon = drawable
    }

    /** Shows or hides the toolbar's up arrow while a screen must not be left by it. */
    fun setBackNavigationEnabled(enable: Boolean) {
        // Does nothing while no support action bar is set, which is before setupToolbar.
        supportActionBar?.setDisplayHomeAsUpEnabled(enable)
    }

    /**
     * Each handler acts only when getContentIfNotHandled gives a non-null value.
     */
    private fun observeViewModels() {
        unreadAlertsViewModel.getToolbarTitle().observe(this) { event ->
            val title = event.getContentIfNotHandled()
            if (title != null) {
                supportActionBar?.title = title
            }
        }
        unreadAlertsViewModel.getPostboxCount().observe(this) { postboxCount ->
            if (postboxCount != null) {
                bottomBarViewModel.setBadgeCount(postboxCount)
            }
        }
        // The bundle carries the OOB data and whether it came from login. A null fragmentId ends
        // the handler without navigating.
        oobFetchMessageViewModel.navigation.observe(this) { event ->
            val navArgs = event.getContentIfNotHandled()
            if (navArgs != null) {
                val bundle = bundleOf(
                    "oobData" to navArgs.oobData,
                    "isOobFromLogin" to navArgs.isOobFromLogin
                )
                val destinationId = navArgs.fragmentId ?: return@observe
                navController.navigate(destinationId, bundle)
            }
        }
        // Maps the error type to its dialog. Null or any other value shows nothing.
        oobFetchMessageViewModel.oobMessage.observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                ErrorType.TECHNICAL_ERROR -> showTechnicalErrorDialog(this) {}
                ErrorType.MULTIPLE_MESSAGES -> showMultipleMessagesDialog(this) {}
                ErrorType.NO_DATA -> showNoOobMessageDialog(this)
                else -> {}
            }
        }
        oobFetchMessageViewModel.loading.observe(this) { event ->
            val isLoading = event.getContentIfNotHandled()
            if (isLoading != null) {
                showLoading(isLoading)
            }
        }
    }

    /**
     * Edge-to-edge is applied before super.onCreate, ahead of any window content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge(this, CoreR.color.status_bar_color)
        super.onCreate(savedInstanceState)

        binding = NewAuthActivityBinding.inflate(layoutInflater)

        // Read once here. It picks both the graph's start screen and the toolbar title.
        val isCorporateUser = loginManager.isCorporateUser()

        setBottomBarContent()

        // LiveData observers added here deliver only once the activity is started. By then
        // navController has been assigned.
        clientRepository.getClientLiveData().observe(this) {
            updateClientSwitcherVisibility()
        }

        unReadCountUpdateRepository.visibility.observe(this) {
            unreadAlertsViewModel.refreshUnreadCount()
        }

        // The cast throws if that container does not hold a NavHostFragment.
        val navHostFrag =
            supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        navController = navHostFrag.navController

        binding.authToolbar.setTitle(CoreR.string.Dashboard)

        setupBackNavigation()

        if (isCorporateUser) {
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.auth_navigation)
            // A corporate user gets a graph that starts at the corporate dashboard, and the
            // toolbar title changes to match.
            graph.setStartDestination(R.id.corporateDashboardFragment)
            // Assigning the modified graph replaces the one the host inflated, so navigation
            // starts at the corporate dashboard.
            navHostFrag.navController.graph = graph
            binding.authToolbar.setTitle(CoreR.string.Corporate_Dashboard)
        }

        // On a normal start, OOB messages are fetched with the spinner showing. Nothing is fetched
        // when home is enabled or when the start came from the menu screen's language switch.
        if (!FeatureFlags.isHomeEnabled() && LanguageSelectionIntent.getType(intent) != LanguageSelectionNavigationType.FromMenuScreen) {
            showLoading(true)
            oobFetchMessageViewModel.fetchOobMessages(true)
        }

        setupToolbar()
        setupNavigationListener()
        observeViewModels()
        handleBottomBarBadge()

        // The content view is set only after every view and listener above is configured.
        setContentView(binding.root)
        applySystemBarInsets(this, binding.root)

        // Must follow setContentView: it can route to a tab and show a toast.
        if (FeatureFlags.isEnabled()) {
            handleLanguageSelection()
        }

        // Collection starts only if alerts are enabled and the first destination is the dashboard
        // (assumed when there is none yet). While the activity is started, each count shows the
        // icon only on the dashboard. For example, 3 unread shows it with a badge, while 0 shows
        // it without one.
        if (isDashboardAllowed(navController.currentDestination?.id ?: R.id.dashboardFragment)) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    unreadAlertsViewModel.getUnreadAlertsCount().collect { unreadCount ->
                        setAlertIconVisibility(
                            show = navController.currentDestination?.id == R.id.dashboardFragment,
                            showBadge = unreadCount > 0
                        )
                    }
                }
            }
        }
        // Forwarded last, once the activity is fully set up.
        sessionTimer.onActivityCreated(this, savedInstanceState)
    }

    /**
     * The timer is told before the activity is torn down.
     */
    override fun onDestroy() {
        sessionTimer.onActivityDestroyed(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        sessionTimer.onActivityStarted(this)
    }

    /**
     * Called for every touch or key event, so each interaction checks whether the session has
     * timed out.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        sessionTimer.checkSessionTimeout()
    }

    /**
     * Runs on every destination change, including the first one.
     */
    private fun setupNavigationListener() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateClientSwitcherVisibility()
            updateLogoutVisibility(destination.id)
            bottomBarViewModel.setVisible(destination.id in bottomBarDestinationIds)
            // These four screens have their back icon removed, so there is no way back from them
            // through the toolbar.
            when (destination.id) {
                R.id.webLoginOobFragment,
                R.id.oobSuccessFragment,
                R.id.approveNoSignFragment,
                R.id.galriRexFragment,
                    -> binding.authToolbar.navigationIcon = null
            }
            if (isDashboardAllowed(destination.id)) {
                // Shows the icon at once with the last known count, then asks for a fresh count.
                // The fresh count reaches the collector in onCreate.
                setAlertIconVisibility(showBadge = unreadAlertsViewModel.getUnreadAlertsCount().value > 0)
                unreadAlertsViewModel.fetchUnreadAlertsCount()
            } else {
                binding.alerts.visibility = View.GONE
            }
            val toolbar = binding.authToolbar
            // The back label is set only when an icon survived the step above.
            if (toolbar.navigationIcon != null) {
                toolbar.setNavigationContentDescription(getString(CoreR.string.core_button_back_acc))
            }
        }
    }

    /**
     * Destinations in this configuration are top-level and show no up arrow. onSupportNavigateUp
     * uses the same configuration.
     */
    private fun setupToolbar() {
        appBarConfiguration = AppBarConfiguration.Builder(NavigationMenus.bottomBarDestinationIds).build()

        setSupportActionBar(binding.authToolbar)

        val toolbar = binding.authToolbar
        // Mark the toolbar title as accessibility heading
        toolbar.children.firstOrNull { it is TextView }?.let { view ->
            ViewCompat.setAccessibilityHeading(view, true)
        }

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    /**
     * True only when the alerts toggle is on and the id is the personal dashboard. The corporate
     * dashboard never qualifies.
     */
    private fun isDashboardAllowed(fragmentId: Int): Boolean {
        return toggles.alerts &&
                fragmentId == R.id.dashboardFragment
    }

    /**
     * When the top fragment is a root screen, back logs out and opens login instead of popping.
     * With no nav host found, back does nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.myNavHostFragment)

        if (navHostFragment != null) {
            val currentFragment = navHostFragment.childFragmentManager.fragments.last()

            // Going back from a root fragment logs the user out
            if (isNavigableFragment(currentFragment)) {
                logoutRepository.doLogout()
                logoutRepository.redirectToLogin(this)
                return
            }
            super.onBackPressed()
        }
    }

    /**
     * Shows the toast at most once, because the extra is removed after it is read.
     */
    private fun showLanguageChangedMessage() {
        val isLanguageChanged = intent.getBooleanExtra(KEY_IS_LANGUAGE_CHANGED, false)
        intent.removeExtra(KEY_IS_LANGUAGE_CHANGED)
        if (isLanguageChanged) {
            Toaster.showToast(this, messageId = CoreR.string.language_changed_info)
        }
    }

    /**
     * Wraps the base context with AppLocale. A null context is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { ctx ->
            AppLocale.wrap(ctx)
        } ?: newBase)
    }

    /**
     * When shown, the title is blanked and fresh Compose content replaces the old. The content
     * description tells apart the unread and plain states. The click always logs, but it navigates
     * only when a destination id exists. Hiding just sets the view to GONE.
     */
    private fun setAlertIconVisibility(show: Boolean = true, showBadge: Boolean) {
        if (show) {
            binding.authToolbar.setTitle(CoreR.string.empty_string)

            binding.alerts.apply {
                visibility = View.VISIBLE
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    EmeraldTheme {
                        AlertIconContent(
                            Modifier
                                .semantics {
                                    contentDescription = if (showBadge) {
                                        getString(CoreR.string.alerts_unreadAlert_icon_acc)
                                    } else {
                                        getString(CoreR.string.alerts)
                                    }
                                }
                                .clip(CircleShape)
                                .testTag(ALERTS_ICON)
                                .clickable {
                                    Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.DASHBOARD_TOOLBAR_ALERTS_BUTTON_CLICK)
                                    val destinationId = alertsDestination.getDestinationId()
                                    if (destinationId != null) {
                                        navController.navigate(destinationId)
                                    }
                                },
                            showBadge
                        )
                    }
                }
            }
            return
        }
        binding.alerts.visibility = View.GONE
    }

    /**
     * The NavController handles up first. super is consulted only when it cannot navigate up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
