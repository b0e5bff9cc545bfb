package app.investments

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.investments.PortfoliosShell.find
import app.investments.PortfoliosShell.idle
import app.investments.PortfoliosShell.rowOf
import app.investments.PortfoliosShell.waitUntil
import app.di.fragment.CommonPopupFragment
import app.investments.portfolio.PortfolioPageType
import app.transactions.ui.FragmentTransactionsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.priletia.app.AppTestRunner
import transactions.fragment.AllOrdersFragment
import transactions.list.OrderAdapter

/** From the signed-in shell: the transactions tab's "all orders" page, its sorting and an order's details. */
@RunWith(AppTestRunner::class)
class AllOrdersFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = PortfoliosShell.server(context)

    @After
    fun stop() = server.close()

    @Test
    fun theTransactionsTabOpensAllOrdersAndAnOrdersDetails() {
        val activity = PortfoliosShell.open(context, server)
        val fragment = PortfoliosShell.portfolios(activity)
        waitUntil { fragment.portfoliosAdapter.tabs.contains(PortfolioPageType.TRANSACTIONS) }
        val tab = fragment.portfoliosAdapter.tabs.indexOf(PortfolioPageType.TRANSACTIONS)
        (find(fragment.requireView()) { it is ViewPager2 } as ViewPager2).setCurrentItem(tab, false)
        waitUntil { fragment.childFragmentManager.findFragmentByTag("f$tab")?.view != null }
        val page = fragment.childFragmentManager.findFragmentByTag("f$tab")!!.requireView()
        rowOf(page, 0) { it.adapter is OrderAdapter }
        // Each section's header heads its own list: the completed transactions' above theirs, the orders' above theirs.
        val sections = DataBindingUtil.getBinding<FragmentTransactionsBinding>(page)!!
        val y = { v: android.view.View -> IntArray(2).also(v::getLocationInWindow)[1] }
        assertEquals(listOf(true, true), listOf(y(sections.completedHeader.root) < y(sections.completedList), y(sections.allHeader.root) < y(sections.transactionsList)))
        // A header's info icon opens the transactions' information, the completed title all transactions (each injected on opening).
        for ((view, tag) in listOf(sections.completedHeader.iconView to "transaction_info_fragment", sections.completedTitle to "all_transactions_fragment")) {
            view.performClick(); idle()
            val opened = activity.supportFragmentManager.findFragmentByTag(tag)?.view
            assertNotNull(tag, opened)
            // The information page names the transaction kinds it explains.
            if (tag == "transaction_info_fragment") assertEquals("Buy: securities bought for the portfolio.", opened!!.findViewById<android.widget.TextView>(com.priletia.app.R.id.transaction_buy).text.toString())
            activity.onBackPressedDispatcher.onBackPressed(); idle()
        }
        DataBindingUtil.getBinding<FragmentTransactionsBinding>(page)!!.allTitle.performClick()
        idle()
        val all = activity.supportFragmentManager.findFragmentByTag(AllOrdersFragment.ID) as AllOrdersFragment
        val first = DataBindingUtil.getBinding<app.transactions.ui.InvestmentTransactionItemBinding>(rowOf(all.requireView(), 0) { it.adapter is OrderAdapter })!!
        // The first order's nature icon, name and amount stand side by side, its details below the name, not on top of each other.
        assertEquals(listOf(true, true), listOf(first.formattedRefAmountView.left >= first.instrNameView.right && first.instrNameView.left >= first.natureIcon.right && first.instrNameView.right > first.instrNameView.left,
            first.quantityInclude.root.top >= first.instrNameView.bottom && first.instrNameView.bottom > 0))
        val orders = (all.binding.transactionList.adapter as OrderAdapter).currentList
        assertEquals(2, orders.size)

        // Sorted by instrument (the popup's third entry, descending), the list follows the names.
        all.binding.sortingFilter.descriptionView.performClick(); idle()
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<CommonPopupFragment>().single()
        find(rowOf(popup.requireDialog().window!!.decorView, 2) { true }) { it.hasOnClickListeners() }!!.performClick()
        waitUntil { (all.binding.transactionList.adapter as OrderAdapter).currentList.mapNotNull { it.instrName } == orders.mapNotNull { it.instrName }.sortedDescending() }
        assertEquals(orders.mapNotNull { it.instrName }.sortedDescending(), (all.binding.transactionList.adapter as OrderAdapter).currentList.mapNotNull { it.instrName })

        val order = (all.binding.transactionList.adapter as OrderAdapter).currentList[1]
        find(rowOf(all.requireView(), 1) { it.adapter is OrderAdapter }) { it.hasOnClickListeners() }!!.performClick()
        idle()
        val details = activity.supportFragmentManager.findFragmentByTag("transaction_details_fragment")?.view
        assertNotNull(details)
        // The details are the clicked order's.
        assertNotNull(order.instrName, find(details!!) { it is android.widget.TextView && it.text.toString() == order.instrName })
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(AllOrdersFragment.ID)?.view)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        // Back on the portfolios screen, the pager shows the transactions tab again.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("f$tab")?.view != null }
        assertNotNull(DataBindingUtil.getBinding<FragmentTransactionsBinding>(fragment.childFragmentManager.findFragmentByTag("f$tab")!!.requireView()))
    }
}
