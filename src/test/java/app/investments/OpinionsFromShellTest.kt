package app.investments

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.investments.PortfoliosShell.idle
import app.investments.PortfoliosShell.waitUntil
import com.priletia.app.AppTestRunner
import com.priletia.core.resources.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import org.junit.Test
import org.junit.runner.RunWith
import postbox.SignedInShell

/** From the signed-in shell: the overview's opinions tile, its disclaimer, the opinion list and an opinion's details. */
@RunWith(AppTestRunner::class)
class OpinionsFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = PortfoliosShell.server(context)

    @After
    fun stop() = server.close()

    @Test
    fun theOverviewsOpinionsTileOpensTheOpinionsAndTheirDetails() {
        val activity = PortfoliosShell.open(context, server)
        val frags = activity.supportFragmentManager
        val overview = PortfoliosShell.portfolios(activity).childFragmentManager
        // The tile hands the list the equity class once the overview has loaded it (its positions open their details).
        waitUntil { androidx.lifecycle.ViewModelProvider(activity)[portfolio4.GalbeVexViewModel::class.java].findEquityAssetClass() != null &&
            SignedInShell.nodes(overview.findFragmentByTag("f0")!!.requireView()).any { SignedInShell.text(it).contains(context.getString(R.string.buy_sell_opinion_new_modified_opinion)) } }
        // The tile reads as plain words, not its text's name.
        assertTrue(SignedInShell.nodes(overview.findFragmentByTag("f0")!!.requireView()).any { SignedInShell.text(it).contains("New and changed opinions") })
        SignedInShell.click(overview.findFragmentByTag("f0")!!.requireView(), context.getString(R.string.buy_sell_opinion_new_modified_opinion))
        idle()
        val disclaimer = frags.findFragmentByTag("opinion_disclaimer_GE_fragment")!!
        waitUntil { SignedInShell.nodes(SignedInShell.layOut(disclaimer.requireView())).isNotEmpty() }
        SignedInShell.click(disclaimer.requireView(), context.getString(R.string.buy_sell_opinion_disclaimer_agree_button))
        idle()
        val list = frags.findFragmentByTag("opinion_list_fragment")!!
        waitUntil { SignedInShell.nodes(SignedInShell.layOut(list.requireView())).any { SignedInShell.text(it).contains("Solvay") } }
        // Each opinion shows its price (the stand-in's is 20 + |hash(isin)| mod 480), not its currency code alone.
        val price = app.format.DateAndPriceFormatter.formatPrice(20.0 + Math.abs("BE0003470755".hashCode() % 480), "EUR")
        assertTrue(price, SignedInShell.nodes(list.requireView()).any { SignedInShell.text(it).contains("Solvay") && SignedInShell.text(it).contains(price) })
        // It shows the day of its rating too, from the bank's timestamp (an ISO date and time, as the row reads it).
        val rated = app.format.DateAndPriceFormatter.formatIsoDate(java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1).minusDays(1).toString() + "T00:00:00Z")
        assertTrue(rated, rated.isNotEmpty() && SignedInShell.nodes(list.requireView()).any { SignedInShell.text(it).contains("Solvay") && SignedInShell.text(it).contains(rated) })
        SignedInShell.click(list.requireView(), "Solvay")
        idle()
        val details = frags.findFragmentByTag("opinion_details_fragment")!!
        waitUntil { SignedInShell.nodes(SignedInShell.layOut(details.requireView())).any { SignedInShell.text(it).contains("BE0003470755") } }
        assertTrue(server.log.contains("GET /investment/v1/factsheet/BE0003470755"))
        // The details' opinion row shows when the opinion was given.
        val ratedAt = app.format.DateAndPriceFormatter.formatIsoDateTime(java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1).minusDays(1).toString() + "T00:00:00Z")
        assertTrue(ratedAt, ratedAt.isNotEmpty() && SignedInShell.nodes(details.requireView()).any { SignedInShell.text(it).contains(ratedAt) })

        // The report downloads into a PDF viewer (one is installed on this device).
        val viewer = ComponentName("viewer.pdf", "viewer.pdf.Viewer")
        shadowOf(context.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(context.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
        // As on a device, the public Download folder lies under the external storage root (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        SignedInShell.click(details.requireView(), context.getString(R.string.buy_sell_opinion_detail_download_title))
        var opened: Intent? = null
        waitUntil { opened = opened ?: shadowOf(activity).nextStartedActivity ?: shadowOf(context).nextStartedActivity; opened != null }
        assertEquals("application/pdf", opened?.type)
        // Below Android 10 the download first asks for the storage permission, which only a declared permission can get.
        assertTrue(context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // The report is a PDF page with the opinion's price.
        val report = java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "BE0003470755.pdf").readText()
        assertTrue(report, report.startsWith("%PDF-") && report.contains("/Type/Page/") && report.contains("(Price ${20.0 + Math.abs("BE0003470755".hashCode() % 480)} EUR)"))
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertNotNull(frags.findFragmentByTag("opinion_list_fragment")?.view)
        // A held equity's opinion (ASML Holding, in P-100) opens the position's details at their opinion tab.
        SignedInShell.click(SignedInShell.layOut(frags.findFragmentByTag("opinion_list_fragment")!!.requireView()), "ASML Holding"); idle()
        val position = frags.findFragmentByTag("position_details_fragment")!!.requireView()
        waitUntil { SignedInShell.nodes(SignedInShell.layOut(position)).any { SignedInShell.text(it).contains("NL0010273215") } }
        assertTrue(SignedInShell.nodes(position).any { SignedInShell.text(it).contains("Hold") })
    }
}
