/*
 * Tests the sustainability presenter and repository against a BankServer with sustainability
 * routes, plus rules the CO2 and SDG models apply without the server. setUp starts a server for
 * each test, signs in a client and builds a ServiceApi whose requests carry that session. The
 * repository runs on Unconfined dispatchers, so its calls continue on the coroutine that made
 * them. The presenter tests run sustainabilityPresenter through moleculeFlow in Immediate mode and
 * read each composed state as an element of the flow.
 */
package sustainability

import app.cash.molecule.RecompositionMode
import app.cash.molecule.moleculeFlow
import app.coroutines.AppCoroutineDispatchers
import app.investments.portfolio.Portfolio
import app.sustainability.SustainabilityViewState
import app.result.ApiResult
import app.sustainability.SustainabilityEvent
import com.priletia.feature.sustainability.model.ESG
import kotlinx.coroutines.flow.receiveAsFlow
import sustainability.repository.SustainabilityRepository
import sustainability2.SustainabilityType
import app.sustainability.sustainabilityPresenter
import bankserver.BankServer
import bankserver.SustainabilityRoutes
import com.priletia.feature.sustainability.model.SDG
import com.priletia.feature.sustainability.model.SdgSortingType
import com.priletia.feature.sustainability.model.isIncomplete
import com.priletia.feature.sustainability.utility.BenchmarkComparison
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import portfolios.PortfoliosActivityRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sustainability.repository.SustainabilityRepositoryImpl
import sustainability.service.ServiceApi

/**
 * The sustainability figures of a portfolio through the app's repository against the stand-in
 * server, and the rules the screens apply to them (benchmark comparison, SDG sort orders).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SustainabilityRepositoryTest {

    private lateinit var server: BankServer
    private lateinit var repository: SustainabilityRepositoryImpl

    @Before
    fun setUp() {
        server = BankServer.start()
        SustainabilityRoutes.install(server)
        val session = server.signIn("sustainability-client", "BE")
        // The interceptor sets the Cookie header on every request, replacing any Cookie header the
        // request already had; no cookie jar is used.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Cookie", "${BankServer.SESSION_COOKIE}=${session.id}").build())
        }.build()
        val service = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServiceApi::class.java)
        // All three dispatchers are Unconfined, so work starts on the calling thread and needs no
        // looper to be idled under runBlocking.
        repository = SustainabilityRepositoryImpl(service,
            AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined))
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun presenterLoadsEverySectionOfTheSelectedPortfolio() = runBlocking {
        // A new portfolio repository starts with no selection, which is why the first state shows
        // errors.
        val portfolios = PortfoliosActivityRepositoryImpl()
        val states = moleculeFlow(RecompositionMode.Immediate) {
            sustainabilityPresenter(emptyFlow(), Channel(), repository, portfolios)
        }
        // No portfolio selected: nothing loads and every section shows its error.
        val empty = states.first()
        assertTrue(empty.esgState is SustainabilityViewState.EsgState.EsgStateError)
        assertTrue(empty.sdgState is SustainabilityViewState.SdgState.SdgStateError)

        portfolios.selectPortfolio(Portfolio(id = "P-100", serviceTypeValue = "DPM"))
        // Waits up to 10 s for the first state in which all four sections are loaded; otherwise
        // withTimeout throws and the test fails.
        val loaded = withTimeout(10_000) {
            states.first { it.esgState is SustainabilityViewState.EsgState.EsgStateLoaded
                && it.co2State is SustainabilityViewState.Co2State.Co2StateLoaded
                && it.parisAgreementState is SustainabilityViewState.ParisAgreementState.ParisAgreementStateLoaded
                && it.sdgState is SustainabilityViewState.SdgState.SdgStateLoaded }
        }
        // The last update comes from the ESG section, the first one loaded in priority order.
        val esg = (loaded.esgState as SustainabilityViewState.EsgState.EsgStateLoaded).esg
        assertEquals(esg.formattedHoldDate, loaded.lastUpdatedDate)
    }

    @Test
    fun aSectionsRetryReloadsThatSection() = runBlocking {
        // The ESG figures fail once: the ESG section's retry loads them again.
        var esgCalls = 0
        // Delegation keeps every other repository call as it is; only loadESG is replaced. Call 0
        // answers Failure, and later calls go to the real repository.
        val failingOnce = object : SustainabilityRepository by repository {
            override suspend fun loadESG(portfolioId: String): ApiResult<ESG> =
                if (esgCalls++ == 0) ApiResult.Failure() else repository.loadESG(portfolioId)
        }
        val portfolios = PortfoliosActivityRepositoryImpl()
        portfolios.selectPortfolio(Portfolio(id = "P-100", serviceTypeValue = "DPM"))
        // UNLIMITED capacity means trySend is not refused for lack of room.
        val events = Channel<SustainabilityEvent>(Channel.UNLIMITED)
        var retried = false
        withTimeout(10_000) {
            // The retry is sent from inside the state check, at most once thanks to retried, and
            // the check ends once ESG has loaded.
            moleculeFlow(RecompositionMode.Immediate) { sustainabilityPresenter(events.receiveAsFlow(), Channel(), failingOnce, portfolios) }
                .first { state ->
                    if (state.esgState is SustainabilityViewState.EsgState.EsgStateError && !retried) retried = events.trySend(SustainabilityEvent.RetryAction(SustainabilityType.ESG)).isSuccess
                    state.esgState is SustainabilityViewState.EsgState.EsgStateLoaded
                }
        }
        // Two calls: the first load and the single retry; any further ESG load would raise the
        // count.
        assertEquals(2, esgCalls)
    }

    @Test
    fun benchmarkComparisonAndSdgSorting() {
        // 120.0 - 80.4 = 39.6, shown as "40"; the portfolio emits less than its benchmark, which
        // is expected to give BETTER.
        val co2 = sustainability2.CO2(relativeEmission = 80.4, benchMarkRelativeEmission = 120.0)
        assertEquals(BenchmarkComparison.BETTER, co2.comparison)
        assertEquals("40", co2.emissionDifference)

        val goals = listOf(
            SDG.Goal("a", 2.0, 5.0), SDG.Goal("b", 7.0, 1.0), SDG.Goal("c", 7.0, 0.0), SDG.Goal("d", null, 3.0))
        // By the second figure descending, b and c (7.0) come before a (2.0), and d, which has
        // none, comes last; c comes before b.
        assertEquals(listOf("c", "b", "a", "d"),
            goals.sortedWith(SdgSortingType.POSITIVE_DESCENDING.comparator()).map { it.getName() })
        // The order follows the third figure ascending: c 0.0, b 1.0, d 3.0, a 5.0.
        assertEquals(listOf("c", "b", "d", "a"),
            goals.sortedWith(SdgSortingType.NEGATIVE_ASCENDING.comparator()).map { it.getName() })
        // The expectation is that this set, in which d lacks its second figure, counts as
        // incomplete.
        assertTrue(SDG(goals = goals).isIncomplete())
    }
}
