/*
 * Implements the repository by calling LogonApi inside withContext on the I/O dispatcher from the
 * injected AppCoroutineDispatchers, moving each network call off the caller's dispatcher. Each
 * call is wrapped in safeApiResponse, and its return value becomes the Outcome.
 */
package db

import logon.LogonApi
import com.google.gson.JsonObject
import com.priletia.app.registration.initpwd.data.model.UserCredentials
import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import network.util.safeApiResponse
import app.result.Outcome

class InitialPasswordRepositoryImpl(
    private val service: LogonApi,
    private val dispatchers: AppCoroutineDispatchers
) : InitialPasswordRepository {

    /**
     * The country and credentials go to loginNewUser unchanged; the suspend call resumes the
     * caller once the I/O work finishes.
     */
    override suspend fun validateInitLogin(country: String, credentials: UserCredentials): Outcome<JsonObject> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResponse { service.loginNewUser(country, credentials) }
        }
    }

    override suspend fun generatePublicKey(country: String): Outcome<JsonObject> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResponse { service.fetchPublicKey(country) }
        }
    }
}
