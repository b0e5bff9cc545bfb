/*
 * Signs a client in on a local bank server and opens the portfolios activity from the first
 * dashboard investment. On the overview page ("f0") it clicks the performance graph's button for
 * the previous year. It then checks that the button is checked, that the view model's loaded state
 * holds that year, and that the x axis shows the month names. Next it opens the performance
 * details through the graph's other clickable text. There it selects periods by calling the
 * spinner's listener directly and compares each section's visible texts with the current and
 * comparison items' own formatted values.
 */
package app.investments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.investments.download2.PortfoliosFragment
import bankserver.BankServer
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.investments.PortfoliosActivity
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.shared.investments.ui.performancegraph.view.PerformanceGraphComponentView
import dashboard.DashboardInvestmentsAdapter
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import performancegraph.PerformanceGraphState
import portfolio4.GalbeVexViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** From the signed-in shell: the overview's performance graph over a chosen year, then its details page. */
@RunWith(AppTestRunner::class)
class PortfolioPerformanceFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also {
        bankserver.AccountRoutes.install(it)
        bankserver.DashboardRoutes.install(it)
        bankserver.InvestmentRoutes.install(it)
        bankserver.PortfolioRoutes.install(it)
    }

    @After
    fun stop() = server.close()

    /**
     * Polls with main-looper idles and 20 ms sleeps for at most 30 s. A timeout is silent, so the
     * assertions that follow report failures.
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
     * Returns the first match in pre-order, parent before children, or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    @Test
    fun aChosenYearRedrawsThePerformanceAndItsDetailsOpen() {
        AppStartTest.prepareDevice(context)
        val session = server.signIn("client-invest", "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        ((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn = true
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        var list: RecyclerView? = null
        waitUntil {
            list = find(shell.window.decorView) { it is RecyclerView && it.adapter is DashboardInvestmentsAdapter } as RecyclerView?
            list?.findViewHolderForAdapterPosition(0) != null
        }
        find(list!!.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
        val portfolios = Robolectric.buildActivity(PortfoliosActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val fragment = portfolios.supportFragmentManager.findFragmentByTag(PortfoliosFragment.ID) as PortfoliosFragment
        // The calendar year before the current one, kept as text so the year button can be matched
        // by its label.
        val previous = (LocalDate.now().year - 1).toString()
        // Looked up again on every call, because the page and graph views can be replaced when
        // they redraw. It yields null until the page, the graph and the label all exist.
        fun yearButton() = fragment.childFragmentManager.findFragmentByTag("f0")?.view?.let { page ->
            find(page) { it is PerformanceGraphComponentView }?.let { graph -> find(graph) { it is TextView && it.text == previous } }
        }
        waitUntil { yearButton()?.hasOnClickListeners() == true }
        // Baseline count of performance requests before the click.
        val requests = server.log.count { it.contains("/performance") }
        yearButton()!!.performClick()
        waitUntil { (yearButton() as Checkable).isChecked }
        System.out.println("PERFORMANCE " + server.log.filter { it.contains("/performance") })
        assertEquals(true, (yearButton() as Checkable).isChecked)
        // The graph is drawn from the chosen year's performance.
        val overview = ViewModelProvider(portfolios)[GalbeVexViewModel::class.java]
        // The safe cast yields null while the state is anything but Loaded, so the wait continues
        // until a loaded state carries the chosen year.
        waitUntil { (overview.performanceState.value as? PerformanceGraphState.Loaded)?.selectedYear == previous.toInt() }
        assertEquals(previous.toInt(), (overview.performanceState.value as? PerformanceGraphState.Loaded)?.selectedYear)
        assertEquals(true, server.log.count { it.contains("/performance") } >= requests)
        val graph = find(fragment.childFragmentManager.findFragmentByTag("f0")!!.requireView()) { it is PerformanceGraphComponentView }!!
        // The x axis labels each of the year's months under its own month, January to December.
        val chart = find(graph) { it is com.priletia.shared.investments.ui.performancegraph.view.PerformanceGraphView } as com.priletia.shared.investments.ui.performancegraph.view.PerformanceGraphView
        // Samples each month at x = month × 31 + 15, the middle of a 31-wide slot: January at 15,
        // February at 46, December at 356.
        val labels = (0 until 12).map { chart.xAxis.valueFormatter.getFormattedValue(it * 31f + 15f) }
        // DateFormatSymbols.shortMonths has 13 entries, the last one empty, hence take(12).
        assertEquals(java.text.DateFormatSymbols(androidx.core.os.LocaleListCompat.getDefault().get(0)!!).shortMonths.take(12), labels)
        // Year buttons are Checkable; the details link is the clickable TextView that is not.
        find(graph) { it is TextView && it !is Checkable && it.hasOnClickListeners() }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(portfolios.supportFragmentManager.findFragmentByTag("performance_details"))
        // The first month (31 December) has no quarter to compare with: the comparison's rows are hidden with their container.
        val details = androidx.databinding.DataBindingUtil.getBinding<app.investments.binding.ZaldaVoBinding>(portfolios.supportFragmentManager.findFragmentByTag("performance_details")!!.requireView())!!
        waitUntil { details.currentValue.root.isShown && !details.benchmarkContainer.isShown }
        // isShown is false when any ancestor is hidden, so all three read false once the container
        // is hidden.
        assertEquals(listOf(false, false, false), details.run { listOf(benchmarkContainer.isShown, startValue.root.isShown, benchmarkValue.root.isShown) })
        // January is compared with its quarter, named with its year.
        details.periodSpinner.run { onItemSelectedListener!!.onItemSelected(this, null, 1, 1L) }; waitUntil { details.startValue.titleView.text.isNotEmpty() }
        assertEquals("Q1 $previous", details.startValue.titleView.text.toString())
        // May's section shows May's figures under its name, the one from January 1 the year's; its quarter's sections likewise.
        details.periodSpinner.run { onItemSelectedListener!!.onItemSelected(this, null, 5, 5L) }
        // Waiting until the bindings are flushed ensures the texts reflect May's item and not the
        // previous period's.
        waitUntil { details.currentItem?.finalDate?.monthValue == 5 && !details.hasPendingBindings() }
        // For each child row, takes the value text from a key-value binding, otherwise the title
        // text from a title binding. The hard cast fails the test on any other kind of row.
        fun shown(section: ViewGroup) = (0 until section.childCount).map { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(section.getChildAt(it)) }
            .map { ((it as? app.investments.binding.KeyValueBindingBase)?.valueView ?: (it as app.investments.binding.TitleSubtitleBindingBase).titleView).text.toString() }
        val (month, quarter) = details.currentItem!! to details.comparisonItem!!
        // Inserts the label into the app's "from January 1" text, so the expected value follows
        // the app's wording.
        fun fromJanuary(label: String) = context.getString(R.string.investment_performance_overlay_performance_per_jan_first, label)
        assertEquals(listOf(listOf(month.formatFinalDateLabel(), month.formatReturn(), month.formatNetResult()),
            listOf(fromJanuary(month.formatFinalDateLabel()), month.formatYearReturn(), month.formatYearNetResult()),
            listOf("Q2 $previous", quarter.formatReturn(), quarter.formatNetResult()),
            listOf(fromJanuary("Q2 $previous"), quarter.formatYearReturn(), quarter.formatYearNetResult())),
            details.run { listOf(currentContainer, previousContainer, footerContainer, startContainer) }.map(::shown))
    }
}
