/*
 * Tests how fetchClientDetails polls. QueuedOob hands out queued replies, counts the polls, and
 * returns Success(null) once the queue is empty. noServer throws on any OobApi call, so every case
 * shows the fetch never reaches that API. All three dispatchers are Unconfined, so the
 * repository's work runs inside runBlocking.
 */
package app.device2

import android.app.Application
import app.clientauth.ApiResult
import app.clientauth.ClientAuthResult
import app.clientauth.ConfirmationResult
import app.coroutines.AppCoroutineDispatchers
import app.oob.state.OobState
import app.pulsar.PulsarOobApi
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import oob.stub.OobApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.SignStatus

/** The polling rules of the OOB fetch: no message, several messages, a failed poll. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OobRepositoryImplTest {

    /**
     * All members except waitForOobResponse return fixed values, because the fetch is tested only
     * through polling.
     */
    private class QueuedOob(private val replies: MutableList<ApiResult>) : PulsarOobApi {
        var polls = 0
        override fun getTokenId(): String? = "T1"
        override fun getSessionId(): String? = "S1"
        override fun activate(userId: String, userAlias: String, activationCode: String) = ClientAuthResult.Initial
        override fun confirmTransaction(clientId: String, otp: String?, isAccepted: Boolean) = ConfirmationResult.SUCCESS
        override fun waitForOobResponse(clientId: String, timeout: Int): ApiResult {
            polls++
            return if (replies.isEmpty()) ApiResult.Success(null) else replies.removeAt(0)
        }
    }

    /**
     * Any method call on this proxy, including toString, throws IllegalStateException.
     */
    private val noServer = Proxy.newProxyInstance(OobApi::class.java.classLoader, arrayOf(OobApi::class.java)) { _, _, _ ->
        error("no server call expected")
    } as OobApi

    private fun repository(oob: PulsarOobApi) = OobRepositoryImpl(
        oob, noServer, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), Gson()
    )

    @Test
    fun pollingRules() = runBlocking {
        // A body reading "null" leads to Dismissed after a single poll.
        val empty = QueuedOob(mutableListOf(ApiResult.Success("null")))
        assertEquals(OobState.Dismissed, repository(empty).fetchClientDetails("C1"))
        assertEquals(1, empty.polls)

        val two = QueuedOob(mutableListOf(ApiResult.Success("{\"a\":1}"), ApiResult.Success("{\"b\":2}")))
        assertEquals(OobState.MultipleMessages(SignStatus.NO_SIGN_OBJECTS), repository(two).fetchClientDetails("C1"))
        // There are two messages, and then the third poll gets Success(null) from the empty queue,
        // which makes 3 polls.
        assertEquals(3, two.polls)

        // A message followed by a failed poll ends in Idle rather than an error state.
        val failed = QueuedOob(mutableListOf(ApiResult.Success("{\"signingType\":\"APPROVE_NO_SIGNING\"}"), ApiResult.Error("timeout")))
        assertEquals(OobState.Idle, repository(failed).fetchClientDetails("C1"))

        val endless = QueuedOob(MutableList(20) { ApiResult.Success("{\"a\":$it}") })
        repository(endless).fetchClientDetails("C1")
        // Twenty distinct messages are queued, but polling stops after the 11th, leaving 9 unread.
        assertEquals(11, endless.polls)
    }
}
