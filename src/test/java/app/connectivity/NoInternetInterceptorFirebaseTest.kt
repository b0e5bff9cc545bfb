package app.connectivity

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.nointernet.NoInternetConnectionDataObserver
import app.result.LocaleProvider
import bankserver.BankServer
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import network.ConnectivityChecker
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric creates no manifest ContentProvider at start-up (its AndroidTestEnvironment installs them only
 * when setInstallContentProviders(true) was called, which nothing does), so the test installs the manifest's
 * FirebaseInitProvider itself, as Android does before Application.onCreate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoInternetInterceptorFirebaseTest {

    private val server = BankServer.start()

    @After
    fun stop() = server.close()

    @Test
    fun aConnectedRequestReachesTheBankServerAndIsLogged() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // no Firebase server is reached: Crashlytics collection off before it starts (no settings fetch, no
        // reports, and so no Sessions subscriber that would fetch)
        context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.priletia.app.firebaseinitprovider")
        assertEquals("1:100000000000:android:0000000000000000", FirebaseApp.getInstance().options.applicationId)

        val connected = object : ConnectivityChecker(context) { override fun isConnected() = true }
        val locale = object : LocaleProvider { override fun getLocale() = LocaleProvider.Locale("BE", "nl") }
        val interceptor = NoInternetInterceptor(connected, NoInternetConnectionDataObserver(CoroutineScope(Dispatchers.Unconfined)), locale)
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

        client.newCall(Request.Builder().url(server.baseUrl() + "/melvavo/unauthenticated/logon/be/initcookies").build()).execute().use {
            assertEquals(200, it.code)
        }
        assertTrue(server.log.contains("GET /melvavo/unauthenticated/logon/be/initcookies"))
    }
}
