package app.investments

import android.app.Application
import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.investments.portfolio.PortfolioPageType
import app.investments.portfolio.repository.OperationsRepository
import app.investments.portfolio.repository.PortfoliosService
import app.portfolio3.PortfolioViewModel
import app.toggles.DevelopmentToggles
import bankserver.BankServer
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import portfolios.PortfoliosActivityRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.LoadState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioListJobTest {

    private lateinit var server: BankServer
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        server = BankServer.start()
        bankserver.InvestmentRoutes.install(server)
        bankserver.PortfolioRoutes.install(server)
        val session = server.signIn("client-" + System.nanoTime(), "be")
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun portfolioListLoadsAndRestoresTheSelectedPortfolio() {
        val io = Dispatchers.IO
        val repository = OperationsRepository(retrofit.create(PortfoliosService::class.java), AppCoroutineDispatchers(io, io, io))
        val selection = PortfoliosActivityRepositoryImpl()
        selection.selectPortfolio("P-200")
        val viewModel = PortfolioViewModel(repository, selection, DevelopmentToggles())
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.loadState.value.let { it == null || it == LoadState.LOADING } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoadState.DONE, viewModel.loadState.value)
        val portfolios = viewModel.portfolios!!
        assertEquals(listOf("P-100", "P-200"), portfolios.map { it.id })
        // P-100's positions: 120 x 64.32 + 15 x 702.50 + 50 x 96.75 + 12,500 cash.
        assertEquals(35_593.40, portfolios.first().totalValue!!, 0.01)
        // The stored selection gets the fetched details, and a DPM portfolio shows sustainability.
        assertEquals("P-200", selection.portfolio().value?.id)
        assertTrue(viewModel.sections.value!!.contains(PortfolioPageType.SUSTAINABILITY))
    }
}
