/*
 * Loads the dashboard through DashboardViewModel with the account and dashboard routes installed.
 * It then switches the active client to one the server refuses and back again. The view model is
 * wired to a Retrofit that posts callbacks to the main looper, to a connectivity check that always
 * reports a connection, and to an ActiveClientHolder shared with the test. Each change of client
 * is followed by awaitMain until the investment and group states settle.
 */
package app.dashboard

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.accounts.SelectedAccountHolder
import app.clientname.ActiveClientHolder
import app.clientname.UnreadFilesCountRepository
import app.clients.model.Client
import app.coroutines.AppCoroutineDispatchers
import app.dashboard.repository.DashboardRepository
import app.dashboard.service.DashboardService
import app.dashboard.viewmodel.DashboardViewModel
import app.postbox.api.UnreadFilesApi
import app.toggles.DevelopmentToggles
import bankserver.PaymentRoutes
import kotlinx.coroutines.Dispatchers
import network.ApiCallAdapterFactory
import network.ConnectivityChecker
import numbers.Formatters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payments.SignedInBank
import state.LoadState

/**
 * The dashboard's sections through its view model against the stand-in server: the client, its
 * investments (portfolios and life insurance), accounts and loans, then a client switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardJobTest {

    @get:Rule
    val bank = SignedInBank()

    @Before
    fun installRoutes() {
        bankserver.AccountRoutes.install(bank.server)
        bankserver.DashboardRoutes.install(bank.server)
    }

    @Test
    fun dashboardLoadsItsSectionsAndReloadsOnAClientSwitch() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val main = Handler(Looper.getMainLooper())
        // Retrofit calls back on the main thread on Android; the JVM platform needs it said.
        val retrofit = bank.retrofit.newBuilder().addCallAdapterFactory(ApiCallAdapterFactory.create())
            .callbackExecutor { main.post(it) }.build()
        // The main slot is Dispatchers.Main, so work posted there runs only when awaitMain drains
        // the Robolectric main looper.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val clients = ActiveClientHolder(ClientNameFormatter(context, DevelopmentToggles()))
        // The overridden isConnected always returns true, so the view model never takes its
        // offline path in this test.
        val viewModel = DashboardViewModel(
            object : ConnectivityChecker(context) { override fun isConnected() = true },
            DashboardRepository(retrofit.create(DashboardService::class.java), dispatchers),
            clients,
            SelectedAccountHolder(),
            UnreadFilesCountRepository(retrofit.create(UnreadFilesApi::class.java), dispatchers),
        )
        // No load method is called; the test expects building the view model to be enough to start
        // loading every section.
        awaitMain { viewModel.groupsState.value == LoadState.DONE && viewModel.overviewState.value == LoadState.DONE }

        assertEquals(LoadState.DONE, viewModel.accountsState.value)
        // The holder's client is expected to be the signed-in client once loading ends, even
        // though the test never set one.
        assertEquals(bank.clientId, clients.clientLiveData.value?.clientTechnicalId)
        assertEquals(LoadState.DONE, viewModel.investmentsState.value)
        // Portfolios and life insurance come from the same investments response, split by type,
        // and P-100 and P-200 are expected in that order.
        assertEquals(listOf("P-100", "P-200"), viewModel.portfolioInvestments.map { it.portfolioId })
        assertEquals(listOf("LI-300"), viewModel.lifeInsurancePolicies.map { it.portfolioId })
        // P-100 (35,593.40) and P-200 (300 x 24.05 + 80 x 88.20 = 14,271.00).
        assertEquals(Formatters.formatAmount(49_864.40, "EUR"), viewModel.investmentsResponse!!.formattedPortfolioTotalMarketValue)
        val accounts = PaymentRoutes.book(bank.clientId).accounts.values
        // Every account in the client's book is expected among the checking and savings accounts.
        assertEquals(accounts.size, viewModel.checkingSavingsAccounts.size)
        assertEquals("LOANS", viewModel.accountGroups!!.groupType.toString())

        // Switching to a client the user does not hold: the server refuses its sections.
        clients.setClient(Client(clientTechnicalId = "someone-else"))
        // The test waits for both sections to reach ERROR, and portfolioInvestments must then be
        // emptied rather than left with the previous client's entries.
        awaitMain { viewModel.investmentsState.value == LoadState.ERROR && viewModel.groupsState.value == LoadState.ERROR }
        assertTrue(viewModel.portfolioInvestments.isEmpty())
        // And back: every section loads again for the own client.
        clients.setClient(Client(clientTechnicalId = bank.clientId))
        awaitMain { viewModel.investmentsState.value == LoadState.DONE && viewModel.groupsState.value == LoadState.DONE && viewModel.overviewState.value == LoadState.DONE }
        // Back on the own client, both portfolios appear again.
        assertEquals(2, viewModel.portfolioInvestments.size)
    }

    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The final idle, which AccountJobsTest's version lacks, runs anything posted by the last
        // change before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
