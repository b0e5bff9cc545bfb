/*
 * Talks to the out-of-band server at oobUrl through the SDK configurer and keys held by the
 * PulsarService. activate registers the user with the activation code and returns the client id.
 * waitForOobResponse asks the message manager for that client and provider with a timeout, and
 * stores the returned message in currentToken when it carries text. confirmTransaction replies to
 * that stored message, and getTokenId and getSessionId read from it, so until a response has been
 * stored they return NO_DATA or null. Each request builds fresh request options from oobUrl and
 * the SDK session.
 */
package app.pulsar

import app.clientauth.ApiResult
import app.clientauth.ClientAuthResult
import app.clientauth.ConfirmationResult
import com.gemalto.idp.mobile.core.IdpException
import com.priletia.pulsar.createConnectionConfiguration
import java.net.URL

class PulsarOobClient(private val pulsarService: PulsarService, private val oobUrl: URL) : PulsarOobApi {
    private val configurer: PulsarSdk = pulsarService.configurer
    /**
     * Latest message kept by waitForOobResponse; null until one arrives, and only replaced when
     * the message text is not the string "null".
     */
    private var currentToken: h4.c_2? = null

    /**
     * Deletes every token in the SDK store; an IdpException is caught and not rethrown, so the
     * failure path of activate still returns normally.
     */
    private fun clearOobSession() {
        try {
            OtpTokenStore.deleteAllTokens(configurer.tokenStore)
        } catch (e: IdpException) {
            PulsarOobClient::class.simpleName
        }
    }

    /**
     * Returns ClientSuccess with the handler's clientId when registrationResponseHandler.e() is
     * true; otherwise clears all stored tokens and returns Initial.
     */
    override fun activate(userId: String, userAlias: String, activationCode: String): ClientAuthResult {
        val cryptoKey: f4.d_2 = configurer.session.f().fromString(activationCode)
        val tokenParams = k4.b_2(
            userId,
            userAlias,
            k4.b_2.a_2.a,
            cryptoKey
        )
        val requestOptions: g4.e_2 =
            g4.e_2.b_2()
                .c(createConnectionConfiguration(oobUrl.toString(), configurer.session))
                .b()

        val registrationManager: k4.a_2 = configurer.createRegistrar(oobUrl).oobRegistrationManager
        val registrationResponseHandler = registrationManager.a(tokenParams, requestOptions)
        // Called after registration and before the result is checked, so it runs on both the
        // success and the failure path.
        cryptoKey.b()
        if (registrationResponseHandler.e()) {
            val response: String = registrationResponseHandler.clientId
            return ClientAuthResult.ClientSuccess(response)
        }

        clearOobSession()

        PulsarOobClient::class.simpleName
        registrationResponseHandler.a()
        PulsarOobClient::class.simpleName
        registrationResponseHandler.c().toString()
        return ClientAuthResult.Initial
    }

    /**
     * Returns a value only when the stored message is an h4.j_2; otherwise, including before any
     * response, null.
     */
    override fun getTokenId(): String? {
        if (currentToken is h4.j_2) {
            val localizedMessage = currentToken as h4.j_2?
            return localizedMessage!!.a().toString()
        }
        return null
    }

    /**
     * Retrieves an OOB message manager for the given client and provider.
     */
    private fun getOobMessageManager(clientId: String, providerId: String): h4.f_2 {
        return configurer.createRegistrar(oobUrl).getOobMessageManager(clientId, providerId)
    }

    override fun getSessionId(): String? {
        return currentToken?.h()
    }

    /**
     * Returns NO_DATA unless the stored message reports TRANSACTION_VERIFY, which also covers a
     * null currentToken; otherwise builds a reply from isAccepted and the optional otp, sends it,
     * and maps the send result to SUCCESS or ERROR.
     */
    override fun confirmTransaction(clientId: String, otp: String?, isAccepted: Boolean): ConfirmationResult {
        if ((currentToken?.b() != h4.d_2.TRANSACTION_VERIFY)) {
            return ConfirmationResult.NO_DATA
        }
        val oobMessageManager = getOobMessageManager(clientId, pulsarService.pulsarKeys.providerId)
        val requestOptions: g4.e_2 =
            g4.e_2.b_2()
                .c(createConnectionConfiguration(oobUrl.toString(), configurer.session))
                .b()
        // Without an otp an empty map is passed, so a reply can still be sent.
        val inputs = if (otp != null) hashMapOf("" to otp) else HashMap<String, String>()

        // True selects constant a, false selects constant b.
        val contentKind = if (isAccepted) h4.k_2.a_2.a else h4.k_2.a_2.b
        val localizedMessage = currentToken as? h4.j_2
        // If the message is not an h4.j_2 or f returns null, nothing is sent and the method falls
        // through to ERROR.
        localizedMessage?.f(contentKind, inputs)?.let { body ->
            val responseOfModify = oobMessageManager.a(body, requestOptions)
            return if (responseOfModify.e()) ConfirmationResult.SUCCESS else ConfirmationResult.ERROR
        }
        return ConfirmationResult.ERROR
    }

    /**
     * On success returns the message text and may keep the response message as currentToken; on
     * failure returns the response's message wrapped in Error.
     */
    override fun waitForOobResponse(clientId: String, timeout: Int): ApiResult {
        val id = pulsarService.pulsarKeys.providerId
        val requestOptions: g4.e_2 =
            g4.e_2.b_2()
                .c(createConnectionConfiguration(oobUrl.toString(), configurer.session))
                .b()
        val responseOfModify = getOobMessageManager(clientId, id).b(timeout, requestOptions)
        return if (responseOfModify.e()) {
            // When the message is not an h4.j_2 or its a() is null, toString on the null gives the
            // string "null", which the next check tests for.
            val msg: String = (responseOfModify.d() as? h4.j_2)?.a().toString()

            if (msg != "null") {
                currentToken = responseOfModify.d()
            }
            // Success is returned even when msg is "null", so callers get that text rather than a
            // missing value.
            ApiResult.Success(msg)
        } else {
            ApiResult.Error(responseOfModify.message)
        }
    }

}
