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
 * Out-of-band approval from the start: the signed-in shell fetches the bank's pending request for the device's OOB
 * registration, opens the approve-without-signing screen, and approving it is recorded and opens the success screen.
 */
@RunWith(AppTestRunner::class)
class OobShellJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also { OobRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun thePendingRequestOpensTheApprovalScreenAndApprovingItTheSuccessScreen() {
        val component = SignedInShell.component(context)
        // The device as the OOB registration leaves it (OobRegistrationViewModel): the SDK set up, the client id kept.
        component.M.get().initialize(context)
        android.webkit.CookieManager.getInstance()
            .setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + server.signIn("client-oob", "be").id)
        val clientId = (component.z0.get().activateUser("user-oob", "user-oob", "REG-1") as ClientAuthResult.ClientSuccess).clientId
        component.C.get().storeClientId(clientId)
        val request = OobRoutes.send(clientId, """{"signingType":"APPROVE_NO_SIGNING","transactions":[{"beneficiaryName":"Jan Peeters","currency":"EUR"}]}""")

        val activity = SignedInShell.open(context, server, "client-oob")
        val nav = SignedInShell.nav(activity)
        // The home build fetches no request at start: the menu's mobile confirmation item does (routeLhmLogout).
        activity.handleNoConnection()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.approveNoSignFragment }
        assertEquals(R.id.approveNoSignFragment, nav.currentDestination?.id)
        // The shell's toolbar names the page, not the page it came from.
        assertEquals(context.getString(R.string.oob_approve_no_signing_header), activity.supportActionBar?.title?.toString())
        assertEquals(listOf(context.getString(R.string.button_confirm_label), context.getString(R.string.button_reject_label)),
            listOf(R.id.btn_next, R.id.bt_reject).map { activity.findViewById<android.widget.TextView>(it).text.toString() })
        // Its texts and buttons stand one below the other, not on top of each other.
        assertEquals(listOf(true, true, true), activity.window.decorView.stacked(R.id.sv_approve_consent, R.id.divider_2, R.id.btn_next, R.id.bt_reject))
        // The three texts stand in the text group the scroll view holds, one below the other.
        val texts = activity.findViewById<android.view.View>(R.id.text_group_container)
        assertEquals(listOf(true, true, true), listOf(texts.parent === activity.findViewById(R.id.sv_approve_consent),
            listOf(R.id.tv_wblogon_content1, R.id.tv_consent_message, R.id.tv_wblogon_content3).all { activity.findViewById<android.view.View>(it).parent === texts },
            texts.stacked(R.id.tv_wblogon_content1, R.id.tv_consent_message, R.id.tv_wblogon_content3) == listOf(true, true)))
        // Each text shows its own words (the header is the toolbar's, not the help link's), and the help link opens the assistance pop-up.
        activity.findViewById<android.view.View>(R.id.btn_need_help).performClick()
        LoginGraphSteps.idle()
        assertEquals(listOf(R.string.oob_web_logon_content1, R.string.oob_web_logon_content3, R.string.need_help).map { context.getString(it) } + true,
            listOf(R.id.tv_wblogon_content1, R.id.tv_wblogon_content3, R.id.btn_need_help).map { activity.findViewById<android.widget.TextView>(it).text.toString() } +
                LoginGraphSteps.dialogShows(context.getString(R.string.bblogon_popup_assistance_header)))
        LoginGraphSteps.confirmLatestDialog()
        // Rejecting asks the approval's own question, not the web logon's (the pop-up is left unanswered).
        activity.findViewById<android.view.View>(R.id.bt_reject).performClick()
        LoginGraphSteps.idle()
        assertEquals(true, LoginGraphSteps.dialogShows(context.getString(R.string.abort_approve_no_sign_message)))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()

        activity.findViewById<android.view.View>(R.id.btn_next).performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.oobSuccessFragment }
        assertEquals(R.id.oobSuccessFragment, nav.currentDestination?.id)
        assertEquals("ACCEPTED", request.answer)
        // Closing the success screen leaves the answered request behind: back on the shell's page.
        activity.onBackPressedDispatcher.onBackPressed()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.dashboardFragment }
        repeat(10) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
    }
}
