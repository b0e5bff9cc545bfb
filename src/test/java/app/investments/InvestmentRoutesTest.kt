/*
 * Checks two investment routes of the in-process bank server without any screen. Each test starts
 * a server, installs the routes, signs in a fresh session and builds an OkHttp client whose
 * interceptor sends that session's cookie on every request. The valuation route is read raw and
 * parsed with Gson, while the orders route goes through the app's Retrofit-based transactions
 * repository.
 */
package app.investments

import android.app.Application
import app.coroutines.AppCoroutineDispatchers
import app.investments.positions.PositionFields
import app.portfolio.PortfolioApi
import app.result.ApiResult
import app.transactions2.TransactionsRepositoryImpl
import bankserver.BankServer
import com.google.gson.Gson
import com.priletia.shared.investments.model.PositionField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import portfolio2.AssetClasses
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestmentRoutesTest {

    private lateinit var server: BankServer
    private lateinit var http: OkHttpClient
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        server = BankServer.start()
        bankserver.InvestmentRoutes.install(server)
        // nanoTime gives each test run its own client id.
        val session = server.signIn("client-" + System.nanoTime(), "be")
        http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        // Retrofit requires a base URL ending in "/", hence the appended slash.
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun valuationByAssetClassAddsUpAndPositionsSortByMarketValue() {
        // A plain OkHttp call, bypassing Retrofit, so the body is parsed straight into
        // AssetClasses.
        val body = http.newCall(Request.Builder().url(server.baseUrl() + "/investment/portfolios/P-100/asset-classes-details").build())
            .execute().body!!.string()
        val valuation = Gson().fromJson(body, AssetClasses::class.java)
        val classes = valuation.assetClassesDetails
        // Asset classes with no market value count as 0; the sum must match the portfolio total
        // within 0.01.
        assertEquals(valuation.portfolioTotalMarketValue.value!!, classes.sumOf { it.marketValue ?: 0.0 }, 0.01)
        val positions = classes.flatMap { it.positions.orEmpty() }
        // With false the positions come out largest market value first, as the following
        // assertions expect.
        val sorted = PositionFields.sortPositions(positions, false, PositionField.MARKET_VALUE)
        assertEquals("Cash account EUR", sorted.first().getInstrName())
        assertTrue(sorted.zipWithNext().all { (a, b) -> a.getMarketValue()!!.value!! >= b.getMarketValue()!!.value!! })
    }

    @Test
    fun ordersKeepOpenSellOrdersOnEquities() = runBlocking {
        // The same IO dispatcher fills every slot of AppCoroutineDispatchers.
        val io = Dispatchers.IO
        val repository = TransactionsRepositoryImpl(retrofit.create(PortfolioApi::class.java), AppCoroutineDispatchers(io, io, io))
        val orders = (repository.loadOrders("P-100") as ApiResult.Success).value
        val open = orders.filter { it.statusCode == "PENDING" }
        // Every order returned is pending.
        assertEquals(orders.size, open.size)
        assertEquals(listOf("KBC Group", "ASML Holding"), open.map { it.instrName })
        // Gross amount is quantity times limit price rounded to cents: 10 × 12.345 gives
        // Math.round(12345.0) / 100.0 = 123.45.
        assertTrue(open.all { it.grossAmount!!.value!! == Math.round(it.quantity!! * it.limitPrice!!.value!! * 100) / 100.0 })
        // An unknown portfolio yields a Failure result instead of an exception.
        assertTrue(repository.loadOrders("P-999") is ApiResult.Failure)
    }
}
