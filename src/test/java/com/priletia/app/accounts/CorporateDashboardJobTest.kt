package com.priletia.app.accounts

import android.app.Application
import android.view.View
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
 * From the signed-in shell: a corporate user's shell opens on the corporate dashboard (no client switcher
 * there); its refresh image fetches the bank's pending request for the device (set up as OobShellJobTest does).
 */
@RunWith(AppTestRunner::class)
class CorporateDashboardJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also { OobRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun theCorporateDashboardFetchesThePendingRequest() {
        val component = SignedInShell.component(context)
        component.M.get().initialize(context)
        android.webkit.CookieManager.getInstance()
            .setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + server.signIn("corp-oob", "be").id)
        val clientId = (component.z0.get().activateUser("user-corp", "user-corp", "REG-2") as ClientAuthResult.ClientSuccess).clientId
        component.C.get().storeClientId(clientId)
        OobRoutes.send(clientId, """{"signingType":"APPROVE_NO_SIGNING","transactions":[{"beneficiaryName":"Jan Peeters","currency":"EUR"}]}""")
        // As the Pulsar logon leaves a user of the corporate portal.
        component.I.get().isCorporateUser = true
        val activity = SignedInShell.open(context, server, "corp-oob")
        val nav = SignedInShell.nav(activity)
        assertEquals(R.id.corporateDashboardFragment, nav.currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.dashboard_client_switcher_layout).visibility)
        // The page's refresh icon, title and text stand one below the other.
        val refreshIcon = activity.findViewById<View>(R.id.iv_refresh)
        assertEquals(listOf(true, true), listOf(activity.findViewById<View>(R.id.tv_dashboard_content1).top >= refreshIcon.bottom,
            activity.findViewById<View>(R.id.tv_dashboard_content2).top >= activity.findViewById<View>(R.id.tv_dashboard_content1).bottom && activity.findViewById<View>(R.id.tv_dashboard_content2).top > 0))
        // The title and text say what the page is for (the pinned `corporate_dashboard_content1`/`2`).
        assertEquals(listOf("Requests to approve", "Tap the refresh button to get the requests waiting for your approval."),
            listOf(R.id.tv_dashboard_content1, R.id.tv_dashboard_content2).map { activity.findViewById<android.widget.TextView>(it).text.toString() })
        activity.findViewById<View>(R.id.iv_refresh).performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.approveNoSignFragment }
        assertEquals(R.id.approveNoSignFragment, nav.currentDestination?.id)
    }
}
