/*
 * Runs the investments performance-graph and results use cases, and the results view models,
 * against a BankServer started for each test with its investment routes installed. Before each
 * test a fresh client signs in, and every Retrofit service is built over an OkHttp client that
 * sends that session's cookie. The server is closed after each test. The work runs on real
 * dispatchers, so each test waits for its outcome with timeouts or polling before asserting.
 */
package app.investments

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.results.LabelItem
import app.results.PositionField
import app.results.ResultsSortingItem
import app.results.viewmodel.ResultsPositionsViewModel
import app.results.viewmodel.ResultsViewModel
import app.toggles.DevelopmentToggles
import com.priletia.core.resources.R
import investments.results.ResultsTooltipBuilder
import network.ConnectivityChecker
import org.robolectric.Shadows.shadowOf
import portfolios.PortfoliosActivityRepositoryImpl
import state.LoadState
import usecase.portfolio.PortfolioDatesUseCase
import app.coroutines.AppCoroutineDispatchers
import app.investments.portfolio.Portfolio
import app.result.ApiResult
import app.results.usecase.GetResultsUseCase
import app.ui.focus.toEpochMillis
import feature.results.repository.ResultsRepository
import bankserver.BankServer
import investment.InvestmentResultsApi
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import performance.PortfolioPerformanceUseCase
import performancegraph.PerformanceGraphState
import portfolio.api.PortfolioPerformanceService
import portfolio.repository.PortfolioPerformanceRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultsJobsTest {

    private lateinit var server: BankServer
    private lateinit var retrofit: Retrofit
    /**
     * Built from real dispatchers rather than test ones, so repository work runs on actual threads
     * and the tests must wait for it.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)

    @Before
    fun startServer() {
        server = BankServer.start()
        // The routes must be installed before any request, or the services' calls find nothing to
        // answer them.
        bankserver.InvestmentRoutes.install(server)
        // The nanoTime suffix gives each test its own client name, so sessions do not carry over
        // between tests.
        val session = server.signIn("client-" + System.nanoTime(), "be")
        // header() replaces any Cookie already on the request, so every call carries exactly this
        // session's id.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        // Retrofit rejects a base URL that does not end in "/", hence the appended slash.
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun performanceGraphLoadsTheSelectedPortfolioAndYear() = runBlocking {
        val useCase = PortfolioPerformanceUseCase(
            PortfolioPerformanceRepositoryImpl(retrofit.create(PortfolioPerformanceService::class.java), dispatchers)
        )
        // A scope with its own Job, cancelled at the end of the test so the state flow's
        // collection stops.
        val scope = CoroutineScope(Job())
        val state = useCase.performanceIn(scope)
        val thisYear = LocalDate.now().year
        useCase.setPortfolioId("P-100")
        // Waits up to 30 s for the first state past Loading that follows setting the portfolio id;
        // a timeout fails the test.
        val loaded = withTimeout(30_000) { state.first { it !is PerformanceGraphState.Loading } }
        assertTrue(loaded is PerformanceGraphState.Loaded)
        assertEquals(thisYear, (loaded as PerformanceGraphState.Loaded).selectedYear)

        useCase.selectYear(thisYear - 1)
        // Skips intermediate states, including the previous year's Loaded, until the reselected
        // year arrives.
        val lastYear = withTimeout(30_000) {
            state.first { it is PerformanceGraphState.Loaded && it.selectedYear == thisYear - 1 }
        } as PerformanceGraphState.Loaded
        // The year's starting point (31 December before) and its twelve months.
        assertEquals(13, lastYear.performance.months.size)
        // With thisYear - 1 selected, the starting point is 31 December of thisYear - 2.
        assertEquals(LocalDate.of(thisYear - 2, 12, 31), lastYear.performance.months.first().finalDate)
        // Its returns are over its starting value (P-100: cost 32,492.00 and a year's gain, 1,033.80): January's 86.15 is 0.26 %.
        assertEquals(0.26, lastYear.performance.months[1].yearReturn!!, 0.001)
        scope.cancel()
    }

    @Test
    fun resultsLoadForThePortfolioAndPeriod() = runBlocking {
        val useCase = GetResultsUseCase(ResultsRepository(retrofit.create(InvestmentResultsApi::class.java), dispatchers))
        val end = LocalDate.now()
        // Asks for the period from 1 January of this year to today; on 1 January both ends are the
        // same day.
        val result = useCase.getResults(Portfolio(id = "P-100"), end.withDayOfYear(1), end)
        assertTrue(result is ApiResult.Success)
        // The results are the requested period's.
        assertEquals(listOf(end.withDayOfYear(1), end).map { it.toEpochMillis() }, (result as ApiResult.Success).value!!.run { listOf(startDate, endDate) })
        assertTrue((result as ApiResult.Success).value?.assetClassesDetails.orEmpty().isNotEmpty())
        // A period that ended a year ago ends at that day's value (P-100 stood at its cost, 32,492.00), not today's.
        val past = (useCase.getResults(Portfolio(id = "P-100"), end.minusYears(2), end.minusYears(1)) as ApiResult.Success).value!!
        assertEquals(32492.0, past.finalMarketValue!!.value!!, 0.01)
    }

    @Test
    fun resultsTabShowsTheSummaryLabelsAndThePositionsByResult() {
        val selection = PortfoliosActivityRepositoryImpl()
        selection.selectPortfolio(Portfolio(id = "P-100", serviceTypeValue = "ADVISORY", valuationDate = LocalDate.now().toString()))
        // isConnected always returns true, so the view model sees a connection whatever the test
        // environment reports.
        val online = object : ConnectivityChecker(ApplicationProvider.getApplicationContext()) {
            override fun isConnected() = true
        }
        // The view model and PortfolioDatesUseCase share the same selection, so both read P-100
        // and its valuation date.
        val viewModel = ResultsViewModel(
            online, selection,
            PortfolioPerformanceUseCase(PortfolioPerformanceRepositoryImpl(retrofit.create(PortfolioPerformanceService::class.java), dispatchers)),
            GetResultsUseCase(ResultsRepository(retrofit.create(InvestmentResultsApi::class.java), dispatchers)),
            PortfolioDatesUseCase(selection)
        )
        val deadline = System.currentTimeMillis() + 30_000
        // Idles the main looper to run posted work, then sleeps 20 ms so work on other threads can
        // progress. The loop stops once loading leaves LOADING or the 30 s deadline passes, and a
        // timeout shows up as a failed DONE check.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (viewModel.loadingStateFlow.value == LoadState.LOADING && System.currentTimeMillis() < deadline)
        assertEquals(LoadState.DONE, viewModel.loadingStateFlow.value)
        val results = viewModel.filterState.value.results!!

        // Gross, gross percentage and net, each with its own info tooltip.
        val labels = ResultsTooltipBuilder.buildResultTooltips(ApplicationProvider.getApplicationContext(), results, DevelopmentToggles())
        assertEquals(
            listOf(R.string.investments_results_gross_result, R.string.investments_results_gross_result_percentage, R.string.investments_results_net_result),
            labels.map { (it as LabelItem.ResultsLabel).titleResId }
        )

        val positions = ResultsPositionsViewModel()
        positions.setResults(results)
        // Descending by result, so the position with the highest result comes first.
        positions.setSortingItem(ResultsSortingItem(ascending = false, positionField = PositionField.RESULT))
        // The test is not a coroutine, so it blocks for the positions flow's first emission.
        val sorted = runBlocking { positions.positions.first() }
        assertEquals(listOf("ASML Holding", "KBC Group", "Belgium OLO 2031", "Cash account EUR"), sorted.map { it.instrName })
    }
}
