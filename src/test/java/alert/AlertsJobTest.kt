package alert

import android.app.Application
import alerts4.formatDate
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import bankserver.AlertDetailRoutes
import bankserver.AlertRoutes
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.feature.alert.R as AlertR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import postbox.SignedInShell

/** The shell's alerts icon opens the alerts dashboard; an alert opens its details, which mark it read. */
@RunWith(AppTestRunner::class)
class AlertsJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AlertRoutes.install(it); AlertDetailRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun theAlertsIconOpensTheDashboardAndAnAlertItsDetails() {
        // The alerts are off in the release toggles; the developer settings' toggle set turns them on.
        SignedInShell.component(context).f0().setUsesDevelopmentToggles(true)
        val activity = SignedInShell.open(context, server, "client-alerts")
        val nav = SignedInShell.nav(activity)
        val root = activity.window.decorView
        SignedInShell.idleUntil { SignedInShell.nodes(root).any { SignedInShell.text(it).contains(NewAuthActivity.ALERTS_ICON) } }
        SignedInShell.click(root, NewAuthActivity.ALERTS_ICON)
        SignedInShell.idleUntil { server.log.any { it.startsWith("GET /alert-retrieval-service/alerts/v1") } }
        assertEquals(AlertR.id.alertsDashboard, nav.currentDestination?.id)
        // The toolbar names the page as its icon does (the dashboard has no title beside the icon).
        assertEquals(context.getString(com.priletia.core.resources.R.string.alerts), activity.supportActionBar?.title?.toString())
        assertTrue(SignedInShell.nodes(root).any { SignedInShell.text(it) == "ALERTS_LIST_TAG" })
        // The list shows the client's alerts under their days, the newest first (without alerts: the empty page).
        val newestDay = AlertRoutes.alerts("client-alerts").first().createdAt.toString().take(10).formatDate()
        SignedInShell.idleUntil { SignedInShell.nodes(root).any { SignedInShell.text(it) == newestDay } }
        assertTrue(SignedInShell.nodes(root).any { SignedInShell.text(it) == newestDay })

        // Compose measures and places the rows it composed when its view draws; Robolectric draws no frame, so the
        // test lays them out as the Compose test rule does. Tapping the newest alert's row opens its details.
        SignedInShell.layOut(root)
        SignedInShell.click(root, "Payment executed")
        SignedInShell.idleUntil { nav.currentDestination?.id == AlertR.id.alertsAlertsDashboardDetails }
        assertEquals(AlertR.id.alertsAlertsDashboardDetails, nav.currentDestination?.id)
        assertEquals("3", nav.currentBackStackEntry?.arguments?.getString("alertId"))
        // The toolbar shows the title the list hands on (the stand-in's INFO messages are attention entries, not alerts).
        assertEquals(context.getString(com.priletia.core.resources.R.string.alerts_attention_title), activity.supportActionBar?.title?.toString())
        // The details page is that alert's page on the bank's server (the app's server_endpoint).
        fun pages(v: View): List<String> = when (v) {
            is WebView -> listOfNotNull(shadowOf(v).lastLoadedUrl)
            is ViewGroup -> (0 until v.childCount).flatMap { pages(v.getChildAt(it)) }
            else -> emptyList()
        }
        SignedInShell.idleUntil { SignedInShell.layOut(root); pages(root).isNotEmpty() }
        val page = pages(root).single()
        assertTrue(page, page.startsWith(context.getString(R.string.server_endpoint) + "/alert-retrieval-service/alerts/v1/3?"))
    }
}
