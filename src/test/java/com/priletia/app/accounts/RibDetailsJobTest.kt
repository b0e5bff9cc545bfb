package com.priletia.app.accounts

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.RibOverviewFragmentBinding
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.rib.details.fragment.JalneTraFragment
import com.priletia.app.rib.overview.fragment.RIBOverviewFragment
import com.priletia.app.rib.overview.fragment.SwitchClientRIBFragment
import com.priletia.app.settings.SignedInShell
import com.priletia.app.ui.activities.NewAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** From the signed-in shell: a RIB account's details, its sharing and download, and the RIB's client switch. */
@RunWith(AppTestRunner::class)
class RibDetailsJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun aRibAccountsDetailsShareDownloadAndAnotherClient() {
        AccountRoutes.holdClients("client-ribd", "client-ribd-2")
        val activity = SignedInShell.open(context, server, "client-ribd")
        val nav = SignedInShell.nav(activity)
        nav.navigate(R.id.RIBOverviewFragment)
        SignedInShell.idle()
        openFirstAccount(activity)
        assertEquals(R.id.JalneTraFragment, nav.currentDestination?.id)
        val details = (SignedInShell.screen(activity) as JalneTraFragment).requireView()
        postbox.SignedInShell.idleUntil { details.findViewById<TextView>(R.id.account_holder).text.toString() == "Client client-ribd" }
        assertEquals(bankserver.PaymentRoutes.book("client-ribd").accounts.values.first().iban, details.findViewById<TextView>(R.id.iban).text.toString())
        assertEquals("Client client-ribd", details.findViewById<TextView>(R.id.account_holder).text.toString())
        // Each value has its label, and the download and share rows say what they do.
        assertEquals(listOf("IBAN", "BIC", "Account holder", "Download", "Share the details"), listOf(R.id.title_iban, R.id.title_bic,
            R.id.title_account_holder, R.id.title_download, R.id.title_share).map { details.findViewById<TextView>(it).text.toString() })
        // Each section frames its label and value: a tap on the download or share text lands on the section that acts.
        val section = { id: Int, text: Int -> details.findViewById<View>(id).let { it.height > 0 && details.findViewById<View>(text).parent === it } }
        assertEquals(listOf(true, true, true), listOf(section(R.id.section_iban, R.id.iban), section(R.id.section_download, R.id.download), section(R.id.section_share, R.id.share)))
        // Sharing hands the holder, IBAN and BIC to the chooser as text.
        details.findViewById<View>(R.id.section_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(details.findViewById<TextView>(R.id.iban).text) && text.contains("GEBABEBB"))
        // The download asks the bank for the PDF and opens it.
        details.findViewById<View>(R.id.section_download).performClick()
        SignedInShell.idle()
        postbox.SignedInShell.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // Back on the overview, its client switcher lists both clients; the second one's accounts open.
        activity.onBackPressedDispatcher.onBackPressed()
        SignedInShell.idle()
        val overview = SignedInShell.screen(activity) as RIBOverviewFragment
        // The client switcher heads the page, the accounts below it; in the switcher the client's name follows its icon.
        val ribPage = DataBindingUtil.getBinding<RibOverviewFragmentBinding>(overview.requireView())!!
        assertEquals(listOf(true, true), listOf(ribPage.fragmentContainer.top >= (ribPage.toolbarInclude.root.parent as View).bottom && ribPage.fragmentContainer.top > 0,
            ribPage.toolbarInclude.skeletonText.left >= ribPage.toolbarInclude.skeletonImage.right))
        DataBindingUtil.getBinding<RibOverviewFragmentBinding>(overview.requireView())!!.toolbarInclude.layoutRoot.performClick()
        SignedInShell.idle()
        val switcher = SignedInShell.screen(activity) as SwitchClientRIBFragment
        val clients = laidOut(switcher.requireView() as RecyclerView)
        postbox.SignedInShell.idleUntil { clients.adapter?.itemCount == 2 }
        assertEquals(2, clients.adapter?.itemCount)
        clients.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        SignedInShell.idle()
        assertEquals(R.id.RIBOverviewFragment, nav.currentDestination?.id)
        openFirstAccount(activity)
        val other = (SignedInShell.screen(activity) as JalneTraFragment).requireView()
        postbox.SignedInShell.idleUntil { other.findViewById<TextView>(R.id.account_holder).text.toString() == "Client client-ribd-2" }
        assertEquals("Client client-ribd-2", other.findViewById<TextView>(R.id.account_holder).text.toString())
        // Its RIB document is the other client's (the download names that client).
        other.findViewById<View>(R.id.section_download).performClick()
        SignedInShell.idle()
        postbox.SignedInShell.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
        val rib = java.io.File(context.cacheDir, "RIB-${bankserver.PaymentRoutes.book("client-ribd-2").accounts.values.first().id}.pdf").readText()
        assertTrue(rib, rib.startsWith("%PDF-") && rib.contains("/Type/Page/") && rib.contains("(Client client-ribd-2)") && rib.contains("(BIC GEBABEBB)"))
    }

    private fun openFirstAccount(activity: NewAuthActivity) {
        val overview = SignedInShell.screen(activity) as RIBOverviewFragment
        val accounts = overview.childFragmentManager.fragments.single().requireView()
        // The accounts' list spans the page (each row's chevron at its end).
        assertEquals(listOf(true), listOf(accounts.findViewById<View>(R.id.rib_account_list).let { it.width == (it.parent as View).width && it.width > 0 }))
        val list = laidOut(accounts.findViewById(R.id.rib_account_list))
        postbox.SignedInShell.idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount)
        // An account's row: its second line below its first.
        val ribRow = (list.findViewHolderForAdapterPosition(0) as app.accounts.ui.AccountAdapter.AccountViewHolder).binding
        assertEquals(listOf(true), listOf(ribRow.subtitle.top >= ribRow.title.bottom && ribRow.title.bottom > 0))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedInShell.idle()
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
}
