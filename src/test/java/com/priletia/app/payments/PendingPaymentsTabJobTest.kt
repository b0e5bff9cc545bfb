/*
 * Tests the pending-payments tab against the fake bank server. A payment is initiated through a
 * direct HTTP POST. `pendingTab` then routes to the accounts root, opens the second row of the
 * accounts list and selects the tab by its label. It keeps reading the screen's Compose texts
 * until the caller's condition holds. After `PinSigning` signs the payment on the server, the same
 * route is run again and must show the empty-list text.
 */
package com.priletia.app.payments

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import accounts2.AccountsAdapter
import app.navigation7.routeRoot
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import bankserver.TransactionRoutes
import com.google.android.material.tabs.TabLayout
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment
import com.priletia.app.settings.SignedInShell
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
import postbox.SignedInShell as ComposeScreens

/**
 * From the signed-in shell: the payments waiting for their signature, the pending payments (tracking) tab of
 * an account's transactions overview. A payment initiated on the bank shows there (the tab's badge counts it); once
 * it is signed the tab lists none. (The tab's rows open nothing: PendingTransactionFragment passes no details action.)
 */
@RunWith(AppTestRunner::class)
class PendingPaymentsTabJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The account, dashboard and transaction routes are installed when the server starts, before
     * `SignedInShell.open` loads any screen.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it); TransactionRoutes.install(it) }

    @After
    fun stop() = server.close()

    /**
     * Each call signs in again to get a fresh session cookie for "client-pending"; the response is
     * closed unread, so a refused request goes unnoticed here.
     */
    private fun post(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
            .header("Cookie", BankServer.SESSION_COOKIE + "=" + server.signIn("client-pending", "be").id)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /**
     * Depth-first, with each view before its descendants, so a `TabLayout` anywhere under the
     * screen is found.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The accounts tab, the current account, its pending payments tab; the texts shown there once [done] holds. */
    private fun pendingTab(shell: NewAuthActivity, done: (List<String>) -> Boolean): List<String> {
        routeRoot(NavigationR.id.nav_root_accounts, shell, false)
        SignedInShell.idle()
        assertEquals(shell.getString(com.priletia.core.resources.R.string.Accounts), shell.supportActionBar?.title?.toString())
        val list = (SignedInShell.screen(shell) as AccountOverviewFragment).binding.recyclerView
        // Waits until the list's load state has left LOADING, so the adapter has its rows before
        // the layout below.
        ComposeScreens.idleUntil { (SignedInShell.screen(shell) as AccountOverviewFragment).accountListViewModel.statusLiveData.value != state.LoadState.LOADING }
        // Without a measure and layout the RecyclerView binds no children, and
        // `findViewHolderForAdapterPosition(1)` would find no holder for the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(1) as AccountsAdapter.RowViewHolder).binding.rootLayout.performClick()
        SignedInShell.idle()
        val tabs = views(SignedInShell.screen(shell).requireView()).filterIsInstance<TabLayout>().single()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { it.text == shell.getString(CoreR.string.account_transaction_pending_payment_tracking) }.select()
        var texts = emptyList<String>()
        // The texts are captured inside the poll, so the returned list is the very one that
        // satisfied `done`.
        ComposeScreens.idleUntil { texts = ComposeScreens.nodes(SignedInShell.screen(shell).requireView()).map { ComposeScreens.text(it) }; done(texts) }
        return texts
    }

    @Test
    fun aPaymentWaitingForItsSignatureIsListedUntilSigned() {
        val shell = SignedInShell.open(context, server, "client-pending")
        post("/payment/v1/payment-order-initiation",
            """{"debtorAccountNumber":"${bankserver.PaymentRoutes.book("client-pending").accounts.values.first().iban}","creditorAccountNumber":"NL91ABNA0417164300","creditorName":"Jo Pending","amount":"12.00"}""")
        val listed = pendingTab(shell) { texts -> texts.any { "Jo Pending" in it } }
        assertTrue(listed.any { "Jo Pending" in it })
        // Its status reads as the app's own label for a pending payment, not a raw code.
        val pendingLabel = shell.getString(CoreR.string.account_transaction_payment_tracking_status_pending)
        // The pending label must be followed by a space, so it matches the status as its own word
        // after the payee's name.
        assertTrue(listed.toString(), listed.any { "Jo Pending $pendingLabel " in it })
        // The tab's badge counts it.
        val tabs = views(SignedInShell.screen(shell).requireView()).filterIsInstance<TabLayout>().single()
        // The badge number is polled before asserting, since it is set only once the pending list
        // has loaded.
        ComposeScreens.idleUntil { tabs.getTabAt(1)?.badge?.number == 1 }
        assertEquals(1, tabs.getTabAt(1)?.badge?.number)

        // Signs the payment on the server side, bypassing the PIN pad; `pendingTab` then navigates
        // again so the tab reloads.
        PinSigning.signPending(server, "client-pending")
        val none = shell.getString(CoreR.string.account_transaction_list_no_transactions)
        val after = pendingTab(shell) { texts -> texts.any { none in it } }
        assertTrue(after.toString(), after.any { none in it } && after.none { "Jo Pending" in it })
    }
}
