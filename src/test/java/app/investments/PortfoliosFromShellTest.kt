package app.investments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.investments.download2.PortfolioSwitchFragment
import portfolio.binding.GalbeVexBinding
import app.databinding.PortfolioDownloadBinding
import portfolio4.GalbeVexViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import state.LoadState
import com.priletia.customalertdialog.TimeoutAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** From the signed-in shell: the dashboard's investments section opens the portfolios screen. */
@RunWith(AppTestRunner::class)
class PortfoliosFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also {
        bankserver.AccountRoutes.install(it)
        bankserver.DashboardRoutes.install(it)
        bankserver.InvestmentRoutes.install(it)
        bankserver.PortfolioRoutes.install(it)
        bankserver.TransactionRoutes.install(it)
        bankserver.LifeInsuranceRoutes.install(it)
        bankserver.SustainabilityRoutes.install(it)
    }

    @After
    fun stop() = server.close()

    private fun signIn(clientId: String) {
        val session = server.signIn(clientId, "be")
        android.webkit.CookieManager.getInstance()
            .setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        val component = (context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl
        component.I.get().isLoggedIn = true
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** A finger's tap on [view] as laid out: scrolled into the window, then a touch down and up at its centre. */
    private fun tap(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        postbox.SignedInShell.tap(view)
    }

    @Test
    fun theDashboardsPortfolioOpensThePortfoliosScreenWithItsTabs() {
        val log = System.out
        AppStartTest.prepareDevice(context)
        signIn("client-invest")
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        var list: RecyclerView? = null
        waitUntil {
            list = find(shell.window.decorView) { it is RecyclerView && it.adapter is DashboardInvestmentsAdapter } as RecyclerView?
            list?.findViewHolderForAdapterPosition(0) != null
        }
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        // A portfolio without linked accounts: its row hides the linked accounts header, and the header's text goes with it.
        val item = DataBindingUtil.getBinding<app.databinding.DashboardInvestmentItemBinding>(row)!!
        waitUntil { !item.rootLayout.isShown } // the header shows while the accounts overview loads
        assertEquals(listOf(false, false), listOf(item.rootLayout.isShown, item.titleText.isShown))
        // The section names itself, and the linked accounts header (shown once a portfolio has some) says what it heads.
        assertEquals(listOf("Investments", "Linked accounts"), listOf((list!!.parent as View).findViewById<android.widget.TextView>(R.id.investments_text).text.toString(), item.titleText.text.toString()))
        // Its title stands first, above the total and the portfolios.
        val section = DataBindingUtil.getBinding<app.databinding.DashboardInvestmentsBinding>(list!!.parent as View)!!
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        val title = (list!!.parent as View).findViewById<View>(R.id.investments_text)
        assertEquals(listOf(true, true), listOf(top(title) + title.height <= top(section.messageText) && title.height > 0, top(section.messageText) <= top(list!!)))
        // That header's divider lines either side of its text are drawn (they have a colour).
        assertEquals(listOf(true, true), listOf(item.topFrame.background != null, item.bottomFrame.background != null))
        find(row) { it.hasOnClickListeners() }!!.performClick()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(PortfoliosActivity::class.java.name, intent.component?.className)

        val portfolios = Robolectric.buildActivity(PortfoliosActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = portfolios.supportFragmentManager.findFragmentByTag(PortfoliosFragment.ID) as PortfoliosFragment
        waitUntil { fragment.viewModel.loadState.value == LoadState.DONE }
        assertEquals(LoadState.DONE, fragment.viewModel.loadState.value)
        assertNotNull(fragment.viewModel.selectedPortfolio.value)
        // The portfolios loaded: the error page (its message, retry) stays hidden; only a failed load shows it.
        assertEquals(View.GONE, fragment.binding.includedPortfolioBinding.root.visibility)
        // The portfolio's header, its tabs and their pager stand one below the other; the pager takes the rest of the page.
        val header = fragment.binding.includedNotificationBinding.root.parent as View
        assertEquals(listOf(true, true, true), listOf(fragment.binding.tabLayout.top >= header.bottom && header.bottom > 0,
            fragment.binding.viewPager.top >= fragment.binding.tabLayout.bottom && fragment.binding.tabLayout.bottom > 0,
            fragment.binding.viewPager.bottom == fragment.binding.root.height && fragment.binding.viewPager.height > 0))
        // The toolbar names the screen by its first page's title, not the app's name.
        val toolbar = portfolios.findViewById<androidx.appcompat.widget.Toolbar>(R.id.portfolios_toolbar)
        assertEquals(context.getString(R.string.portfolio_title), toolbar.title?.toString())
        log.println("TABS " + fragment.portfoliosAdapter.tabs)
        val failures = mutableListOf<String>()
        fun step(name: String, body: () -> Unit) {
            try { body(); shadowOf(Looper.getMainLooper()).idle(); log.println("STEP OK " + name) }
            catch (e: Throwable) { failures.add(name); log.println("STEP FAIL " + name); e.printStackTrace(log) }
        }
        val frags = portfolios.supportFragmentManager
        val overviewModel = ViewModelProvider(portfolios)[GalbeVexViewModel::class.java]
        step("overview") { waitUntil { overviewModel.loadState.value == LoadState.DONE }; assertEquals(LoadState.DONE, overviewModel.loadState.value)
            // The opinions tile hands the equity asset class to the opinion list (its positions open with their tab).
            assertEquals("Equity", overviewModel.findEquityAssetClass()?.value) }
        // The overview page is looked up each time: popping a pushed page recreates the pager, which restores its pages.
        fun binding() = DataBindingUtil.getBinding<GalbeVexBinding>(fragment.childFragmentManager.findFragmentByTag("f0")!!.requireView())!!
        // The overview's labels name the total, the portfolio's section and its distribution.
        assertEquals(listOf("Total market value", "Your portfolio", "Portfolio distribution"), binding().run { listOf(valueText, bannerText, summaryLabel).map { it.text.toString() } })
        // The portfolio's performance percentage stays readable on its badge.
        assertTrue(binding().footerText.run { androidx.core.graphics.ColorUtils.calculateContrast(currentTextColor, (background as android.graphics.drawable.GradientDrawable).color!!.defaultColor) >= 3 })
        step("all positions") {
            // The title names the page it opens, and a tap on it opens that page.
            assertEquals(context.getString(R.string.portfolio_all_positions), binding().titleView.title.toString())
            tap(binding().titleView)
            val all = frags.findFragmentByTag("portfolio_all_positions_fragment")!!
            var rows: RecyclerView? = null
            waitUntil { rows = find(all.requireView()) { it is RecyclerView } as RecyclerView?; rows?.findViewHolderForAdapterPosition(0) != null }
            log.println("POSITIONS " + rows?.adapter?.itemCount)
            // The sort row, the search field and the positions stand one below the other, not on top of each other.
            val page = DataBindingUtil.getBinding<portfolio.binding.FragmentPortfolioAllPositionsBinding>(all.requireView())!!
            assertEquals(listOf(true, true), listOf(page.searchInput.top >= (page.filterBinding.root.parent as View).bottom && page.searchInput.top > 0,
                page.positionList.top >= page.searchInput.bottom))
            // The search field spans the page, not a sliver while empty.
            assertEquals((page.searchInput.parent as View).width, page.searchInput.width)
            // A load that fails offline shows the error banner; its retry, back online, loads the positions again.
            val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
            overviewModel.loadPerformance(); shadowOf(Looper.getMainLooper()).idle()
            assertEquals(LoadState.CONNECTION_ERROR, overviewModel.loadState.value)
            AppStartTest.prepareDevice(context)
            ShadowDialog.getLatestDialog()?.dismiss()
            rows!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); rows!!.layout(0, 0, 1080, 1920)
            val retry = rows!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.retry_text_view)
            // The error banner's retry shows its word.
            assertEquals(context.getString(com.priletia.core.resources.R.string.generic_button_retry), retry.text.toString())
            retry.performClick()
            waitUntil { overviewModel.loadState.value == LoadState.DONE && rows!!.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.retry_text_view) == null }
            assertEquals(LoadState.DONE, overviewModel.loadState.value)
            find(rows!!.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            log.println("AFTER POSITION CLICK " + frags.fragments.map { it.tag })
            // The position's header stands above its details list, not on top of it.
            val details = DataBindingUtil.getBinding<app.investments.binding.DetailsFragmentBinding>(frags.findFragmentByTag("investments_details_fragment")!!.requireView())!!
            val detailsHeader = details.headerBinding.root.parent as View
            assertEquals(listOf(true), listOf(details.detailsList.top >= detailsHeader.bottom && detailsHeader.bottom > 0))
            portfolios.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle()
            portfolios.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, portfolios.isFinishing)
            // Back on the first page the toolbar names it again (not "All positions").
            assertEquals(context.getString(R.string.portfolio_title), toolbar.title?.toString())
        }
        step("asset class") {
            val classes = binding().positionList
            waitUntil { classes.findViewHolderForAdapterPosition(0) != null }
            find(classes.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            log.println("AFTER CLASS CLICK " + frags.fragments.map { it.tag })
            assertNotNull(frags.findFragmentByTag("portfolio_asset_class")?.view)
            // The page lists the class's positions (P-100's equities: KBC Group and ASML Holding).
            val assetClass = frags.findFragmentByTag("portfolio_asset_class") as portfolio.PortfolioAssetClassFragment
            assertEquals(2, assetClass.binding.positionList.adapter?.itemCount)
            // The header's name and value stand side by side, not on top of each other.
            val head = assetClass.binding.overviewHeader
            assertEquals(listOf(true), listOf(head.valueText.left >= head.nameText.right && head.nameText.right > head.nameText.left))
            // The header with the sort row, the value label, the filter and the positions stand one below the other.
            val positionsHeader = assetClass.binding.overviewHeader.root.parent as View
            assertEquals(listOf(true, true, true), listOf(assetClass.binding.valueLabel.top >= positionsHeader.bottom && positionsHeader.bottom > 0,
                assetClass.binding.positionsContainer.top >= assetClass.binding.valueLabel.bottom,
                assetClass.binding.positionList.top >= assetClass.binding.positionsContainer.bottom && assetClass.binding.positionsContainer.bottom > 0))
            // The sub-asset class filter's apply button shows its word and applies (back on the asset class page).
            assetClass.binding.dropdownFilter.filterText.performClick(); shadowOf(Looper.getMainLooper()).idle()
            val filter = DataBindingUtil.getBinding<portfolio.binding.SubAssetClassFilterBinding>(frags.findFragmentByTag("pbi_sub_asset_class_filter_fragment")!!.requireView())!!
            assertEquals(context.getString(com.priletia.core.resources.R.string.investments_apply), filter.button.text.toString())
            // The header, the list and the button stand one below the other, not on top of each other.
            assertEquals(listOf(true, true), listOf(filter.subAssetClasses.top >= filter.investmentHeader.root.bottom,
                filter.button.top >= filter.subAssetClasses.bottom && filter.button.top > 0))
            filter.button.performClick(); shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, frags.findFragmentByTag("pbi_sub_asset_class_filter_fragment"))
            portfolios.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle()
            // The fixed income class's bond shows its coupon and its maturity date.
            waitUntil { binding().positionList.findViewHolderForAdapterPosition(1) != null }
            find(binding().positionList.findViewHolderForAdapterPosition(1)!!.itemView) { it.hasOnClickListeners() }!!.performClick(); shadowOf(Looper.getMainLooper()).idle()
            val bond = (frags.findFragmentByTag("portfolio_asset_class") as portfolio.PortfolioAssetClassFragment).binding.positionList
            waitUntil { bond.findViewHolderForAdapterPosition(0) != null }
            val bondTexts = mutableListOf<String>().also { l -> find(bond.findViewHolderForAdapterPosition(0)!!.itemView) { l.add((it as? android.widget.TextView)?.text.toString()); false } }
            assertTrue(bondTexts.toString(), bondTexts.containsAll(listOf("2.75 %", "22/06/2031")))
            portfolios.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle()
        }
        step("time machine") {
            // A day picked under the total's arrow shows the portfolio's value on that day, not today's.
            val today = binding().subtitleText.text.toString()
            tap(binding().arrowIcon)
            val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            val day = java.time.LocalDate.now().minusMonths(6)
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { overviewModel.loadState.value == LoadState.DONE && binding().subtitleText.text.toString() != today }
            assertTrue(today, binding().subtitleText.text.toString() != today)
            // The overview's day header (its day, its reset) and an asset class row (name, value) stand on their lines, side by side.
            val (dayHeader, row) = binding().run { headerSection to DataBindingUtil.getBinding<portfolio.binding.OverviewAssetClassItemBinding>(positionList.findViewHolderForAdapterPosition(0)!!.itemView)!! }
            assertEquals(listOf(true, true), listOf(dayHeader.valueView.left >= dayHeader.titleView.right && dayHeader.titleView.right > 0,
                row.valueText.left >= row.nameText.right && row.nameText.left >= row.icon.right && row.nameText.right > row.nameText.left))
            // The row names its asset class at the start and shows its value at the end.
            assertTrue(row.nameText.text.toString(), row.valueText.text.any(Char::isDigit) && row.nameText.text.none(Char::isDigit))
            // A position opened then shows that day's closing price, dated the close before that day (not yesterday's).
            find(row.root) { it.hasOnClickListeners() }!!.performClick(); shadowOf(Looper.getMainLooper()).idle()
            val held = (frags.findFragmentByTag("portfolio_asset_class") as portfolio.PortfolioAssetClassFragment).binding.positionList
            waitUntil { held.findViewHolderForAdapterPosition(0) != null }
            find(held.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!.performClick(); shadowOf(Looper.getMainLooper()).idle()
            val shown = mutableListOf<String>().also { l -> find(frags.findFragmentByTag("investments_details_fragment")!!.requireView()) { l.add((it as? android.widget.TextView)?.text.toString()); false } }
            assertTrue(shown.toString(), shown.contains(day.minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))))
            repeat(2) { portfolios.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
            // Downloaded then, the PDF values the positions on that day too: the total the overview shows.
            tap(binding().infoIcon)
            val download = DataBindingUtil.getBinding<PortfolioDownloadBinding>(frags.findFragmentByTag("download_fragment")!!.requireView())!!
            download.pdfItem.root.performClick(); download.downloadButton.performClick()
            val pdf = java.io.File(context.filesDir, "P-100.pdf")
            waitUntil { pdf.exists() && frags.findFragmentByTag("download_fragment") == null }
            val total = binding().subtitleText.text.toString().filter { it.isDigit() || it == '.' }.toDouble()
            assertTrue(pdf.readText(Charsets.ISO_8859_1), pdf.readText(Charsets.ISO_8859_1).contains("(Total $total EUR)"))
            shadowOf(portfolios).nextStartedActivity; server.log.clear()
            binding().headerSection.valueView.performClick()
            waitUntil { binding().subtitleText.text.toString() == today }
            // A picked day whose valuation fails hides the content (today's total and its title) rather than showing it under that day.
            val failing = PortfoliosShell.failing(server, "GET", "/investment/portfolios/{portfolioId}/asset-classes-details")
            binding().arrowIcon.performClick(); shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { overviewModel.loadState.value == LoadState.ERROR }
            assertEquals(listOf(false, false, false), binding().run { listOf(contentLayout.isShown, subtitleText.isShown, valueText.isShown) })
            failing()
            binding().headerSection.valueView.performClick()
            waitUntil { overviewModel.loadState.value == LoadState.DONE && binding().subtitleText.isShown }
        }
        step("switch") {
            fragment.binding.includedNotificationBinding.root.performClick(); shadowOf(Looper.getMainLooper()).idle()
            val switch = frags.findFragmentByTag(PortfolioSwitchFragment.ID)!!
            var rows: RecyclerView? = null
            waitUntil { rows = find(switch.requireView()) { it is RecyclerView } as RecyclerView?; rows?.findViewHolderForAdapterPosition(1) != null }
            find(rows!!.findViewHolderForAdapterPosition(1)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
            waitUntil { fragment.viewModel.selectedPortfolio.value?.portfolioId == "P-200" }
            log.println("AFTER SWITCH " + fragment.viewModel.selectedPortfolio.value + " " + frags.fragments.map { it.tag })
        }
        val pager = find(fragment.requireView()) { it is ViewPager2 } as ViewPager2
        val pages = mapOf(PortfolioPageType.RESULTS to "ResultsFragment", PortfolioPageType.INCOME to "IncomeSummaryFragment",
            PortfolioPageType.TRANSACTIONS to if (fragment.toggles.isNewTransactionsEnabled()) "TransactionsOverviewFragment2" else "TransactionsFragment", PortfolioPageType.SUSTAINABILITY to "SustainabilityFragment")
        for (i in 1 until fragment.portfoliosAdapter.itemCount) step("tab $i " + fragment.portfoliosAdapter.tabs[i]) {
            pager.setCurrentItem(i, false); shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
            waitUntil { fragment.childFragmentManager.findFragmentByTag("f$i")?.isResumed == true }
            log.println("TAB $i " + fragment.childFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.isResumed })
            val page = fragment.childFragmentManager.findFragmentByTag("f$i")
            assertEquals(pages[fragment.portfoliosAdapter.tabs[i]], page?.javaClass?.simpleName)
            assertTrue(page!!.isResumed)
        }
        step("download") {
            pager.setCurrentItem(0, false); shadowOf(Looper.getMainLooper()).idle()
            // The overview offers its download button (the portfolio has no host comparison difference).
            assertEquals(android.view.View.VISIBLE, binding().infoIcon.visibility)
            // It says what it does to a screen reader; a tap on it opens the download page.
            assertEquals(context.getString(R.string.portfolio_overview_download_acc), binding().infoIcon.contentDescription?.toString())
            tap(binding().infoIcon)
            val download = DataBindingUtil.getBinding<PortfolioDownloadBinding>(frags.findFragmentByTag("download_fragment")!!.requireView())!!
            // The screen checks what its download asks for: this portfolio (not all of them), as a PDF.
            assertEquals(listOf(false, true, true), listOf(download.allItem.root.isSelected, download.thisItem.root.isSelected, download.pdfItem.root.isSelected))
            assertEquals(context.getString(com.priletia.core.resources.R.string.download), download.downloadButton.text.toString())
            // Each choice's label and check mark stand side by side.
            assertEquals(listOf(true, true), listOf(download.pdfItem, download.thisItem).map { it.checkmark.left >= it.labelView.right && it.labelView.right > 0 })
            download.pdfItem.root.performClick(); download.downloadButton.performClick()
            waitUntil { server.log.any { it.contains("/download/pdf") } }
            log.println("AFTER DOWNLOAD " + frags.fragments.map { it.tag } + " " + server.log.filter { it.contains("/download/") })
            assertTrue(server.log.any { it.contains("/investment/portfolio/P-200/download/pdf") })
            var viewer: android.content.Intent? = null
            waitUntil { viewer = viewer ?: shadowOf(portfolios).nextStartedActivity; viewer != null }
            log.println("VIEWER " + viewer + " " + viewer?.data + " " + frags.fragments.map { it.tag })
            assertEquals(android.content.Intent.ACTION_VIEW, viewer?.action)
            assertEquals("application/pdf", viewer?.type)
            // The saved file is a PDF page listing P-200's positions at their value and its total.
            val saved = java.io.File(context.filesDir, "P-200.pdf").readText(Charsets.ISO_8859_1)
            assertTrue(saved, saved.startsWith("%PDF-") && saved.contains("/Type/Page/") && saved.contains("(World Index ETF: 80.0 x 88.2 = 7056.0 EUR)") && saved.contains("(Total 14271.0 EUR)"))
            assertEquals(null, frags.findFragmentByTag("download_fragment"))
        }
        log.println("SERVER " + server.log)
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun backFromThePortfoliosTheShellsSessionStillTimesOut() {
        AppStartTest.prepareDevice(context)
        signIn("client-invest")
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java).setup()
        var list: RecyclerView? = null
        waitUntil {
            list = find(shell.get().window.decorView) { it is RecyclerView && it.adapter is DashboardInvestmentsAdapter } as RecyclerView?
            list?.findViewHolderForAdapterPosition(0) != null
        }
        find(list!!.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
        val portfolios = Robolectric.buildActivity(PortfoliosActivity::class.java, shadowOf(shell.get()).nextStartedActivity).setup()
        shell.pause().stop()
        // Back to the shell: it starts again before the portfolios screen is destroyed, as Android orders it.
        portfolios.pause()
        shell.start().resume()
        portfolios.stop().destroy()
        // The shell's session timer still runs: four minutes without a touch bring the countdown warning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4).plusSeconds(1))
        assertTrue(ShadowDialog.getLatestDialog().let { it is TimeoutAlertDialog && it.isShowing })
    }
}
