package com.priletia.app.accounts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.rib.overview.fragment.RIBOverviewFragment
import com.priletia.app.rib.overview.fragment.child.RIBAccountsFragment
import androidx.recyclerview.widget.RecyclerView
import com.priletia.app.settings.SignedInShell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Issue 7 from the signed-in shell: the RIB overview (the graph's destination; no entry of the shell leads there). */
@RunWith(AppTestRunner::class)
class RibJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun theRibOverviewLoadsTheClientAndItsAccounts() {
        val activity = SignedInShell.open(context, server, "client-rib")
        val nav = SignedInShell.nav(activity)
        nav.navigate(R.id.RIBOverviewFragment)
        SignedInShell.idle()
        assertEquals(R.id.RIBOverviewFragment, nav.currentDestination?.id)
        val screen = SignedInShell.screen(activity) as RIBOverviewFragment
        val accounts = screen.childFragmentManager.fragments.single() as RIBAccountsFragment
        val list = androidx.databinding.DataBindingUtil.getBinding<app.databinding.RibAccountsBinding>(accounts.view!!)!!.accountsList
        // The client's current and savings accounts, each with its bank details.
        postbox.SignedInShell.idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount)
    }
}
