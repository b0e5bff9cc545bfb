package app.util

import storage.prefs.SecureStorage
import token.PulsarTokenDetails

/**
 * The device's Pulsar token details in the encrypted storage, each under its own key: the token
 * (the name the security layer keeps it under, from the registration), its id, the registered
 * user and the user's status ("userMigrated" after a migration, read back as the PIN error type).
 * clear forgets them all (change of user).
 */
class EncryptedPulsarTokenDetails(private val storage: SecureStorage) : PulsarTokenDetails {

    override fun getTokenId(): String? = storage.getString(TOKEN_ID, null)

    override fun setTokenId(tokenId: String?) = storage.putString(TOKEN_ID, tokenId)

    /** The token is provisioned and used under its own name. */
    override fun getTokenName(): String? = getToken()

    override fun getUserId(): String? = storage.getString(USER_ID, null)

    override fun setUserId(userId: String?) = storage.putString(USER_ID, userId)

    override fun getToken(): String? = storage.getString(TOKEN, null)

    override fun storeToken(token: String?) = storage.putString(TOKEN, token)

    override fun setUserStatus(status: String?) = storage.putString(USER_STATUS, status)

    override fun getOobId(): String? = storage.getString(OOB_ID, null)

    override fun storeClientId(clientId: String?) = storage.putString(OOB_ID, clientId)

    override fun getPinErrorType(): String? = storage.getString(USER_STATUS, null)

    override fun clear() {
        listOf(TOKEN_ID, USER_ID, TOKEN, USER_STATUS, OOB_ID).forEach(storage::remove)
    }

    private companion object {
        const val TOKEN_ID = "pulsar_token_id"
        const val USER_ID = "pulsar_user_id"
        const val TOKEN = "pulsar_token"
        const val USER_STATUS = "pulsar_user_status"
        const val OOB_ID = "pulsar_oob_id"
    }
}
