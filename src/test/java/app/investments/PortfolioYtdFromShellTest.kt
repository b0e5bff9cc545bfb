/*
 * Opens the signed-in portfolios screen through the PortfoliosShell helpers and waits until the
 * overview page's summary is clickable and shows three texts. It checks those texts, then clicks
 * the summary to open a popup tooltip explaining the period. That period runs from 31 December of
 * the previous year up to today in UTC. The tooltip's button then closes it, while the footer icon
 * stays visible.
 */
package app.investments

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.investments.PortfoliosShell.find
import app.investments.PortfoliosShell.idle
import app.investments.PortfoliosShell.waitUntil
import com.priletia.app.AppTestRunner
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import portfolio.binding.GalbeVexBinding

/** From the signed-in shell: the portfolio overview's year-to-date result and what its period is. */
@RunWith(AppTestRunner::class)
class PortfolioYtdFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = PortfoliosShell.server(context)

    @After
    fun stop() = server.close()

    /**
     * Uses find as a visitor: the predicate always returns false, so the whole tree is walked and
     * the text of every visible TextView is collected in pre-order.
     */
    private fun texts(view: View): List<String> = buildList { find(view) { if (it is TextView && it.isShown) add(it.text.toString()); false } }

    @Test
    fun theOverviewsYearToDateResultExplainsItsPeriod() {
        val fragment = PortfoliosShell.portfolios(PortfoliosShell.open(context, server))
        waitUntil { fragment.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val binding = DataBindingUtil.getBinding<GalbeVexBinding>(fragment.childFragmentManager.findFragmentByTag("f0")!!.requireView())!!
        // Three texts means the title, the amount and the percentage have all been bound and are
        // visible.
        waitUntil { binding.footerIcon.isShown && binding.summaryLayout.hasOnClickListeners() && texts(binding.summaryLayout).size == 3 }
        // P-100's gain over cost: 35,593.40 against 32,492.00.
        assertEquals(listOf("Result year to date", "€3,101.40", "9.55 %"), texts(binding.summaryLayout))

        binding.summaryLayout.performClick(); idle()
        // Robolectric's shadow of the context records the most recently shown popup window.
        val tooltip = shadowOf(context).latestPopupWindow
        // The dates are UTC, and the period starts on 31 December of the year before today's.
        val valuation = LocalDate.now(ZoneOffset.UTC)
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        assertEquals("Year to date\n\nThe performance from " + valuation.minusYears(1).withMonth(12).withDayOfMonth(31).format(format) +
            " to " + valuation.format(format) + ".", texts(tooltip.contentView).first())
        (find(tooltip.contentView) { it is Button } as Button).performClick(); idle()
        // The button dismisses the tooltip but leaves the summary's footer icon in place.
        assertFalse(tooltip.isShowing)
        assertTrue(binding.footerIcon.isShown)
    }
}
