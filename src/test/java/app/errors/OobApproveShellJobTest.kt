package app.errors

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.util.AppLocale
import bankserver.BankServer
import bankserver.LoginRoutes
import bankserver.OobRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.oob.view.galrirex.GalriRexFragment
import com.priletia.app.start.LoginGraphSteps
import com.priletia.app.start.LoginGraphSteps.typePin
import com.priletia.app.ui.activities.NewAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import postbox.SignedInShell

/**
 * Out-of-band approval of a Belgian transfer from the signed-in shell of a user registered through the app (its
 * registration also registers the device for OOB): the bank's pending request (its sign objects per language) opens
 * the signing summary, whose confirm leads to the PIN page; a wrong PIN is refused, the right one signs the transfer
 * and answers the request (success screen). A request rejected from its summary first drops its sign objects at the
 * bank, is answered REJECTED and closes back to the shell.
 */
@RunWith(AppTestRunner::class)
class OobApproveShellJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also { OobRoutes.install(it) }
    private val login = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    @Test
    fun aPendingTransferIsSignedWithThePinThroughToSuccess() {
        val registration = LoginGraphSteps.register(context, login, "U93", "13579")
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java, shadowOf(registration).nextStartedActivity).setup().get()
        LoginGraphSteps.idle()
        // The activation page registered the device for OOB under its token with the code it verified.
        val tokenDetails = SignedInShell.component(context).C.get()
        SignedInShell.idleUntil { tokenDetails.oobId != null }
        val clientId = tokenDetails.oobId!!
        assertEquals("U93", OobRoutes.device(clientId).userId)
        val transfer = """{"type":"SCT","amount":"12.50","creditorAccount":"BE71096123456769","creditorName":"Jan Peeters","currency":"EUR","debtorAccount":"BE68539007547034","debtorName":"Alex Sample","executionDate":"2026-12-18","signObjectId":"SO-1","text":"Rent"}"""
        val locale = AppLocale.currentLocale(activity)
        // A first request is rejected from its summary (reject, then yes): the bank drops its sign object, the device
        // answers it REJECTED, no request stays pending and the summary closes back to the shell's page. The bank sends
        // the request's sign object once per language, the same transfer under the same id.
        val perLanguage = listOf("fr", "nl", "en").joinToString(",") { """{"locale":"$it","signingType":"APPROVE","transactions":[${transfer.replace("SO-1", "SO-0")}]}""" }
        val rejected = OobRoutes.send(clientId, """{"challengeHandle":"CH-0","payload":"P-0","timestamp":"2026-12-17T09:00:00","signingType":"APPROVE","signObjects":[$perLanguage]}""")
        val shellPage = SignedInShell.nav(activity).currentDestination?.id
        activity.handleNoConnection()
        SignedInShell.idleUntil { SignedInShell.nav(activity).currentDestination?.id == R.id.galriRexFragment }
        val summary = (com.priletia.app.settings.SignedInShell.screen(activity) as GalriRexFragment).binding
        assertEquals(listOf(context.getString(R.string.button_reject_label), context.getString(R.string.button_confirm_label)),
            listOf(summary.firstButton.text.toString(), summary.secondButton.text.toString()))
        summary.firstButton.performClick()
        LoginGraphSteps.confirmLatestDialog()
        SignedInShell.idleUntil { rejected.answer != null && SignedInShell.nav(activity).currentDestination?.id == shellPage }
        assertEquals("REJECTED", rejected.answer)
        assertEquals(setOf("SO-0"), rejected.deletedSignObjects)
        assertEquals(emptyList<OobRoutes.Message>(), OobRoutes.pending(clientId))
        assertEquals(shellPage, SignedInShell.nav(activity).currentDestination?.id)
        val request = OobRoutes.send(clientId, """{"challengeHandle":"CH-1","payload":"P-1","timestamp":"2026-12-17T10:00:00","signingType":"APPROVE","signObjects":[{"locale":"$locale","signingType":"APPROVE","transactions":[$transfer]}]}""")

        val nav = SignedInShell.nav(activity)
        activity.handleNoConnection()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.galriRexFragment }
        assertEquals(R.id.galriRexFragment, nav.currentDestination?.id)
        // The shell's toolbar names the summary, not the page it came from.
        assertEquals(context.getString(R.string.oob_transaction_signing_header), activity.supportActionBar?.title?.toString())
        // The transfer's row: its name at the start, its amount at the end, its other lines below the name.
        val row = androidx.databinding.DataBindingUtil.getBinding<app.databinding.BelgiumPaymentSummaryBinding>((com.priletia.app.settings.SignedInShell.screen(activity) as GalriRexFragment).binding.listView.getChildAt(0))!!
        assertEquals(listOf(true, true, true), listOf(row.amount.left >= row.nameText.right, row.amountLabel.top >= row.nameText.bottom && row.amountLabel.top > 0, row.dateText.top >= row.accountText.bottom))
        (com.priletia.app.settings.SignedInShell.screen(activity) as GalriRexFragment).binding.secondButton.performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.oobPin5Fragment }
        assertEquals(R.id.oobPin5Fragment, nav.currentDestination?.id)
        // The shell's toolbar names the PIN page.
        assertEquals(context.getString(R.string.bblogon_oob_sign_header), activity.supportActionBar?.title?.toString())

        val host = com.priletia.app.settings.SignedInShell.navHost(activity)
        // While a PIN is being checked the pad sends no other.
        val reply = androidx.lifecycle.ViewModelProvider(host.childFragmentManager.fragments.last())[app.errors.OobReplyViewModel::class.java]
        reply.setLoading(true)
        LoginGraphSteps.idle()
        host.typePin("97531")
        LoginGraphSteps.idle()
        assertEquals(0, login.user("U93").wrongPins)
        reply.setLoading(false)
        LoginGraphSteps.idle()
        host.typePin("97531")
        SignedInShell.idleUntil { login.user("U93").wrongPins == 1 }
        LoginGraphSteps.idle()
        assertEquals(1, login.user("U93").wrongPins)
        assertNull(request.answer)
        // The page tells the user the PIN was wrong (the reject's dialog before it was closed).
        SignedInShell.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        LoginGraphSteps.confirmLatestDialog()
        host.typePin("13579")
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.oobSuccessFragment }
        assertEquals(R.id.oobSuccessFragment, nav.currentDestination?.id)
        assertEquals("ACCEPTED", request.answer)
        assertNotNull(request.signature)
        // Closing the success screen leaves the signed request behind (summary and PIN page): back on the shell's page.
        activity.onBackPressedDispatcher.onBackPressed()
        SignedInShell.idleUntil { nav.currentDestination?.id == shellPage }
        LoginGraphSteps.idle()
        assertEquals(shellPage, nav.currentDestination?.id)

        // A later request in the same shell waits for its own PIN: the PIN page sends nor shows nothing of the first signing.
        val next = OobRoutes.send(clientId, """{"challengeHandle":"CH-2","payload":"P-2","timestamp":"2026-12-17T11:00:00","signingType":"APPROVE","signObjects":[{"locale":"$locale","signingType":"APPROVE","transactions":[${transfer.replace("SO-1", "SO-2")}]}]}""")
        activity.handleNoConnection()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.galriRexFragment }
        (com.priletia.app.settings.SignedInShell.screen(activity) as GalriRexFragment).binding.secondButton.performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.oobPin5Fragment }
        repeat(5) { LoginGraphSteps.idle() }
        assertFalse(LoginGraphSteps.dialogShows(context.getString(com.priletia.core.resources.R.string.bblogon_errormessage_pin5_incorrect)))
        assertEquals(0, login.user("U93").wrongPins)
        assertNull(next.answer)
        host.typePin("13579")
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.oobSuccessFragment }
        assertEquals("ACCEPTED", next.answer)
    }
}
