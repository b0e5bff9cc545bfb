/*
 * Drives the app under Robolectric against a local BankServer to check that a scheduled payment is
 * deleted only once the deletion is signed. Each test plans a payment a week ahead over HTTP,
 * opens the current account, switches to the scheduled tab, opens the payment and confirms its
 * deletion, which leads to the payment signing PIN screen. The first test types the PIN and
 * expects the server's payment REVOKED, a success toast and an empty scheduled tab. The second
 * closes the signing and gives up, expecting the payment WAREHOUSED, an error toast and the delete
 * still offered. The server is started for each test instance and closed after each test.
 */
package com.priletia.app.payments

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import accounts2.AccountsAdapter
import app.navigation7.routeRoot
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import bankserver.LoginRoutes
import bankserver.PaymentRoutes
import bankserver.TransactionRoutes
import com.google.android.material.tabs.TabLayout
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment
import com.priletia.app.settings.SignedInShell
import com.priletia.app.start.LoginGraphSteps.idle
import com.priletia.app.start.LoginGraphSteps.register
import com.priletia.app.start.LoginGraphSteps.typePin
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as CoreR
import com.priletia.feature.navigation.R as NavigationR
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payments.PinSigning
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import postbox.SignedInShell as ComposeScreens
import java.time.LocalDate

/**
 * From the start: a user registered through the app finds a payment planned for next week on its
 * account's scheduled payments tab, opens it, deletes it, signs the cancellation with the PIN on the signing
 * screen (the SDK stand-in's token) and the payment leaves the tab.
 */
/** The pop-up's binding (ActionAlertDialog's), whose body text is its second button. */
private object PopUp {
    /**
     * Walks from the dialog's runtime class up through its superclasses and reads the first field
     * named "binding" it finds, after making it accessible. firstNotNullOf throws
     * NoSuchElementException when no class in the chain declares that field, and the cast fails
     * when the field holds another binding type.
     */
    fun binding(dialog: android.app.Dialog) = generateSequence<Class<*>>(dialog.javaClass) { it.superclass }
        .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == "binding" } }
        .apply { isAccessible = true }.get(dialog) as app.alertdialog.binding.EmeraldPopupBinding
}

