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
import com.priletia.app.dashboard.fragment.child.LoansFragment
import com.priletia.app.settings.SignedInShell
import dashboard.AccountGroupsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import app.databinding.LoanFragmentBinding
import app.ui.infolist.InfoRowAdapter
import org.junit.Test
import org.junit.runner.RunWith

/** From the signed-in shell: the dashboard's loans section opens the loan's page. */
@RunWith(AppTestRunner::class)
class DashboardLoanJobTest {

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
    fun theDashboardsLoanOpensItsPage() {
        val activity = SignedInShell.open(context, server, "client-loans")
        val nav = SignedInShell.nav(activity)
        val dashboard = SignedInShell.screen(activity) as DashboardFragment
        val loans = dashboard.childFragmentManager.fragments.filterIsInstance<LoansFragment>().single()
        // One group holding the client's loan.
        postbox.SignedInShell.idleUntil { loans.binding.loansList.adapter?.itemCount == 1 }
        assertEquals(1, loans.binding.loansList.adapter?.itemCount)
        assertEquals((loans.binding.loansList.parent as View).width, loans.binding.loansList.width)
        layout(loans.binding.loansList)
        val group = loans.binding.loansList.findViewHolderForAdapterPosition(0) as AccountGroupsAdapter.AccountGroupViewHolder
        // The group's title and total share its first line, its loans' list below them.
        assertEquals(listOf(true, true), listOf(group.binding.loansList.top >= group.binding.titleText.bottom && group.binding.titleText.bottom > 0,
            group.binding.amountText.left >= group.binding.titleText.right))
        layout(group.binding.loansList)
        // The loan's row is titled by its subtype.
        assertEquals("Personal loan", (group.binding.loansList.findViewHolderForAdapterPosition(0) as dashboard.AccountListAdapter.AccountViewHolder).binding.amount.text.toString())
        // The loan's row: its number below its title.
        val loanRow = (group.binding.loansList.findViewHolderForAdapterPosition(0) as dashboard.AccountListAdapter.AccountViewHolder).binding
        assertEquals(listOf(true), listOf(loanRow.subtitle.top >= loanRow.amount.bottom && loanRow.amount.bottom > 0))
        group.binding.loansList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedInShell.idle()
        assertEquals(R.id.loanFragment, nav.currentDestination?.id)
        postbox.SignedInShell.idleUntil { SignedInShell.screen(activity).view?.let { DataBindingUtil.getBinding<LoanFragmentBinding>(it) }?.recyclerView?.adapter is InfoRowAdapter }
        // The loan's page loads its details from the server and lists them.
        assertTrue(server.log.any { it.startsWith("GET /accounts/v1/portfolio/client-loans/loan/") })
        val page = DataBindingUtil.getBinding<LoanFragmentBinding>(SignedInShell.screen(activity).view!!)!!
        assertTrue(page.recyclerView.adapter is InfoRowAdapter && page.recyclerView.adapter!!.itemCount > 0)
        // The outstanding balance's heading names it (the pinned `loan_tbr`).
        assertEquals("To be repaid", page.header.tbrHeader.text.toString())
        // The page's headers: the loan's name below its title, the second header's lines one below the other.
        assertEquals(listOf(true, true), listOf(page.header.nameText.top >= page.header.tbrHeader.bottom && page.header.tbrHeader.bottom > 0,
            page.pager.tvSecondary.top >= page.pager.tvPrimary.bottom || page.pager.tvPrimary.top >= page.pager.tvSecondary.bottom))
    }
}
