/*
 * Drives the signed-in shell against a local bank server to check that a user holding two clients
 * can move the dashboard from one client to the other. Each test builds its own server at the
 * app's configured endpoint, with account and dashboard routes installed, and closes it
 * afterwards. The first test opens the first client's cards page to fill the activity-scoped cards
 * view model, switches client through the switcher page, then checks that the requests,
 * investments, accounts and cards page all follow the second client. The second test calls the
 * routes directly with the first client's session.
 */
package com.priletia.app.accounts

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.dashboard.fragment.SwitchClientFragment
import com.priletia.app.settings.SignedInShell
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** From the signed-in shell: the dashboard's client switcher for a user who holds several clients. */
@RunWith(AppTestRunner::class)
class ClientSwitchJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh server with
     * both route sets installed before its body runs.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun theDashboardSwitchesToAnotherClientOfTheUser() {
        // Two held clients give the switcher page the two rows it waits for later.
        AccountRoutes.holdClients("sw-a", "sw-b")
        // A distinctive balance on sw-b's first account lets the later checks tell sw-b's accounts
        // and cards page from sw-a's.
        bankserver.PaymentRoutes.book("sw-b").accounts.values.first().balance = java.math.BigDecimal("123.45")
        val activity = SignedInShell.open(context, server, "sw-a")
        val nav = SignedInShell.nav(activity)
        // The dashboard must be the current screen before its child sections can be looked up.
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
        // The first account's cards page (its header balance), opened from the dashboard's other accounts.
        fun firstAccountsBalance(until: (String?) -> Boolean): String? {
            // single() throws unless exactly one OtherAccountsFragment is attached.
            val others = SignedInShell.screen(activity).childFragmentManager.fragments.filterIsInstance<com.priletia.app.dashboard.fragment.child.OtherAccountsFragment>().single()
            postbox.SignedInShell.idleUntil { others.binding.list.adapter?.itemCount == 2 }
            // A fixed 1080 by 1920 measure and layout makes the RecyclerView create its rows;
            // without it, position 0 has no holder to click.
            others.binding.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            others.binding.list.layout(0, 0, 1080, 1920)
            (others.binding.list.findViewHolderForAdapterPosition(0) as dashboard.OtherAccountsAdapter.OtherAccountViewHolder).binding.itemLayout.performClick()
            SignedInShell.idle()
            // The view model is read from the activity's scope, so the same instance outlives the
            // trip back to the dashboard and still holds the previous balance.
            val cards = androidx.lifecycle.ViewModelProvider(activity)[app.cards.CardsViewModel::class.java]
            // The caller's predicate decides when the balance counts as loaded. A plain non-null
            // check would accept the stale balance from an earlier pass.
            postbox.SignedInShell.idleUntil { until(cards.accountBalance?.formattedBookedBalance()) }
            // popBackStack with inclusive false keeps the dashboard on the stack, so the caller
            // goes on from the dashboard.
            return cards.accountBalance?.formattedBookedBalance().also { nav.popBackStack(R.id.dashboardFragment, false); SignedInShell.idle() }
        }
        // The first pass runs as sw-a, so the shared view model holds sw-a's balance before the
        // switch.
        firstAccountsBalance { it != null }
        val switcher = activity.findViewById<View>(R.id.dashboard_client_switcher_layout)
        // The switcher is only checked once it has become visible.
        postbox.SignedInShell.idleUntil { switcher.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, switcher.visibility)
        switcher.performClick()
        SignedInShell.idle()
        assertEquals(R.id.switchClientFragment, nav.currentDestination?.id)
        // The switcher belongs to the dashboard's toolbar only.
        assertEquals(View.GONE, switcher.visibility)
        // The switch page's root view is itself the client list; the cast fails if the layout
        // changes.
        val clients = (SignedInShell.screen(activity) as SwitchClientFragment).requireView() as RecyclerView
        clients.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        clients.layout(0, 0, 1080, 1920)
        postbox.SignedInShell.idleUntil { clients.adapter?.itemCount == 2 }
        assertEquals(2, clients.adapter?.itemCount)
        // Clearing the log makes the later /client/sw-b/ checks see only the requests made after
        // the tap.
        server.log.clear()
        // The second row is tapped; the following waits expect it to be sw-b.
        clients.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        SignedInShell.idle()
        // Both conditions are waited on, because the requests and the switcher's text can update
        // at different times.
        postbox.SignedInShell.idleUntil { server.log.any { it.contains("/client/sw-b/") } && activity.findViewById<TextView>(R.id.dashboard_client_switcher).text.contains("sw-b") }
        // Back on the dashboard for the other client: its name in the switcher, its sections asked for.
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
        val name = activity.findViewById<TextView>(R.id.dashboard_client_switcher).text.toString()
        assertTrue(name, name.contains("sw-b"))
        assertTrue(server.log.toString(), server.log.any { it.contains("/client/sw-b/") })
        // The other client's investments are served to the user who holds it.
        val dashboardModel = androidx.lifecycle.ViewModelProvider(activity)[app.dashboard.viewmodel.DashboardViewModel::class.java]
        // Any state other than LOADING ends the wait, and the next line then requires DONE, so an
        // error result fails there.
        postbox.SignedInShell.idleUntil { dashboardModel.investmentsState.value != state.LoadState.LOADING }
        assertEquals(state.LoadState.DONE, dashboardModel.investmentsState.value)
        // The investments section speaks its total.
        val investments = SignedInShell.screen(activity).childFragmentManager.findFragmentById(R.id.dashboard_investments_fragment) as com.priletia.app.dashboard.fragment.child.InvestmentsFragment
        // The response must be present once the state is DONE; its formatted total is the text the
        // section's content description must contain.
        val total = dashboardModel.investmentsResponse!!.formattedPortfolioTotalMarketValue.toString()
        postbox.SignedInShell.idleUntil { investments.binding.messageText.contentDescription?.contains(total) == true }
        assertTrue(investments.binding.messageText.contentDescription.toString(), investments.binding.messageText.contentDescription.contains(total))
        // Its accounts are its own (the first one's balance), not the signed-in client's.
        postbox.SignedInShell.idleUntil { dashboardModel.checkingSavingsAccounts.firstOrNull()?.bookedBalance == 123.45 }
        assertEquals(123.45, dashboardModel.checkingSavingsAccounts.first().bookedBalance!!, 0.001)
        // Its first account's cards page shows that account's balance, not the one the signed-in client's page held.
        val held = firstAccountsBalance { it?.contains("123") == true }
        assertTrue(held.toString(), held!!.contains("123"))
    }

    @Test
    fun aHeldClientsOperationsAreItsOwn() {
        // The operations list (AccountOperationsSource) asks by the held client's id and the account's IBAN.
        AccountRoutes.holdClients("sw-a", "sw-b")
        // Operation's only declared constructor is made accessible and called by reflection.
        // single() fails if there is more than one constructor.
        val op = bankserver.PaymentRoutes.Operation::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("OP-SWB", "2026-01-02T10:00:00", java.math.BigDecimal("-7.00"), "Held payee", null, "held") as bankserver.PaymentRoutes.Operation
        // The operation goes onto sw-b's first account, which the request below lists by IBAN.
        bankserver.PaymentRoutes.book("sw-b").accounts.values.first().operations.add(op)
        val iban = bankserver.PaymentRoutes.book("sw-b").accounts.values.first().iban
        // The session is sw-a's, but the path names sw-b, so the route must serve a client that
        // the signed-in user holds. use closes the response after its body is parsed.
        val body = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(server.baseUrl() + "/accounts/v2/client/sw-b/operations?productType=CURRENT&productId=$iban&page=1&size=20")
            .header("Cookie", BankServer.SESSION_COOKIE + "=" + server.signIn("sw-a", "be").id).build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        // Comparing the whole id list requires that page 1 holds exactly this one operation.
        assertEquals(body.toString(), listOf("OP-SWB"), body.getAsJsonArray("content").map { it.asJsonObject["id"].asString })
        // The cards section's balance (CardsRepository) names the held client and its account.
        bankserver.PaymentRoutes.book("sw-b").accounts.values.first().balance = java.math.BigDecimal("321.00")
        val balance = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl() + "/accounts/v1/account-balance")
            .header("Cookie", BankServer.SESSION_COOKIE + "=" + server.signIn("sw-a", "be").id)
            .post("{\"clientId\":\"sw-b\",\"accountId\":\"${bankserver.PaymentRoutes.book("sw-b").accounts.values.first().id}\"}".toRequestBody("application/json".toMediaType())).build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        // The 0.001 tolerance covers the double that is parsed from the JSON.
        assertEquals(balance.toString(), 321.0, balance["bookedBalance"].asDouble, 0.001)
    }
}