@RunWith(AppTestRunner::class)
class ScheduledPaymentSigningJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at the URL the app's resources give as its server endpoint, so the app's calls reach
     * this server. JUnit builds a new instance per test method, so each test gets its own server
     * with account, dashboard and transaction routes, and stop closes it.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it); TransactionRoutes.install(it) }
    /**
     * Kept as a handle because register needs the login routes to enrol the user.
     */
    private val login = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    /** A payment initiated for a later date and signed on the stand-in server: it is planned. */
    private fun plan(clientId: String, from: String, to: String, amount: String) {
        // Opens a server session for the client and sends its id as the session cookie, so the
        // initiation below is made as that client.
        val cookie = BankServer.SESSION_COOKIE + "=" + server.signIn(clientId, "be").id
        // Posts the initiation body with the execution date set to today plus seven days, so the
        // payment lands among the scheduled ones. The amount goes into the JSON as a string, e.g.
        // "35.00".
        for ((path, json) in listOf(
            "/payment/v1/payment-order-initiation" to """{"debtorAccountNumber":"$from","creditorAccountNumber":"$to","creditorName":"Jo Planned","amount":"$amount","executionDate":"${LocalDate.now().plusDays(7)}"}""")) {
            // A fresh client sends each request, and the response is closed without its status
            // being read, so a rejected initiation only shows later as rows that never appear.
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("Cookie", cookie)
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // Signed as the app's PIN page signs: with the app's token and PIN when the user registered through the app.
        val app = ComposeScreens.component(context)
        // When C's value carries a token, the pending payment is signed with that token, M's value
        // and the PIN the registration used. With a null token, the two-argument overload signs it
        // instead.
        app.C.get().token?.let { PinSigning.signPending(server, clientId, app.M.get(), it, "24680") } ?: PinSigning.signPending(server, clientId)
    }

    /**
     * Measures and lays out the list at an exact 1080 by 1920. Without a layout pass,
     * findViewHolderForAdapterPosition returns null for every position.
     */
    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** From the accounts tab into the current account's transactions overview. */
    private fun openAccount(shell: NewAuthActivity) {
        routeRoot(NavigationR.id.nav_root_accounts, shell, false)
        idle()
        val overview = SignedInShell.screen(shell) as AccountOverviewFragment
        // Waits until the account list leaves LOADING, so the rows exist before the list is laid
        // out and its second holder is clicked.
        ComposeScreens.idleUntil { overview.accountListViewModel.statusLiveData.value != state.LoadState.LOADING }
        // After layout, the holder at adapter position 1 is cast to RowViewHolder and its root is
        // clicked. The cast fails if that item is not an account row.
        layout(overview.binding.recyclerView)
        (overview.binding.recyclerView.findViewHolderForAdapterPosition(1) as AccountsAdapter.RowViewHolder).binding.rootLayout.performClick()
        idle()
        // The row click must land on the transactions overview, otherwise the tab lookups that
        // follow find the wrong screen.
        assertEquals(R.id.transactionsOverviewFragment, SignedInShell.nav(shell).currentDestination?.id)
    }

    /**
     * Pre-order walk of a view and all its descendants. For example, a group with two TextViews
     * gives [group, first text, second text].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of the latest toast (the account page's word on the deletion). */
    private fun toastTexts(): List<String> = ShadowToast.getLatestToast()?.view?.let { views(it) }.orEmpty()
        .filterIsInstance<android.widget.TextView>().map { it.text.toString() }

    /**
     * single() throws unless the current screen holds exactly one TabLayout.
     */
    private fun scheduledTabs(shell: NewAuthActivity) = views(SignedInShell.screen(shell).requireView()).filterIsInstance<TabLayout>().single()

    /**
     * Texts of the screen's Compose nodes that contain the creditor name plan sends, which marks
     * the planned payment's row.
     */
    private fun plannedRows(shell: NewAuthActivity): List<String> =
        ComposeScreens.nodes(SignedInShell.screen(shell).requireView()).map { ComposeScreens.text(it) }.filter { it.contains("Jo Planned") }

    @Test
    fun aPlannedPaymentIsDeletedBySigningWithThePin() {
        // Enrols client U81 with PIN 24680 through the app. The returned activity's next started
        // intent opens the signed-in shell.
        val registration = register(context, login, "U81", "24680")
        // The server's record of the client's accounts and payments, read at the end to check the
        // payment's status.
        val book = PaymentRoutes.book("U81")
        // The client's first account pays; the creditor account is fixed.
        plan("U81", book.accounts.values.first().iban, "NL91ABNA0417164300", "35.00")
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java, shadowOf(registration).nextStartedActivity).setup().get()
        idle()

        openAccount(shell)
        // Picks the tab whose text equals the scheduled-payments string, so the test does not
        // depend on tab order.
        val tabs = scheduledTabs(shell)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == shell.getString(CoreR.string.account_transaction_scheduled) }.select()
        ComposeScreens.idleUntil { plannedRows(shell).isNotEmpty() }
        ComposeScreens.click(SignedInShell.screen(shell).requireView(), "Jo Planned")
        idle()
        // Tapping the row opens the payment's details screen.
        assertEquals(R.id.vellaNoFragment, SignedInShell.nav(shell).currentDestination?.id)

        val details = SignedInShell.screen(shell).requireView()
        // Waits until the details screen shows its delete text before clicking it, because the
        // Compose nodes may not exist yet.
        ComposeScreens.idleUntil { ComposeScreens.nodes(details).any { ComposeScreens.text(it).contains(shell.getString(CoreR.string.account_transaction_delete)) } }
        ComposeScreens.click(details, shell.getString(CoreR.string.account_transaction_delete))
        // Confirms in the latest dialog, which asks for a signature and moves the app to the PIN
        // screen.
        ComposeScreens.click(ShadowDialog.getLatestDialog().window!!.decorView, shell.getString(CoreR.string.account_transaction_delete_yes))
        ComposeScreens.idleUntil { SignedInShell.nav(shell).currentDestination?.id == R.id.paymentSigningPinFragment }
        assertEquals(R.id.paymentSigningPinFragment, SignedInShell.nav(shell).currentDestination?.id)

        // Types the same PIN that register enrolled, which signs the cancellation.
        SignedInShell.navHost(shell).typePin("24680")
        ComposeScreens.idleUntil { SignedInShell.nav(shell).currentDestination?.id == R.id.accountOverviewFragment }
        assertEquals(R.id.accountOverviewFragment, SignedInShell.nav(shell).currentDestination?.id)
        // single() also checks that the client has exactly one payment.
        assertEquals("REVOKED", book.payments.values.single().status)
        val deleted = shell.getString(CoreR.string.account_transaction_payment_delete_success)
        // The toast is waited for because it arrives after the navigation back to the overview.
        ComposeScreens.idleUntil { toastTexts().contains(deleted) }
        assertTrue(toastTexts().toString(), toastTexts().contains(deleted))

        // Back on the account, the overview opens on the scheduled payments: the payment is gone.
        openAccount(shell)
        // The empty-state text for scheduled payments, which the screen shows once the only
        // planned payment is gone.
        val none = shell.getString(CoreR.string.account_transaction_no_schedule_payments)
        ComposeScreens.idleUntil { ComposeScreens.nodes(SignedInShell.screen(shell).requireView()).any { ComposeScreens.text(it).contains(none) } }
        assertEquals(shell.getString(CoreR.string.account_transaction_scheduled), scheduledTabs(shell).let { it.getTabAt(it.selectedTabPosition)!!.text })
        assertTrue(plannedRows(shell).isEmpty())
        assertTrue(ComposeScreens.nodes(SignedInShell.screen(shell).requireView()).any { ComposeScreens.text(it).contains(none) })
    }

    /** Signing given up (close, yes): the payment stays planned with its cancellation asked for, and its page offers the delete again. */
    @Test
    fun aGivenUpSigningKeepsThePlannedPayment() {
        // Signed in without registering through the app, so plan signs with whichever overload C's
        // token allows.
        val shell = SignedInShell.open(context, server, "client-planned")
        val book = PaymentRoutes.book("client-planned")
        plan("client-planned", book.accounts.values.first().iban, "NL91ABNA0417164300", "20.00")
        val delete = shell.getString(CoreR.string.account_transaction_delete)
        openAccount(shell)
        // Takes the last tab as the scheduled one, the same tab the first test finds by its text.
        scheduledTabs(shell).let { tabs -> tabs.getTabAt(tabs.tabCount - 1)!!.select() }
        ComposeScreens.idleUntil { plannedRows(shell).isNotEmpty() }
        ComposeScreens.click(SignedInShell.screen(shell).requireView(), "Jo Planned")
        ComposeScreens.idleUntil { ComposeScreens.nodes(SignedInShell.screen(shell).requireView()).any { ComposeScreens.text(it).contains(delete) } }
        ComposeScreens.click(SignedInShell.screen(shell).requireView(), delete)
        ComposeScreens.click(ShadowDialog.getLatestDialog().window!!.decorView, shell.getString(CoreR.string.account_transaction_delete_yes))
        ComposeScreens.idleUntil { SignedInShell.nav(shell).currentDestination?.id == R.id.paymentSigningPinFragment }

        // Closing the signing screen raises the give-up pop-up. Its body view is clicked as the
        // confirm button, which returns the app to the account overview.
        SignedInShell.screen(shell).requireView().findViewById<View>(com.priletia.feature.paymentsigning.R.id.iv_close).performClick()
        idle()
        (PopUp.binding(ShadowDialog.getLatestDialog())).bodyView.performClick()
        idle()
        ComposeScreens.idleUntil { SignedInShell.nav(shell).currentDestination?.id == R.id.accountOverviewFragment }
        assertEquals(R.id.accountOverviewFragment, SignedInShell.nav(shell).currentDestination?.id)
        // The payment stays in WAREHOUSED: its cancellation was asked for but never signed.
        assertEquals("WAREHOUSED", book.payments.values.single().status)
        val notDeleted = shell.getString(CoreR.string.account_transaction_payment_delete_error)
        ComposeScreens.idleUntil { toastTexts().contains(notDeleted) }
        assertTrue(toastTexts().toString(), toastTexts().contains(notDeleted))

        // Reopens the account to show that the row and its delete action are still there after the
        // give-up.
        openAccount(shell)
        ComposeScreens.idleUntil { plannedRows(shell).isNotEmpty() }
        ComposeScreens.click(SignedInShell.screen(shell).requireView(), "Jo Planned")
        ComposeScreens.idleUntil { ComposeScreens.nodes(SignedInShell.screen(shell).requireView()).any { ComposeScreens.text(it).contains(delete) } }
        assertTrue(ComposeScreens.nodes(SignedInShell.screen(shell).requireView()).any { ComposeScreens.text(it).contains(delete) })
    }
}
