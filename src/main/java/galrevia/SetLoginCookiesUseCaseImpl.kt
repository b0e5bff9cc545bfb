/*
 * Stores a received Set-Cookie value in the WebView CookieManager under the configured server URL.
 */
package galrevia

import android.webkit.CookieManager
import app.callbacks.CookieCallback

class SetLoginCookiesUseCaseImpl(
    private val serverURL: String,
    private val cookieManager: CookieManager) : CookieCallback {

    override fun onCookieReceived(cookieValue: String) {
        cookieManager.setCookie(serverURL, cookieValue)
    }
}
