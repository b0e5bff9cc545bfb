package app.investments

import android.app.Application
import app.investment.api.IncomesApi
import app.investments.positions.PositionFields
import bankserver.BankServer
import com.google.gson.Gson
import com.priletia.shared.investments.model.PositionField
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
        val session = server.signIn("client-" + System.nanoTime(), "be")
        http = OkHttpClient.Builder().addInterceptor { chain ->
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
    fun valuationByAssetClassAddsUpAndPositionsSortByMarketValue() {
        val body = http.newCall(Request.Builder().url(server.baseUrl() + "/investment/portfolios/P-100/asset-classes-details").build())
            .execute().body!!.string()
        val valuation = Gson().fromJson(body, AssetClasses::class.java)
        val classes = valuation.assetClassesDetails
        assertEquals(valuation.portfolioTotalMarketValue.value!!, classes.sumOf { it.marketValue ?: 0.0 }, 0.01)
        val positions = classes.flatMap { it.positions.orEmpty() }
        val sorted = PositionFields.sortPositions(positions, false, PositionField.MARKET_VALUE)
        assertEquals("Cash account EUR", sorted.first().getInstrName())
        assertTrue(sorted.zipWithNext().all { (a, b) -> a.getMarketValue()!!.value!! >= b.getMarketValue()!!.value!! })
    }

    @Test
    fun incomesOfAPeriodAreNetOfTax() = runBlocking {
        val incomes = retrofit.create(IncomesApi::class.java).getIncomes("P-100", null, null).body()!!
        val details = incomes.assetClassesDetails.orEmpty()
        assertTrue(details.isNotEmpty())
        val perIncome = details.flatMap { it.incomes.orEmpty() }
        assertEquals(incomes.netAmount!!.value!!, perIncome.sumOf { it.netAmount!!.value!! }, 0.05)
    }
}
