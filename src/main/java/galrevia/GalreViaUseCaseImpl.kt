/*
 * Loads a user's session on the IO dispatcher. The galreVia response must carry a Set-Cookie
 * header. A feature flag then decides whether that cookie is stored directly or exchanged through
 * authenticateCookies. User roles are saved last.
 */
package galrevia

import kotlinx.coroutines.withContext
import retrofit2.Response
import app.callbacks.ActionCallback
import app.callbacks.CookieCallback
import app.callbacks.SuspendCallback
import app.callbacks.SuspendUserCallback
import app.coroutines.AppCoroutineDispatchers
import app.session.api.SessionApi
import flags.FeatureFlags

class GalreViaUseCaseImpl(
    private val service: SessionApi,
    private val setLoginCookiesUseCase: CookieCallback,
    private val storeDummyTokenIdUseCase: ActionCallback,
    private val saveUserRolesUseCase: SuspendCallback,
    private val dispatchers: AppCoroutineDispatchers) : SuspendUserCallback {

    override suspend fun loadUserData(userName: String) {
        withContext(dispatchers.ioDispatcher) {
            val response = service.galreVia(userName)
            // A missing header throws IllegalArgumentException before any cookie, token or role is
            // stored.
            val setCookie = response.extractSetCookie() ?: throw IllegalArgumentException(
                "Login response doesn't contain required Set-Cookie.")
            // With Pulsar login off, the dummy token is stored only if its own flag is on. With it
            // on, the token is always stored, and the cookie from the second response is used
            // instead.
            if (FeatureFlags.isPulsarLoginEnabled().not()) {
                if (FeatureFlags.isStoreDummyTokenEnabled())
                    storeDummyTokenIdUseCase.invoke()
                setLoginCookiesUseCase.onCookieReceived(setCookie)
            } else {
                val resp = service.authenticateCookies()
                val cookie = resp.extractSetCookie() ?: throw IllegalArgumentException(
                    "Pulsar response doesn't contain required Set-Cookie.")
                storeDummyTokenIdUseCase.invoke()
                setLoginCookiesUseCase.onCookieReceived(cookie)
            }
            // Reached on both branches, and only after a cookie has been set.
            saveUserRolesUseCase.execute()
        }
    }

    /**
     * Yields null when the response has no Set-Cookie header.
     */
    private fun Response<*>.extractSetCookie(): String? {
        return this.headers()["Set-Cookie"]
    }
}
