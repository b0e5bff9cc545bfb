package com.priletia.app.accounts

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.dashboard.fragment.DashboardFragment
import com.priletia.app.dashboard.fragment.child.OtherAccountsFragment
import com.priletia.app.settings.SignedInShell
import dashboard.DashboardInvestmentsAdapter
import dashboard.LinkedAccountsAdapter
import dashboard.OtherAccountsAdapter
import adapters.PendingGroupAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ElnoTraFragmentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** From the signed-in shell: the dashboard's other accounts, an account's cards and a card's operations. */
@RunWith(AppTestRunner::class)
class DashboardCardsJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it) }

    @After
    fun stop() = server.close()

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aPortfoliosLinkedAccountsShowTheirCardEntryOnlyWithACard() {
        // Both of the client's accounts are the portfolio P-100's cash accounts; the first carries a card.
        bankserver.PaymentRoutes.book("client-linked").accounts.values.forEach { AccountRoutes.linkToPortfolio(it, "P-100") }
        val activity = SignedInShell.open(context, server, "client-linked")
        val dashboard = SignedInShell.screen(activity) as DashboardFragment
        val investments = dashboard.childFragmentManager.fragments.filterIsInstance<com.priletia.app.dashboard.fragment.child.InvestmentsFragment>().single()
        postbox.SignedInShell.idleUntil { investments.binding.recyclerView.adapter is DashboardInvestmentsAdapter }
        layout(investments.binding.recyclerView)
        val portfolio = (investments.binding.recyclerView.findViewHolderForAdapterPosition(0) as DashboardInvestmentsAdapter.InvestmentViewHolder).binding
        postbox.SignedInShell.idleUntil { portfolio.investmentList.adapter is LinkedAccountsAdapter }
        assertEquals((portfolio.investmentList.parent as View).width, portfolio.investmentList.width)
        layout(portfolio.investmentList)
        val linked = (0..1).map { (portfolio.investmentList.findViewHolderForAdapterPosition(it) as LinkedAccountsAdapter.LinkedAccountViewHolder).binding }
        // The card entry holds the card's count (shown with a card); the account without a card shows its balance, no card entry.
        assertEquals(listOf(true, true, false), listOf(linked[0].labelText.parent === linked[0].contentLayout && linked[0].contentLayout.visibility == View.VISIBLE,
            linked[1].subtypeText.isShown, linked[1].labelText.isShown))
    }

    @Test
    fun aReboundPortfolioRowTakesNoLinkedAccountsOfItsFormerPortfolio() {
        // The client's accounts are P-100's cash accounts; P-200 has none.
        bankserver.PaymentRoutes.book("client-linked").accounts.values.forEach { AccountRoutes.linkToPortfolio(it, "P-100") }
        val activity = SignedInShell.open(context, server, "client-linked")
        val investments = (SignedInShell.screen(activity) as DashboardFragment).childFragmentManager.fragments.filterIsInstance<com.priletia.app.dashboard.fragment.child.InvestmentsFragment>().single()
        postbox.SignedInShell.idleUntil { investments.binding.recyclerView.adapter is DashboardInvestmentsAdapter }
        layout(investments.binding.recyclerView)
        val row = investments.binding.recyclerView.findViewHolderForAdapterPosition(0) as DashboardInvestmentsAdapter.InvestmentViewHolder
        postbox.SignedInShell.idleUntil { row.binding.investmentList.adapter is LinkedAccountsAdapter }
        // A scroll binds the P-100 row to P-200, then the overview reloads.
        investments.binding.recyclerView.adapter!!.bindViewHolder(row, 1)
        val viewModel = investments.binding.viewModel!!
        viewModel.loadAccountOverview()
        postbox.SignedInShell.idleUntil { viewModel.overviewState.value == state.LoadState.DONE }
        assertTrue(row.binding.investmentList.adapter !is LinkedAccountsAdapter)
    }

    @Test
    fun anAccountsCardsOpenTheCardsOperations() {
        val activity = SignedInShell.open(context, server, "client-cards")
        val nav = SignedInShell.nav(activity)
        val dashboard = SignedInShell.screen(activity) as DashboardFragment
        // The dashboard's scroll view stands right below its app bar (the client switcher), no gap between them.
        val board = DataBindingUtil.getBinding<app.databinding.DashboardBinding>(dashboard.requireView())!!
        assertEquals(listOf(true), listOf(board.appBar.bottom > 0 && board.scrollView.top == board.appBar.bottom))
        val others = dashboard.childFragmentManager.fragments.filterIsInstance<OtherAccountsFragment>().single()
        // The request answers on another thread; until then the list holds its three skeleton rows.
        postbox.SignedInShell.idleUntil { others.binding.list.adapter is OtherAccountsAdapter }
        // The client's current and savings accounts.
        assertEquals(2, others.binding.list.adapter?.itemCount)
        // The section's title names it (the pinned `dashboard_other_accounts`).
        assertEquals("Other accounts", others.binding.titleView.text.toString())
        // The section's title and total share its first line, the accounts' list below them.
        assertEquals(listOf(true, true), listOf(others.binding.list.top >= others.binding.titleView.bottom && others.binding.titleView.bottom > 0,
            others.binding.totalView.left >= others.binding.titleView.right))
        layout(others.binding.list)
        // The first account's row shows its card entry (one card), the other's none.
        assertEquals(View.VISIBLE, (others.binding.list.findViewHolderForAdapterPosition(0) as OtherAccountsAdapter.OtherAccountViewHolder).binding.itemLayout.visibility)
        assertTrue((others.binding.list.findViewHolderForAdapterPosition(1) as OtherAccountsAdapter.OtherAccountViewHolder).binding.itemLayout.visibility != View.VISIBLE)
        // The card entry names its number of cards; the account's texts and the card's stand in the areas a tap opens.
        val row = (others.binding.list.findViewHolderForAdapterPosition(0) as OtherAccountsAdapter.OtherAccountViewHolder).binding
        assertEquals(listOf("Credit cards (1)", true, true), listOf(row.amountText.text.toString(),
            row.numberText.parent === row.accountLayout && row.titleText.parent === row.accountLayout, row.amountText.parent === row.itemLayout && row.itemLayout.height > 0))
        // The card entry's balance is what is still outstanding: this month's card operations (last month's were settled).
        assertEquals(numbers.Formatters.formatAmount(-128.40, "EUR"), (others.binding.list.findViewHolderForAdapterPosition(0) as OtherAccountsAdapter.OtherAccountViewHolder).binding.typeText.text.toString())
        (others.binding.list.findViewHolderForAdapterPosition(0) as OtherAccountsAdapter.OtherAccountViewHolder).binding.itemLayout.performClick()
        SignedInShell.idle()
        assertEquals(R.id.cardsOverViewFragment, nav.currentDestination?.id)
        // The cards page is titled (the pinned `cards_overview_page_title`).
        assertEquals("Credit cards", activity.supportActionBar?.title.toString())
        val cards = SignedInShell.screen(activity)
        val list = cards.view!!.findViewById<RecyclerView>(R.id.credit_card_list)
        // The first account carries one credit card.
        postbox.SignedInShell.idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)
        // The header's next direct debit: the outstanding month's statement, on the first day of next month.
        val nextDebit = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? android.widget.TextView)?.text?.toString())
        postbox.SignedInShell.idleUntil { nextDebit in texts(cards.view!!) }
        assertTrue(texts(cards.view!!).toString(), nextDebit in texts(cards.view!!))
        // The card's expiry date and balance have their labels.
        assertEquals(listOf("Expiration date", "Balance"), listOf(R.id.card_expiration_title, R.id.card_balance_title).map { list.findViewById<android.widget.TextView>(it).text.toString() })
        layout(list)
        // The card's row: its number below its name, its expiry date after its title.
        val card = (list.findViewHolderForAdapterPosition(0) as cardlist.CreditCardAdapter.CardViewHolder).binding
        assertEquals(listOf(true, true), listOf(card.cardDueDate.top >= card.cardHolder.bottom && card.cardHolder.bottom > 0,
            card.cardBalance.left >= card.cardLimit.right && card.cardLimit.top >= card.cardCurrency.bottom))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedInShell.idle()
        assertEquals(R.id.elnoTraFragment, nav.currentDestination?.id)
        // The card's page is titled with the card's number (the stand-in's "4000 XXXX XXXX " and the account's last digits).
        assertTrue(activity.supportActionBar?.title.toString(), activity.supportActionBar?.title.toString().matches(Regex("4000 XXXX XXXX \\w{4}")))
        postbox.SignedInShell.idleUntil { server.log.contains("GET /accounts/client/client-cards/creditcard-operations") }
        assertTrue(server.log.contains("GET /accounts/client/client-cards/creditcard-operations"))
        // The card's operations are listed by month: the stand-in's two months.
        val months = DataBindingUtil.getBinding<ElnoTraFragmentBinding>(SignedInShell.screen(activity).view!!)!!.list
        postbox.SignedInShell.idleUntil { months.adapter is PendingGroupAdapter }
        assertEquals(2, months.adapter?.itemCount)
        // The first month starts open; a tap on the second month's header opens it.
        layout(months)
        // The first day's operations span its row.
        val day = ((months.findViewHolderForAdapterPosition(0) as PendingGroupAdapter.PendingGroupViewHolder).binding.daysList.also { layout(it) }
            .findViewHolderForAdapterPosition(0) as adapters.DateGroupAdapter.DateGroupViewHolder).binding.itemsList
        assertEquals((day.parent as View).width, day.width)
        val second = (months.findViewHolderForAdapterPosition(1) as PendingGroupAdapter.PendingGroupViewHolder).binding
        // A month's header: its date below its label, its amount after the label.
        assertEquals(listOf(true, true), listOf(second.dateText.top >= second.outstandingLabel.bottom && second.outstandingLabel.bottom > 0,
            second.settlementAmountText.left >= second.outstandingLabel.right))
        // A month without operations says so (the pinned `card_operations_no_transactions`).
        assertEquals("No transactions", second.noDataView.text.toString())
        assertEquals(View.VISIBLE, second.collapsedIndicator.visibility)
        second.headerView.performClick()
        SignedInShell.idle()
        assertEquals(View.GONE, second.collapsedIndicator.visibility)

        // Back on the dashboard, the account's own row opens that account's operations.
        nav.popBackStack(R.id.dashboardFragment, false)
        SignedInShell.idle()
        val others2 = (SignedInShell.screen(activity) as DashboardFragment).childFragmentManager.fragments.filterIsInstance<OtherAccountsFragment>().single()
        postbox.SignedInShell.idleUntil { others2.binding.list.adapter is OtherAccountsAdapter }
        layout(others2.binding.list)
        (others2.binding.list.findViewHolderForAdapterPosition(0) as OtherAccountsAdapter.OtherAccountViewHolder).binding.accountLayout.performClick()
        SignedInShell.idle()
        assertEquals(R.id.accountOperationsFragment, nav.currentDestination?.id)
        postbox.SignedInShell.idleUntil { server.log.any { it.contains("/accounts/v2/client/client-cards/operations") } }
        assertTrue(server.log.toString(), server.log.any { it.contains("/accounts/v2/client/client-cards/operations") })
        // The operations' search bar opens the account search for that account.
        val hint = context.getString(com.priletia.core.resources.R.string.account_search_hint)
        postbox.SignedInShell.click(SignedInShell.screen(activity).view!!, hint)
        SignedInShell.idle()
        assertEquals(R.id.accountOverviewSearchFragment, nav.currentDestination?.id)
        val search = SignedInShell.screen(activity).view!!
        postbox.SignedInShell.idleUntil { postbox.SignedInShell.nodes(search).any { postbox.SignedInShell.text(it).contains(hint) } }
        assertTrue(postbox.SignedInShell.nodes(search).any { postbox.SignedInShell.text(it).contains(hint) })
    }
}
