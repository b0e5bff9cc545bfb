package payments

import accountrepository.NewPaymentInitiationRepositoryImpl
import accountrepository.PaymentPinUseCaseImpl
import accountrepository.PaymentSigningCommonRepositoryImpl
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.debug.tags.PaymentPinViewModel
import app.network.api.BeneficiaryContactApi
import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequest
import app.payment2.NewPaymentInitiationRequestWithHeader
import app.pulsar.PulsarService2
import app.util.EncryptedPulsarTokenDetails
import bankserver.LoginRoutes
import bankserver.PaymentRoutes
import com.google.gson.JsonParser
import com.priletia.app.newpayments.model.GenerateChallengeRequest
import com.priletia.shared.payments.model.NewSignObjectResponse
import dalmeno.PinWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import payment.api.PaymentSigningApi
import pin.PinState
import pin.ResultState
import registration.MemoryStorage
import app.pulsar.PulsarKeys
import java.math.BigDecimal
import java.time.Duration

/**
 * Signing a new payment on the signing screen: its view model (PaymentPinViewModel) takes the PIN from the PIN
 * pad, the device token (the SDK stand-in) answers the bank's challenge, and the bank executes the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// A sandbox of its own: Compose's UI dispatcher keeps the first test's Choreographer, whose frames stop after the
// host resets the main looper, so a later Molecule view model in a shared sandbox never recomposes.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentSigningJobTest {

    @get:Rule
    val bank = SignedInBank()

    private fun post(path: String, body: String): com.google.gson.JsonObject =
        bank.http.newCall(Request.Builder().url(bank.server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun pinPadSignsThePaymentAndTheBalanceFollows() = runBlocking {
        // The device token of the signed-in client, provisioned and given its PIN as the registration does.
        val login = LoginRoutes.install(bank.server)
        login.addUser(bank.clientId, "Jan", "Peeters", "+32470000000", "personal", "Secret-1")
        val code = post("/melvavo/authenticated/logon/v5/enroll", """{"language":"en"}""")["registrationCode"].asString
        post("/melvavo/authenticated/logon/provision", """{"registrationCode":"$code"}""")
        val keys = PulsarKeys(LoginRoutes.KEY_ID, "c0ffee", "beef", "010001", code, "domain", "app", "provider")
        val pulsar = PulsarService2(keys, bank.server.baseUrl() + "/").apply { initialize(ApplicationProvider.getApplicationContext()) }
        pulsar.provision("eps/provisioning", bank.clientId, code)
        pulsar.changePin(bank.clientId, "", "13579")
        val tokens = EncryptedPulsarTokenDetails(MemoryStorage()).apply { storeToken(bank.clientId); setTokenId("device-1") }

        // The payment and the bank's challenge for its sign object.
        val initiated = NewPaymentInitiationRepositoryImpl(bank.retrofit.create(PaymentSigningApi::class.java)).initiatePayment(
            NewPaymentInitiationRequestWithHeader(
                NewPaymentInitiationRequest(debtorAccountNumber = "BE71096123456769", creditorAccountNumber = "NL91ABNA0417164300",
                    creditorName = "John Doe", instructionAmount = 40.0, instructionCurrencyCode = "EUR"),
                hashMapOf(), "trace-1"))
        val signObjectId = ((initiated as ApiResult.Success).data as NewSignObjectResponse).signObjectId!!
        val challenge = bank.retrofit.create(BeneficiaryContactApi::class.java)
            .generateChallenge(hashMapOf(), GenerateChallengeRequest("PIN", listOf(signObjectId))).body()!!
        // A signing without an answer is refused as a wrong PIN (the code the PIN page reads).
        assertEquals("USER_ERROR_SIGNING_INVALID_PIN", post("/signing/v1/sign-objects-signing", """{"signObjectIds":["$signObjectId"],"challengeHandle":"${challenge.challengeHandle}"}""")["errors"].asJsonArray[0].asJsonObject["code"].asString)

        val signing = PaymentPinViewModel(
            PaymentPinUseCaseImpl(PaymentSigningCommonRepositoryImpl(bank.retrofit.create(app.network.api.SigningApi::class.java)),
                pulsar, tokens, hashMapOf(), "device-1", "en"),
            SavedStateHandle(mapOf("generateChallengeResponse" to challenge)))
        val results = mutableListOf<ResultState>()
        CoroutineScope(Dispatchers.Main).launch { signing.actionFlow.collect { results += it } }
        signing.uiState.value // the screen's first read starts the PIN pad's presenter
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

        signing.sendEvent(PinState.PinEntered(PinWrapper("13579".toByteArray())))
        repeat(3000) { // up to ~30 s of real time: signing runs on other threads, slow on a busy machine
            if (results.isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }

        assertTrue(results.toString(), results.first() is ResultState.Success)
        val account = PaymentRoutes.book(bank.clientId).accounts.values.first { it.iban == "BE71096123456769" }
        assertEquals(BigDecimal("-40.00"), account.operations.first().amount)
    }
}
