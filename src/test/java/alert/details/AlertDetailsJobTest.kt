/*
 * Checks AlertDetailsViewModel with an alert id from saved state, a fixed locale and a connection
 * that is always on. It then fetches the URL the view model builds, with the session cookie, as
 * the web view would. The server is started at the app's own endpoint with the alert and alert
 * detail routes, and it is closed after each test.
 */
package alert.details

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.result.LocaleProvider
import bankserver.AlertDetailRoutes
import bankserver.AlertRoutes
import bankserver.BankServer
import com.priletia.app.R
import network.ConnectivityChecker
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An alert's details: the details screen's view model names the alert's page on the server, and the page (what its
 * web view loads with the signed-in session) shows the alert and marks it read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertDetailsJobTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AlertRoutes.install(it); AlertDetailRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun openingAnAlertShowsItsPageAndMarksItRead() {
        val session = server.signIn("C9", "be").id
        val online = object : ConnectivityChecker(context) {
            override fun isConnected() = true
        }
        // The trailing slash is trimmed from the server URL, presumably so that joining it with a
        // path does not produce a double slash.
        val viewModel = AlertDetailsViewModel(
            serverUrl = server.baseUrl().trimEnd('/'),
            connectivity = online,
            localeProvider = object : LocaleProvider {
                override fun getLocale() = LocaleProvider.Locale("BE", "nl")
            },
            savedStateHandle = SavedStateHandle(mapOf("ALERT_ID" to "2")),
        )

        // The state is read without waiting, so it must already be Loaded once construction ends;
        // otherwise the cast fails.
        val state = viewModel.uiState.value as AlertDetailsUiState.Loaded
        // Three alerts are still unread, so building the URL marks nothing read.
        assertEquals(3L, AlertRoutes.unread("C9"))
        val page = OkHttpClient().newCall(
            Request.Builder().url(state.url).header("Cookie", "${BankServer.SESSION_COOKIE}=$session").build()
        ).execute().use { it.body!!.string() }

        // The page must carry the alert's text and lang="nl", the language from the locale
        // provider.
        assertTrue(page, page.contains("New document") && page.contains("lang=\"nl\""))
        // Fetching the page is what marks the alert read, leaving two unread.
        assertEquals(2L, AlertRoutes.unread("C9"))
    }
}
