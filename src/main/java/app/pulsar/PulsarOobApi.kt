/*
 * Declares the out-of-band operations: activating a user, waiting for a server response,
 * confirming a transaction, and reading the token and session ids of the latest response.
 */
package app.pulsar

import app.clientauth.ApiResult
import app.clientauth.ClientAuthResult
import app.clientauth.ConfirmationResult

interface PulsarOobApi {
    fun getTokenId(): String?
    fun getSessionId(): String?
    fun activate(userId: String, userAlias: String, activationCode: String): ClientAuthResult
    fun confirmTransaction(clientId: String, otp: String?, isAccepted: Boolean): ConfirmationResult
    fun waitForOobResponse(clientId: String, timeout: Int): ApiResult
}
