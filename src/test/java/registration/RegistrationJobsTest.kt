/*
 * Drives registration end to end on the JVM: it starts a BankServer, installs login routes with
 * four users, and wires the app's network, Pulsar, auth, activation and data modules by hand
 * rather than through the app's component. Each test first opens a session with the initial
 * password over the shared OkHttp client, whose cookie jar then carries the server's cookies to
 * every Retrofit service built on it. activate then provisions the token, and choosePin drives the
 * PIN view model over the same tokenDetails and gateway. Results arrive asynchronously, so each
 * step polls LiveData, StateFlow or collected actions while advancing the main looper before the
 * next step runs.
 */
package registration

import activation.di.ActivationModule
import activation.di.ActivationRepositoryModule
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.activation.ActivationCodeValidator
import app.coroutines.AppCoroutineDispatchers
import app.data.di.DataModule
import app.deviceinfo.DeviceInfoProviderImpl
import app.di3.AuthModule
import app.di3.NetworkModule
import app.di3.PulsarModule
import app.enrollment.viewmodel.EnrollSharedViewModel
import app.errors.LoginErrorPresenter
import app.login.pinpad.LoginService
import app.logout.LogoutRepository
import app.nointernet.WebViewCookieManager
import app.pulsar.PulsarService
import app.session.logout.LogoutApi
import app.session2.PulsarCookieApi
import app.util.BuildInfoProvider
import app.util2.UserConsentViewModel
import bankserver.BankServer
import bankserver.LoginRoutes
import com.google.gson.JsonParser
import com.priletia.app.R
import com.priletia.app.login.pinpages.choosepin.ChoosePinEvent
import com.priletia.app.login.pinpages.choosepin.ChoosePinResult
import dalmeno.PinWrapper
import errors.ErrorOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import login.pin.PinValidationResult
import login.pin.viewmodel.ChoosePinViewModel
import network.ConnectivityChecker
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import token.PulsarTokenDetails
import util.ArgsFactory
import java.net.CookieManager
import java.time.Duration

