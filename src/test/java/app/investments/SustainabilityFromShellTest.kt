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
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.investments.PortfoliosActivity
import dashboard.DashboardInvestmentsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import sustainability.fragment.SustainabilityEsgFragment
import sustainability.fragment.SustainabilityParisAgreementFragment
import sustainability.fragment.SustainabilitySdgFragment
import sustainability3.SustainabilityInfoNavigator
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import postbox.SignedInShell
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.platform.ViewRootForTest
import android.view.KeyEvent

/** From the signed-in shell: the portfolio's sustainability tab and its ESG, SDG, Paris agreement and info screens. */
@RunWith(AppTestRunner::class)
class SustainabilityFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also {
        bankserver.AccountRoutes.install(it)
        bankserver.DashboardRoutes.install(it)
        bankserver.InvestmentRoutes.install(it)
        bankserver.PortfolioRoutes.install(it)
        bankserver.SustainabilityRoutes.install(it)
    }

    @After
    fun stop() = server.close()

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private val onClick = androidx.compose.ui.semantics.SemanticsActions.OnClick

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

    private fun texts(view: View) = SignedInShell.nodes(view).map { SignedInShell.text(it) }

    /** Clicks the last clickable node whose text holds [label] (every expanded card's "show all" has the same text),
     *  or with "+label" the icon button after the tile titled label (its info icon). */
    private fun click(view: View, label: String) {
        val clickable = SignedInShell.nodes(view).filter { it.config.getOrNull(onClick) != null }
        val node = if (label.startsWith("+")) clickable[clickable.indexOfFirst { SignedInShell.text(it) == label.drop(1) } + 1]
            else clickable.last { SignedInShell.text(it).contains(label) }
        node.config[onClick].action!!.invoke()
        settle()
    }

    @Test
    fun theSustainabilityTabOpensItsDetailsAndInfo() {
        val shell = SignedInShell.open(context, server, "client-invest")
        var list: RecyclerView? = null
        SignedInShell.idleUntil {
            list = find(shell.window.decorView) { it is RecyclerView && it.adapter is DashboardInvestmentsAdapter } as RecyclerView?
            list?.findViewHolderForAdapterPosition(0) != null
        }
        find(list!!.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
        val activity = Robolectric.buildActivity(PortfoliosActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val frags = activity.supportFragmentManager
        val fragment = frags.findFragmentByTag(PortfoliosFragment.ID) as PortfoliosFragment
        SignedInShell.idleUntil { fragment.portfoliosAdapter.tabs.contains(PortfolioPageType.SUSTAINABILITY) }
        val tab = fragment.portfoliosAdapter.tabs.indexOf(PortfolioPageType.SUSTAINABILITY)
        fun page() = fragment.childFragmentManager.findFragmentByTag("f$tab")?.view
        val showAll = context.getString(R.string.sustainability_summary_esg_show_all)

        /** From the sustainability tab, clicks [labels] in turn and returns the texts of the page pushed as [tag]. */
        fun open(tag: String, vararg labels: String, onPage: (View) -> Unit = {}): List<String> {
            // Back from a pushed page the portfolios screen shows its first tab again.
            (find(fragment.requireView()) { it is ViewPager2 } as ViewPager2).setCurrentItem(tab, false)
            SignedInShell.idleUntil { page()?.let { texts(it).any { t -> t.contains(showAll) } } == true }
            for (label in labels) click(page()!!, label)
            val details = frags.findFragmentByTag(tag)!!.requireView()
            settle()
            onPage(details)
            return texts(details).also { activity.onBackPressedDispatcher.onBackPressed(); settle() }
        }

        // The tab reads as plain words, not its texts' names.
        (find(fragment.requireView()) { it is ViewPager2 } as ViewPager2).setCurrentItem(tab, false)
        SignedInShell.idleUntil { page()?.let { texts(it).any { t -> t.contains(showAll) } } == true }
        assertTrue(texts(page()!!).any { it.contains("Sustainability of your portfolio") })
        // The figures' date follows "Last updated:".
        assertTrue(texts(page()!!).any { Regex("Last updated:\\s+\\d").containsMatchIn(it) })
        // On the ESG details a PageDown key scrolls the page down and PageUp back up.
        val esg = open(SustainabilityEsgFragment.ID, showAll) { details ->
            fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            fun scrolled() = SignedInShell.nodes(details).firstNotNullOf { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) }.value()
            fun press(code: Int) { root(details)!!.sendKeyEvent(androidx.compose.ui.input.key.KeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))); settle() }
            press(KeyEvent.KEYCODE_PAGE_DOWN)
            assertEquals(50f, scrolled())
            press(KeyEvent.KEYCODE_PAGE_UP)
            assertEquals(0f, scrolled())
        }
        // The ESG details read as plain words, not their texts' names.
        assertTrue(esg.any { it.contains("Positions with the lowest and highest ESG risk") })
        assertEquals(3, esg.count { it.endsWith("LOWEST_ESG_RISK_ITEM_TEST_TAG") })
        assertEquals(3, esg.count { it.endsWith("HIGHEST_ESG_RISK_ITEM_TEST_TAG") })
        // Each position gives its weight in the portfolio.
        assertTrue(esg.filter { it.endsWith("ESG_RISK_ITEM_TEST_TAG") }.all { Regex("Weight in your portfolio \\d.* %").containsMatchIn(it) })
        // The Paris agreement and SDG tiles start closed: a click on the title opens them.
        val paris = open(SustainabilityParisAgreementFragment.ID, context.getString(R.string.sustainability_overview_parisagreement_title), showAll)
        assertTrue(paris.any { it.endsWith("PARIS_AGREEMENT_YEAR_CHART_ITEM_TEST_TAG") })
        // The path runs from this year through every fifth year to 2050, one chart item each.
        val year = java.time.LocalDate.now().year
        assertEquals((year..2050).count { it == year || it % 5 == 0 }, paris.count { it.endsWith("PARIS_AGREEMENT_YEAR_CHART_ITEM_TEST_TAG") })
        val sdg = open(SustainabilitySdgFragment.ID, context.getString(R.string.sustainability_overview_sdg_title), showAll)
        assertTrue(sdg.any { it.contains("SDG_CONTRIBUTION_ITEM_TEST_TAG") })
        val info = open(SustainabilityInfoNavigator.TAG_ID, "+ESG")
        assertEquals(4, info.count { it.endsWith("INFO_TAB_TEST_TAG") })
        assertTrue(info.contains("What is the ESG risk?"))
        assertEquals(listOf(PortfoliosFragment.ID), frags.fragments.map { it.tag })
        assertEquals(false, activity.isFinishing)
    }
}
