package app.pulsar

import Kg.ApiResult
import Kg.ClientAuthResult
import Kg.ConfirmationResult

interface PulsarOobApi {
    fun getTokenId(): String?
    fun getSessionId(): String?
    fun activate(userId: String, userAlias: String, activationCode: String): ClientAuthResult
    fun confirmTransaction(clientId: String, otp: String?, isAccepted: Boolean): ConfirmationResult
    fun waitForOobResponse(clientId: String, timeout: Int): ApiResult
}