/**
 * Registration (the token, the chosen PIN, the consents) through the app's view models, modules and security layer
 * (PulsarModule, AuthModule, the activation modules) against the stand-in server, on server_endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and its own
     * users; stop closes the server afterwards.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val login = LoginRoutes.install(server).apply {
        // The password is built from the same number as the id, so the sign-in must pass a
        // matching pair, as the tests do with U21/Secret-21 and U22/Secret-22.
        for (n in 21..24) addUser("U$n", "Alex", "Sample", "+3247000${n}00", "personal", "Secret-$n")
    }
    /**
     * The cookie store is shared by every Retrofit service below, so any cookie the server sets is
     * sent on later calls; the first test later writes a different session into this same store.
     */
    private val cookies = CookieManager()
    private val http = NetworkModule.buildOkHttpClient(OkHttpClient.Builder().cookieJar(JavaNetCookieJar(cookies)))
    private val retrofit = NetworkModule.buildRetrofit(
        NetworkModule.createRetrofitBuilder(context, NetworkModule.provideGsonConverterFactory()), http)
    /**
     * Under Robolectric, Dispatchers.Main runs on the main looper, which is why every wait here
     * idles that looper.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)

    /**
     * Token details sit on MemoryStorage, so the user id, the token and the migration status last
     * only for this test instance.
     */
    private val tokenDetails: PulsarTokenDetails = PulsarModule.provideEncryptedTokenStorage(MemoryStorage())
    private val pulsar: PulsarService = PulsarModule.providePulsarService(PulsarModule.providePulsarKeys(context))
    private val loginRepository = AuthModule.provideLoginRepository(retrofit.create(LoginService::class.java), dispatchers)
    private val loginManager = AuthModule.provideLoginManager()
    private val logoutRepository = LogoutRepository(retrofit.create(LogoutApi::class.java), loginManager,
        WebViewCookieManager(android.webkit.CookieManager.getInstance()), dispatchers)
    private val deviceInfo = DeviceInfoProviderImpl(context, tokenDetails, BuildInfoProvider())
    /**
     * Any exception reported to this orchestrator is thrown again from the reporting call, and
     * getExceptionChannel hands back a new, empty channel on each call.
     */
    private val errors = object : ErrorOrchestrator {
        override suspend fun getExceptionChannel() = Channel<ErrorOrchestrator.ExceptionBundle>()
        override fun registerException(exception: Exception, action: () -> Unit) = throw exception
    }
    /**
     * initialize runs as the gateway is built, before any test uses it; the activation
     * repositories and the PIN use case all go through this one gateway.
     */
    private val gateway = PulsarModule.providePulsarSdkContract(
        AuthModule.provideTemporaryPinRepository(deviceInfo, retrofit.create(PulsarCookieApi::class.java),
            logoutRepository, tokenDetails, LoginErrorPresenter(tokenDetails)),
        pulsar, tokenDetails, logoutRepository, errors).apply { initialize(context) }
    private val verifyOtp = PulsarModule.provideVerifyOtpUseCase(tokenDetails, pulsar, loginRepository)
    private val pinUseCase = PulsarModule.provideOtpVerifier(tokenDetails, gateway, loginRepository, deviceInfo, verifyOtp)
    /**
     * isConnected always answers true, so the view models that check connectivity take their
     * online path.
     */
    private val online = object : ConnectivityChecker(context) {
        override fun isConnected() = true
    }

    @After
    fun stop() = server.close()

    /** The WebViewCookieManager above made itself the JVM's cookie handler: no later test inherits it. */
    @After
    fun noCookieHandler() = java.net.CookieHandler.setDefault(null)

    /**
     * Polls at most 3000 times: each round advances the main looper by 20 ms and sleeps 10 ms, so
     * the wait ends after about 30 s of sleeping. Any non-null value ends it, false included, so
     * the assertEquals around each await checks the first value posted rather than waiting for the
     * expected one.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    /** Lets the screen's composition start collecting its events (events sent before are dropped). */
    private fun started() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun pin(digits: String) = PinWrapper(digits.toByteArray())

    /** The initial password (encrypted as the app does) opens the registration session. */
    private fun signInWithInitialPassword(userId: String, password: String) {
        // The server's public key is fetched first, and encryptPassword encrypts the password with
        // it; a missing publicKey field fails here.
        val key = http.newCall(Request.Builder().url(server.baseUrl() + "/melvavo/unauthenticated/logon/be/publickey").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["publicKey"].asString }
        val body = """{"userId":"$userId","newUserCred":"${ArgsFactory.encryptPassword(password, key)}"}"""
        val request = Request.Builder().url(server.baseUrl() + "/melvavo/unauthenticated/logon/be/v4/loginnewuser")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // Only a 200 answer passes; the user id is then stored in tokenDetails, which activation
        // and the PIN steps share.
        http.newCall(request).execute().use { assertEquals(200, it.code) }
        tokenDetails.setUserId(userId)
    }

    /** Phone confirmation and the activation code: the token is provisioned with the code typed for the one sent. */
    private fun activate(userId: String, typed: (String) -> String = { it }): EnrollSharedViewModel {
        val pulsarApi = ActivationModule.createPulsarService(retrofit)
        val activationRepository = ActivationModule.createActivationRepository(gateway, dispatchers)
        // Each call builds a new EnrollSharedViewModel, but over the shared gateway and
        // tokenDetails, so a second activate sees the token state that the first one left.
        val enroll = EnrollSharedViewModel(
            ActivationRepositoryModule.createActivationUseCase(
                ActivationModule.createActivationCodeService(retrofit), activationRepository, tokenDetails),
            activationRepository, tokenDetails, ActivationCodeValidator(tokenDetails),
            ActivationRepositoryModule.createTokenRepository(pulsarApi))
        // Order matters: the masked phone must match the server's user before the language change
        // is awaited, and the code is provisioned only after that change reports success.
        enroll.sendCode()
        assertEquals(login.user(userId).maskedPhone(), await { enroll.maskedPhone.value?.data })
        enroll.changeLanguage("en")
        assertEquals(true, await { enroll.getSuccess().value?.data })
        // With the default typed, the server's own activation code is sent; passing { "" } sends
        // an empty code.
        enroll.doProvisioning(typed(login.user(userId).activationCode))
        return enroll
    }

    private fun choosePin(first: String, second: String): ChoosePinResult {
        val viewModel = ChoosePinViewModel(logoutRepository, online, pinUseCase)
        val results = mutableListOf<ChoosePinResult>()
        // The collector is launched before any event is sent, but it runs only once the looper is
        // idled, which await and started do.
        CoroutineScope(Dispatchers.Main).launch { viewModel.actionFlow.collect { results += it } }
        await { viewModel.uiState.value }
        started()
        viewModel.sendEvent(ChoosePinEvent.FirstPinEntered(pin(first)))
        viewModel.sendEvent(ChoosePinEvent.SecondPinEntered(pin(second)))
        return await { results.firstOrNull() }
    }

    @Test
    fun registrationActivatesTheTokenTheChosenPinRegistersTheDeviceAndTheConsentsAreStored() {
        signInWithInitialPassword("U21", "Secret-21")
        // An empty code is refused by the security layer: the screen's pop-up, and the code field is cleared.
        val empty = activate("U21") { "" }
        assertEquals(true, await { empty.defaultPinEvents.value?.data })
        // The right code: the token answers the server's OTP check; two different PINs are refused.
        val enroll = activate("U21")
        assertEquals(true, await { enroll.verifiedEvents.value?.data })
        // Each call builds a fresh view model: 13579 against 97531 differ and give PinMismatch,
        // the four-digit 1357 repeated gives PinRuleError, and 13579 repeated gives Success.
        assertEquals(ChoosePinResult.PinMismatch, choosePin("13579", "97531"))
        assertEquals(ChoosePinResult.PinRuleError, choosePin("1357", "1357"))
        assertEquals(ChoosePinResult.Success, choosePin("13579", "13579"))
        // Only the successful choice is expected to leave the migration status, the
        // DEVICE_REGISTRATION event and the device details on the server's user.
        assertEquals("userMigrated", tokenDetails.getMigrationStatus())
        assertTrue(login.businessEvents.contains("DEVICE_REGISTRATION U21"))
        assertTrue(login.user("U21").deviceDetails != null)
        // The consents: the terms preference and the Pulsar (legal) consent are stored for the user.
        val consent = UserConsentViewModel(DataModule.provideRepository(DataModule.provideService(retrofit), dispatchers), online)
        consent.savePreference(context.getString(R.string.terms_and_conditions_preference))
        assertEquals(true, await { consent.preferenceErrorLiveData.value })
        consent.updateGemaltoConsent()
        // The Pulsar consent result is read as a Result whose value must be true.
        assertEquals(true, await { consent.gemaltoResultLiveData.value }.getOrNull())
        assertTrue(login.user("U21").preferences.contains("TERMS_AND_CONDITIONS") && login.user("U21").legalConsent)
        // A preference the bank does not store (status false): the page's pop-up, and its spinner ends as on a failure.
        cookies.put(java.net.URI(server.baseUrl()), mapOf("Set-Cookie" to listOf("${BankServer.SESSION_COOKIE}=${server.signIn("U0", "be").id}; Path=/")))
        consent.savePreference(context.getString(R.string.terms_and_conditions_preference))
        // takeIf { !it } turns the true left by the first save into null, so the wait skips it and
        // ends only when false is posted.
        assertEquals(false, await { consent.preferenceErrorLiveData.value?.takeIf { !it } })
        // The looper is idled again so the spinner flag, set after the error, has settled before
        // it is read.
        started()
        assertEquals(false, consent.updatingLiveData.value?.data)
    }

    @Test
    fun afterAPinChangeTheTokensOtpIsMadeWithTheNewPin() {
        signInWithInitialPassword("U22", "Secret-22")
        val enroll = activate("U22")
        assertEquals(true, await { enroll.verifiedEvents.value?.data })
        assertEquals(ChoosePinResult.Success, choosePin("13579", "13579"))
        // The old PIN must be given with the new one; the change runs in runBlocking because
        // updateDevicePin suspends.
        assertEquals(PinValidationResult.Success, runBlocking { pinUseCase.updateDevicePin(pin("13579"), pin("24680")) })
        // A fresh activation use case over the same gateway and tokenDetails runs the OTP check,
        // so it uses the token state that the PIN change left, and the server's JSON answer must
        // carry success true.
        val otpCheck = ActivationRepositoryModule.createActivationUseCase(ActivationModule.createActivationCodeService(retrofit),
            ActivationModule.createActivationRepository(gateway, dispatchers), tokenDetails)
        assertEquals(true, runBlocking { otpCheck.verifyOtp() }["success"].asBoolean)
    }
}
