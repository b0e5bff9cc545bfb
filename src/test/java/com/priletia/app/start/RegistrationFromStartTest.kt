package com.priletia.app.start

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.util.AppLocale
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.registration.activationcode.view.ActivationCodeFragment
import com.priletia.app.start.LoginGraphSteps.dialogShows
import postbox.SignedInShell.idleUntil
import com.priletia.app.start.LoginGraphSteps.confirmLatestDialog
import com.priletia.app.start.LoginGraphSteps.latestDialogTexts
import com.priletia.app.start.LoginGraphSteps.register
import com.priletia.app.start.LoginGraphSteps.start
import com.priletia.app.start.LoginGraphSteps.typePin
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.app.ui.activities.SplashActivity
import com.priletia.core.resources.R as CoreR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Registration from the launcher through the login graph: user id, initial password, the consents, the
 * phone and activation code, choosing a PIN and the success page, on to the signed-in shell.
 */
@RunWith(AppTestRunner::class)
class RegistrationFromStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val login = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    @Test
    fun aNewUserRegistersFromTheStart() {
        val activity = register(context, login, "U41", "24680", "corporate_pulsar")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val shellIntent = shadowOf(activity).nextStartedActivity
        assertEquals(NewAuthActivity::class.java.name, shellIntent?.component?.className)
        assertTrue(activity.isFinishing)
        // A user of the corporate portal gets the corporate shell.
        val shell = org.robolectric.Robolectric.buildActivity(NewAuthActivity::class.java, shellIntent).setup().get()
        assertEquals(R.id.corporateDashboardFragment, com.priletia.app.settings.SignedInShell.nav(shell).currentDestination?.id)
    }

    @Test
    fun aLaterStartLogsOnWithThePinAndWrongPinsAreCounted() {
        val loginManager = ((context as com.priletia.app.ProdPrileTiaApplication).generatedComponent() as com.priletia.app.DaggerAppComponent.AppComponentImpl).I.get()
        // As a corporate user's logon earlier in this process left it (a logout, then a change of user).
        loginManager.isCorporateUser = true
        val registration = register(context, login, "U41", "24680")
        idleUntil { shadowOf(registration).peekNextStartedActivity() != null }
        // The registration's shell is this personal user's, not the corporate one.
        val registered = org.robolectric.Robolectric.buildActivity(NewAuthActivity::class.java, shadowOf(registration).nextStartedActivity).setup().get()
        assertEquals(R.id.dashboardFragment, com.priletia.app.settings.SignedInShell.nav(registered).currentDestination?.id)
        // It left the user's roles (the bank's applications) saved, as the logon does: the dashboard offers a payment,
        // and the menu tab, tapped, lists the address book.
        assertEquals(android.view.View.VISIBLE, registered.findViewById<android.view.View>(R.id.btn_make_payment).visibility)
        postbox.SignedInShell.tap(registered.window.decorView, context.getString(CoreR.string.nav_list_title))
        idleUntil { com.priletia.app.settings.SignedInShell.nav(registered).currentDestination?.id == R.id.navigationListFragment }
        val menu = postbox.SignedInShell.nodes(registered.window.decorView).map(postbox.SignedInShell::text)
        assertTrue(menu.toString(), menu.any { it.contains(context.getString(CoreR.string.menu_tab_address_book_title)) })
        val (activity, host) = start(context)
        idleUntil { host.navController.currentDestination?.id == R.id.emeraldLoginPinFragment }
        assertEquals(R.id.emeraldLoginPinFragment, host.navController.currentDestination?.id)
        // The PIN page is not left under the login's full-page spinner that the way to it showed.
        LoginGraphSteps.idle()
        assertTrue(activity.findViewById<android.view.View>(R.id.full_page_spinner).visibility != android.view.View.VISIBLE)
        // The token makes an OTP from a wrong PIN too; the server refuses and counts it, its code names the dialog.
        host.typePin("13579")
        idleUntil { dialogShows(context.getString(CoreR.string.bblogon_errormessage_pin5_incorrect)) }
        assertEquals(1, login.user("U41").wrongPins)
        assertTrue(context.getString(CoreR.string.bblogon_errormessage_pin5_incorrect) in latestDialogTexts())
        confirmLatestDialog()
        loginManager.isCorporateUser = true
        host.typePin("24680")
        assertEquals(0, login.user("U41").wrongPins)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val shellIntent = shadowOf(activity).nextStartedActivity
        assertEquals(NewAuthActivity::class.java.name, shellIntent?.component?.className)
        assertTrue(activity.isFinishing)
        // This user's shell is not the corporate one.
        val shell = org.robolectric.Robolectric.buildActivity(NewAuthActivity::class.java, shellIntent).setup().get()
        assertEquals(R.id.dashboardFragment, com.priletia.app.settings.SignedInShell.nav(shell).currentDestination?.id)
    }

    @Test
    fun theActivationCodePageKeepsItsDeviceRegistrationThroughARecreate() {
        AppStartTest.prepareDevice(context)
        AppLocale.instance.setLanguage(context, "fr")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppStartTest.launcherIntent(context)).setup().get()
        val controller = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        idleUntil { host().navController.currentDestination?.id == R.id.loginFragment }
        host().navController.navigate(R.id.activationCodeFragment)
        LoginGraphSteps.idle()
        val registration = (host().childFragmentManager.fragments.last() as ActivationCodeFragment).deviceRegistrationViewModel
        // A configuration change (a rotation) keeps the page's device registration and what it is doing.
        controller.recreate()
        LoginGraphSteps.idle()
        assertSame(registration, (host().childFragmentManager.fragments.last() as ActivationCodeFragment).deviceRegistrationViewModel)
    }
}
