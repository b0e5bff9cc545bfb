/*
 * Builds the fake bank server and walks the app from sign-in through the dashboard's investments
 * list to a running portfolios activity, so that tests can start on that screen. Tests call server
 * first and pass the result to open; the other helpers poll and search the view tree on
 * Robolectric's main looper. waitUntil runs the looper until its condition holds, and rowOf and
 * open both depend on it. failing makes one endpoint answer 500 until the test calls the returned
 * function.
 */
package app.investments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.investments.download2.PortfoliosFragment
import bankserver.BankServer
import com.priletia.app.AppStartTest
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.investments.PortfoliosActivity
import com.priletia.app.ui.activities.NewAuthActivity
import dashboard.DashboardInvestmentsAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The portfolios screen opened from the signed-in shell's dashboard (as PortfoliosFromShellTest does), for the portfolios' jobs. */
object PortfoliosShell {

    fun server(context: Application): BankServer = BankServer.startAt(context.getString(R.string.server_endpoint)).also {
        bankserver.AccountRoutes.install(it)
        bankserver.DashboardRoutes.install(it)
        bankserver.InvestmentRoutes.install(it)
        bankserver.PortfolioRoutes.install(it)
        bankserver.TransactionRoutes.install(it)
        bankserver.SustainabilityRoutes.install(it)
    }

    fun open(context: Application, server: BankServer, clientId: String = "client-invest"): PortfoliosActivity {
        AppStartTest.prepareDevice(context)
        val session = server.signIn(clientId, "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        ((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn = true
        // The session cookie and the isLoggedIn flag are set before the shell activity is built,
        // so that the shell starts signed in.
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        val row = rowOf(shell.window.decorView, 0) { it.adapter is DashboardInvestmentsAdapter }
        // A click on the first clickable view in the row makes the shell record an intent, which
        // the next line uses to build the portfolios activity.
        find(row) { it.hasOnClickListeners() }!!.performClick()
        return Robolectric.buildActivity(PortfoliosActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get().also { idle() }
    }

    /** The stand-in answers [method] [template] with a 500 (its route goes first) until the returned function is called. */
    fun failing(server: BankServer, method: String, template: String): () -> Unit {
        server.route(method, template, true) { BankServer.Reply.json(500, "{\"error\":\"failing\"}") }
        @Suppress("UNCHECKED_CAST")
        val routes = BankServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as MutableList<Any>
        // The new route is moved from the end of the list to index 0 while holding the server's
        // lock, so it is matched before the regular route for that template.
        val route = synchronized(server) { routes.removeAt(routes.size - 1).also { routes.add(0, it) } }
        return { synchronized(server) { routes.remove(route) } }
    }

    fun portfolios(activity: PortfoliosActivity) =
        activity.supportFragmentManager.findFragmentByTag(PortfoliosFragment.ID) as PortfoliosFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 20 ms until the 30_000 ms deadline, which is about 1500 tries. It returns
     * quietly on timeout, so callers must assert afterwards.
     */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /**
     * Depth-first and preorder: the view itself is tested before its children, and null is
     * returned if nothing matches.
     */
    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The row at [position] of the first list under [root] that [list] accepts, once laid out. */
    fun rowOf(root: View, position: Int, list: (RecyclerView) -> Boolean): View {
        var rows: RecyclerView? = null
        waitUntil {
            // The list is searched again on each poll because it may be replaced. On timeout, the
            // !! below throws.
            rows = find(root) { it is RecyclerView && list(it) } as RecyclerView?
            rows?.findViewHolderForAdapterPosition(position) != null
        }
        return rows!!.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
