package app.investments

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.fragments.DateRangeDialogFragment
import app.investments.PortfoliosShell.find
import app.investments.PortfoliosShell.idle
import app.investments.PortfoliosShell.rowOf
import app.investments.PortfoliosShell.waitUntil
import app.investments.binding.DateChangeDialogBinding
import app.investments.download2.PortfolioSwitchFragment
import app.investments.portfolio.PortfolioPageType
import com.priletia.app.AppTestRunner
import com.priletia.core.resources.R
import com.calrinor.mobi.emerald.theme.R as ThemeR
import com.priletia.shared.ui.emerald.EmeraldAssetClass
import dashboard.adapters.ResultsSummaryAdapter
import feature.results.binding.ResultsAllPositionsBinding
import feature.results.binding.ResultsBinding
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the signed-in shell: the results tab's labels and tooltips, its period, its graph and a result's positions. */
@RunWith(AppTestRunner::class)
class ResultsFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = PortfoliosShell.server(context)

    @After
    fun stop() = server.close()

    private fun texts(view: View): List<String> = buildList { find(view) { if (it is TextView) add(it.text.toString()); false } }

    @Test
    fun theResultsTabsPeriodTooltipsAndPositionsRun() {
        val activity = PortfoliosShell.open(context, server)
        val fragment = PortfoliosShell.portfolios(activity)
        waitUntil { fragment.portfoliosAdapter.tabs.contains(PortfolioPageType.RESULTS) }
        val tab = fragment.portfoliosAdapter.tabs.indexOf(PortfolioPageType.RESULTS)
        (find(fragment.requireView()) { it is ViewPager2 } as ViewPager2).setCurrentItem(tab, false)
        waitUntil { fragment.childFragmentManager.findFragmentByTag("f$tab")?.view != null }
        val page = fragment.childFragmentManager.findFragmentByTag("f$tab")!!.requireView()
        val binding = DataBindingUtil.getBinding<ResultsBinding>(page)!!
        // Popping a pushed page recreates the pager's pages, so the page is looked up again afterwards.
        fun results() = DataBindingUtil.getBinding<ResultsBinding>(fragment.childFragmentManager.findFragmentByTag("f$tab")!!.requireView())!!

        // The summary: gross result, gross result in per cent and net result; each title opens its tooltip.
        rowOf(page, 2) { it.adapter is ResultsSummaryAdapter }
        fun summary() = texts(binding.summaryList)
        assertEquals(listOf("Gross result", "Gross result (%)", "Net result"), summary().filterIndexed { i, _ -> i % 3 == 0 })
        assertTrue(summary()[4], summary()[4].endsWith(" %"))
        // A summary label's value stands in the container that announces it and takes its taps, below its title.
        val gross = binding.summaryList.findViewHolderForAdapterPosition(0)!!.itemView
        val grossTitle = find(gross) { it is TextView && it.text.toString() == "Gross result" }!!
        val grossValue = gross.findViewById<View>(ThemeR.id.value)
        val box = grossValue.parent as View
        assertEquals(listOf(true, true), listOf(box !== gross && box.isFocusable, box.top >= grossTitle.bottom && grossTitle.bottom > 0 && box.height >= grossValue.bottom))
        val tooltips = (0 until 3).map { i ->
            find(binding.summaryList.findViewHolderForAdapterPosition(i)!!.itemView) { it.hasOnClickListeners() }!!.performClick(); idle()
            shadowOf(context).latestPopupWindow.let { texts(it.contentView).first().also { _ -> it.dismiss() } }
        }
        assertEquals(listOf(R.string.investments_results_gross_info_text, R.string.investments_results_gross_result_percentage_info_text,
            R.string.investments_results_net_info_text).map { activity.getString(it, "%") }, tooltips)
        // The asset class title's info icon shows (a user can tap it), on the title's line.
        assertEquals(listOf(true, true), binding.run { listOf(assetClassInfoIcon.width > 0,
            assetClassInfoIcon.left >= assetClassTitle.right && assetClassInfoIcon.top < assetClassTitle.bottom) })
        // The summary's title and the asset class title name what they head.
        assertEquals(listOf("Results", "Asset classes"), listOf(binding.titleResults.text.toString(), binding.assetClassTitle.text.toString()))
        binding.assetClassInfoIcon.performClick(); idle()
        assertEquals(activity.getString(R.string.investments_results_asset_class_info_text), texts(shadowOf(context).latestPopupWindow.contentView).first())

        // A period picked from the date icon reloads the results for it; tapping its header resets it.
        fun pickStart(start: LocalDate) {
            results().dateIcon.performClick(); idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag(DateRangeDialogFragment::class.java.name)!!
            val dates = DataBindingUtil.getBinding<DateChangeDialogBinding>(find(dialog.requireView()) { DataBindingUtil.getBinding<DateChangeDialogBinding>(it) != null }!!)!!
            dates.startDate.performClick(); idle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(start.year, start.monthValue - 1, start.dayOfMonth) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            dates.changeDateApply.performClick()
        }
        val yearToDate = summary()
        pickStart(LocalDate.now().minusMonths(3))
        waitUntil { binding.dateHeader.root.isShown && summary() != yearToDate }
        assertTrue(binding.dateHeader.root.isShown)
        // The period header (dates, reset) and an asset class row (name and value, its change below the name) stand on their lines.
        val assetClass = find(rowOf(page, 0) { it === binding.assetClassList }) { it is EmeraldAssetClass }!!
        val (name, value, change) = listOf(R.id.title_text, R.id.value_text, R.id.subtitle_text).map { assetClass.findViewById<View>(it) }
        // The line that shows the asset class's name is spoken as that name, not as its change.
        val shownName = (assetClass as EmeraldAssetClass).title.toString()
        assertEquals(shownName, find(assetClass) { it is TextView && it.text.toString() == shownName }!!.contentDescription.toString())
        assertEquals(listOf(true, true), listOf(binding.dateHeader.run { valueView.left >= titleView.right && titleView.right > 0 },
            value.left >= name.right && name.right > 0 && change.top >= name.bottom))
        assertNotEquals(yearToDate, summary())
        binding.dateHeader.container.performClick()
        waitUntil { summary() == yearToDate }
        assertEquals(yearToDate, summary())
        assertFalse(binding.notification.isShown)

        // The tab's performance graph opens its details.
        find(binding.performanceGraph.graph) { it is TextView && it !is android.widget.Checkable && it.hasOnClickListeners() }!!.performClick(); idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("performance_details"))
        activity.onBackPressedDispatcher.onBackPressed(); idle()

        // All positions, sorted by their result change and searched by name.
        binding.title.performClick(); idle()
        var positions = activity.supportFragmentManager.findFragmentByTag("all_results_fragment")!!.requireView()
        rowOf(positions, 0) { true }
        val list = DataBindingUtil.getBinding<ResultsAllPositionsBinding>(positions)!!
        // The list lays out the rows that fit the screen; each row is read once scrolled to.
        fun rowTexts() = (0 until list.positionList.adapter!!.itemCount).flatMap { i ->
            list.positionList.scrollToPosition(i); texts(rowOf(positions, i) { it === list.positionList }) }
        // A position row: its name at the start, its result at the end of that line, its change below the name.
        val label = find(list.positionList) { it is com.calrinor.mobi.emerald.widgets.label.EmeraldPercentageLabel }!!
        fun at(id: Int) = label.findViewById<View>(id)
        assertEquals(listOf(true, true), listOf(at(ThemeR.id.text_emerald_percentage_label_value).left >= at(ThemeR.id.text_emerald_percentage_label_title).right,
            at(ThemeR.id.text_emerald_percentage_label_subtitle).top >= at(ThemeR.id.text_emerald_percentage_label_title).bottom && at(ThemeR.id.text_emerald_percentage_label_subtitle).top > 0))
        // The sort row's sort and summary stand side by side.
        assertEquals(listOf(true), list.sortingFilter.run { listOf(filterText.left >= descriptionView.right && descriptionView.right > 0) })
        list.sortingFilter.descriptionView.performClick(); idle()
        // The sort row shows its popup open (up chevron) while the popup is up, closed again once a sort is picked.
        assertEquals(true, list.sortingFilter.expanded)
        val sort = activity.supportFragmentManager.fragments.last() as DialogFragment
        val options = find(sort.dialog!!.window!!.decorView) { it is RecyclerView } as RecyclerView
        find(options.findViewHolderForAdapterPosition(3)!!.itemView) { it.hasOnClickListeners() }!!.performClick(); idle()
        assertEquals(false, list.sortingFilter.expanded)
        val names = listOf("Cash account EUR", "Belgium OLO 2031", "KBC Group", "ASML Holding")
        assertEquals(names, rowTexts().filter { it in names })
        list.searchEditText.setText("kbc")
        waitUntil { list.positionList.adapter!!.itemCount == 1 }
        assertEquals(listOf("KBC Group"), texts(list.positionList).filter { it in names })
        activity.onBackPressedDispatcher.onBackPressed(); idle()

        // An asset class's positions; its row shows its result's change in per cent under its name.
        assertTrue((find(rowOf(page, 0) { it === binding.assetClassList }) { it is EmeraldAssetClass } as EmeraldAssetClass).subtitle!!.isNotBlank())
        find(rowOf(page, 0) { it === binding.assetClassList }) { it.hasOnClickListeners() }!!.performClick(); idle()
        positions = activity.supportFragmentManager.findFragmentByTag("all_results_fragment")!!.requireView()
        rowOf(positions, 1) { true }
        assertEquals(listOf("ASML Holding", "KBC Group"), texts(positions).filter { it in names })
        // The asset class, the sort row, the search field and the positions stand one below the other.
        assertEquals(listOf(true, true, true), DataBindingUtil.getBinding<ResultsAllPositionsBinding>(positions)!!.run { val sort = sortingFilter.root.parent as View
            listOf(sort.top >= assetClass.bottom && assetClass.bottom > 0, searchEditText.top >= sort.bottom && sort.bottom > 0,
                positionList.top >= searchEditText.bottom && searchEditText.bottom > 0) })
        activity.onBackPressedDispatcher.onBackPressed(); idle()

        // A discretionary portfolio's period that starts before its management began says so.
        fragment.binding.includedNotificationBinding.root.performClick(); idle()
        find(rowOf(activity.supportFragmentManager.findFragmentByTag(PortfolioSwitchFragment.ID)!!.requireView(), 1) { true }) { it.hasOnClickListeners() }!!.performClick()
        waitUntil { fragment.viewModel.selectedPortfolio.value?.portfolioId == "P-200" }
        pickStart(LocalDate.now().minusYears(2))
        waitUntil { results().notification.isShown }
        assertTrue(results().notification.isShown)
    }

    @Test
    fun aResultsTabThatFailedLoadsFromItsRetry() {
        val answer = PortfoliosShell.failing(server, "GET", "/investment/results/v1/{portfolioId}")
        val activity = PortfoliosShell.open(context, server)
        val fragment = PortfoliosShell.portfolios(activity)
        waitUntil { fragment.portfoliosAdapter.tabs.contains(PortfolioPageType.RESULTS) }
        val tab = fragment.portfoliosAdapter.tabs.indexOf(PortfolioPageType.RESULTS)
        (find(fragment.requireView()) { it is ViewPager2 } as ViewPager2).setCurrentItem(tab, false)
        waitUntil { fragment.childFragmentManager.findFragmentByTag("f$tab")?.view != null }
        val binding = DataBindingUtil.getBinding<ResultsBinding>(fragment.childFragmentManager.findFragmentByTag("f$tab")!!.requireView())!!
        waitUntil { binding.errorItem.root.isShown }
        assertEquals(activity.getString(R.string.generic_button_retry), binding.errorItem.retryTextView.text.toString())
        // The error row: its icon at the start, its message after it, the retry at the end.
        assertEquals(listOf(true, true), listOf(binding.errorItem.errorTextView.left >= binding.errorItem.exclamationIconView.right,
            binding.errorItem.retryTextView.right == binding.errorItem.root.width && binding.errorItem.retryTextView.left >= binding.errorItem.errorTextView.right))
        answer()
        binding.errorItem.retryTextView.performClick()
        rowOf(binding.root, 2) { it.adapter is ResultsSummaryAdapter }
        assertFalse(binding.errorItem.root.isShown)
    }
}
