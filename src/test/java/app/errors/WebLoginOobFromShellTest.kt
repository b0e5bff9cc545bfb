package app.errors

import com.priletia.app.start.LoginGraphSteps
import com.priletia.app.start.LoginGraphSteps.stacked
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.clientauth.ClientAuthResult
import bankserver.BankServer
import bankserver.OobRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import postbox.SignedInShell

/**
 * The web logon's out-of-band request from the signed-in shell: online banking asks the device to confirm a logon; the
 * menu's mobile confirmation fetches it into the web-login screen, and its confirm button accepts it (success screen).
 */
@RunWith(AppTestRunner::class)
class WebLoginOobFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also { OobRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun aWebLogonRequestIsConfirmedOnTheDevice() {
        val component = SignedInShell.component(context)
        // The device as the OOB registration leaves it (as OobShellJobTest sets it up).
        component.M.get().initialize(context)
        android.webkit.CookieManager.getInstance()
            .setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + server.signIn("client-web", "be").id)
        val clientId = (component.z0.get().activateUser("user-web", "user-web", "REG-2") as ClientAuthResult.ClientSuccess).clientId
        component.C.get().storeClientId(clientId)
        val request = OobRoutes.send(clientId, """{"signingType":"WBLOGON"}""")

        val activity = SignedInShell.open(context, server, "client-web")
        val nav = SignedInShell.nav(activity)
        activity.handleNoConnection()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.webLoginOobFragment }
        assertEquals(R.id.webLoginOobFragment, nav.currentDestination?.id)
        // The shell's toolbar names the page, not the page it came from.
        assertEquals(context.getString(R.string.oob_web_login_header), activity.supportActionBar?.title?.toString())
        assertEquals(listOf(context.getString(R.string.button_confirm_label), context.getString(R.string.button_reject_label)),
            listOf(R.id.btn_next, R.id.bt_reject).map { activity.findViewById<android.widget.TextView>(it).text.toString() })
        // Its title, not-you line and buttons stand one below the other, not on top of each other.
        assertEquals(listOf(true, true, true), activity.window.decorView.stacked(R.id.tv_oob_title, R.id.cl_user_query, R.id.btn_next, R.id.bt_reject))
        // The not-you line reads (no code sets its text).
        assertEquals(context.getString(R.string.oob_web_logon_not_you), activity.findViewById<android.widget.TextView>(R.id.tv_web_logon_not_you).text.toString())
        // The laptop, the lock and the not-you arrow show their art.
        assertEquals(listOf(true, true, true), listOf(R.id.iv_pr_laptop, R.id.iv_solid_lock, R.id.iv_arrow_right).map { activity.findViewById<android.widget.ImageView>(it).drawable != null })
        // A tap on the not-you line lands on its row, which the screen listens on: the assistance pop-up opens.
        val notYou = activity.findViewById<android.view.View>(R.id.tv_web_logon_not_you)
        val at = IntArray(2).also { notYou.getLocationInWindow(it) }
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + notYou.width / 2f, at[1] + notYou.height / 2f, 0))
        }
        LoginGraphSteps.idle()
        assertEquals(true, LoginGraphSteps.dialogShows(context.getString(com.priletia.core.resources.R.string.bblogon_popup_assistance_header)))
        LoginGraphSteps.confirmLatestDialog()

        activity.findViewById<android.view.View>(R.id.btn_next).performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.oobSuccessFragment }
        assertEquals(R.id.oobSuccessFragment, nav.currentDestination?.id)
        assertEquals("ACCEPTED", request.answer)
        assertEquals(context.getString(R.string.generic_button_close), activity.findViewById<android.widget.TextView>(R.id.web_login_success_btn_close).text.toString())
        assertEquals(true, activity.findViewById<android.widget.ImageView>(R.id.web_login_success_animated_image).drawable != null)
        // The success page's title, subtitle and close button stand one below the other.
        assertEquals(listOf(true, true), activity.window.decorView.stacked(R.id.web_login_success_title, R.id.web_login_success_subtitle, R.id.web_login_success_btn_close))
        // Closing the success screen leaves the answered request behind: back on the shell's page.
        activity.findViewById<android.view.View>(R.id.web_login_success_btn_close).performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.dashboardFragment }
        repeat(10) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
    }
}
