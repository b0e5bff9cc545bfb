/*
 * Checks that UnreadAlertsViewModel's unread-alerts and unread-postbox values follow what
 * BankServer holds for one signed-in client. Each test builds the view model over the app's own
 * OkHttp and Retrofit setup, using a cookie jar that already carries the server's session cookie.
 * It then changes the server's alert or postbox state, asks the view model to refetch, and polls
 * the exposed value with await until the new count arrives. JUnit creates a new instance for each
 * test, so each test starts its own server and closes it afterwards.
 */
package auth.viewmodel

import alerts3.AlertService
import alerts3.UnreadAlertsRepository
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.clientname.UnreadFilesCountRepository
import app.consent.ConsentApi
import app.coroutines.AppCoroutineDispatchers
import app.data.di.DataModule
import app.di3.NetworkModule
import app.postbox.api.UnreadFilesApi
import bankserver.AlertRoutes
import bankserver.BankServer
import bankserver.PostboxRoutes
import com.priletia.app.R
import java.net.CookieManager
import java.net.URI
import kotlinx.coroutines.Dispatchers
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main shell's badges: the unread alerts behind the alerts icon and the unread postbox documents on
 * the bottom bar, read through the app's Retrofit (server_endpoint) from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainShellBadgesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The server starts at the endpoint the app's Retrofit builder uses, so requests need no
     * base-URL override; the alert and postbox routes are installed before any request is made.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AlertRoutes.install(it); PostboxRoutes.install(it) }

    @After
    fun stop() = server.close()

    /**
     * Signs the client in on the server and stores the session id as a cookie for the server's
     * base URL, so JavaNetCookieJar adds it to every request the view model's repositories send.
     */
    private fun viewModel(clientId: String): UnreadAlertsViewModel {
        val cookies = CookieManager()
        val session = server.signIn(clientId, "be").id
        // The cookie is handed over as a Set-Cookie header with Path=/, so it matches every path
        // under the base URL.
        cookies.put(URI(server.baseUrl()), mapOf("Set-Cookie" to listOf("${BankServer.SESSION_COOKIE}=$session; Path=/")))
        // The app's client without its connectivity interceptor, which reports to Crashlytics (no Firebase app here).
        val client = NetworkModule.buildOkHttpClient(OkHttpClient.Builder().cookieJar(JavaNetCookieJar(cookies)))
        // The app's builder with its Gson converter over the test's client; the base URL comes
        // from the app's configuration.
        val retrofit = NetworkModule.buildRetrofit(
            NetworkModule.createRetrofitBuilder(context, NetworkModule.provideGsonConverterFactory()), client)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        return UnreadAlertsViewModel(
            DataModule.provideRepository(retrofit.create(ConsentApi::class.java), dispatchers),
            UnreadAlertsRepository(retrofit.create(AlertService::class.java)),
            UnreadFilesCountRepository(retrofit.create(UnreadFilesApi::class.java), dispatchers),
        )
    }

    /**
     * Polls up to 3000 times with a 10 ms sleep between tries, roughly 30 s in all. Idling the
     * main looper first runs any work posted to it. A null from read means "not yet"; the first
     * non-null value is returned.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("no answer from the server")
    }

    @Test
    fun badgesFollowTheServersUnreadCounts() {
        val viewModel = viewModel("C7")
        viewModel.fetchUnreadAlertsCount()
        // The filter waits until the count is positive, so a value read before the answer arrives
        // is not accepted; C7 starts with 3 unread alerts.
        assertEquals(3, await { viewModel.getUnreadAlertsCount().value.takeIf { it > 0 } })

        AlertRoutes.markRead("C7", 3)
        AlertRoutes.markRead("C7", 2)
        viewModel.fetchUnreadAlertsCount()
        // After two alerts are marked read, 3 becomes 1; takeIf { it < 3 } keeps the stale 3 from
        // passing the check.
        assertEquals(1, await { viewModel.getUnreadAlertsCount().value.takeIf { it < 3 } })

        // The expected badge counts documents that are neither read nor archived, which is the
        // same rule the server state is changed by below.
        val unreadDocuments = PostboxRoutes.box("C7").values.count { !it.read && !it.archived }
        viewModel.refreshUnreadCount()
        assertEquals(unreadDocuments.toString(), await { viewModel.getPostboxCount().value })

        PostboxRoutes.box("C7").values.first { !it.read && !it.archived }.read = true
        viewModel.refreshUnreadCount()
        // The filter rejects the old count string, so the wait ends only once the refreshed value
        // (one fewer) has arrived.
        assertEquals((unreadDocuments - 1).toString(), await { viewModel.getPostboxCount().value?.takeIf { it != unreadDocuments.toString() } })
    }
}
