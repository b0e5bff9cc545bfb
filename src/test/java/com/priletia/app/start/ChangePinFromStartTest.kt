/*
 * Registers a user through the app, changes its PIN from the shell's menu and proves that the new
 * PIN logs on. The shell is built from the intent that the registration's activity started last.
 * The test routes to the menu root and hands the change-PIN item to the list's delegate. Then
 * typePin feeds the nav host's PIN page a wrong current PIN, the right one, and the new PIN twice.
 * After FreshProcess.beforeApplication, start opens the login, whose PIN page must take the new
 * PIN and start NewAuthActivity.
 */
package com.priletia.app.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.FreshProcess
import com.priletia.app.R
import com.priletia.app.login.pinpages.changepin.ChangePinFragment
import com.priletia.app.settings.SignedInShell
import com.priletia.app.start.LoginGraphSteps.dialogShows
import postbox.SignedInShell.idleUntil
import com.priletia.app.start.LoginGraphSteps.confirmLatestDialog
import com.priletia.app.start.LoginGraphSteps.idle
import com.priletia.app.start.LoginGraphSteps.latestDialogTexts
import com.priletia.app.start.LoginGraphSteps.register
import com.priletia.app.start.LoginGraphSteps.start
import com.priletia.app.start.LoginGraphSteps.typePin
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as CoreR
import com.priletia.feature.navigation.R as NavigationR
import com.priletia.feature.navigation.ui.NavigationListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Change of PIN from the menu of a user registered through the app, to its end; the next logon takes the new PIN. */
@RunWith(AppTestRunner::class)
class ChangePinFromStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    /**
     * Installs the login routes on this server; their user records let the test read counters such
     * as wrongPins.
     */
    private val login = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    @Test
    fun theMenuChangesThePinAndTheNextLogonTakesTheNewOne() {
        val registration = register(context, login, "U43", "24680")
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java, shadowOf(registration).nextStartedActivity).setup().get()
        idle()
        routeRoot(NavigationR.id.nav_root_menu, shell, false)
        idle()
        (SignedInShell.screen(shell) as NavigationListFragment).delegate.handleResult(NavigationR.id.nav_root_change_pin, shell)
        idle()
        assertTrue(SignedInShell.screen(shell) is ChangePinFragment)
        val host = SignedInShell.navHost(shell)
        // A wrong current PIN: the server refuses and counts it; the change's first-attempts dialog.
        host.typePin("97531")
        // idleUntil polls until the refusal's dialog is up; a plain assert right after typing
        // could run before the dialog opens.
        idleUntil { dialogShows(context.getString(CoreR.string.bblogon_errormessage_pin5_incorrect)) }
        assertEquals(1, login.user("U43").wrongPins)
        assertTrue(context.getString(CoreR.string.bblogon_errormessage_pin5_incorrect) in latestDialogTexts())
        confirmLatestDialog()

        // The current PIN, then the new one, then the new one again as confirmation; typePin idles
        // after every digit.
        host.typePin("24680")
        host.typePin("13579")
        host.typePin("13579")
        idleUntil { dialogShows(context.getString(CoreR.string.pin_change_success_label)) }
        assertTrue(context.getString(CoreR.string.pin_change_success_label) in latestDialogTexts())
        confirmLatestDialog()
        assertTrue(SignedInShell.screen(shell) !is ChangePinFragment)

        // Resets process state, so the next start runs the login graph as a new launch would, for
        // the user registered above.
        FreshProcess.beforeApplication()
        val (activity, loginHost) = start(context)
        idleUntil { loginHost.navController.currentDestination?.id == R.id.emeraldLoginPinFragment }
        assertEquals(R.id.emeraldLoginPinFragment, loginHost.navController.currentDestination?.id)
        loginHost.typePin("13579")
        // peek leaves the intent in place, so the next line can still take it with
        // nextStartedActivity.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(NewAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
