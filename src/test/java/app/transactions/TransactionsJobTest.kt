/*
 * Runs the transactions tab end to end. BankServer starts with investment and transaction routes,
 * a new client signs in, and a Retrofit client sends that session as a cookie on every request.
 * The view models share a TransactionsRepositoryImpl over that client and a selection fixed to
 * portfolio P-100. They load on IO threads while results reach the main looper, so every check
 * waits through idleUntil first. The test renders the orders list in Compose and reads its
 * semantics nodes, then drives the all-transactions date range, sort and detail fields.
 */
package app.transactions

import android.app.Application
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.counting.TransactionSortType
import app.coroutines.AppCoroutineDispatchers
import app.portfolio.PortfolioApi
import app.transactions.viewmodel.AllTransactionsViewModel
import app.transactions.viewmodel.TransactionSelectionViewModel
import app.transactions.viewmodel.TransactionsViewModel
import app.transactions2.TransactionsRepositoryImpl
import bankserver.BankServer
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import portfolios.PortfoliosActivityRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.LoadState

/** The portfolio's transactions tab against the stand-in server: its lists, the date filter, the sort and a detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionsJobTest {

    private lateinit var server: BankServer
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        // A new server for each test, closed in stopServer; the client id carries nanoTime so no
        // two sign-ins share an id.
        server = BankServer.start()
        bankserver.InvestmentRoutes.install(server)
        bankserver.TransactionRoutes.install(server)
        val session = server.signIn("client-" + System.nanoTime(), "be")
        // Every request carries the session cookie, which ties the API calls to the signed-in
        // client.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        // Retrofit needs a base URL that ends in a slash, hence the appended /; Gson maps the JSON
        // bodies onto the model classes.
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stopServer() {
        server.close()
    }

    /**
     * Polls done for up to 30 seconds, idling the main looper between checks so posted LiveData
     * and state updates are delivered. It returns quietly at the deadline and leaves the next
     * assertion to report the failure. The final idle drains anything posted after the last check.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun transactionsAndOrdersListFilterSortAndDetails() {
        val io = Dispatchers.IO
        // Passing IO for every dispatcher slot keeps the repository's work off the main looper,
        // which only moves when idled.
        val repository = TransactionsRepositoryImpl(retrofit.create(PortfolioApi::class.java), AppCoroutineDispatchers(io, io, io))
        val selection = PortfoliosActivityRepositoryImpl()
        // The portfolio is selected before the view models are built, because the tab starts
        // loading without any further call.
        selection.selectPortfolio("P-100")

        // The tab: the last six months' transactions and every order, newest first.
        val tab = TransactionsViewModel(repository, selection)
        // Transactions and orders load separately; the wait ends only when both statuses have left
        // null and LOADING, however each one ended.
        idleUntil {
            tab.getTransactionsStatus().value.let { it != null && it != LoadState.LOADING } &&
                tab.getOrdersStatus().value.let { it != null && it != LoadState.LOADING }
        }
        assertEquals(LoadState.DONE, tab.getTransactionsStatus().value)
        // Only one transaction falls in the default six months; the other two appear once the
        // range widens to two years below.
        assertEquals(listOf("KBC Group"), tab.getSortedTransactions().map { it.instrName })
        // The two open sell orders on the equities, each a status the app knows (its status icon and closing price).
        val pending = com.priletia.feature.transactions.model.TransactionStatus.PENDING
        assertEquals(listOf(pending, pending), tab.getSortedOrders().map { it.transactionStatus })
        // On the orders screen a row shows the order's name beside its status, and the day it was placed.
        com.priletia.app.FreshProcess.afterApplication()
        val screen = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // Renders OrdersContent directly in its Loaded state with the tab's sorted orders, inside
        // the app theme and with no view model behind the screen.
        screen.setContent { app.emerald.theme.EmeraldTheme { orders.OrdersContent(uiState = orders.OrdersState.Loaded(tab.getSortedOrders())) } }
        // Walks the view tree until it reaches the Compose root, which exposes its nodes through
        // the semantics owner; false asks for the unmerged tree, so each text is its own node.
        fun nodes(v: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> = when (v) {
            is androidx.compose.ui.platform.ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(false)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Composition and layout run on the main looper, so this waits until the first order's
        // name is on screen.
        idleUntil { nodes(screen.window.decorView).any { postbox.SignedInShell.text(it) == tab.getSortedOrders()[0].instrName } }
        // Keys the nodes by their text; nodes with equal text collapse to the last one found.
        val texts = nodes(screen.window.decorView).associateBy { postbox.SignedInShell.text(it) }
        // A positive width proves the name was laid out, not only present in the tree.
        assertTrue(texts.getValue(tab.getSortedOrders()[0].instrName!!).size.width > 0)
        // The placement date row is matched by its label followed by a digit.
        assertTrue(texts.keys.any { Regex("Created on \\d").containsMatchIn(it) })

        // All transactions over two years, sorted by amount ascending.
        val all = AllTransactionsViewModel(repository, selection)
        // Waits for the default-range load to finish, so the wider load starts from a settled
        // state.
        idleUntil { all.state.value.responseState == LoadState.DONE }
        all.updateDateRange(LocalDate.now().minusYears(2), LocalDate.now())
        // DONE alone could still be the earlier result; three items marks the two-year load.
        idleUntil { all.state.value.responseState == LoadState.DONE && all.state.value.transactions.size == 3 }
        // The sort is read straight after updateState with no wait, so sorting needs no reload.
        all.updateState { it.copy(ascending = true, sortingType = TransactionSortType.AMOUNT) }
        val sorted = all.state.value.sortedTransactions
        // Ascending by amount puts the bond first, so it has the smallest net amount of the three.
        assertEquals(listOf("Belgium OLO 2031", "KBC Group", "ASML Holding"), sorted.map { it.instrName })

        // The details screen shows the picked transaction: 50 x 98.40 plus fees and taxes, and its ISIN.
        val details = TransactionSelectionViewModel()
        // The selection view model holds the picked transaction; its display fields take a context
        // to build their labels.
        details.selectTransaction(sorted.first())
        val rows = details.selectedTransaction!!.getDisplayFields(RuntimeEnvironment.getApplication())
        // The ISIN is taken as the first field value starting with BE.
        assertEquals("BE0000351602", rows.values.first { it.startsWith("BE") })
        // 50 shares at 98.40 make 4 920; adding 12.30 and 17.22 gives a net 4 949.52, and the
        // delta absorbs floating-point error.
        assertEquals(4_920.0 + 12.3 + 17.22, sorted.first().refNetAmount!!.value!!, 0.001)
    }
}
