package registration

import app.clientname.UnreadFilesCountRepository
import app.coroutines.AppCoroutineDispatchers
import app.postbox.api.UnreadFilesApi
import app.result.ApiResult
import bankserver.BankServer
import bankserver.LoginRoutes
import bankserver.PostboxRoutes
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.ArgsFactory

/**
 * The initial password as the app encrypts it (ArgsFactory) against the stand-in server: the right one signs in,
 * a wrong one is refused and counted (the 4th attempt gets its own code); and the postbox's unread count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InitialPasswordRulesTest {

    private lateinit var server: BankServer
    private lateinit var login: LoginRoutes
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = BankServer.start()
        login = LoginRoutes.install(server)
        PostboxRoutes.install(server)
        login.addUser("U1", "Alex", "Sample", "+32470000000", "private", "Secret-1")
    }

    @After
    fun tearDown() = server.close()

    private fun logon(password: String): Pair<Int, String> {
        val key = http.newCall(Request.Builder().url(server.baseUrl() + "/melvavo/unauthenticated/logon/be/publickey").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["publicKey"].asString }
        val body = """{"userId":"U1","newUserCred":"${ArgsFactory.encryptPassword(password, key)}"}"""
        val request = Request.Builder().url(server.baseUrl() + "/melvavo/unauthenticated/logon/be/v4/loginnewuser")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    @Test
    fun wrongInitialPasswordsAreRefusedAndCountedTheRightOneSignsIn() {
        assertEquals(418, logon("wrong").first)
        assertEquals(1, login.user("U1").wrongAttempts)
        logon("wrong"); logon("wrong")
        val fourth = logon("wrong")
        assertEquals(true, fourth.second.contains("bblogon.errormessage.init.cred.4th.incorrect"))
        assertEquals(200, logon("Secret-1").first)
        assertEquals(0, login.user("U1").wrongAttempts)
    }

    @Test
    fun unreadCountComesFromThePostbox() = runBlocking {
        val session = server.signIn("U1", "BE")
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", "${BankServer.SESSION_COOKIE}=${session.id}").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(UnreadFilesApi::class.java)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val result = UnreadFilesCountRepository(api, dispatchers).fetchUnreadFilesCount() as ApiResult.Success
        assertEquals(true, result.value.success)
        val unread = PostboxRoutes.box("U1").values.count { !it.read && !it.archived }
        assertEquals(true, unread > 0)
        assertEquals(unread.toString(), result.value.formattedTotalUnread)
    }
}
