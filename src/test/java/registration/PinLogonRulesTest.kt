package registration

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.pulsar.PulsarKeys
import app.pulsar.PulsarService2
import bankserver.BankServer
import bankserver.LoginRoutes
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

/**
 * The PIN logon against the stand-in server: the OTP the app's security layer (PulsarService2) makes from the
 * token provisioned with the activation code signs in; a wrong or replayed one is refused and counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinLogonRulesTest {

    private lateinit var server: BankServer
    private lateinit var login: LoginRoutes
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = BankServer.start()
        login = LoginRoutes.install(server)
        login.addUser("U7", "Alex", "Sample", "+32470000000", "personal", "Secret-7")
    }

    @After
    fun tearDown() = server.close()

    private fun post(path: String, body: String, session: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType()))
        if (session != null) request.header("Cookie", "${BankServer.SESSION_COOKIE}=$session")
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun logon(otp: String) = post("/melvavo/unauthenticated/logon/be/v2/login", """{"otp":"$otp","userId":"U7","tokenId":"t"}""")

    @Test
    fun theTokensOtpSignsInAWrongOrReplayedOneIsRefusedAndCounted() {
        val session = server.signIn("U7", "be").id
        val code = post("/melvavo/authenticated/logon/v5/enroll", """{"language":"en"}""", session)["registrationCode"].asString
        assertEquals(true, post("/melvavo/authenticated/logon/provision", """{"registrationCode":"$code"}""", session)["success"].asBoolean)

        val keys = PulsarKeys(LoginRoutes.KEY_ID, "c0ffee", "beef", "010001", code, "domain", "app", "provider")
        val pulsar = PulsarService2(keys, "http://localhost:8080/").apply { initialize(ApplicationProvider.getApplicationContext()) }
        pulsar.provision("eps/provisioning", "U7", code)
        pulsar.changePin("U7", "", "13579")

        val otp = pulsar.sign("U7", "13579")
        assertEquals("personal", logon(otp)["portal"].asString)
        assertEquals("bblogon.errormessage.otp.incorrect", logon(otp)["responseCode"].asString)
        assertEquals(1, login.user("U7").wrongPins)
        logon("000000"); logon("000000")
        assertEquals("bblogon.errormessage.otp.4th.incorrect", logon("000000")["responseCode"].asString)

        val check = post("/melvavo/authenticated/logon/otpcheck", """{"otp":"${pulsar.sign("U7", "13579")}","tokenId":"t"}""", session)
        assertEquals(true, check["success"].asBoolean)
        assertEquals(0, login.user("U7").wrongPins)
        // The signed-in check is the PIN change's: its wrong PINs carry the change's codes (the fifth ends the session).
        val wrong = """{"otp":"000000","tokenId":"t"}"""
        assertEquals("bblogon.errormessage.change.pin.incorrect", post("/melvavo/authenticated/logon/otpcheck", wrong, session)["responseCode"].asString)
        repeat(3) { post("/melvavo/authenticated/logon/otpcheck", wrong, session) }
        assertEquals("bblogon.errormessage.change.pin.5th.incorrect", post("/melvavo/authenticated/logon/otpcheck", wrong, session)["responseCode"].asString)
    }
}
