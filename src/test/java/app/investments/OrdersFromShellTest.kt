/*
 * Signs a client in on a local bank server, then drives the app as a user would: it opens the
 * first dashboard investment, builds the portfolios activity from the intent that click recorded,
 * switches the pager to the transactions tab and clicks the first order. Because screens fill in
 * asynchronously, each step waits with waitUntil, and views are located with the depth-first find.
 * clickFirstOrder checks the first row's layout and records its status icon's visibility in a
 * field. It returns the order's name, so the test can match the name against the details and
 * assert the icon afterwards.
 */
package app.investments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.investments.download2.PortfoliosFragment
import app.investments.portfolio.PortfolioPageType
import bankserver.BankServer
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.investments.PortfoliosActivity
import com.priletia.app.ui.activities.NewAuthActivity
import dashboard.DashboardInvestmentsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import transactions.list.OrderAdapter

/** From the signed-in shell: the transactions tab's orders and an order's details. */
@RunWith(AppTestRunner::class)
class OrdersFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server listens at the endpoint the app reads from its own resources, so the app's
     * requests reach it. Every route group is installed before any activity starts, because the
     * dashboard, the portfolios and the transactions tab each load from these routes.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also {
        bankserver.AccountRoutes.install(it)
        bankserver.DashboardRoutes.install(it)
        bankserver.InvestmentRoutes.install(it)
        bankserver.PortfolioRoutes.install(it)
        bankserver.TransactionRoutes.install(it)
    }

    /**
     * Closing the server after each test leaves nothing running for the next test.
     */
    @After
    fun stop() = server.close()

    /**
     * Polls done, running the main looper's pending tasks and sleeping 20 ms between checks, for
     * up to 30 s. On timeout it returns without failing, so a later !! or assertion reports the
     * failure. The final idle runs whatever the last check posted.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order depth-first search that tests a parent before its children and returns the first
     * match, or null if none matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Written by clickFirstOrder. It stays null before that call, and also when the row has no
     * data binding.
     */
    private var firstStatusIcon: Int? = null

    /**
     * Re-searches the page on every poll, because the order list may be attached after the page
     * itself. The wait ends only once position 0 has a bound view holder.
     */
    private fun clickFirstOrder(page: View): String? {
        var rows: RecyclerView? = null
        waitUntil {
            rows = find(page) { it is RecyclerView && it.adapter is OrderAdapter } as RecyclerView?
            rows?.findViewHolderForAdapterPosition(0) != null
        }
        val row = rows!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The safe calls leave the field null instead of failing here; the assertion at the end of
        // the test catches that case.
        firstStatusIcon = androidx.databinding.DataBindingUtil.getBinding<app.transactions.ui.InvestmentTransactionItemBinding>(row)?.statusIcon?.visibility
        // The first order's nature icon, name and amount stand on one line, its details below the name, not on top of each other.
        val b = androidx.databinding.DataBindingUtil.getBinding<app.transactions.ui.InvestmentTransactionItemBinding>(row)!!
        // Row positions: the amount starts right of the name, the name starts right of the icon
        // and has positive width, and the quantity block starts below a laid-out name. Comparing a
        // list of two booleans shows which of the two checks failed.
        assertEquals(listOf(true, true), listOf(b.formattedRefAmountView.left >= b.instrNameView.right && b.instrNameView.left >= b.natureIcon.right && b.instrNameView.right > b.instrNameView.left,
            b.quantityInclude.root.top >= b.instrNameView.bottom && b.instrNameView.bottom > 0))
        // The first clickable view may be the row itself, since find tests the root first.
        find(row) { it.hasOnClickListeners() }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Adapter item 0 is the row at position 0 that was just clicked.
        return (rows!!.adapter as OrderAdapter).currentList[0].instrName
    }

    @Test
    fun theTransactionsTabsOrdersOpenTheirDetails() {
        AppStartTest.prepareDevice(context)
        // The session cookie is set for the server's base URL, so the app's web requests carry the
        // signed-in session.
        val session = server.signIn("client-invest", "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        ((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn = true
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        var list: RecyclerView? = null
        waitUntil {
            list = find(shell.window.decorView) { it is RecyclerView && it.adapter is DashboardInvestmentsAdapter } as RecyclerView?
            list?.findViewHolderForAdapterPosition(0) != null
        }
        // Robolectric only records the activity this click starts. The next line builds
        // PortfoliosActivity from that recorded intent.
        find(list!!.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
        val portfolios = Robolectric.buildActivity(PortfoliosActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val frags = portfolios.supportFragmentManager
        val fragment = frags.findFragmentByTag(PortfoliosFragment.ID) as PortfoliosFragment
        // The tab's index is read only after TRANSACTIONS appears, because the tab list is filled
        // once the data arrive.
        waitUntil { fragment.portfoliosAdapter.tabs.contains(PortfolioPageType.TRANSACTIONS) }
        val tab = fragment.portfoliosAdapter.tabs.indexOf(PortfolioPageType.TRANSACTIONS)
        (find(fragment.requireView()) { it is ViewPager2 } as ViewPager2).setCurrentItem(tab, false)
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // the position.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("f$tab")?.view != null }
        val name = clickFirstOrder(fragment.childFragmentManager.findFragmentByTag("f$tab")!!.requireView())
        val details = frags.findFragmentByTag("transaction_details_fragment")?.view
        assertNotNull(details)
        // The details are the clicked order's.
        assertNotNull(name, find(details!!) { it is android.widget.TextView && it.text.toString() == name })
        // The newest order is the open sell order: its row shows the pending status icon.
        assertEquals(View.VISIBLE, firstStatusIcon)
    }
}
