package app.errors

import android.app.Application
import android.os.Looper
import android.webkit.CookieManager
import androidx.test.core.app.ApplicationProvider
import app.clientauth.ClientAuthResult
import app.coroutines.AppCoroutineDispatchers
import app.device2.OobRepositoryImpl
import app.oob.state.OobSigningType
import app.pulsar.PulsarKeys
import app.pulsar.PulsarOobClient
import app.pulsar.PulsarService2
import bankserver.BankServer
import bankserver.OobRoutes
import com.google.gson.Gson
import com.priletia.app.R
import java.lang.reflect.Proxy
import java.net.URL
import kotlinx.coroutines.Dispatchers
import oob.usecase.OobUseCaseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import token.PulsarTokenDetails

/**
 * Out-of-band approval without signing: the device fetches the bank's pending request, the approval screen's view
 * model replies to it, the bank records the acceptance and the screen is told to open the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OobApprovalJobTest {

    private val server = BankServer.start().also { OobRoutes.install(it) }
    private val oobUrl = URL(server.baseUrl() + OobRoutes.PATH)

    @After
    fun stop() = server.close()

    /** The collaborators this flow never calls; the token store knows only the device's OOB id. */
    private inline fun <reified T> only(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun aRequestApprovedWithoutSigningLeadsToTheSuccessScreen() {
        val keys = PulsarKeys("key1", "c0ffee", "beef", "010001", "a1b2c3d4", "domain", "app", "provider")
        val service = PulsarService2(keys, server.baseUrl()).apply { initialize(ApplicationProvider.getApplicationContext()) }
        CookieManager.getInstance().setCookie(oobUrl.toString(), BankServer.SESSION_COOKIE + "=" + server.signIn("C1", "be").id)
        val oob = PulsarOobClient(service, oobUrl)
        val clientId = (oob.activate("user1", "phone", "REG-1") as ClientAuthResult.ClientSuccess).clientId
        val request = OobRoutes.send(clientId, """{"signingType":"APPROVE_NO_SIGNING"}""")
        oob.waitForOobResponse(clientId, 10)

        val repository = OobRepositoryImpl(
            oob, only { error("no server call expected: $it") },
            AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), Gson()
        )
        val tokens = only<PulsarTokenDetails> { if (it == "getOobId") clientId else null }
        val viewModel = OobReplyViewModel(OobUseCaseImpl(repository, tokens, only { error("no device info expected: $it") }))

        viewModel.sendOobReply(withSuccessScreen = true, signingType = OobSigningType.APPROVE_NO_SIGNING)

        var fragmentId: Int? = null
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            fragmentId = viewModel.getNavigationState().value?.data?.fragmentId
            if (fragmentId != null) return@repeat
            Thread.sleep(10)
        }
        assertEquals(R.id.oobSuccessFragment, fragmentId)
        assertEquals("ACCEPTED", request.answer)
    }
}
