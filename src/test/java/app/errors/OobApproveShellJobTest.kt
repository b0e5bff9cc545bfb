package app.errors

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.clientauth.ClientAuthResult
import app.util.AppLocale
import bankserver.BankServer
import bankserver.OobRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.oob.view.galrirex.GalriRexFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import postbox.SignedInShell

/**
 * Out-of-band approval of a Belgian transfer from the signed-in shell: the bank's pending request (its sign objects
 * per language) opens the signing summary, whose confirm leads to the PIN page.
 */
@RunWith(AppTestRunner::class)
class OobApproveShellJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also { OobRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun aPendingTransferOpensTheSigningSummaryAndItsConfirmThePinPage() {
        val component = SignedInShell.component(context)
        component.M.get().initialize(context)
        android.webkit.CookieManager.getInstance()
            .setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + server.signIn("client-oob2", "be").id)
        val clientId = (component.z0.get().activateUser("user-oob2", "user-oob2", "REG-2") as ClientAuthResult.ClientSuccess).clientId
        component.C.get().storeClientId(clientId)
        val activity = SignedInShell.open(context, server, "client-oob2")
        val transfer = """{"type":"SCT","amount":"12.50","creditorAccount":"BE71096123456769","creditorName":"Jan Peeters","currency":"EUR","debtorAccount":"BE68539007547034","debtorName":"Alex Sample","executionDate":"2026-12-18","signObjectId":"SO-1","text":"Rent"}"""
        val locale = AppLocale.currentLocale(activity)
        OobRoutes.send(clientId, """{"challengeHandle":"CH-1","payload":"P-1","signingType":"APPROVE","signObjects":[{"locale":"$locale","signingType":"APPROVE","transactions":[$transfer]}]}""")

        val nav = SignedInShell.nav(activity)
        activity.handleNoConnection()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.galriRexFragment }
        assertEquals(R.id.galriRexFragment, nav.currentDestination?.id)
        (com.priletia.app.settings.SignedInShell.screen(activity) as GalriRexFragment).binding.secondButton.performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.oobPin5Fragment }
        assertEquals(R.id.oobPin5Fragment, nav.currentDestination?.id)
    }
}
