package payments

import androidx.test.core.app.ApplicationProvider
import app.pulsar.PulsarKeys
import app.pulsar.PulsarService
import app.pulsar.PulsarService2
import app.util.HashUtils
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.newpayments.model.GenerateChallengeRequest
import com.priletia.app.newpayments.model.SigningSignObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Signs the sign objects a client has waiting as the app's PIN page does (PaymentPinUseCaseImpl.createSignObjectRequest):
 * the bank's challenge for them, its payload's SHA-256 prefix signed by the device token with the PIN, and the answer
 * posted to sign-objects-signing with the challenge's handle and timestamp (the bank refuses a signing without one).
 */
object PinSigning {
    const val PIN = "13579"

    /** A device token for [clientId] (named by it) with [PIN], from a registration code the bank issued it, as the registration leaves it. */
    fun device(server: BankServer, clientId: String): PulsarService {
        val login = server.login ?: LoginRoutes.install(server)
        (login.user(clientId) ?: login.addUser(clientId, "Jo", "Client", "+32470000000", "personal", "-")).activationCode = "REG-$clientId"
        val keys = PulsarKeys(LoginRoutes.KEY_ID, "c0ffee", "beef", "010001", "c0de", "domain", "app", "provider")
        return PulsarService2(keys, server.baseUrl() + "/").apply {
            initialize(ApplicationProvider.getApplicationContext())
            provision("eps/provisioning", clientId, "REG-$clientId")
            changePin(clientId, "", PIN)
        }
    }

    /** The app's signing request for [ids]: the bank's challenge for them, answered with [token] of [pulsar] and [pin]. */
    fun request(server: BankServer, clientId: String, ids: List<String>, pulsar: PulsarService = device(server, clientId),
                token: String = clientId, pin: String = PIN): SigningSignObjectRequest {
        val challenge = call(server, clientId, "/signing/v1/generate-challenge", Gson().toJson(GenerateChallengeRequest("PIN", ids)))
        val answer = pulsar.signChallenge(token, pin, HashUtils.sha256Prefix(challenge["payload"].asString, 8))
        return SigningSignObjectRequest(ids, challenge["challengeHandle"].asString, challenge["timestamp"].asString, answer)
    }

    /** Signs every sign object [clientId] has waiting with [token] of [pulsar] and [pin]; the bank's answer. */
    fun signPending(server: BankServer, clientId: String, pulsar: PulsarService = device(server, clientId),
                    token: String = clientId, pin: String = PIN): JsonObject {
        val ids = call(server, clientId, "/signing/v1/sign-objects", null).getAsJsonArray("signObjects").map { it.asJsonObject["signObjectId"].asString }
        return call(server, clientId, "/signing/v1/sign-objects-signing", Gson().toJson(request(server, clientId, ids, pulsar, token, pin)))
    }

    private fun call(server: BankServer, clientId: String, path: String, json: String?): JsonObject =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
            .header("Cookie", BankServer.SESSION_COOKIE + "=" + server.signIn(clientId, "be").id)
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}
