package portfolio

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.investment.InvestmentApi
import app.data.repository.PortfolioRepository
import app.data.repository.TransactionHistoryRepository
import galbevex.viewmodel.LifeInsurancesViewModel
import galbevex.viewmodel.PortfoliosViewModel
import investment.api.CompartmentsDetailsApi
import investment.api.LifeInsuranceApi

import app.coroutines.AppCoroutineDispatchers
import app.investments.portfolio.repository.OperationsRepository
import app.investments.portfolio.repository.PortfoliosService
import app.portfolio3.PortfolioViewModel
import app.toggles.DevelopmentToggles
import bankserver.BankServer
import kotlinx.coroutines.Dispatchers
import network.ApiCallAdapterFactory
import network.ConnectivityChecker
import news.NewsLinkResolver
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import performance.PortfolioPerformanceUseCase
import portfolio.api.PortfolioPerformanceService
import portfolio.repository.PortfolioPerformanceRepositoryImpl
import portfolio3.ValuationRepository
import portfolio4.GalbeVexViewModel
import portfolios.PortfoliosActivityRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.LoadState
import usecase.portfolio.PortfolioDatesUseCase
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

/**
 * The portfolios screen's tabs: a portfolio's overview (its asset classes, valued from its holdings) and a life
 * insurance's list and compartments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioTabsJobTest {

    private lateinit var server: BankServer
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        server = BankServer.start()
        bankserver.InvestmentRoutes.install(server)
        bankserver.PortfolioRoutes.install(server)
        bankserver.LifeInsuranceRoutes.install(server)
        val session = server.signIn("client-" + System.nanoTime(), "be")
        // The APICall callbacks run on OkHttp's dispatcher: here it runs the calls on the main
        // looper, where the view models' LiveData may be set.
        val main = Handler(Looper.getMainLooper())
        val http = OkHttpClient.Builder().dispatcher(Dispatcher(MainLooperExecutor(main))).addInterceptor { chain ->

            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    private class MainLooperExecutor(private val main: Handler) : AbstractExecutorService() {
        override fun execute(command: Runnable) {
            main.post(command)
        }

        override fun shutdown() = Unit
        override fun shutdownNow(): List<Runnable> = emptyList()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    @After

    fun stopServer() {
        server.close()
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun overviewShowsTheSelectedPortfoliosAssetClasses() {
        val io = Dispatchers.IO
        val dispatchers = AppCoroutineDispatchers(io, io, io)
        val toggles = DevelopmentToggles()
        val selection = PortfoliosActivityRepositoryImpl()
        selection.selectPortfolio("P-100")
        // The portfolio list fetches the selected portfolio's details, which the overview follows.
        val list = PortfolioViewModel(OperationsRepository(retrofit.create(PortfoliosService::class.java), dispatchers), selection, toggles)
        waitUntil { selection.portfolio().value != null }
        assertEquals(LoadState.DONE, list.loadState.value)

        val context = ApplicationProvider.getApplicationContext<Application>()
        val online = object : ConnectivityChecker(context) { override fun isConnected() = true }
        val overview = GalbeVexViewModel(
            ValuationRepository(retrofit.create(InvestmentApi::class.java)),
            selection,
            PortfolioPerformanceUseCase(PortfolioPerformanceRepositoryImpl(retrofit.create(PortfolioPerformanceService::class.java), dispatchers)),
            PortfolioDatesUseCase(selection),
            online,
            toggles,
            NewsLinkResolver(toggles)
        )
        waitUntil { overview.loadState.value.let { it != null && it != LoadState.LOADING } }

        assertEquals(LoadState.DONE, overview.loadState.value)
        val valuation = overview.performanceResponse!!
        assertEquals("P-100", valuation.portfolioId)
        assertEquals(35_593.40, valuation.portfolioTotalMarketValue.value!!, 0.01)
        // Equity: 120 x 64.32 + 15 x 702.50; fixed income: 50 x 96.75; liquidity: the cash.
        assertEquals(listOf("EQUITY", "FIXED_INCOME", "LIQUIDITY"), valuation.assetClassesDetails.map { it.code })
        assertEquals(listOf(18_255.90, 4_837.50, 12_500.00), valuation.assetClassesDetails.map { it.marketValue })
    }

    @Test
    fun lifeInsuranceListAndCompartmentsLoad() {
        val selection = PortfoliosActivityRepositoryImpl()
        val list = PortfoliosViewModel(TransactionHistoryRepository(retrofit.create(LifeInsuranceApi::class.java)), selection)
        waitUntil { list.state.value.let { it != null && it != LoadState.LOADING } }
        assertEquals(LoadState.DONE, list.state.value)
        // The euro fund, 200 x 24.05 and 40 x 101.50.
        assertEquals(listOf("LI-300"), list.items!!.map { it.id })
        assertEquals(29_870.00, list.items!!.first().totalMarketValue!!, 0.01)

        // Choosing the contract loads its compartments.
        selection.selectPortfolio("LI-300")
        assertEquals(list.items!!.first(), list.findSelectedItem())
        val overview = LifeInsurancesViewModel(PortfolioRepository(retrofit.create(CompartmentsDetailsApi::class.java)), selection)
        waitUntil { overview.state.value.let { it != null && it != LoadState.LOADING } }
        assertEquals(LoadState.DONE, overview.state.value)
        val compartments = overview.insurance!!.compartmentDetails!!
        assertEquals(listOf("Euro fund", "Units-linked"), compartments.map { it.compartment })
        assertEquals(listOf(21_000.00, 8_870.00), compartments.map { it.marketValue })
        assertEquals(listOf("EQUITY", "MONEY_MARKET_LIFE_INSURANCE"), compartments[1].assetClassesDetails!!.map { it.code })
    }
}
