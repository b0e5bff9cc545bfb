/*
 * Walks the portfolios screen's income tab against the test bank server: it selects the tab in the
 * pager, sets the summary's period to last year through two date pickers and resets it, opens the
 * net income tooltip, then opens the first asset class's incomes to search and re-sort them, opens
 * an income's details to copy its ISIN, and finally opens all positions' incomes. Each click is
 * followed by an idle or a wait on a condition before anything is asserted, because loading and
 * fragment changes complete later on the main looper. The page() and summary() helpers look the
 * tab up again on every call, so later steps read whatever view the tab has after returning from
 * other screens.
 */
package app.investments

import android.app.Application
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di.fragment.CommonPopupFragment
import app.fragments.DateRangeDialogFragment
import app.investments.PortfoliosShell.find
import app.investments.PortfoliosShell.idle
import app.investments.PortfoliosShell.rowOf
import app.investments.PortfoliosShell.waitUntil
import app.investments.binding.DateChangeDialogBinding
import app.investments.portfolio.PortfolioPageType
import app.overview.IncomeCategoryAdapter
import com.priletia.app.AppTestRunner
import com.priletia.core.resources.R
import com.calrinor.mobi.emerald.theme.R as ThemeR
import feature.income.databinding.FragmentIncomeSummaryBinding
import feature.income.databinding.FragmentIncomesBinding
import income.ui.IncomeAdapter
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import postbox.SignedInShell

/** From the signed-in shell: the income tab's summary (period, tooltip), an asset class's incomes (search, sort),
 *  an income's details (ISIN copied) and all positions' incomes, and back. */
