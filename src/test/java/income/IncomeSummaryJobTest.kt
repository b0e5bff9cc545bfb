/*
 * Runs the income summary against BankServer over HTTP. Before each test the server starts, the
 * investment routes are installed and a new client signs in; every Retrofit call carries that
 * session as a cookie. The test selects a portfolio and waits for IncomeSummaryViewModel to leave
 * Loading. It then changes the period and waits again, and follows the navigation event into
 * IncomesViewModel. await idles the main looper between checks, because loading runs on IO
 * threads.
 */
package income

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.income.IncomeRepositoryImpl
import app.income2.SortField
import app.investment.api.IncomesApi
import app.investments.portfolio.Portfolio
import app.overview.IncomeSummaryViewModel
import app.overview.ViewState
import bankserver.BankServer
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import income.mapper.AssetClassMapper
import income.ui.IncomesViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import network.ConnectivityChecker
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import portfolios.PortfoliosActivityRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sorting.SortingItem
import usecase.portfolio.PortfolioDatesUseCase

/** The incomes tab: a period's income summary from the bank, then one asset class's incomes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncomeSummaryJobTest {

    private lateinit var server: BankServer
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        server = BankServer.start()
        bankserver.InvestmentRoutes.install(server)
        // The nanoTime suffix gives each run its own client id, so this sign-in does not reuse
        // another run's client.
        val session = server.signIn("client-" + System.nanoTime(), "be")
        // Every request sent through this client gets the signed-in session as a cookie.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        // Retrofit requires a base URL that ends in "/", hence the appended slash.
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stopServer() {
        // The server is closed after each test, and a new one starts before the next.
        server.close()
    }

    @Test
    fun incomeSummaryOfAPeriodOpensAnAssetClasssIncomes() {
        // All three dispatchers are IO, so repository work runs off the test thread and the test
        // has to poll for results.
        val io = Dispatchers.IO
        val selection = PortfoliosActivityRepositoryImpl()
        // The selected portfolio is valued today. The view model and PortfolioDatesUseCase both
        // read this same selection object.
        selection.selectPortfolio(Portfolio(id = "P-100", serviceTypeValue = "ADVISORY", valuationDate = LocalDate.now().toString()))
        val online = object : ConnectivityChecker(ApplicationProvider.getApplicationContext()) {
            override fun isConnected() = true
        }
        // Creating the view model starts the first load, for the default period.
        val viewModel = IncomeSummaryViewModel(
            online, IncomeRepositoryImpl(retrofit.create(IncomesApi::class.java), AppCoroutineDispatchers(io, io, io)),
            selection, AssetClassMapper(), PortfolioDatesUseCase(selection)
        )
        // The period from the start of the year loads first; then a whole year is chosen.
        await { viewModel.uiState.value !is ViewState.Loading }
        viewModel.updateDateRange(DateRange(LocalDate.of(2025, 1, 1), LocalDate.of(2025, 12, 31)))
        // The test waits on the range text, not just on Done, because a Done state for the first
        // period is already present.
        await { (viewModel.uiState.value as? ViewState.Done)?.dateRange == "01/01/2025 - 31/12/2025" }
        val done = viewModel.uiState.value as ViewState.Done
        assertEquals("01/01/2025 - 31/12/2025", done.dateRange)

        // Four quarterly incomes of KBC, ASML and the OLO, 30 % withheld.
        assertEquals(508.96, done.labelNetAmount.value!!, 0.001)
        // Fees and taxes are compared with the same 0.001 tolerance as the net amount.
        assertEquals(218.08, done.labelFeesAndTaxes.value!!, 0.001)
        assertEquals(listOf("Equity", "Fixed income"), done.incomeCategories.map { it.title })

        // Opening a category sends an Incomes destination over navigationTarget. tryReceive reads
        // it without suspending, and getOrThrow fails the test if nothing was sent.
        viewModel.openIncomeCategory(done.incomeCategories.first())
        val target = viewModel.navigationTarget.tryReceive().getOrThrow() as IncomesDestination.Incomes
        // These are the same two SavedStateHandle keys that IncomesViewModel reads in the other
        // incomes test.
        val incomes = IncomesViewModel(
            SavedStateHandle(mapOf("incomes_fragment_income_group" to target.assetClassDetail, "incomes_fragment_date_range" to target.dateRange))
        )
        assertEquals(8, incomes.uiState.value.incomes.size)
        // Ascending by amount puts the smallest income first.
        incomes.sortIncomes(SortingItem(SortField.AMOUNT, ascending = true))
        assertEquals("ASML Holding", incomes.uiState.value.incomes.first().getInstrName())
    }

    /**
     * Polls for up to 30 seconds. It returns once the condition holds or the deadline passes, and
     * it never fails by itself, so a timeout shows up in the assertions that follow.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        do {
            // do-while idles at least once before the first check, so main-looper tasks run before
            // done() is read. The sleep gives IO work time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }
}
