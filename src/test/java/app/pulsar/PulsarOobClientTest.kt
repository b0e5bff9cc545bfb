/*
 * Drives PulsarOobClient against BankServer with OobRoutes installed, covering device
 * registration, waiting for a bank message, confirming it and refused requests. client() builds
 * the service, initializes it with the application context, and stores a signed-in session cookie
 * in CookieManager for the OOB URL before creating the client. OobRoutes.device and OobRoutes.send
 * read and feed the server's state, so the asserts can check what the server recorded.
 */
package app.pulsar

import android.app.Application
import android.webkit.CookieManager
import androidx.test.core.app.ApplicationProvider
import app.clientauth.ApiResult
import app.clientauth.ClientAuthResult
import app.clientauth.ConfirmationResult
import bankserver.BankServer
import bankserver.OobRoutes
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The OOB job: the device registers, fetches a transaction from the bank and approves it, over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PulsarOobClientTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val server = BankServer.start().also { OobRoutes.install(it) }
    private val oobUrl = URL(server.baseUrl() + OobRoutes.PATH)

    @After
    fun stop() = server.close()

    private fun client(): PulsarOobClient {
        val keys = PulsarKeys("key1", "c0ffee", "beef", "010001", "a1b2c3d4", "domain", "app", "provider")
        val service = PulsarService2(keys, server.baseUrl()).apply { initialize(ApplicationProvider.getApplicationContext()) }
        CookieManager.getInstance().setCookie(oobUrl.toString(), BankServer.SESSION_COOKIE + "=" + server.signIn("C1", "be").id)
        return PulsarOobClient(service, oobUrl)
    }

    @Test
    fun registersFetchesAndApprovesATransaction() {
        val oob = client()
        // The cast fails the test if activation returns anything other than ClientSuccess.
        val clientId = (oob.activate("user1", "phone", "REG-1") as ClientAuthResult.ClientSuccess).clientId
        assertEquals("user1", OobRoutes.device(clientId).userId)

        // Before any message has been sent, waiting returns Success("null").
        assertEquals(ApiResult.Success("null"), oob.waitForOobResponse(clientId, 10))
        // Confirming with no message pending gives NO_DATA.
        assertEquals(ConfirmationResult.NO_DATA, oob.confirmTransaction(clientId, null, true))

        val sent = OobRoutes.send(clientId, """{"signingType":"APPROVE"}""")
        assertEquals(ApiResult.Success("""{"signingType":"APPROVE"}"""), oob.waitForOobResponse(clientId, 10))
        // The client's session id becomes the id of the message it received.
        assertEquals(sent.messageId, oob.getSessionId())
        assertEquals(ConfirmationResult.SUCCESS, oob.confirmTransaction(clientId, "123456", true))
        assertEquals("ACCEPTED", sent.answer)
        // The entered code is recorded under the empty input key.
        assertEquals("123456", sent.inputs.get("").asString)
        // A message is answered once.
        assertEquals(ConfirmationResult.ERROR, oob.confirmTransaction(clientId, null, false))
        // A message holding a challenge is accepted only with the token's signature of it.
        val signing = OobRoutes.send(clientId, """{"challengeHandle":"CH-9","payload":"P-9"}""").also { oob.waitForOobResponse(clientId, 10) }
        // The plain code "123456" is refused for a challenge message, and the message stays
        // unanswered.
        assertEquals(ConfirmationResult.ERROR, oob.confirmTransaction(clientId, "123456", true))
        assertEquals(null, signing.answer)
    }

    @Test
    fun refusalsReachTheApp() {
        val oob = client()
        // Activation with an empty registration code gives Initial rather than a client id.
        assertEquals(ClientAuthResult.Initial, oob.activate("user2", "phone", ""))
        assertTrue(oob.waitForOobResponse("unknown", 10) is ApiResult.Error)
    }
}
