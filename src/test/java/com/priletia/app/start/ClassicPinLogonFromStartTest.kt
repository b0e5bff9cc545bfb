/*
 * Registers a user, then relaunches from the splash with the pin5Emerald toggle off and logs on
 * through the classic pad. The login activity is only created before its toggles are replaced, and
 * is started and resumed afterwards, so the graph reaches logonPinFragment. The server must count
 * a wrong PIN, and its dialog is confirmed. The dialog must not come back after a round trip to
 * the change of user. The right PIN must then start a shell that opens on the dashboard, even with
 * the corporate flag set.
 */
package com.priletia.app.start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.toggles.ReleaseToggleState
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.FreshProcess
import com.priletia.app.R
import com.priletia.app.start.LoginGraphSteps.dialogShows
import postbox.SignedInShell.idleUntil
import com.priletia.app.start.LoginGraphSteps.confirmLatestDialog
import com.priletia.app.start.LoginGraphSteps.idle
import com.priletia.app.start.LoginGraphSteps.latestDialogTexts
import com.priletia.app.start.LoginGraphSteps.register
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.app.ui.activities.SplashActivity
import com.priletia.core.resources.R as CoreR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The PIN logon on the classic pad (LogonPinFragment), which the login opens while the pin5Emerald toggle is off. */
@RunWith(AppTestRunner::class)
class ClassicPinLogonFromStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val login = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    /** Taps the digits on the SDK's secure pad that the shown PIN page holds. */
    private fun Fragment.tapPin(pin: String) = pin.forEach { digit ->
        fun keys(view: View): List<Button> = when (view) {
            is Button -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { keys(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Walks the whole view tree of the page's last child fragment, the pad, gathers every
        // Button and clicks the first whose text is the digit; first() throws if no key shows it.
        // An idle follows each tap, so the pad handles it before the next digit.
        keys(childFragmentManager.fragments.last().requireView()).first { it.text == digit.toString() }.performClick()
        idle()
    }

    @Test
    fun theClassicPadLogsOnAndAWrongPinIsCounted() {
        register(context, login, "U44", "24680")
        FreshProcess.beforeApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppStartTest.launcherIntent(context)).setup().get()
        // The lifecycle stops after create(), so the toggle set next is in place before start,
        // postCreate and resume run.
        val controller = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity).create()
        shadowOf(splash).clearNextStartedActivities() // the registration's shell intent: only the logon's may follow
        controller.get().toggles = ReleaseToggleState(pin5Emerald = false)
        val activity = controller.start().postCreate(null).resume().visible().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        // The PIN page comes up only after the splash's and the login's posted work has run, so
        // the destination is polled.
        idleUntil { host.navController.currentDestination?.id == R.id.logonPinFragment }
        assertEquals(R.id.logonPinFragment, host.navController.currentDestination?.id)
        // The forgotten-PIN and help rows under the pad say what they open.
        assertEquals(listOf(R.string.bblogon_popup_pulsar_forget_pin_header, R.string.need_help).map(context::getString), listOf(R.id.tv_forgot_pin, R.id.tv_contact).map { activity.findViewById<android.widget.TextView>(it).text.toString() })

        // 13579 is not the PIN registered above (24680), so the server refuses it.
        host.childFragmentManager.fragments.last().tapPin("13579")
        idleUntil { dialogShows(context.getString(CoreR.string.bblogon_errormessage_pin5_incorrect)) }
        // One refusal gives one count in the user's wrongPins.
        assertEquals(1, login.user("U44").wrongPins)
        assertTrue(context.getString(CoreR.string.bblogon_errormessage_pin5_incorrect) in latestDialogTexts())
        confirmLatestDialog()
        // Back from the change of user, the page does not show that dialog again.
        activity.findViewById<View>(R.id.cl_user_id).performClick().also { idle() }
        assertEquals(R.id.changeUserFragment, host.navController.currentDestination?.id)
        // navigateUp returns from changeUserFragment to the PIN page; the next assertion checks
        // that the earlier refusal's dialog is not raised again.
        host.navController.navigateUp().also { idle() }
        assertTrue(!dialogShows(context.getString(CoreR.string.bblogon_errormessage_pin5_incorrect)))
        // As a corporate user's logon earlier in this process left it (a logout, then a change of user).
        ((context as com.priletia.app.ProdPrileTiaApplication).generatedComponent() as com.priletia.app.DaggerAppComponent.AppComponentImpl).I.get().isCorporateUser = true
        // The registered PIN this time; the logon hands off to the shell by starting an activity,
        // which the next line waits for.
        host.childFragmentManager.fragments.last().tapPin("24680")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val shellIntent = shadowOf(activity).nextStartedActivity
        assertEquals(NewAuthActivity::class.java.name, shellIntent?.component?.className)
        // This user's shell is not the corporate one.
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java, shellIntent).setup().get()
        // The shell built from that intent lands on dashboardFragment despite the corporate flag
        // set above.
        assertEquals(R.id.dashboardFragment, com.priletia.app.settings.SignedInShell.nav(shell).currentDestination?.id)
    }
}