@RunWith(AppTestRunner::class)
class IncomesFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = PortfoliosShell.server(context)

    /**
     * Closes the server this test instance started, after each test.
     */
    @After
    fun stop() = server.close()

    @Test
    fun theIncomeTabOpensAnAssetClasssIncomesAndAnIncomesDetails() {
        val activity = PortfoliosShell.open(context, server)
        // The date sheet, the incomes list and the details are all looked up by tag in this
        // activity-level manager.
        val frags = activity.supportFragmentManager
        val portfolios = PortfoliosShell.portfolios(activity)
        // The tab list fills asynchronously, so its index is taken only once INCOME is present;
        // the same index is used to switch the pager and to build the page's tag.
        waitUntil { portfolios.portfoliosAdapter.tabs.contains(PortfolioPageType.INCOME) }
        val tab = portfolios.portfoliosAdapter.tabs.indexOf(PortfolioPageType.INCOME)
        (find(portfolios.requireView()) { it is ViewPager2 } as ViewPager2).setCurrentItem(tab, false)
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // by default is the position.
        fun page() = PortfoliosShell.portfolios(activity).childFragmentManager.findFragmentByTag("f$tab")?.view
        waitUntil { page() != null }
        // The returned row is not used: the call only matters for reaching the category list's row
        // 1 before the summary is read.
        rowOf(page()!!, 1) { it.adapter is IncomeCategoryAdapter }
        fun summary() = DataBindingUtil.getBinding<FragmentIncomeSummaryBinding>(page()!!)!!
        // The default period's net amount, kept to check that the reset at the end of this step
        // brings it back.
        val net = summary().netAmountLabel.value.toString()

        // Last year as the period (both dates from the pickers): its four quarters' incomes, and the reset header.
        val year = LocalDate.now().year - 1
        // Both dates are then chosen in the date range sheet this click opens.
        summary().dateIconView.performClick(); idle()
        val sheet = frags.findFragmentByTag(DateRangeDialogFragment::class.java.name)!!.requireView()
        // The sheet's binding sits on one of its child views, so the tree is searched for the
        // first view that carries one.
        val dates = DataBindingUtil.getBinding<DateChangeDialogBinding>(find(sheet) { DataBindingUtil.getBinding<DateChangeDialogBinding>(it) != null }!!)!!
        // The start field gets 1 January and the end field 31 December of the year before the
        // current one.
        for ((field, day) in listOf(dates.startDate to LocalDate.of(year, 1, 1), dates.endDate to LocalDate.of(year, 12, 31))) {
            field.performClick(); idle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // DatePickerDialog counts months from zero, so December (monthValue 12) is passed
                // as 11; the positive button then hands the date to the field.
                updateDate(day.year, day.monthValue - 1, day.dayOfMonth); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
        }
        assertEquals(context.getString(R.string.investments_apply), dates.changeDateApply.text.toString())
        dates.changeDateApply.performClick()
        // Visibility and value are checked together so the wait ends only when the reloaded
        // period's figure shows, not the one from before.
        waitUntil { summary().dateHeaderBinding.root.isShown && summary().netAmountLabel.isShown && summary().netAmountLabel.value.toString() == "€508.96" }
        assertEquals("€508.96", summary().netAmountLabel.value.toString())
        assertEquals("€218.08", summary().feesAndTaxesLabel.value.toString())
        // The header's title shows the range as day/month/year and its value the reset label.
        assertEquals(listOf("01/01/$year - 31/12/$year", context.getString(R.string.investments_reset)),
            summary().dateHeaderBinding.run { listOf(titleView.text.toString(), valueView.text.toString()) })
        // The period header's dates and its reset stand side by side, not on top of each other.
        assertEquals(listOf(true), summary().dateHeaderBinding.run { listOf(valueView.left >= titleView.right && titleView.right > 0) })
        // A click on the header's container resets the period, which hides the header again.
        summary().dateHeaderBinding.container.performClick()
        waitUntil { !summary().dateHeaderBinding.root.isShown && summary().netAmountLabel.isShown && summary().netAmountLabel.value.toString() == net }
        assertEquals(net, summary().netAmountLabel.value.toString())

        val texts = mutableListOf<String>()
        // The predicate always returns false, so find visits the whole tree and only collects the
        // text of every shown TextView.
        find(page()!!) { if (it is TextView && it.isShown) texts.add(it.text.toString()); false }
        // The collected texts are the failure message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Income", "Net income", "Fees and taxes", "All positions")))
        // find checks the label itself before its children, so this clicks the label or its first
        // clickable descendant.
        find(summary().netAmountLabel) { it.hasOnClickListeners() }!!.performClick(); idle()
        // Robolectric's application shadow records the last PopupWindow shown.
        val tooltip = org.robolectric.Shadows.shadowOf(context).latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertTrue(find(tooltip.contentView) { it is TextView && it.text == context.getString(R.string.investments_income_summary_net_tooltip) } != null)
        tooltip.dismiss()

        // The period of last year again: the equity incomes, newest first; a search keeps the chosen order.
        rowOf(page()!!, 0) { it.adapter is IncomeCategoryAdapter }.performClick(); idle()
        val incomes = frags.findFragmentByTag("incomes_fragment")!!
        rowOf(incomes.requireView(), 0) { it.adapter is IncomeAdapter }
        val list = DataBindingUtil.getBinding<FragmentIncomesBinding>(incomes.requireView())!!
        // Reads the adapter's current list on every call, since searching and sorting replace it.
        fun shown() = (list.positionList.adapter as IncomeAdapter).currentList
        assertEquals("Equity", list.assetClass.title.toString())
        // The asset class's name and value, the sort row's sort and summary stand side by side.
        val (name, value) = list.assetClass.run { findViewById<TextView>(R.id.title_text) to findViewById<TextView>(R.id.value_text) }
        assertEquals(listOf(true, true), listOf(value.left >= name.right && name.right > 0,
            list.filterBinding.run { filterText.left >= descriptionView.right && descriptionView.right > 0 }))
        // Default order is newest value date first; requiring two or more rows makes the pairwise
        // check compare something.
        assertTrue(shown().size >= 2 && shown().zipWithNext().all { (a, b) -> a.valueDate!! >= b.valueDate!! })
        // The first income row: its name at the start, its amount at the end of that line, its date below the name.
        val row = rowOf(incomes.requireView(), 0) { it.adapter is IncomeAdapter }
        fun at(id: Int) = row.findViewById<android.view.View>(id)
        assertEquals(listOf(true, true), listOf(at(ThemeR.id.text_emerald_percentage_label_value).left >= at(ThemeR.id.text_emerald_percentage_label_title).right,
            at(ThemeR.id.text_emerald_percentage_label_subtitle).top >= at(ThemeR.id.text_emerald_percentage_label_title).bottom && at(ThemeR.id.text_emerald_percentage_label_subtitle).top > 0))
        // The lowercase query still matches "KBC Group", so the search ignores case.
        list.searchEditText.setText("kbc"); idle()
        assertTrue(shown().isNotEmpty() && shown().all { it.getInstrName() == "KBC Group" })
        // The filtered rows keep the newest-first order.
        assertTrue(shown().zipWithNext().all { (a, b) -> a.valueDate!! >= b.valueDate!! })
        // Clearing the search restores the full list before it is sorted.
        list.searchEditText.setText(""); idle()

        // Sorted by amount (the popup's last entry, descending).
        list.filterBinding.descriptionView.performClick(); idle()
        // single() fails unless exactly one popup is open.
        val popup = frags.fragments.filterIsInstance<CommonPopupFragment>().single()
        // Clicks the first clickable view in the popup's row at index 3.
        find(rowOf(popup.requireDialog().window!!.decorView, 3) { true }) { it.hasOnClickListeners() }!!.performClick(); idle()
        assertTrue(shown().zipWithNext().all { (a, b) -> a.netAmount!!.value!! >= b.netAmount!!.value!! })
        // The strict comparison makes sure the amounts are not all equal, so the sort was really
        // tested.
        assertTrue(shown().first().netAmount!!.value!! > shown().last().netAmount!!.value!!)

        // The first income's details; its ISIN is copied.
        list.positionList.scrollToPosition(0); idle()
        // Taken before the click so the details can be matched against it.
        val income = shown().first()
        find(rowOf(incomes.requireView(), 0) { it.adapter is IncomeAdapter }) { it.hasOnClickListeners() }!!.performClick(); idle()
        val details = frags.findFragmentByTag("income_details_fragment")!!.requireView()
        // The details are read through SignedInShell's node helpers; the wait ends once a node's
        // text equals the income's name.
        SignedInShell.idleUntil { SignedInShell.nodes(details).any { SignedInShell.text(it) == income.getInstrName() } }
        // €87.15 is the net amount of the first income once sorted by amount.
        assertTrue(SignedInShell.nodes(details).map { SignedInShell.text(it) }.containsAll(listOf("Equity", "KBC Group", "€87.15")))
        // Scrolls the first node offering ScrollToIndex to its item 6; the next wait then checks
        // that a node showing the ISIN appears.
        SignedInShell.nodes(details).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(6)
        SignedInShell.idleUntil { SignedInShell.nodes(details).any { SignedInShell.text(it).contains(income.getIsin()) } }
        SignedInShell.click(details, context.getString(R.string.generic_copy))
        assertEquals(income.getIsin(), (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        // The first back pops the details, leaving the incomes list resumed; the second returns to
        // the income tab.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(frags.findFragmentByTag("incomes_fragment")!!.isResumed)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { page() != null }
        // All positions: every asset class's incomes, with no asset class header.
        summary().allPositionsTile.performClick(); idle()
        // All positions opens under the same "incomes_fragment" tag as a single asset class.
        val all = frags.findFragmentByTag("incomes_fragment")!!
        rowOf(all.requireView(), 0) { it.adapter is IncomeAdapter }
        val allList = DataBindingUtil.getBinding<FragmentIncomesBinding>(all.requireView())!!
        assertFalse(allList.assetClass.isShown)
        // Compared as a set, so neither row order nor repeated instruments matter.
        assertEquals(setOf("KBC Group", "ASML Holding", "Belgium OLO 2031"), (allList.positionList.adapter as IncomeAdapter).currentList.map { it.getInstrName() }.toSet())
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { page() != null }
        assertTrue(summary().incomesList.isShown)
    }
}
