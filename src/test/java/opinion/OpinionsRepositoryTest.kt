/*
 * Fetches opinions from BankServer with the sustainability routes installed, through FactsheetApi
 * with a signed-in session cookie. OpinionPagingSource loads pages keyed by an Int offset.
 * TalteDexRepositoryImpl then looks up one instrument's details by the ISIN taken from the first
 * page, and fetches the disclaimer. A final load from offset 20 checks how paging ends.
 */
package opinion

import androidx.paging.PagingSource
import app.coroutines.AppCoroutineDispatchers
import app.opinion.Opinion
import app.opinion.data.TalteDexRepositoryImpl
import bankserver.BankServer
import bankserver.SustainabilityRoutes
import factsheet.FactsheetApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import opinion.paging.OpinionPagingSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Opinions through the app's repository and paging source against the stand-in server: the list
 * paged by offset, an opinion's details and the disclaimer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpinionsRepositoryTest {

    private lateinit var server: BankServer
    private lateinit var service: FactsheetApi

    @Before
    fun setUp() {
        server = BankServer.start()
        SustainabilityRoutes.install(server)
        val session = server.signIn("opinions-client", "BE")
        // Adds the session cookie to each request, so the routes answer for the signed-in client.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Cookie", "${BankServer.SESSION_COOKIE}=${session.id}").build())
        }.build()
        // The trailing "/" is needed because Retrofit rejects a base URL without one.
        service = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(FactsheetApi::class.java)
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun opinionListAndDetails() = runBlocking {
        // A Refresh with a null key starts at offset 0 and asks for 20 items.
        val page = OpinionPagingSource(service).load(PagingSource.LoadParams.Refresh(null, 20, false))
            as PagingSource.LoadResult.Page<Int, Opinion>
        // The first page has no previous key. Its next key is the offset after its 20 items: 0 +
        // 20 = 20.
        assertNull(page.prevKey)
        assertEquals(20, page.nextKey)
        val first = page.data.first()
        // Each rating value must be one of the three shown.
        assertTrue(first.rating.value in setOf("BUY", "HOLD", "SELL"))

        // Unconfined dispatchers start the repository's work in the calling coroutine, inside
        // runBlocking.
        val repository = TalteDexRepositoryImpl(service,
            AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined))
        val details = repository.getInstrumentDetails(first.isin).data!!
        assertEquals(first.title, details.title)
        // The rating value from the list appears in the details as adviseRating.
        assertEquals(first.rating.value, details.adviseRating)
        assertTrue(repository.getOpinions().disclaimer!!.isNotBlank())

        // Past the last instrument the page is empty and paging ends.
        val end = OpinionPagingSource(service).load(PagingSource.LoadParams.Append(20, 20, false))
            as PagingSource.LoadResult.Page<Int, Opinion>
        // Appending from offset 20 returns no items. A null nextKey tells Paging that no further
        // pages follow.
        assertTrue(end.data.isEmpty())
        assertNull(end.nextKey)
    }
}
