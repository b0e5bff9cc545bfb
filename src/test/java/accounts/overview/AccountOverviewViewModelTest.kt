/*
 * Tests AccountOverviewViewModel's load states against a fresh bank server for each test. Before
 * each test the server starts, a client signs in, and its session cookie is added to every
 * Retrofit call the repository makes. Connectivity is fixed by overriding isConnected, and
 * Crashlytics is an instance made without its constructor. One test reorders the server's routes
 * so that an empty reply answers first.
 */
package accounts.overview

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import accounts.overview.viewmodel.AccountOverviewViewModel
import app.coroutines.AppCoroutineDispatchers
import bankserver.BankServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priletia.app.accounts.overview.repository.AccountOverviewRepository
import com.priletia.app.accounts.overview.service.AccountOverviewService
import kotlinx.coroutines.Dispatchers
import network.ConnectivityChecker
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import postbox.SignedInShell
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.LoadState

/** The account overview screen's model: one header row per group, then its accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountOverviewViewModelTest {

    private lateinit var server: BankServer
    private lateinit var repository: AccountOverviewRepository
    /**
     * nanoTime gives each test instance its own client id on the server.
     */
    private val clientId = "client-" + System.nanoTime()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        server = BankServer.start()
        bankserver.AccountRoutes.install(server)
        val session = server.signIn(clientId, "be")
        // Adds the session cookie to every request, so the repository calls run as the signed-in
        // client.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        // The trailing slash is needed because Retrofit requires a base URL that ends in "/".
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The dispatchers are given in the order IO, Default, Main.
        repository = AccountOverviewRepository(retrofit.create(AccountOverviewService::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main))
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun offlineTheOverviewReportsTheMissingConnection() {
        val viewModel = AccountOverviewViewModel(repository, crashlytics(), connected(false))
        viewModel.loadAccountOverviewData()
        // Read straight after the call, with no idling: without a connection, the error state is
        // set synchronously.
        assertEquals(LoadState.CONNECTION_ERROR, viewModel.statusLiveData.value)
    }

    @Test
    fun anOverviewWithNoBodyEndsTheLoadingWithNoData() {
        // The bank answers the overview with an empty body (this route goes first).
        server.route("GET", "/accounts/v1/account-overview", true) { BankServer.Reply(204, "application/json", ByteArray(0)) }
        @Suppress("UNCHECKED_CAST")
        val routes = BankServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as MutableList<Any>
        // Moves the route just added from the end to the front, under the server's own monitor.
        // Routes are evidently matched in list order, so this route answers before the installed
        // overview route.
        synchronized(server) { routes.add(0, routes.removeAt(routes.size - 1)) }
        val viewModel = AccountOverviewViewModel(repository, crashlytics(), connected(true))

        viewModel.loadAccountOverviewData()
        // Waits until loading ends, whatever state follows.
        SignedInShell.idleUntil { viewModel.statusLiveData.value != LoadState.LOADING }

        assertEquals(LoadState.NO_DATA, viewModel.statusLiveData.value)
    }

    /** No Firebase app runs here; the view model only reports to Crashlytics on a failed call. */
    private fun crashlytics(): FirebaseCrashlytics {
        // Reads the JVM's Unsafe singleton from its static field.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates a FirebaseCrashlytics without running any constructor, so no
        // Firebase app or setup is needed.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, FirebaseCrashlytics::class.java) as FirebaseCrashlytics
    }

    /**
     * Fixes the answer of isConnected; the context is passed only to satisfy the superclass
     * constructor.
     */
    private fun connected(online: Boolean) = object : ConnectivityChecker(context) {
        override fun isConnected(): Boolean = online
    }
}
